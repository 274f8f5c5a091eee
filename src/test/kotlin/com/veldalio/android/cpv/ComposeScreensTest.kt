/*
 * Checks the Compose login and splash screens by reading Compose semantics instead of views. The
 * activity's semantics tree is found, text fields get their text through the SetText action and
 * the button is pressed through OnClick. A good login is proven by the profile stored in
 * preferences, a bad one by the warning dialog and a masked password, and the splash by the login
 * form it leads to.
 */
package com.veldalio.android.cpv

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.veldalio.android.cpv.data.repository.PreferenceDataStoreImplementation
import com.veldalio.android.cpv.ui.auth.compose.LoginActivityCompose
import com.veldalio.android.cpv.ui.auth.compose.SplashActivityCompose
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class ComposeScreensTest : AppTest() {

    private fun nodes(activity: Activity): List<SemanticsNode> {
        // Follows first children down from the content frame to the Compose root. Each step casts
        // to ViewGroup, so the Compose view must sit on that first-child path.
        var view: View = activity.findViewById<ViewGroup>(android.R.id.content)
        while (view !is ViewRootForTest) view = (view as ViewGroup).getChildAt(0)
        // Merged nodes put a button's label text on the clickable node, so text() finds "Login" on
        // the node that carries OnClick.
        return view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: ""

    private fun typeAndLogIn(activity: Activity, userName: String, password: String) {
        // The editable fields, in tree order, are the user name and then the password.
        val fields = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(userName))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(password))
        // The condition is always true, so the wait ends at its first check before the button is
        // looked up.
        idleUntil { true }
        nodes(activity).first { it.text() == "Login" }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun composeLoginLogsInAndFetchesTheProfile() {
        val login = Robolectric.buildActivity(LoginActivityCompose::class.java).setup().get()
        typeAndLogIn(login, "10001", "Branch@101")
        val store = PreferenceDataStoreImplementation(app)
        // Login and the profile fetch finish later, so this waits until a profile is stored rather
        // than checking once.
        idleUntil { !runBlocking { store.getString("profile") }.isNullOrEmpty() }
        val profile = runBlocking { store.getString("profile") }!!
        assertTrue(profile, profile.contains("\"empId\":\"10001\""))
    }

    @Test
    fun composeLoginWithAWrongPasswordShowsTheWarning() {
        val login = Robolectric.buildActivity(LoginActivityCompose::class.java).setup().get()
        typeAndLogIn(login, "10001", "wrong")
        waitForDialog("Invalid user name or password")
        // The password field shows dots, not the password.
        val password = nodes(login).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[1]
        // Five bullets, one for each letter of "wrong".
        assertEquals("\u2022".repeat(5), password.config[SemanticsProperties.EditableText].text)
    }

    @Test
    fun composeSplashShowsTheSplashThenTheLoginForm() {
        val splash = Robolectric.buildActivity(SplashActivityCompose::class.java).setup().get()
        idleUntil { nodes(splash).any { it.text() == "Version:1.0.0" } }
        // The login form's two fields sit on the splash activity itself.
        assertEquals(2, nodes(splash).count { it.config.getOrNull(SemanticsActions.SetText) != null })
        // Back on the login form leaves the app: the splash is not kept under it.
        splash.onBackPressedDispatcher.onBackPressed()
        idleUntil { splash.isFinishing }
    }
}
