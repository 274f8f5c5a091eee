/*
 * Covers the app's entry: the splash screen's version text and delayed hand-over to login, a
 * password login that stores the session, the distinct refusal messages, and the placeholder
 * toasts. Tests that need a real session go through the shared logIn helper against the test
 * server; the others build LoginActivity directly. The login refusal test runs its steps in order
 * on one screen, stopping the server only at the end.
 */
package com.veldalio.android.cpv

import android.os.Looper
import com.veldalio.android.cpv.data.repository.PreferenceDataStoreImplementation
import com.veldalio.android.cpv.databinding.ActivityLoginBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.auth.view.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

class StartAndLoginTest : AppTest() {

    /**
     * Builds LoginActivity without logging in and binds the first child of its content view to the
     * login binding.
     */
    private fun loginScreen(): Pair<LoginActivity, ActivityLoginBinding> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        return login to ActivityLoginBinding.bind(login.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun splashShowsTheVersionAndOpensLoginAfterThreeSeconds() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(texts(splash.window.decorView).contains("App Version: 4.9.0"))
        // 2900 ms idled shows nothing started yet; 200 ms more (3100 in all) passes the
        // three-second delay, so the next start must be LoginActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        next(splash, LoginActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun passwordLoginStoresTheSessionAndOpensHome() {
        // Collects every message passed to the java.util.logging logger named okhttp3.OkHttpClient
        // during login.
        val log = StringBuilder()
        val okHttpLogger = Logger.getLogger("okhttp3.OkHttpClient")
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { log.appendLine(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        okHttpLogger.addHandler(handler)
        // The handler is removed in finally so later tests do not keep writing into this log.
        val home = try { logIn("10001", "Branch@101") } finally { okHttpLogger.removeHandler(handler) }
        // This build is not debuggable: neither the password nor the session's token is logged.
        assertFalse(log.contains("Branch@101") || log.contains("Bearer"))
        val store = PreferenceDataStoreImplementation(app)
        // The store is read inside runBlocking; each key must hold a non-empty value, with the
        // profile naming the Branch role and the lov holding verificationType.
        runBlocking {
            assertTrue(store.getString("token")!!.isNotEmpty())
            assertTrue(store.getString("refresh_token")!!.isNotEmpty())
            assertTrue(store.getString("profile")!!.contains("\"Branch\""))
            assertTrue(store.getString("lov")!!.contains("verificationType"))
            assertTrue(store.getString("sols")!!.isNotEmpty())
        }
        assertNotNull(home)
    }

    @Test
    fun loginRefusalsEachShowTheirOwnMessage() {
        val (login, binding) = loginScreen()
        tap(binding.btnLogin)
        assertEquals(app.getString(R.string.username_is_required), binding.etUserName.error)
        assertEquals(app.getString(R.string.username_is_required), ShadowToast.getTextOfLatestToast())

        binding.etUserName.setText("10001")
        binding.etPassword.setText("wrong")
        tap(binding.btnLogin)
        waitForDialog("Invalid user name or password")

        binding.etUserName.setText("40001")
        binding.etPassword.setText("Admin@001")
        tap(binding.btnLogin)
        waitForDialog(app.getString(R.string.you_are_no_authorized_to_login))

        // Stopping the server comes last because every earlier refusal needs its response; with it
        // down, no activity may be started.
        server.stop()
        binding.etUserName.setText("10001")
        binding.etPassword.setText("Branch@101")
        tap(binding.btnLogin)
        waitForDialog(app.getString(R.string.the_internet_connection_appears_to_be_offline))
        assertNull(shadowOf(login).nextStartedActivity?.component)
    }

    @Test
    fun rememberMeAndForgotPasswordSayWorkInProgress() {
        val (_, binding) = loginScreen()
        tap(binding.tvForgetPassword)
        assertEquals(app.getString(R.string.work_in_progress), ShadowToast.getTextOfLatestToast())
        // Clearing toasts first makes the second check prove that the checkbox itself showed the
        // message.
        ShadowToast.reset()
        binding.cbRememberMe.performClick()
        assertEquals(app.getString(R.string.work_in_progress), ShadowToast.getTextOfLatestToast())
    }
}
