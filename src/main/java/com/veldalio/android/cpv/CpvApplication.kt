/*
 * Hilt application class whose onCreate stores the running instance in the companion property,
 * readable anywhere after startup.
 */
package com.veldalio.android.cpv

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class CpvApplication : Hilt_CpvApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: CpvApplication
    }
}
