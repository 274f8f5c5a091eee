package com.veldalio.android.cpv.utils

/**
 * A top-level const, so it can serve as a when branch label.
 */
const val RC_APP_UPDATE = 1011
