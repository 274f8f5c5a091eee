/*
 * Builds and posts a notification from a PushNotificationModel. Its action, id, title, body and
 * image travel as extras on an intent that opens HomeActivity, stored under the keys declared
 * here, so the receiving screen must read them under the same names. The channel is created on
 * every call before posting. Both the pending intent and the notification use the fixed id 1, so
 * each new push replaces the previous one and its extras.
 */
@file:JvmName("PushUtilsKt")

package com.veldalio.android.cpv.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.utils.PushActionType
import com.veldalio.android.cpv.data.model.utils.PushNotificationModel
import com.veldalio.android.cpv.ui.home.view.HomeActivity

class PushUtils

const val CLICK_ACTION = "click_action"
const val ACTION_ID = "action_id"
const val PUSH_TITLE = "title"
const val PUSH_BODY = "body"
const val PUSH_IMAGE = "image"

fun Context.showNotification(pushData: PushNotificationModel) {

    var channelId = "BblCpvApp"
    if (pushData.action != PushActionType.BBL_CPV && pushData.action == PushActionType.BBL_CPV) {
        channelId = "BBL_CPV"
    }
    var bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

    val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val intent = Intent(this, HomeActivity::class.java)
    // String concatenation turns a null action or actionId into the text "null" rather than
    // leaving the extra out.
    intent.putExtras(
        bundleOf(
            CLICK_ACTION to "" + pushData.action?.clickAction(),
            ACTION_ID to "" + pushData.actionId,
            PUSH_TITLE to pushData.title,
            PUSH_BODY to pushData.body,
            PUSH_IMAGE to pushData.image
        )
    )


    // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with request code 1.
    // Android 12 and later require each pending intent to declare whether it is mutable, which
    // FLAG_IMMUTABLE does here.
    val pendingIntent = PendingIntent.getActivity(
        this,
        1,
        intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    NotificationCompat.Builder(this, channelId)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setColor(ContextCompat.getColor(this, R.color.black))
        .setLargeIcon(bitmap)
        .setContentTitle(pushData.title)
        .setContentText(pushData.body)
        .setAutoCancel(true)
        .setSound(soundUri)
        .setContentIntent(pendingIntent)
        .also { notificationBuilder ->
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val channel = NotificationChannel(
                channelId,
                "BBL Cpv App",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)

            // Only BBL_CPV pushes are grouped, and the channel id is the group key.
            if (pushData.action == PushActionType.BBL_CPV)
                notificationBuilder.setGroup(channelId)

            notificationManager.notify(1, notificationBuilder.build())
        }
}
