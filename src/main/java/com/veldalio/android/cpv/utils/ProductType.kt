/*
 * Product filter; ALL holds an empty string, and the others name products.
 */
package com.veldalio.android.cpv.utils

enum class ProductType(val type: String) {
    ALL(""),
    CREDIT_CARD("CreditCard"),
    DEPOSIT("Deposit"),
    LOAN("Loan")
}
