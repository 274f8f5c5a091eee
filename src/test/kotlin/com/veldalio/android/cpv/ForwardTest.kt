/*
 * Drives the Forward action on a home-list row through Robolectric and checks where the task ends
 * up. Each test logs in as a CVU user and picks Forward from a row's option menu, using the
 * helpers imported from LifeCycleTest. It then works the forward screen through its view binding:
 * a PIN lookup puts the found name into the field's hint, a reason is picked from the drop-down,
 * and Forward either returns to home or is refused with a toast. Where a task moves, the test logs
 * in again as the receiving user and looks for the row in that user's list.
 */
package com.veldalio.android.cpv

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import com.veldalio.android.cpv.LifeCycleTest.Companion.contentOf
import com.veldalio.android.cpv.LifeCycleTest.Companion.row
import com.veldalio.android.cpv.LifeCycleTest.Companion.rowMenu
import com.veldalio.android.cpv.databinding.ActivityAssignToCvuForwardBinding
import com.veldalio.android.cpv.databinding.ActivityForwardBinding
import com.veldalio.android.cpv.ui.forward.view.ForwardActivity
import com.veldalio.android.cpv.ui.forward.view.ForwardAssignToCvuActivity
import com.veldalio.android.cpv.ui.home.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ForwardTest : AppTest() {
    /**
     * Verification type title of the row being forwarded. It selects the row, and it shows that
     * only this verification moved while other rows of the same master number stay.
     */
    private val guarantor = "Guarantor Present Address Verification"

    /** Picks reason [index] from the drop-down, as a user does. */
    private fun pickReason(sp: AutoCompleteTextView, index: Int) {
        sp.showDropDown()
        // The main looper is idled so the drop-down's posted work runs before an entry is
        // selected. performCompletion then applies the selected entry as a tap on it would.
        shadowOf(Looper.getMainLooper()).idle()
        sp.listSelection = index
        sp.performCompletion()
    }

    /**
     * Shared setup for the first two tests. It logs in as a CVU user, chooses Forward on the
     * guarantor row of CPVM000127, and binds the ForwardActivity's content view so its fields can
     * be reached by id.
     */
    private fun forwardScreen(): Pair<ForwardActivity, ActivityForwardBinding> {
        val home = logIn("20001", "Cvu@9001")
        rowMenu(home, "CPVM000127", guarantor, "Forward")
        val screen = waitForNext(home, ForwardActivity::class.java)
        return screen to ActivityForwardBinding.bind(contentOf(screen))
    }

    @Test
    fun forwardingToAPsoFoundByPinMovesTheTaskToThatPso() {
        val (screen, b) = forwardScreen()
        b.etAssignPin.setText("10002")
        tap(b.btnSearch)
        // The lookup does not finish at once, so the test waits for the found name in the hint
        // before picking a reason and forwarding.
        idleUntil { b.tilAssignPin.hint.toString() == "Name (Nasrin Akter)" }
        pickReason(b.spForwardReason, 0)
        tap(b.btnForward)
        val home = waitForNext(screen, HomeActivity::class.java)
        assertTrue(screen.isFinishing)
        // The master number keeps a row in home's list while its guarantor row is gone, and the
        // PIN's owner now sees that guarantor row.
        assertNotNull(row(home, "CPVM000127"))
        assertNull(row(home, "CPVM000127", guarantor))
        assertNotNull(row(logIn("10002", "Branch@102"), "CPVM000127", guarantor))
    }

    @Test
    fun anUnknownPinOrAMissingReasonForwardsNothing() {
        val (screen, b) = forwardScreen()
        b.etAssignPin.setText("99999")
        tap(b.btnSearch)
        // An unknown PIN is reported in two places: as an error on the PIN field and as a toast.
        idleUntil { b.etAssignPin.error?.toString() == app.getString(R.string.pso_not_found) }
        assertEquals(app.getString(R.string.invalid_pso), ShadowToast.getTextOfLatestToast())

        b.etAssignPin.setText("10002")
        tap(b.btnSearch)
        idleUntil { b.tilAssignPin.hint.toString() == "Name (Nasrin Akter)" }
        tap(b.btnForward)
        assertEquals(app.getString(R.string.forward_reason_is_required), ShadowToast.getTextOfLatestToast())
        // The looper is idled after the refused Forward, so any screen start it had posted would
        // be recorded before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every recorded start and checks that none names a component, so no screen was
        // opened.
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.none { it.component != null })
        assertFalse(screen.isFinishing)

        // A PIN edited after its lookup is looked up again on Forward, not forwarded to.
        pickReason(b.spForwardReason, 0)
        // Changing the PIN after a successful lookup makes Forward run a new lookup instead of
        // forwarding. The test waits for the new name and checks that still nothing was started.
        b.etAssignPin.setText("10003")
        tap(b.btnForward)
        idleUntil { b.tilAssignPin.hint.toString() == "Name (Tanvir Ahmed)" }
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.none { it.component != null })
        assertFalse(screen.isFinishing)
    }

    @Test
    fun assignToCvuSendsTheTaskToTheCvuPool() {
        val home = logIn("20002", "Cvu@9002")
        rowMenu(home, "CPVM000100", null, "Forward")
        val screen = waitForNext(home, ForwardAssignToCvuActivity::class.java)
        val b = ActivityAssignToCvuForwardBinding.bind(contentOf(screen))
        // The assign-to-CVU screen starts with its checkbox ticked and the PIN field gone, so only
        // a reason is asked for.
        assertTrue(b.cbAssignToCvu.isChecked)
        assertEquals(View.GONE, b.tilAssignPin.visibility)
        tap(b.btnForward)
        assertEquals(app.getString(R.string.forward_reason_is_required), ShadowToast.getTextOfLatestToast())
        // The earlier tap showed that Forward without a reason is refused; here the entry at index
        // 3 is picked and the forward goes through.
        pickReason(b.spForwardReason, 3)
        tap(b.btnForward)
        waitForNext(screen, HomeActivity::class.java)
        // Another CVU user now finds it waiting in the pool.
        assertNotNull(row(logIn("20001", "Cvu@9001"), "CPVM000100"))
    }
}
