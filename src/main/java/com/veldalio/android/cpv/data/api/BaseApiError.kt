package com.veldalio.android.cpv.data.api

/**
 * Declares no members, so instances carry no error details.
 */
class BaseApiError
