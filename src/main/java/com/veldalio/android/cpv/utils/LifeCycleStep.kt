/*
 * Three lifecycle actions, each paired with its exact string form.
 */
package com.veldalio.android.cpv.utils

enum class LifeCycleStep(val type: String) {
    INITIATE("Initiate"),
    ASSIGN("Assign"),
    REASSIGN("ReAssign")
}
