package com.veldalio.android.cpv

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import cpv.stub.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the program in its host, as a user would (README): the stand-in server, then the manifest's launcher
 * activity; the splash's 3 s pass and the login screen waits. Prints the texts of each screen it reaches and writes
 * a PNG of each to target/screens/. Run with `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = StubServer()
        // start(0) returns the server's base URL, which is put into the system property before any
        // activity is built.
        System.setProperty("cpv.baseUrl", server.start(0))
        println("Stand-in server: ${server.baseUrl()}")
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(launch.component!!.className) as Class<Activity>
            var screen: Activity = Robolectric.buildActivity(type, launch).setup().get()
            show(screen)
            // Runs the tasks posted within the next 3 s of looper time, so the splash's delayed
            // step can happen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            while (true) {
                val intent = shadowOf(screen).nextStartedActivity ?: break
                // An intent without a component names no class to build, so it is only printed and
                // the loop moves on.
                if (intent.component == null) { println("   asks the system: ${intent.action}"); continue }
                @Suppress("UNCHECKED_CAST")
                val next = Class.forName(intent.component!!.className) as Class<Activity>
                screen = Robolectric.buildActivity(next, intent).setup().get()
                show(screen)
            }
            println("${screen.javaClass.simpleName} waits for the user.")
        } finally {
            server.stop()
        }
    }

    private fun show(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // Ends drawable transitions so the picture shows their final state.
        root.jumpDrawablesToCurrentState()
        println("== ${activity.javaClass.simpleName}: ${AppTest.texts(root)}")
        // createBitmap rejects a zero width or height, so an unmeasured view still gets a 1x1
        // picture.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Pictures are named by class, so a screen reached twice keeps only its last picture.
        val file = File("target/screens/${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   picture: $file")
    }
}
