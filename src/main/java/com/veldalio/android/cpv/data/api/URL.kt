/*
 * Holds the request paths and host for the app's HTTP API as compile-time string constants. Every
 * path starts with FORWARD_SLASH_API, and the scheme and host are kept apart in URL_BASE.
 */
package com.veldalio.android.cpv.data.api

object URL {
    /**
     * Every constant except URL_BASE is built from this prefix by a string template, so changing
     * it moves every endpoint at once. Because all are const val, the templates are resolved at
     * compile time.
     */
    const val FORWARD_SLASH_API = "/api"

    const val URL_BASE = "https://mobile-verification.example"

    /**
     * Resolves to "/api/login", a relative path that can't be used without the host.
     */
    const val URL_LOGIN = "${FORWARD_SLASH_API}/login"


    // User Profile
    const val URL_GET_PROFILE = "${FORWARD_SLASH_API}/Account/GetProfile"


    //CPV details
    const val URL_GET_CBS_DEPOSIT_ACCOUNT_INFO_BY_ACCOUNT_NO_CIF = "${FORWARD_SLASH_API}/DepositCustomerInformation/GetCBSDepositAccountInfoByAccountNoCIF"
    const val URL_DOCUMENT_IMAGE_UPLOAD = "${FORWARD_SLASH_API}/DocumentFile/DocumentImageUpload"
    const val URL_UPDATE_DOCUMENT_SUBMISSION_STATUS = "${FORWARD_SLASH_API}/DocumentFile/UpdateDocumentSubmissionStatus"
    const val URL_GET_DOCUMENT_IMAGE = "${FORWARD_SLASH_API}/DocumentFile/GetDocumentImage"
    const val URL_ADD_DEPOSIT_CPV_INFORMATION_REQUEST = "${FORWARD_SLASH_API}/CustomerCPVInformation/AddDepositCpvInformationRequest"
    const val URL_VALIDATE_CPV_REQUEST_FROM_PREV_VERIFICATION = "${FORWARD_SLASH_API}/CustomerCpvVarification/ValidateCpvRequestFormPrevVerification"
    const val URL_GET_APPLICATION_PROCESS = "${FORWARD_SLASH_API}/ApplicationHistory/GetApplicationProgress"

    //CPV List
    const val URL_GET_ASSIGNED_CPV_LIST_BY_USER = "${FORWARD_SLASH_API}/CustomerCPVInformation/GetAssignedCpvListByUser"
    const val URL_FORWARD_CPV_TO_USER = "${FORWARD_SLASH_API}/CustomerCPVInformation/ForwordCpvToUser"

    //Verification
    const val URL_GET_APPLICANT_CONTACT_INFORMATION = "${FORWARD_SLASH_API}/CustomerCPVInformation/GetApplicantContactInformation"
    const val URL_POST_VERIFICATION_REQUEST = "${FORWARD_SLASH_API}/CustomerCpvVarification/PostVarificationRequest"
    const val URL_GET_CPV_DEDUPE_HISTORY = "${FORWARD_SLASH_API}/CustomerCPVInformation/GetCpvDidupHistory"

    //Created
    const val URL_GET_OWN_VERIFIED_CPV_LIST = "${FORWARD_SLASH_API}/CustomerCPVInformation/GetOwnVerifiedCpvList"
    const val URL_GET_VERIFIED_CPV_INFO_BY_TRACKING_NUMBER = "${FORWARD_SLASH_API}/CustomerCPVInformation/GetVerifiedCpvInfoByTrackingNumber"
    const val URL_GET_CREATED_CPV_LIST_BY_USER = "${FORWARD_SLASH_API}/CustomerCPVInformation/GetCreatedCpvListByUser"

    const val URL_GET_DASHBOARD_SUMMARY = "${FORWARD_SLASH_API}/CustomerCPVInformation/GetDashboardSummary"
    const val URL_GET_ALL_CONFIGURATION_LIST = "${FORWARD_SLASH_API}/Lov/GetAllConfigarationList"
    const val URL_GET_ALL_SOL_FROM_CBS = "${FORWARD_SLASH_API}/GeneralInformation/GetAllSolFromCBS"

    const val URL_GET_PSO_BY_SOL = "${FORWARD_SLASH_API}/GeneralInformation/GetPsoBySol"
    /**
     * Like every path here, this is a bare path with no query string, so any parameters are not
     * part of the constant.
     */
    const val URL_GET_PSO_BY_PIN = "${FORWARD_SLASH_API}/GeneralInformation/GetPsoByPin"

}
