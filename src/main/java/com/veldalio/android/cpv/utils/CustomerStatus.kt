/*
 * Pairs each customer status with a type string equal to its name.
 */
package com.veldalio.android.cpv.utils

enum class CustomerStatus(val type: String) {
    NTB(type = "NTB"),
    ETB(type = "ETB")
}
