/*
 * Filter choice: ALL holds an empty string, YES and NO hold "true" and "false".
 */
package com.veldalio.android.cpv.utils

enum class OpsLoanTypeStatus(val type: String) {
    ALL(""),
    YES("true"),
    NO("false")

}
