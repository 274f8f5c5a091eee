/*
 * Pairs each download kind with a type string; DEPOSIT and VERIFICATION match DocumentUploadType.
 */
package com.veldalio.android.cpv.utils

enum class DocumentDownloadType(val type: String) {
    DEPOSIT(type = "DepositImageUpload"),
    LOAN(type = "ObicholLoanDocuments"),
    VERIFICATION(type = "VarificationImageUpload"),
}
