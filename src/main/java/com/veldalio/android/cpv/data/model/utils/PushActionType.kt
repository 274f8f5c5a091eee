/*
 * Ties each push action constant to the click-action string it matches, which clickAction returns.
 */
package com.veldalio.android.cpv.data.model.utils

enum class PushActionType(private var title: String) {
    BBL_CPV("BblCpv"),
    BBL_CPV_TEST("BblCpvTest"),
    ;

    fun clickAction(): String {
        return title
    }
}
