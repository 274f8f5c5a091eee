/*
 * Exercises the verification history screen, reached through a verification screen's history link.
 * historyFrom walks home's list, the row's popup menu and its Verify entry, and returns the
 * HistoryActivity; historyList then waits for an expected row count. Rows are read through row,
 * which forces a measure and layout so the holder at a position exists. Tests cover listing and
 * reloading, including a change posted straight to the server and a stopped server, the per-row
 * details sheet, and CVU tagging with its two confirmation dialogs.
 */
package com.veldalio.android.cpv

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veldalio.android.cpv.ui.history.view.HistoryActivity
import com.veldalio.android.cpv.ui.home.view.HomeActivity
import com.veldalio.android.cpv.ui.verification.deposit.view.DepositorResidenceAddressActivity
import com.veldalio.android.cpv.ui.verification.loan.view.applicant.ApplicantResidenceAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HistoryTest : AppTest() {

    /**
     * Type titles used both to find home rows and to check history rows by contains.
     */
    private val depositorResidence = "Depositor Residence Address Verification"
    private val applicantResidence = "Applicant Residence Address Verification"

    /** The row at [i] of [rv], scrolled into view and bound (row views are recycled: read them at once). */
    private fun row(rv: RecyclerView, i: Int): View {
        // Scrolling alone only asks for a layout. Measuring at the current size and laying out
        // again makes the RecyclerView bind the holder at i, so the lookup below finds it.
        rv.scrollToPosition(i)
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
        rv.layout(rv.left, rv.top, rv.right, rv.bottom)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Reads every row in adapter order, taking each row's text before the next scroll can recycle
     * its view.
     */
    private fun rowTexts(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map { texts(row(rv, it)) }

    /** Home's row menu → Verify on the row of [master] and [type]; then the screen's history link. */
    private fun <T : Activity> historyFrom(home: HomeActivity, master: String, type: String, screen: Class<T>, atScreen: (T) -> Unit = {}): HistoryActivity {
        val list = home.findViewById<RecyclerView>(R.id.rvVerification)
        // Waits until home's list holds at least one row before scanning it.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val all = rowTexts(list)
        // A row matches when its text contains both the master tracking number and the type; the
        // first match is used, and the assert fails with every row's text when there is none.
        val i = all.indexOfFirst { it.contains(master) && it.contains(type) }
        assertTrue("no row $master / $type in $all", i >= 0)
        val row = row(list, i)
        tap(row.findViewById(R.id.ivOptions))
        // The options icon opens a popup window; the list found in its content holds MenuItem
        // entries, matched here by title.
        val menu = listIn(shadowOf(app).latestPopupWindow.contentView)!!
        val verify = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).title == "Verify" }
        // performItemClick, given the adapter's view for that position, runs the popup's click
        // listener as a tap would.
        menu.performItemClick(menu.adapter.getView(verify, null, menu), verify, 0)
        val verification = waitForNext(home, screen)
        // Lets a test wait for something on the verification screen before the history link is
        // tapped.
        atScreen(verification)
        tap(verification.findViewById(R.id.tvHistory))
        return waitForNext(verification, HistoryActivity::class.java)
    }

    private fun historyList(history: HistoryActivity, count: Int): RecyclerView {
        val rv = history.findViewById<RecyclerView>(R.id.rvHistory)
        // Waits until the adapter holds exactly count rows, then returns the list.
        idleUntil { rv.adapter?.itemCount == count }
        return rv
    }

    private fun pullToRefresh(history: HistoryActivity) {
        val srl = history.findViewById<SwipeRefreshLayout>(R.id.srl)
        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection and calling onRefresh runs the same reload as a pull, without simulating the
        // drag.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Another verification of the same customer is submitted meanwhile (as the user, straight to the server). */
    private fun verifyElsewhere(trackingNumber: String) {
        // Posts a depositor organization verification for the tracking number straight to the
        // server, so the next reload has one more row.
        api("api/CustomerCpvVarification/PostVarificationRequest",
            """{"trackingNumber":"$trackingNumber","depositOrgAddressVerification":{"addressStatus":"Successful","comment":"C0201"}}""")
    }

    @Test
    fun historyListsTheEarlierVerificationsOfTheTaskAndPullToRefreshReloadsIt() {
        val history = historyFrom(logIn(), "CPVM000112", depositorResidence, DepositorResidenceAddressActivity::class.java)
        // The toolbar title joins the history label and the master number with " : ".
        assertTrue(texts(history.findViewById(R.id.toolbar)).contains(app.getString(R.string.cpv_history) + " : CPVM000112"))
        val list = historyList(history, 3)
        val rows = rowTexts(list)
        // Newest first: the same customer's deposit residence, loan residence and loan organization verifications.
        assertTrue(rows[0], rows[0].contains(depositorResidence) && rows[0].contains("CPVM000101"))
        assertTrue(rows[0], rows[0].contains("Account Name: Abdul Karim") && rows[0].contains("House 12, Road 5, Gulshan-1"))
        assertTrue(rows[1], rows[1].contains(applicantResidence) && rows[1].contains("CPVM000102"))
        assertTrue(rows[2], rows[2].contains("Applicant Organization Address Verification"))
        // A Branch user has no tag action.
        (0..2).forEach { assertEquals(View.GONE, row(list, it).findViewById<View>(R.id.ivTag).visibility) }

        // After CPVT000220 is verified elsewhere, a reload takes the list from 3 to 4 rows, and
        // the new verification comes first as the newest.
        verifyElsewhere("CPVT000220")
        pullToRefresh(history)
        idleUntil { list.adapter?.itemCount == 4 }
        val first = texts(row(list, 0))
        assertTrue(first, first.contains("Depositor Organization Address Verification") && first.contains("CPVM000112"))

        // With the server stopped, a reload shows the offline dialog, and the list keeps its four
        // rows.
        server.stop()
        pullToRefresh(history)
        waitForDialog(app.getString(R.string.the_internet_connection_appears_to_be_offline))
        assertEquals(4, list.adapter!!.itemCount)
    }

    @Test
    fun detailsSheetShowsTheVerificationsTypeStatusAndSectionFields() {
        val history = historyFrom(logIn(), "CPVM000112", depositorResidence, DepositorResidenceAddressActivity::class.java)
        val list = historyList(history, 3)

        // A row's options icon opens a dialog sheet; texts over its decor view gathers every label
        // and value in it.
        tap(row(list, 0).findViewById(R.id.ivOptions))
        val deposit = ShadowDialog.getLatestDialog()
        val sheet = texts(deposit.window?.decorView)
        listOf(depositorResidence, "Overall Status: Done", "Successful", "Abdul Karim", "Self", "Reachable", "Owned",
            "MoreThan5", "Applicant met at residence; NID checked.", "Approved", "Verified report accepted",
            "Individual", "1985261234567", "Rahim Uddin(10001)").forEach { assertTrue("$it in $sheet", sheet.contains(it)) }
        // A Done overall status is drawn in #009933.
        assertEquals(Color.parseColor("#009933"), deposit.findViewById<TextView>(R.id.tvOverallStatus).currentTextColor)
        // Close must dismiss the sheet, which isShowing then reports as false.
        tap(deposit.findViewById(R.id.ivClose))
        assertFalse(deposit.isShowing)

        // A loan applicant's sheet reads its own section and has no account fields.
        tap(row(list, 1).findViewById(R.id.ivOptions))
        val loanSheet = texts(ShadowDialog.getLatestDialog().window?.decorView)
        listOf(applicantResidence, "Applicant lives here with family for 8 years.", "Mahmudul Hasan(20001)", "Sajid Karim(30001)")
            .forEach { assertTrue("$it in $loanSheet", loanSheet.contains(it)) }
        // The ID number shown on the deposit sheet must not appear on the loan sheet.
        assertFalse(loanSheet.contains("1985261234567"))
    }

    /**
     * Taps one button, chosen by its DialogInterface constant, of the latest AppCompat alert
     * dialog.
     */
    private fun answer(button: Int) =
        tap((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(button))

    @Test
    fun cvuUserTagsTheTaskToAnAssignableVerificationAndTheTaskLeavesTheList() {
        // The verification screen flags a task that has a reusable earlier verification (for CVU users).
        val history = historyFrom(logIn("20001", "Cvu@9001"), "CPVM000124", applicantResidence, ApplicantResidenceAddressActivity::class.java) {
            // The tag icon shows on the verification screen only once the reusable earlier
            // verification is known, so the test waits for it there.
            idleUntil { it.findViewById<View>(R.id.ivTag).visibility == View.VISIBLE }
        }
        val list = historyList(history, 3)
        // Only the earlier applicant residence verification (CPVV000302) may be reused.
        (0..2).forEach { assertEquals(View.VISIBLE, row(list, it).findViewById<View>(R.id.ivTag).visibility) }
        // Position of the applicant residence row, the only one that may be tagged.
        val assignable = rowTexts(list).indexOfFirst { it.contains(applicantResidence) }

        // (assignable + 1) % 3 picks a different row of the three: with assignable 2 it wraps to
        // 0. Tapping that row's tag must open no dialog.
        tap(row(list, (assignable + 1) % 3).findViewById(R.id.ivTag))
        assertFalse(dialogs().any { it.isShowing })

        tap(row(list, assignable).findViewById(R.id.ivTag))
        waitForDialog(app.getString(R.string.do_you_want_to_tag_this_item))
        // The first confirmation is declined. The row's tag is then tapped again and accepted, so
        // declining leaves the tag available.
        answer(DialogInterface.BUTTON_NEGATIVE)
        tap(row(list, assignable).findViewById(R.id.ivTag))
        waitForDialog(app.getString(R.string.do_you_want_to_tag_this_item))
        answer(DialogInterface.BUTTON_POSITIVE)
        waitForDialog(app.getString(R.string.verification_tagging_is_successful))
        // Accepting the success dialog leaves history and returns to the dashboard.
        answer(DialogInterface.BUTTON_POSITIVE)

        val dashboard = waitForNext(history, HomeActivity::class.java)
        assertTrue(history.isFinishing)
        val tasks = dashboard.findViewById<RecyclerView>(R.id.rvVerification)
        idleUntil { (tasks.adapter?.itemCount ?: 0) > 0 }
        val left = rowTexts(tasks)
        assertTrue(left.toString(), left.any { it.contains("CPVM000124") })
        // The master number still has rows in the task list, but its applicant residence row is
        // gone.
        assertFalse(left.toString(), left.any { it.contains("CPVM000124") && it.contains(applicantResidence) })
    }
}
