/*
 * Covers the home dashboard: counts, the paged task list, file-number search, advanced filter,
 * profile sheet, map entry, log-out, location storage and the login screen's start-up. Tests work
 * through the activity's view binding and reach sheets and pickers as the latest shown dialog, so
 * each step must open its sheet before reading it. rows waits for a row count and reads each row's
 * tracking number after scrolling it into view. pick and pickDate fill dropdowns and date fields
 * as a user would.
 */
package com.veldalio.android.cpv

import android.Manifest
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.veldalio.android.cpv.data.repository.PreferenceDataStoreImplementation
import com.veldalio.android.cpv.databinding.ActivityHomeBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.home.view.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar

class HomeTest : AppTest() {

    /**
     * Binds the first child of the content frame, which is the inflated home layout.
     */
    private fun binding(home: HomeActivity) =
        ActivityHomeBinding.bind(home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    /** The master tracking numbers of the loaded rows, once [count] rows are there. */
    private fun rows(b: ActivityHomeBinding, count: Int): List<String> {
        // Waits for exactly count rows. Each position is then scrolled to and waited on until its
        // holder is bound, since rows out of view have no holder to read.
        idleUntil { b.rvVerification.adapter!!.itemCount == count }
        return (0 until count).map { i ->
            b.rvVerification.scrollToPosition(i)
            idleUntil { b.rvVerification.findViewHolderForAdapterPosition(i) != null }
            b.rvVerification.findViewHolderForAdapterPosition(i)!!.itemView
                .findViewById<TextView>(R.id.tvTrackingNumber).text.toString()
        }
    }

    /**
     * Sheets and pickers are found as the most recently shown dialog, so click must follow the
     * action that opened the sheet it targets.
     */
    private fun sheet(): Dialog = ShadowDialog.getLatestDialog()
    private fun click(id: Int) = sheet().findViewById<View>(id).performClick()

    /** Opens the search type sheet from the toolbar and picks [button] in it. */
    private fun openSearch(b: ActivityHomeBinding, button: Int) {
        // The filter icon opens the search type sheet. The tests then reach the chosen search's
        // fields through sheet().
        b.ivFilter.performClick()
        click(button)
    }

    /** Picks [text] in a dropdown as a user taps its row. */
    private fun pick(dropdown: AutoCompleteTextView, text: String) {
        dropdown.showDropDown()
        // Waits until the popup list has child views, since the click below is handed one of them.
        idleUntil { (shadowOf(app).latestListPopupWindow?.listView?.childCount ?: 0) > 0 }
        val list = shadowOf(app).latestListPopupWindow.listView!!
        // Adapter position of the entry whose text equals text; first throws when there is none.
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        // getChildAt takes a child index, so the position is offset by firstVisiblePosition:
        // position 7 with 5 first visible is child 2.
        list.performItemClick(list.getChildAt(i - list.firstVisiblePosition), i, list.getItemIdAtPosition(i))
    }

    private fun pickDate(sheet: Dialog, field: Int, daysAgo: Int) {
        sheet.findViewById<View>(field).performClick()
        // The date daysAgo days before today. Calendar.MONTH is zero-based, as updateDate expects.
        val c = Calendar.getInstance().apply { add(Calendar.DATE, -daysAgo) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    @Test
    fun dashboardCountsAndTheAssignedListLoadMoreOnScroll() {
        val b = binding(logIn())
        // 10001 holds 24 open tasks in the seed: 10 deposit, 12 loan, 2 credit card.
        idleUntil { b.tvDeposit.text == "10" }
        assertEquals("12", b.tvLoan.text)
        assertEquals("2", b.tvCreditCard.text)
        assertEquals("Awaiting verifications (24)", b.tvAwaitingVerification.text)
        // Newest assignment first, 20 a page.
        idleUntil { b.rvVerification.findViewHolderForAdapterPosition(0) != null }
        assertEquals(20, b.rvVerification.adapter!!.itemCount)
        val first = texts(b.rvVerification.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(first, first.contains("Sena Kalyan Bhaban, 195 Motijheel C/A | CPVM000115"))
        // Scrolling far past the end loads the next page, taking the list from 20 rows to all 24.
        b.rvVerification.scrollBy(0, 100_000)
        idleUntil { b.rvVerification.adapter!!.itemCount == 24 }
    }

    @Test
    fun searchByFileNumber() {
        val b = binding(logIn())
        idleUntil { b.rvVerification.adapter!!.itemCount == 20 }
        openSearch(b, R.id.btnFileNumber)
        tap(sheet().findViewById(R.id.btnApply))
        // Apply with an empty file number shows this message; the dialog is dismissed before the
        // search is opened again.
        waitForDialog("File number is required")
        ShadowDialog.getLatestDialog().dismiss()
        openSearch(b, R.id.btnFileNumber)
        sheet().findViewById<TextView>(R.id.etSearch).text = "CPVM000120"
        tap(sheet().findViewById(R.id.btnApply))
        // Three rows share this master number.
        assertEquals(List(3) { "CPVM000120" }, rows(b, 3))
        openSearch(b, R.id.btnFileNumber)
        click(R.id.tvReset)
        // Reset brings back the unfiltered first page of 20.
        idleUntil { b.rvVerification.adapter!!.itemCount == 20 }
    }

    @Test
    fun advanceFilterByProductTopUpPremiumBankingTypeAndDates() {
        val b = binding(logIn())
        idleUntil { b.rvVerification.adapter!!.itemCount == 20 }
        openSearch(b, R.id.btnAdvanceFilter)
        // Loan with Top Up yes leaves the two rows of CPVM000122.
        click(R.id.btnLoan); click(R.id.btnTopUpYes)
        tap(sheet().findViewById(R.id.btnApply))
        assertEquals(listOf("CPVM000122", "CPVM000122"), rows(b, 2))
        assertTrue(texts(b.rvVerification).contains("Top Up"))

        // The sheet keeps the filter; a verification type of the chosen product narrows it further.
        openSearch(b, R.id.btnAdvanceFilter)
        click(R.id.btnTopUpAll)
        val filter = sheet()
        pick(filter.findViewById(R.id.spVerificationType), "Applicant Residence Address Verification")
        tap(filter.findViewById(R.id.btnApply))
        assertEquals(listOf("CPVM000119"), rows(b, 1))

        openSearch(b, R.id.btnAdvanceFilter)
        click(R.id.btnDeposit); click(R.id.btnPremiumBankingYes)
        tap(sheet().findViewById(R.id.btnApply))
        assertEquals(listOf("CPVM000117"), rows(b, 1))

        // Dates: from after to is refused; up to three days ago keeps the older deposit tasks.
        openSearch(b, R.id.btnAdvanceFilter)
        click(R.id.btnPremiumBankingAll)
        val dates = sheet()
        pickDate(dates, R.id.etFromDate, 1)
        // From one day ago with To three days ago puts From after To.
        pickDate(dates, R.id.etToDate, 3)
        tap(dates.findViewById(R.id.btnApply))
        waitForDialog("From date must not be after To date")
        ShadowDialog.getLatestDialog().dismiss()
        // Moving From back to 30 days ago makes the range valid. The five rows are compared
        // sorted, so their order is not checked.
        pickDate(dates, R.id.etFromDate, 30)
        tap(dates.findViewById(R.id.btnApply))
        assertEquals(listOf("CPVM000114", "CPVM000116", "CPVM000116", "CPVM000118", "CPVM000118").sorted(), rows(b, 5).sorted())

        openSearch(b, R.id.btnAdvanceFilter)
        click(R.id.tvResetAll)
        // Reset all brings back the first page of 20.
        idleUntil { b.rvVerification.adapter!!.itemCount == 20 }
    }

    @Test
    fun profileSheetShowsTheStoredProfile() {
        val b = binding(logIn())
        b.ivProfile.performClick()
        val shown = texts(sheet().window!!.decorView)
        // Each stored profile value must appear somewhere in the sheet's text.
        for (v in listOf("Rahim Uddin", "10001", "Branch", "01711000001", "Kamal Hossain", "10090")) {
            assertTrue(v, shown.contains(v))
        }
    }

    @Test
    fun mapEntryOpensTheTaskAddressInAMapsApp() {
        val home = logIn()
        val b = binding(home)
        idleUntil { b.rvVerification.findViewHolderForAdapterPosition(0) != null }
        b.rvVerification.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivOptions).performClick()
        val menu = shadowOf(app).latestPopupWindow.contentView.let { listIn(it) }!!
        val titles = (0 until menu.adapter.count).map { menu.adapter.getItem(it).toString() }
        assertEquals(listOf("Verify", "Life cycle", "Map"), titles) // Forward is for CVU only
        // The Map entry is clicked by its position in titles.
        menu.performItemClick(null, titles.indexOf("Map"), 0)
        val intent = shadowOf(home).nextStartedActivity
        // Map starts a view intent whose geo URI ends in a query of the row's address.
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("geo", intent.data!!.scheme)
        assertTrue(intent.data!!.schemeSpecificPart.endsWith("q=Sena Kalyan Bhaban, 195 Motijheel C/A"))
    }

    @Test
    fun logOutReturnsToLoginAndEndsTheSession() {
        val home = logIn()
        binding(home).ivLogout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val login = waitForNext(home, LoginActivity::class.java)
        assertTrue(home.isFinishing)
        // A store built on the app context reads what log-out left behind: empty token and refresh
        // token, and is_logged_in false.
        val store = PreferenceDataStoreImplementation(app)
        runBlocking {
            assertEquals("", store.getString("token")) // a missing key reads as ""
            assertEquals("", store.getString("refresh_token"))
            assertEquals(false, store.getBoolean("is_logged_in"))
        }
        assertTrue(login.window.decorView.findViewById<View>(R.id.btnLogin).isShown)
    }

    @Test
    fun deviceLocationIsStoredForTheRequestsThatSendIt() {
        // The permission is granted before login so home can receive the simulated fix, which is
        // then written to the default shared preferences as strings.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val home = logIn()
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 23.7806; longitude = 90.4193; time = System.currentTimeMillis() }
        shadowOf(home.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        // Waits for the latitude; the longitude is checked once it is there.
        idleUntil { PreferenceManager.getDefaultSharedPreferences(app).getString("latitude", null) == "23.7806" }
        assertEquals("90.4193", PreferenceManager.getDefaultSharedPreferences(app).getString("longitude", null))
    }

    /** The login screen asks for the notification permission; its update check finds no store and starts nothing. */
    @Test
    fun loginScreenAsksForNotificationsAndItsUpdateCheckOffersNoUpdate() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        assertEquals(
            listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(login.get()).lastRequestedPermission.requestedPermissions.toList()
        )
        // Moves the main looper five seconds ahead so delayed start-up work, such as the update
        // check, gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val started = generateSequence { shadowOf(login.get()).nextStartedActivity }.toList()
        // The only starts allowed are permission requests, so no update screen was launched.
        assertTrue(started.all { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" })
        login.pause().stop().destroy() // onStop stops the updater
    }

}
