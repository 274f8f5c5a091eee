/*
 * Header map type for multipart requests; adds no entries itself.
 */
package com.veldalio.android.cpv.data.api.header

class MultipartHeaders : ApiHeader()
