package com.veldalio.android.cpv

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.veldalio.android.cpv.data.repository.PreferenceDataStoreImplementation
import com.veldalio.android.cpv.databinding.ActivityLoginBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.home.view.HomeActivity
import cpv.stub.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Base of the tests that run the app against the stand-in server (stubs/server), started afresh for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var server: StubServer
    protected val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = StubServer()
        System.setProperty("cpv.baseUrl", server.start(0))
        // The preferences DataStore is one per process: each test starts from an empty one.
        runBlocking { PreferenceDataStoreImplementation(app).clearData() }
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until [condition] holds, while Retrofit's calls finish on their own threads. */
    fun idleUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** The activity [from] started next, created as the system would; fails when [from] started none. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("no activity started")
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Taps [view] as a user does, a few seconds after the last tap (the app's buttons drop taps within 3 s). */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        view.performClick()
    }

    /** Waits for the next activity that [from] starts (system requests such as permissions are passed over). */
    fun <T : Activity> waitForNext(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        idleUntil { intent = shadowOf(from).nextStartedActivity; intent != null && intent!!.component != null }
        assertEquals(type.name, intent!!.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Waits until a shown dialog carries [text]. */
    fun waitForDialog(text: String) = idleUntil { dialogs().any { texts(it.window?.decorView).contains(text) } }

    fun latestDialogText(): String = texts(ShadowDialog.getLatestDialog()?.window?.decorView)

    /** Logs in through the login screen, as a user does, and returns the home screen it opens. */
    fun logIn(userName: String = "10001", password: String = "Branch@101"): HomeActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = ActivityLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.etUserName.setText(userName)
        binding.etPassword.setText(password)
        tap(binding.btnLogin)
        return waitForNext(login, HomeActivity::class.java)
    }

    /** The body of the stand-in server's answer to [path], asked as the logged-in user; [post] is sent as JSON when given. */
    fun api(path: String, post: String? = null): JsonObject {
        val token = runBlocking { PreferenceDataStoreImplementation(app).getString("token") }
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        if (post != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(post.toByteArray()) }
        }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject.getAsJsonObject("body")
    }

    companion object {
        /** Every text shown under [view], in drawing order. */
        fun texts(view: View?): String = buildList { collect(view, this) }.joinToString(" | ")

        private fun collect(view: View?, out: MutableList<String>) {
            if (view == null || view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
        }

        fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs()

        /** The first list under [v], such as a popup menu's. */
        fun listIn(v: View?): ListView? = when (v) {
            is ListView -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { listIn(v.getChildAt(it)) }
            else -> null
        }
    }
}
