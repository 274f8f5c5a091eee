package com.veldalio.android.cpv.data.api.header

/**
 * Class containing headers that does not require any authentication.
 */
class PublicHeaders : ApiHeader()
