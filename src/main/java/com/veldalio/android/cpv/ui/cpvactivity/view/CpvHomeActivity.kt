/*
 * Shows a screen of tabs over a ViewPager2, where the tabs offered depend on the signed-in user's
 * role. onCreate inflates the layout, sets up the toolbar, picks a title list from the profile
 * role, and then calls initView. initView hands that same list to both the pager adapter and the
 * tab mediator, so page count and tab labels stay in step. The list must be chosen before initView
 * runs.
 */
package com.veldalio.android.cpv.ui.cpvactivity.view

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.databinding.ActivityCpvActivityHomeBinding
import com.veldalio.android.cpv.ui.cpvactivity.adapter.CpvActivityViewPagerAdapter
import com.veldalio.android.cpv.utils.UserRole
import com.veldalio.android.cpv.utils.Utilities
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class CpvHomeActivity : Hilt_CpvHomeActivity() {
    private lateinit var binding: ActivityCpvActivityHomeBinding
    /**
     * Holds the tab titles that both the adapter and the mediator read, and is replaced in
     * onCreate by the list for the current role.
     */
    private var cpvActivityForBranch: MutableList<String> = mutableListOf("Self","CVU", "Verification")
    private val cpvActivityForSales: MutableList<String> = mutableListOf("CVU", "Verification")
    private val cpvActivityForCVU: MutableList<String> = mutableListOf("Verification")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCpvActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        val role = Utilities.getProfileInfo(this).role
        // For example, SALES gives two tabs, CVU and Verification. Any role matching none of the
        // three branches keeps all three entries.
        if (role == UserRole.BRANCH.type) {
            cpvActivityForBranch = cpvActivityForBranch
        } else if (role == UserRole.SALES.type) {
            cpvActivityForBranch = cpvActivityForSales
        } else if (role == UserRole.CVU.type) {
            cpvActivityForBranch = cpvActivityForCVU
        }
        // Must come after the role choice, because the adapter and the mediator capture the list
        // at this point.
        initView()
    }

    private fun setToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val ivBack: ImageView = toolbar.findViewById(R.id.ivBack)
        val tvTitle: TextView = toolbar.findViewById(R.id.tvTitle)
        tvTitle.text = getString(R.string.cpv_activity)
        ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initView() {
        val viewPager = binding.viewPager
        val tabLayout = binding.tabLayout

        // With swiping turned off, pages change only when a tab is tapped.
        viewPager.isUserInputEnabled = false

        viewPager.adapter = CpvActivityViewPagerAdapter(
            cpvActivityForBranch,
            supportFragmentManager,
            lifecycle,
        )

        // Labels each tab with the list entry at the same index, so the list order is the page
        // order.
        TabLayoutMediator(
            tabLayout,
            viewPager,
        ) { tab, position ->
            tab.text = cpvActivityForBranch[position]
        }.attach()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
