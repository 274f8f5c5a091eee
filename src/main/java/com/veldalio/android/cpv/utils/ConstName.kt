/*
 * Holds string constants in one object so that code storing a value and code reading it use the
 * same literal. Apart from EIV and EK, each value is its constant's name in lower case.
 */
package com.veldalio.android.cpv.utils

object ConstName {
    const val EIV = "YOUR_16_CHAR_IV_"
    const val EK = "YOUR_16_CHAR_KEY"
    const val MASTER_TRACKING_NUMBER = "master_tracking_number"
    const val TRACKING_NUMBER = "tracking_number"


    const val TOKEN = "token"
    const val REFRESH_TOKEN = "refresh_token"
    const val BIO_TOKEN = "bio_token"
    const val BIO_REFRESH_TOKEN = "bio_refresh_token"
    const val IS_LOGGED_IN = "is_logged_in"


    const val CBS_DEPOSIT_ACCOUNT_INFO = "cbs_deposit_account_info"
    const val ASSIGNED_CPV_LIST_BY_USER_ITEM = "assigned_cpv_list_by_user_item"
    const val SOURCE = "source"
    const val DOCUMENT_DETAILS = "document_details"
    const val DOCUMENT_UPLOAD_OPTION = "document_upload_option"
    const val VERIFICATION_TYPE = "verification_type"
    const val PRODUCT_TYPE = "product_type"
    const val REDIRECT_FROM = "redirect_from"

    const val LOV = "lov"
    const val SOLS = "sols"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val PROFILE = "profile"


}
