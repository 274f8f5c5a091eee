/*
 * Two loan kinds, each paired with its spaced string form.
 */
package com.veldalio.android.cpv.utils

enum class OpsLoanType(val type: String) {
    NEW_LOAN("New Loan"),
    TOP_UP("Top Up")
}
