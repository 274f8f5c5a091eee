/*
 * Supplies ViewPager2 pages from a string list whose size alone sets both the page count and which
 * fragments appear; the strings themselves are never read.
 */
package com.veldalio.android.cpv.ui.cpvactivity.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veldalio.android.cpv.ui.cpvactivity.view.CvuFragment
import com.veldalio.android.cpv.ui.cpvactivity.view.SelfFragment
import com.veldalio.android.cpv.ui.cpvactivity.view.VerificationFragment

class CpvActivityViewPagerAdapter(val list: MutableList<String>, fragmentManager: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return list.size
    }

    // The fragment shown at a position depends on how many tabs are present
    override fun createFragment(position: Int): Fragment {
        // Only sizes 3 and 2 give distinct pages; any other size, including 1 or 4, yields a
        // VerificationFragment at every position.
        return when (list.size) {
            3 -> {
                when (position) {
                    0 -> SelfFragment()
                    1 -> CvuFragment()
                    else -> VerificationFragment()
                }
            }
            // With two tabs the first page is CvuFragment and the second VerificationFragment, so
            // SelfFragment is left out.
            2 -> {
                when (position) {
                    0 -> CvuFragment()
                    else -> VerificationFragment()
                }
            }
            else -> VerificationFragment()
        }
    }
}
