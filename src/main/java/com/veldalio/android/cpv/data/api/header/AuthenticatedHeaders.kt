package com.veldalio.android.cpv.data.api.header

/**
 * Class containing headers that require authentications.
 */
class AuthenticatedHeaders : ApiHeader()
