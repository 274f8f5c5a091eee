/*
 * Shows the life cycle of one tracked application as a list. The tracking numbers and verification
 * type come from the launching intent, and the tracking number is used to ask the view model for
 * the process details. The observed result drives the whole screen: a loader while loading, then
 * the list, a day total and a no-data layout, or a warning or error dialog. onCreate inflates the
 * binding before getData writes to it, and calls getData before setToolbar because the title uses
 * masterTrackingNumber.
 */
package com.veldalio.android.cpv.ui.lifecycle.view

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.lifecycle.ApplicationProcessDetailsItem
import com.veldalio.android.cpv.databinding.ActivityLifeCycleListBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.lifecycle.adapter.LifeCycleAdapter
import com.veldalio.android.cpv.ui.lifecycle.viewmodel.LifeCycleViewModel
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class LifeCycleActivity : Hilt_LifeCycleActivity() {

    private lateinit var binding: ActivityLifeCycleListBinding
    private val viewModel: LifeCycleViewModel by viewModels()
    /**
     * These three fields stay null when the launching intent lacks the matching extra.
     */
    private var masterTrackingNumber: String? = null
    private var trackingNumber: String? = null
    private var verificationType: String? = null
    /**
     * Created once in onCreate and reused for every request: shown on LOADING and cancelled on
     * SUCCESS and ERROR.
     */
    private lateinit var simpleArcDialog: SimpleArcDialog

    private val lifeCycleList = ArrayList<ApplicationProcessDetailsItem>()
    /**
     * The adapter holds this same list instance, so the observer changes the list in place and
     * then notifies the adapter, rather than replacing the list.
     */
    private val lifeCycleAdapter by lazy {
        LifeCycleAdapter(lifeCycleList) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLifeCycleListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        simpleArcDialog = ArcLoader(this).simpleArcLoader("")

        getData()

        setToolbar()

        initObserver()
    }

    private fun getData() {
        intent.also {
            masterTrackingNumber = it.getStringExtra("master_tracking_number")
            trackingNumber = it.getStringExtra("tracking_number")
            verificationType = it.getStringExtra("verification_type")

            binding.tvVerificationType.text = verificationType

            // Runs before initObserver, so the request may already be under way when observation
            // begins.
            loadApplicationProcess(trackingNumber)
        }
    }

    private fun setToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        val ivBack = toolbar.findViewById<ImageView>(R.id.ivBack)
        val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
        // With no master_tracking_number extra, the title ends in "null".
        tvTitle.text = this.getString(R.string.life_cycle) + ": $masterTrackingNumber"

        ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * With a null trackingNumber no request is made and no loader appears, but the list is still
     * shown and the adapter attached, so it stays empty.
     */
    private fun loadApplicationProcess(trackingNumber: String?) {
        binding.rvResults.apply {
            visible()
            layoutManager = LinearLayoutManager(this@LifeCycleActivity)

            trackingNumber?.let {
                if (Network.checkConnectivity(this@LifeCycleActivity)) {
                    viewModel.getApplicationProcess(it)
                } else {
                    showFailedDialog(
                        getString(R.string.failure_exclamatory),
                        getString(R.string.the_internet_connection_appears_to_be_offline),
                        getString(R.string.ok_capital)
                    ) {
                        it.dismiss()
                    }
                }
            }

            adapter = lifeCycleAdapter
        }
    }

    private fun initObserver() {
        viewModel.applicationProcess.observe(this, Observer {
            when (it.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()

                    // isSuccess is nullable, so the null branch covers both a missing body and a
                    // missing flag.
                    when (it.data?.isSuccess) {
                        true -> {
                            // Cleared first so a repeated successful result replaces the rows
                            // instead of appending duplicates.
                            lifeCycleList.clear()

                            // For example, totalWorkTimeDays 5 gives "5 Days", while null leaves
                            // the text blank.
                            binding.tvNoOfDays.text =
                                it.data!!.data?.totalWorkTimeDays?.let { days -> "$days Days" } ?: ""
                            // Missing details add nothing, which leaves the list empty and shows
                            // the no-data layout below.
                            lifeCycleList.addAll(it.data!!.data?.details ?: arrayListOf())
                            lifeCycleAdapter.notifyDataSetChanged()

                            if (lifeCycleList.isEmpty()) {
                                binding.layoutNoDataFound.root.visible()
                            } else {
                                binding.layoutNoDataFound.root.gone()
                            }
                        }
                        false -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                it.data!!.errorMessage,
                            ) {
                                it.dismiss()
                            }
                        }
                        else -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                it.data?.errorMessage,
                            ) {
                                it.dismiss()
                            }
                        }
                    }
                }

                // Only the loader is hidden here; the list keeps whatever rows it had before.
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(it.errorMsg)
                }

                else -> {
                }
            }
        })
    }

    private fun clearData() {
        try {
            // Clears every entry in the default shared preferences, not just one key; failures are
            // only printed.
            PreferenceManager.getDefaultSharedPreferences(this).edit().clear().apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun redirectToLoginScreen() {
        startActivity(Intent(this, LoginActivity::class.java))
        // Finishing this activity removes it from the back stack, so Back from the login screen
        // does not return here.
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The action bar home button behaves the same as the toolbar's back image.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
