/*
 * Pairs each option with a type string that is its constant name in lower case.
 */
package com.veldalio.android.cpv.utils

enum class DocumentViewAndUploadOptions(val type: String) {
    VIEW_ONLY(type = "view_only"),
    VIEW_AND_UPLOAD_DEPOSIT_DOCUMENTS(type = "view_and_upload_deposit_documents"),
    VIEW_AND_UPLOAD_VERIFICATION_DOCUMENTS(type = "view_and_upload_verification_documents")
}
