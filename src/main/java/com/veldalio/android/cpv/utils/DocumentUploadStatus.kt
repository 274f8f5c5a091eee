/*
 * Pairs each document upload status with a type string that differs from the constant name.
 */
package com.veldalio.android.cpv.utils

enum class DocumentUploadStatus(val type: String) {
    DEPOSIT_DOCUMENT_NOT_EXIST(type = "DipositDocNotExist"),
    INITIALIZE(type = "Initialize"),
    VERIFICATION_DOCUMENT_NOT_EXIST(type = "VerificationDocNotExist")
}
