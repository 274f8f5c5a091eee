/*
 * Asks Play for update info and, when an update is available, starts the update flow with
 * RC_APP_UPDATE as the request code. It picks an immediate update when allowed and a flexible one
 * otherwise. A listener registered in updateApp completes the install once the download reaches
 * DOWNLOADED. stop unregisters that listener, so it belongs after updateApp when the activity goes
 * away.
 */
package com.veldalio.android.cpv.utils

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

const val RC_APP_UPDATE = 1011

/**
 * Play in-app update for the given activity. An immediate update is preferred; a flexible one is
 * installed as soon as it has downloaded.
 */
class AppUpdater(private val activity: Activity) {

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)

    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate()
        }
    }

    fun updateApp() {
        // Registering before the info request means a flexible download started by this call is
        // already observed.
        appUpdateManager.registerListener(installStateUpdatedListener)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                val updateType =
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) AppUpdateType.IMMEDIATE
                    else AppUpdateType.FLEXIBLE
                // The chosen type is checked again, so when neither type is allowed no flow
                // starts.
                if (appUpdateInfo.isUpdateTypeAllowed(updateType)) {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, activity, RC_APP_UPDATE)
                }
            }
        }
    }

    fun stop() {
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }
}
