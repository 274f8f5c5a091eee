/*
 * Checks the push service built by Robolectric: a received message must post a single notification
 * whose tap opens Home with the message's click action and request id, and a new token must be
 * logged. Each test builds its own service instance through buildService().create(), so no service
 * state carries over between them.
 */
package com.veldalio.android.cpv

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.veldalio.android.cpv.services.CpvFcmMessageService
import com.veldalio.android.cpv.ui.home.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPushMessagePostsANotificationThatOpensHome() {
        val service = Robolectric.buildService(CpvFcmMessageService::class.java).create().get()
        // RemoteMessage reads its title, body and click action from the gcm.notification.* keys;
        // the plain requestId key lands in its data map.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "New CPV task")
            putString("gcm.notification.body", "A residence verification is assigned to you")
            putString("gcm.notification.click_action", "BblCpv")
            putString("requestId", "CPVT1001")
        }))

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
        val notification = shadowOf(notifications[0])
        assertEquals("New CPV task", notification.contentTitle)
        assertEquals("A residence verification is assigned to you", notification.contentText)
        // The content intent's saved intent shows where a tap leads and which extras the service
        // copied ("click_action", "action_id").
        val tap = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, tap.component?.className)
        assertEquals("BblCpv", tap.getStringExtra("click_action"))
        assertEquals("CPVT1001", tap.getStringExtra("action_id"))
    }

    @Test
    fun aNewPushTokenIsLogged() {
        Robolectric.buildService(CpvFcmMessageService::class.java).create().get().onNewToken("token-1")
        // ShadowLog keeps android.util.Log calls, so the token must appear as the message under
        // the tag "NEW TOKEN".
        assertTrue(ShadowLog.getLogsForTag("NEW TOKEN").any { it.msg == "token-1" })
    }
}
