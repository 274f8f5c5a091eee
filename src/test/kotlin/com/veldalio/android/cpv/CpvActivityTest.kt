package com.veldalio.android.cpv

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.databinding.ActivityCpvActivityHomeBinding
import com.veldalio.android.cpv.databinding.ActivityEtbBinding
import com.veldalio.android.cpv.databinding.ActivityHomeBinding
import com.veldalio.android.cpv.databinding.ActivityNtbBinding
import com.veldalio.android.cpv.databinding.ItemCpvRequestBinding
import com.veldalio.android.cpv.ui.cpvactivity.view.CpvHomeActivity
import com.veldalio.android.cpv.ui.cpvactivity.view.CvuFragment
import com.veldalio.android.cpv.ui.cpvactivity.view.SelfFragment
import com.veldalio.android.cpv.ui.cpvactivity.view.VerificationFragment
import com.veldalio.android.cpv.ui.deposit.etb.view.EtbActivity
import com.veldalio.android.cpv.ui.deposit.ntb.view.NtbActivity
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.ui.home.view.HomeActivity
import com.veldalio.android.cpv.ui.lifecycle.view.LifeCycleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** CPV Activity: the tabs by role, the requests I created, edit, documents, row menu, my verifications. */
class CpvActivityTest : AppTest() {

    /** Home's CPV Activity button → the tabbed screen. */
    private fun cpvActivity(home: HomeActivity = logIn()): CpvHomeActivity {
        tap(ActivityHomeBinding.bind(home.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).fabCpvActivity)
        return waitForNext(home, CpvHomeActivity::class.java)
    }

    private fun tabs(a: CpvHomeActivity): ActivityCpvActivityHomeBinding =
        ActivityCpvActivityHomeBinding.bind(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    /** The list of the tab at [position], once its first page is in. */
    private fun list(a: CpvHomeActivity, position: Int, id: Int): RecyclerView {
        tabs(a).tabLayout.getTabAt(position)!!.select()
        var rv: RecyclerView? = null
        idleUntil { rv = a.supportFragmentManager.findFragmentByTag("f$position")?.view?.findViewById(id); (rv?.adapter?.itemCount ?: 0) > 0 }
        return rv!!
    }

    private fun row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        idleUntil { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun masters(rv: RecyclerView): List<String> =
        (0 until rv.adapter!!.itemCount).map { row(rv, it).findViewById<TextView>(R.id.tvTrackingNumber).text.toString() }

    /** Scrolls [rv] down in small steps, as a user does, until its end shows [rows] rows; each end reached before must load more. */
    private fun scrollThrough(rv: RecyclerView, rows: Int) {
        while (true) {
            val before = rv.adapter!!.itemCount
            while (rv.canScrollVertically(1)) { rv.scrollBy(0, 20); idleUntil { true } }
            if (before >= rows) return assertEquals(rows, before)
            idleUntil { rv.adapter!!.itemCount > before }
        }
    }

    private fun sheet() = ShadowDialog.getLatestDialog()

    /** Opens the filter sheet of [rv]'s tab, types [search], picks a from-date [daysAgo] back (if any) and applies. */
    private fun filter(rv: RecyclerView, search: String, daysAgo: Int? = null) {
        (rv.parent.parent as View).findViewById<View>(R.id.fabFilter).performClick()
        val filterSheet = sheet()
        filterSheet.findViewById<TextView>(R.id.etSearch).text = search
        if (daysAgo != null) {
            filterSheet.findViewById<View>(R.id.etFromDate).performClick()
            val c = Calendar.getInstance().apply { add(Calendar.DATE, -daysAgo) }
            (sheet() as DatePickerDialog).apply {
                updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
        }
        tap(filterSheet.findViewById(R.id.btnApply))
    }

    /** Picks [entry] in the popup menu that the row's options icon opened. */
    private fun rowMenu(row: View, entry: String) {
        row.findViewById<View>(R.id.ivOptions).performClick()
        val menu = listIn(shadowOf(app).latestPopupWindow.contentView)!!
        val i = (0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == entry }
        menu.performItemClick(null, i, 0)
    }

    @Test
    fun tabsFollowTheRole() {
        for ((user, password, expected) in listOf(
            Triple("10001", "Branch@101", listOf("Self" to SelfFragment::class.java, "CVU" to CvuFragment::class.java, "Verification" to VerificationFragment::class.java)),
            Triple("30001", "Sales@301", listOf("CVU" to CvuFragment::class.java, "Verification" to VerificationFragment::class.java)),
            Triple("20001", "Cvu@9001", listOf("Verification" to VerificationFragment::class.java)),
        )) {
            val a = cpvActivity(logIn(user, password))
            val b = tabs(a)
            assertEquals(expected.map { it.first }, (0 until b.tabLayout.tabCount).map { b.tabLayout.getTabAt(it)!!.text.toString() })
            expected.forEachIndexed { i, (_, type) ->
                b.tabLayout.getTabAt(i)!!.select()
                idleUntil { type.isInstance(a.supportFragmentManager.findFragmentByTag("f$i")) }
            }
        }
    }

    // A tall screen: Robolectric draws every text line 41 px high, and the next page is asked for only
    // when the second-to-last row is entirely in view.
    @Test
    @Config(qualifiers = "h900dp")
    fun selfTabListsMyRequestsPagedAndFiltersByTextAndDates() {
        val a = cpvActivity()
        val rv = list(a, 0, R.id.rvCpvActivityForSelf)
        // 10001 created 13 Self requests with 21 tasks: newest first, 20 a page.
        assertEquals(20, rv.adapter!!.itemCount)
        assertEquals("CPVM000115", ItemCpvRequestBinding.bind(row(rv, 0)).tvTrackingNumber.text.toString())
        // The next page comes when the second-to-last row is fully in view while scrolling down (at the end, past the last page).
        scrollThrough(rv, 21)
        assertEquals("CPVM000111", masters(rv).last())

        filter(rv, "Lipi")
        idleUntil { rv.adapter!!.itemCount == 4 }
        assertEquals(listOf("CPVM000116", "CPVM000116", "CPVM000111", "CPVM000111"), masters(rv))
        filter(rv, "Lipi", daysAgo = 10)
        idleUntil { rv.adapter!!.itemCount == 2 }
        assertEquals(listOf("CPVM000116", "CPVM000116"), masters(rv))

        (rv.parent.parent as View).findViewById<View>(R.id.fabFilter).performClick()
        sheet().findViewById<View>(R.id.tvResetAll).performClick()
        idleUntil { rv.adapter!!.itemCount == 20 }
        // Paging starts again from the first page.
        scrollThrough(rv, 21)
        // The requests sent to CVU are in the CVU tab.
        assertEquals(listOf("CPVM000125"), masters(list(a, 1, R.id.rvCpvActivityListForCvu)))
    }

    @Test
    fun editOpensTheFormOfTheRowsCustomerInEditMode() {
        val a = cpvActivity()
        val rv = list(a, 0, R.id.rvCpvActivityForSelf)
        // Verified requests (row 8: CPVM000104) can't be edited.
        assertEquals(View.GONE, ItemCpvRequestBinding.bind(row(rv, 8)).tvEdit.visibility)
        // Row 0 is NTB CPVM000115; rows 3 and 4 are ETB CPVM000112.
        tap(ItemCpvRequestBinding.bind(row(rv, 0)).tvEdit)
        val ntb = waitForNext(a, NtbActivity::class.java)
        assertEquals("EDIT", ntb.intent.getStringExtra("source"))
        assertEquals("CPVM000115", (ntb.intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem).masterTrackingNumber)
        assertEquals("Nadia Rahman", ActivityNtbBinding.bind(ntb.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).etAccountName.text.toString())

        tap(ItemCpvRequestBinding.bind(row(rv, 3)).tvEdit)
        val etb = waitForNext(a, EtbActivity::class.java)
        assertEquals("CPVM000112", (etb.intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem).masterTrackingNumber)
        assertEquals("Abdul Karim", ActivityEtbBinding.bind(etb.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).etAccountName.text.toString())
    }

    @Test
    fun documentIconOfARequestWithoutDepositDocumentsOpensTheUploadScreen() {
        val a = cpvActivity()
        val rv = list(a, 0, R.id.rvCpvActivityForSelf)
        // CPVM000113 (row 1) has its documents: the icon does nothing.
        ItemCpvRequestBinding.bind(row(rv, 1)).ivDocument.performClick()
        ItemCpvRequestBinding.bind(row(rv, 0)).ivDocument.performClick()
        (sheet() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val upload = waitForNext(a, DocumentUploadActivity::class.java)
        assertEquals("CPVM000115", upload.intent.getStringExtra("tracking_number"))
        assertEquals("Deposit", upload.intent.getStringExtra("product_type"))
    }

    @Test
    fun rowMenuOpensTheLifeCycleAndTheMap() {
        val a = cpvActivity()
        val rv = list(a, 0, R.id.rvCpvActivityForSelf)
        rowMenu(row(rv, 0), "Life cycle")
        val intent: Intent = shadowOf(a).nextStartedActivity
        assertEquals(LifeCycleActivity::class.java.name, intent.component!!.className)
        assertEquals("CPVM000115", intent.getStringExtra("master_tracking_number"))
        assertTrue(intent.getStringExtra("tracking_number")!!.startsWith("CPVT"))
        rowMenu(row(rv, 0), "Map")
        val map = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertEquals("geo", map.data!!.scheme)
        assertTrue(map.data!!.schemeSpecificPart.endsWith("q=Sena Kalyan Bhaban, 195 Motijheel C/A"))
    }

    @Test
    fun verificationTabListsMyVerificationsFiltersAndShowsOnesDetails() {
        val a = cpvActivity()
        val rv = list(a, 2, R.id.rvVerification)
        // 10001 performed 14 verifications; the newest is the chamber of CPVM000105.
        idleUntil { rv.adapter!!.itemCount == 14 }
        assertEquals("CPVM000105", masters(rv).first())
        rowMenu(row(rv, 0), "Details")
        val shown = texts(sheet().window!!.decorView)
        for (v in listOf("Applicant Chamber Address Verification", "Overall Status: Done", "Chamber assistant", "Evening", "Rahim Uddin(10001)")) {
            assertTrue("$v in $shown", shown.contains(v))
        }
        sheet().dismiss()
        filter(rv, "Lipi")
        idleUntil { rv.adapter!!.itemCount == 2 }
        assertEquals(listOf("CPVM000111", "CPVM000111"), masters(rv))
        rowMenu(row(rv, 0), "Life cycle")
        assertEquals("CPVM000111", shadowOf(a).nextStartedActivity.getStringExtra("master_tracking_number"))
    }

    @Test
    fun verificationTabPagesAgainAfterTheFilterIsApplied() {
        val home = logIn()
        // Ten more verifications, of 10001's open deposit tasks, make 24: two pages.
        val sections = mapOf("DepositorResidentAddressVerification" to "depositResidentialAddressVerification",
            "DepositorOrganizationAddressVerification" to "depositOrgAddressVerification")
        for (task in api("api/CustomerCPVInformation/GetAssignedCpvListByUser?PageSize=30")["items"].asJsonArray.map { it.asJsonObject }) {
            val section = sections[task["verificationType"].asString] ?: continue
            api("api/CustomerCpvVarification/PostVarificationRequest",
                """{"trackingNumber":"${task["trackingNumber"].asString}","$section":{"addressStatus":"Successful"}}""")
        }
        val rv = list(cpvActivity(home), 2, R.id.rvVerification)
        scrollThrough(rv, 24)
        // A search that matches them all starts again at page 1, and scrolling loads page 2 again.
        filter(rv, "")
        idleUntil { rv.adapter!!.itemCount == 20 }
        scrollThrough(rv, 24)
    }
}
