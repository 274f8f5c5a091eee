/*
 * These are the three states carried by APIResponse: result ready, failure, or request still in
 * flight.
 */
package com.veldalio.android.cpv.data.api

enum class APIStatus {
    SUCCESS,
    ERROR,
    LOADING
}
