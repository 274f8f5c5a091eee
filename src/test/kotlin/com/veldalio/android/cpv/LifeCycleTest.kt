/*
 * Checks the life-cycle screen opened from a home row's menu, and its empty state. Its companion
 * holds helpers that ForwardTest also imports. contentOf gives an activity's layout root for
 * binding, and the AppTest extensions row and rowMenu find a home row by master number and
 * optional title, then pick a menu entry by its title. rowMenu needs row to find the row, and
 * popupList to find the popup's ListView among the window manager's views.
 */
package com.veldalio.android.cpv

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.veldalio.android.cpv.databinding.ActivityLifeCycleListBinding
import com.veldalio.android.cpv.databinding.ItemLifeCycleBinding
import com.veldalio.android.cpv.databinding.ItemVerificationBinding
import com.veldalio.android.cpv.ui.home.view.HomeActivity
import com.veldalio.android.cpv.ui.lifecycle.view.LifeCycleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

class LifeCycleTest : AppTest() {

    @Test
    fun lifeCycleOnARowShowsThatTasksSteps() {
        val home = logIn("20001", "Cvu@9001")
        rowMenu(home, "CPVM000127", "Guarantor Present Address Verification", "Life cycle")
        val screen = waitForNext(home, LifeCycleActivity::class.java)
        val b = ActivityLifeCycleListBinding.bind(contentOf(screen))
        // Waits for the three steps of this task.
        idleUntil { b.rvResults.adapter?.itemCount == 3 }
        // Each row is read as it is scrolled into view: the screen holds two.
        val rows = (0 until 3).map { i ->
            b.rvResults.scrollToPosition(i)
            // A short idle after each scroll lets the RecyclerView bind the newly visible holder
            // before it is looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val r = ItemLifeCycleBinding.bind(b.rvResults.findViewHolderForAdapterPosition(i)!!.itemView)
            // Each row reads as step / name / status, with "-" for a hidden view, plus " / tick"
            // when the status image shows ic_tick. So a done step with no status text ends in "/ -
            // / tick".
            listOf(r.tvStepName, r.tvName, r.tvStatus).joinToString(" / ") { if (it.visibility == View.VISIBLE) it.text else "-" } +
                (if (r.ivStatus.visibility == View.VISIBLE && shadowOf(r.ivStatus.drawable).createdFromResId == R.drawable.ic_tick) " / tick" else "")
        }
        assertEquals("Life cycle: CPVM000127", b.tvTitle.text.toString())
        assertEquals("Guarantor Present Address Verification", b.tvVerificationType.text.toString())
        // Initiate names the creator, Assign the assignee, ReAssign its remarks; completed steps
        // show the tick, the open one says so in words.
        assertEquals(listOf(
            "Request Initiated / Sajid Karim(30001) / - / tick",
            "Assigned for Verification / Rahim Uddin(10001) / - / tick",
            "Re-assigned / Needs CVU field visit / In Progress"), rows)
        // With steps loaded, the no-data view stays gone.
        assertEquals(View.GONE, b.layoutNoDataFound.root.visibility)
    }

    @Test
    fun aTrackingNumberWithNoStepsShowsTheNoDataView() {
        val home = logIn()
        rowMenu(home, "CPVM000115", null, "Life cycle")
        // No task's row lacks steps, so the row's own intent is sent with a number nothing was recorded under.
        val intent = shadowOf(home).nextStartedActivity.putExtra("tracking_number", "CPVT999999")
        // The activity is built straight from that intent, so home plays no part in what it shows.
        val screen = Robolectric.buildActivity(LifeCycleActivity::class.java, intent).setup().get()
        val b = ActivityLifeCycleListBinding.bind(contentOf(screen))
        idleUntil { b.layoutNoDataFound.root.visibility == View.VISIBLE }
        assertEquals(0, b.rvResults.adapter!!.itemCount)
        // With no steps, the day count reads "0 Days".
        assertEquals("0 Days", b.tvNoOfDays.text.toString())
    }

    companion object {
        /**
         * First child of the content frame, the root of the activity's inflated layout.
         */
        fun contentOf(activity: android.app.Activity): View =
            activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

        /** The home list's row for [master] (and [title] when given), scrolled into view; null when the list has none. */
        fun AppTest.row(home: HomeActivity, master: String, title: String? = null): ItemVerificationBinding? {
            val rv = home.findViewById<RecyclerView>(R.id.rvVerification)
            // Waits until the list holds at least one row.
            idleUntil { (rv.adapter?.itemCount ?: 0) > 0 }
            // Scans positions in order, scrolling and idling before binding each one. It returns
            // the first row whose tracking number equals master, and whose title equals title when
            // one is given, or null after the last row.
            for (i in 0 until rv.adapter!!.itemCount) {
                rv.scrollToPosition(i)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                val b = ItemVerificationBinding.bind(rv.findViewHolderForAdapterPosition(i)!!.itemView)
                if (b.tvTrackingNumber.text.toString() == master && (title == null || b.tvTitle.text.toString() == title)) return b
            }
            return null
        }

        /** Opens the row's option menu and picks the entry titled [entry], as a user does. */
        fun AppTest.rowMenu(home: HomeActivity, master: String, title: String?, entry: String) {
            // A missing row fails the test here instead of returning.
            val row = row(home, master, title) ?: throw AssertionError("no row for $master")
            row.ivOptions.performClick()
            var list: ListView? = null
            // Polls until popupList finds the popup's list; the captured var is set inside the
            // lambda.
            idleUntil { list = popupList(home); list != null }
            val i = (0 until list!!.adapter.count).first { list!!.adapter.getItem(it).toString() == entry }
            // i is used both as adapter position and as child index, which matches while the popup
            // shows its entries from position 0.
            list!!.performItemClick(list!!.getChildAt(i), i, list!!.adapter.getItemId(i))
            shadowOf(Looper.getMainLooper()).idle()
        }

        private fun popupList(home: HomeActivity): ListView? =
            Shadow.extract<ShadowWindowManagerImpl>(home.windowManager).views.reversed().firstNotNullOfOrNull { listIn(it) }
    }
}
