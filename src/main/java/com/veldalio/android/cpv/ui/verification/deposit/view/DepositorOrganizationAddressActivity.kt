package com.veldalio.android.cpv.ui.verification.deposit.view

import com.veldalio.android.cpv.data.model.home.Address

/**
 * Joins the address parts with ", ". Example: details "House 5", floor "2", postal "1212" gives
 * "House 5, Floor - 2, 1212". Null input gives "".
 */
fun getConcatenatedAddress(selectedData: Address?): String {

    val strBuf = StringBuffer()

    if (selectedData != null) {

        selectedData.detailsAddress?.let {
            strBuf.append(it)
        }

        if (!selectedData.floorNo.isNullOrEmpty()) {
            strBuf.append(", Floor - ${selectedData.floorNo ?: ""}")
        }

        if (!selectedData.streetDetails.isNullOrEmpty()) {
            strBuf.append(", Street - ${selectedData.streetDetails ?: ""}")
        }

        if (!selectedData.landMark.isNullOrEmpty()) {
            strBuf.append(", Landmark - ${selectedData.landMark ?: ""}")
        }

        // Thana, district and division are appended even when empty, unlike the fields above.
        selectedData.thana?.let { strBuf.append(", $it") }

        selectedData.district?.let { strBuf.append(", $it") }

        selectedData.division?.let { strBuf.append(", $it") }

        if (!selectedData.postalCode.isNullOrEmpty()) {
            strBuf.append(", ${selectedData.postalCode ?: ""}")
        }
    }

    return if (strBuf.isNotEmpty()) {
        strBuf.toString().trim()
    } else ""
}
