/*
 * Asks for the notification permission on a fragment activity and picks one of three outcomes: a
 * confirmation message, a dialog telling the user to use app settings, or the system permission
 * request. Below Android 13 there is no runtime permission for posting notifications, so the
 * function returns after an optional toast.
 */
@file:JvmName("NotificationPermissionsUtilsKt")

package com.veldalio.android.cpv.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.setupNotificationPermissions(isShowEnabledMsg: Boolean = false) {

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        if (isShowEnabledMsg) {
            this.showToast("Push notification has enabled.")
        }
        return
    }
    val checkPermission = this.checkSelfPermission(
        Manifest.permission.POST_NOTIFICATIONS
    )
    Log.d("glm", "push permission = $checkPermission")


    when {
        checkPermission == PackageManager.PERMISSION_GRANTED -> {
            if (isShowEnabledMsg) {
                this.showSuccessDialog(
                    title = "Push Notification",
                    message = "App Push Notification setting has enabled already.",
                    buttonTitle = "OK",
                    callback = { dialog ->
                        dialog.dismiss()
                    })
            }
        }


        // Reached after an earlier denial, when the system advises explaining the request first.
        // No request is made on this path, and the button only dismisses the dialog.
        this.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
            this.showSuccessDialog(
                title = "Notification Setting",
                message = "Please enable Notification setting from App setting.",
                buttonTitle = "Open Setting",
                callback = { dialog ->
                    dialog.dismiss()
                })
        }


        else -> {
            // Request code 1000 identifies the result that reaches the activity's permission
            // callback.
            this.requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                1000
            )
        }
    }

}
