/*
 * Filter choice: ALL is empty, and YES and NO hold "true" and "false".
 */
package com.veldalio.android.cpv.utils

enum class PremiumBanking(val type: String) {
    ALL(""),
    YES("true"),
    NO("false")

}
