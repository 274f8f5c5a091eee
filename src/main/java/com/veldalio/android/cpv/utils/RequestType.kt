/*
 * Two request kinds paired with their exact string forms.
 */
package com.veldalio.android.cpv.utils

enum class RequestType(val type: String) {
    ADDRESS_UPDATE("AddressUpdate"),
    NEW_ACCOUNT("NewAccount")
}
