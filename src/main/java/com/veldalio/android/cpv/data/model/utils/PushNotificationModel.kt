/*
 * Models a push notification with Gson field names and builds one from an Android Bundle of string
 * extras, turning the click-action string into a PushActionType. The builder is an instance
 * method, so it needs an existing model to call it on, but it ignores that model's own fields.
 */
package com.veldalio.android.cpv.data.model.utils

import android.os.Bundle
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PushNotificationModel(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("click_action")
    var action: PushActionType? = null,
    @SerializedName("action_id")
    var actionId: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("android_channel_id")
    var channelId: String? = null
) : Serializable {
    fun getPushDataEntity(bundle: Bundle): PushNotificationModel? {
        val actionId = bundle.getString("action_id", null)
        val action = bundle.getString("click_action")
        val title = bundle.getString("title")
        val body = bundle.getString("body")
        val image = bundle.getString("image")

        return try {
            // The channel id is not read from the bundle, so the built model always has a null
            // channelId.
            PushNotificationModel(
                title = title, body = body, action = getPushActionType(action),
                actionId = actionId, image = image
            )
        } catch (e: Exception) {
            null
        }
    }

    fun getPushActionType(action: String?): PushActionType? {
        // Only the BBL_CPV string is recognised, so any other value, including "BblCpvTest" or
        // null, gives a null action.
        if (action == PushActionType.BBL_CPV.clickAction()) {
            return PushActionType.BBL_CPV
        }
        return null
    }
}
