/*
 * Pairs each account kind with the text value held in type.
 */
package com.veldalio.android.cpv.utils

enum class AccountType(val type: String) {
    INDIVIDUAL(type = "Individual"),
    NON_INDIVIDUAL(type = "Non Individual")
}
