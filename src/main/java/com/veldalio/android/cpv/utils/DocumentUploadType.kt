/*
 * Pairs each upload kind with a type string shared with DocumentDownloadType.
 */
package com.veldalio.android.cpv.utils

enum class DocumentUploadType(val type: String) {
    DEPOSIT(type = "DepositImageUpload"),
    VERIFICATION(type = "VarificationImageUpload"),

}
