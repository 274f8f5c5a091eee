/*
 * A bare Android service that refuses binding, since onBind always returns null.
 */
package com.veldalio.android.cpv.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

class CpvFirebaseInstanceIDService() : Service() {
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

}
