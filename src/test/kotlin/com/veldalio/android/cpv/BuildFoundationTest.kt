/*
 * Starts the app under Robolectric, checks that the application object is the app's own class,
 * then launches the splash screen. It round-trips a value through the preference repository the
 * splash was given, so a working store shows that injection reached the activity.
 */
package com.veldalio.android.cpv

import com.veldalio.android.cpv.ui.auth.view.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The build, the resources and the checked-in Hilt component, proven together. */
@RunWith(RobolectricTestRunner::class)
class BuildFoundationTest {

    @Test
    fun applicationStartsAndItsComponentInjectsAWorkingPreferenceStore() {
        // Robolectric creates the application named by the manifest, so this holds only if the
        // manifest names CpvApplication.
        assertTrue(RuntimeEnvironment.getApplication() is CpvApplication)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        runBlocking {
            // The repository calls suspend, so runBlocking waits for the write before the read.
            splash.preferenceRepository.putString("token", "abc")
            assertEquals("abc", splash.preferenceRepository.getString("token"))
        }
    }
}
