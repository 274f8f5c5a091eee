/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a local notification. If a
 * message has a notification payload, its click action, title, body and image URL are copied into
 * a new PushNotificationModel. The request id is read from the data map in every case. The model
 * is then passed to showNotification whether or not a notification payload was present.
 */
package com.veldalio.android.cpv.services

import android.util.Log
import com.veldalio.android.cpv.data.model.utils.PushActionType
import com.veldalio.android.cpv.data.model.utils.PushNotificationModel
import com.veldalio.android.cpv.utils.showNotification
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class CpvFcmMessageService : FirebaseMessagingService() {
    override fun onNewToken(newToken: String) {
        Log.e("NEW TOKEN", newToken)
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        super.onMessageReceived(remoteMessage)
        var pushNotificationModel = PushNotificationModel()
        if (remoteMessage.notification != null) {
            Log.e(
                "BblCpv",
                "Notification: " + remoteMessage.notification!!
            )
            // The model maps the click action string to a push action type itself, and receives
            // null when the push has no click action.
            pushNotificationModel.action = pushNotificationModel.getPushActionType(remoteMessage.notification?.clickAction)
            pushNotificationModel.title = remoteMessage.notification?.title
            pushNotificationModel.body = remoteMessage.notification?.body
            // The image URL is a Uri, and the safe call leaves image null when the push carries no
            // image.
            pushNotificationModel.image = remoteMessage.notification!!.imageUrl?.toString()
        }
        // This read sits outside the notification check, so data-only pushes still keep their
        // request id; it is null when the key is absent.
        pushNotificationModel.actionId = remoteMessage.data.get("requestId")

        // This runs for data-only pushes too, where title, body and action keep the values the new
        // model started with.
        showNotification(pushNotificationModel)

        when (pushNotificationModel.action) {
            PushActionType.BBL_CPV -> {

            }

            else -> {
            }
        }

    }

    private fun setNewTokenToSharedPreferences(newToken: String) {

    }
}
