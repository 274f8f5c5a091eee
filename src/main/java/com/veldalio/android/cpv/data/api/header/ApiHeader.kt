/*
 * Base mutable map from header names to values, extended by each header type.
 */
package com.veldalio.android.cpv.data.api.header

open class ApiHeader : HashMap<String, String>()
