package com.veldalio.android.cpv.ui.history.view

import android.content.Intent
import android.preference.PreferenceManager
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.history.TagRequestDTO
import com.veldalio.android.cpv.databinding.ActivityHistoryBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.home.view.HomeActivity
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHistoryBinding
    private lateinit var simpleArcDialog: SimpleArcDialog

    private var redirectFrom: String? = null
    private var masterTrackingNumber: String? = null
    private var trackingNumber: String? = null

    private var latitude: String? = null
    private var longitude: String? = null

    private val listHistory = mutableListOf<HistoryData>()

    fun showSubmitAlertDialog(data: HistoryData) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention_exclamatory))
        builder.setMessage(getString(R.string.do_you_want_to_tag_this_item))
        // Cancelling is off, so the dialog closes only through Yes or No. submitRequest runs only
        // on Yes.
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            submitRequest(data)
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
            dialog.cancel()
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun submitRequest(data: HistoryData) {
        // Connectivity is checked before the request is built. When offline, only the failure
        // dialog is shown.
        if (Network.checkConnectivity(this)) {
            val tagRequestDTO = TagRequestDTO()
            tagRequestDTO.trackingNumber = trackingNumber
            tagRequestDTO.previousVerifiedTrackingNumber = data.verificationTrackingNumber
            tagRequestDTO.latitude = latitude?.toDoubleOrNull()
            tagRequestDTO.longitude = longitude?.toDoubleOrNull()
            viewModel.doTagRequest(tagRequestDTO)
        } else {
            showFailedDialog(
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital),
                callback = { }
            )
        }
    }

    private fun getData() {
        // A missing extra leaves the matching field null.
        redirectFrom = intent.getStringExtra("redirect_from")
        masterTrackingNumber = intent.getStringExtra("master_tracking_number")
        trackingNumber = intent.getStringExtra("tracking_number")
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val ivBack = toolbar.findViewById<ImageView>(R.id.ivBack)
        val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
        // If master_tracking_number is absent, string concatenation puts the text "null" in the
        // title.
        tvTitle.text = getString(R.string.cpv_history) + " : " + masterTrackingNumber
        ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun loadHistory() {
        binding.rvHistory.visible()
        binding.rvHistory.layoutManager = LinearLayoutManager(this@HistoryActivity)
        // Without a tracking_number extra no request is made, and the list keeps whatever it
        // already held.
        trackingNumber?.let {
            if (Network.checkConnectivity(this@HistoryActivity)) {
                viewModel.getHistory(it)
            } else {
                showFailedDialog(
                    getString(R.string.failure_exclamatory),
                    getString(R.string.the_internet_connection_appears_to_be_offline),
                    getString(R.string.ok_capital),
                    callback = { }
                )
            }
        }
        // Results arrive through the history observer, which refills listHistory and notifies the
        // adapter.
        binding.rvHistory.adapter = adapterHistory
    }

    private fun clickListener() {
        binding.srl.setOnRefreshListener {
            loadHistory()
            // The pull-to-refresh spinner is stopped at once. Progress is shown by simpleArcDialog
            // while the history request is LOADING.
            binding.srl.isRefreshing = false
        }
    }

    private fun initObserver() {
        viewModel.history.observe(this, Observer { response ->
            when (response.status) {
                // LOADING shows the dialog. SUCCESS and ERROR both cancel it, so every finished
                // request dismisses it.
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    when (response.data?.isSuccess) {
                        true -> {
                            // Clearing first makes a refresh replace the list rather than append
                            // to it. If the response carries null data, the list stays empty and
                            // the no-data view is shown.
                            listHistory.clear()
                            response.data.data?.let {
                                listHistory.addAll(it)
                            }
                            adapterHistory.notifyDataSetChanged()
                            if (listHistory.isEmpty())
                                binding.llNoDataFound.visible()
                            else
                                binding.llNoDataFound.gone()
                        }
                        false -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                response.data.errorMessage,
                                callback = { }
                            )
                        }
                        // This branch covers both a missing response body and a missing isSuccess
                        // flag, so errorMessage is read null-safely.
                        null -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                response.data?.errorMessage,
                                callback = { }
                            )
                        }
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(response.errorMsg)
                }
            }
        })

        viewModel.tagRequest.observe(this, Observer { response ->
            when (response.status) {
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    when (response.data?.isSuccess) {
                        true -> {
                            showAlertDialog()
                        }
                        false -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                response.data.errorMessage
                                    ?: getString(R.string.something_went_wrong_exclamatory),
                                callback = { }
                            )
                        }
                        // Here errorMessage may be null, so the generic message is used instead.
                        null -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                response.data?.errorMessage
                                    ?: getString(R.string.something_went_wrong_exclamatory),
                                callback = { }
                            )
                        }
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(response.errorMsg)
                }
            }
        })
    }

    private fun showAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.success))
        builder.setMessage(getString(R.string.verification_tagging_is_successful))
        // With cancelling off and a single button, the only way out of this dialog is to go to the
        // dashboard.
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.go_to_dashboard)) { _, _ ->
            redirectToHomeScreen()
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }


    private fun clearData() {
        try {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            // This clears every entry in the default shared preferences. A failure is only
            // printed.
            sharedPreferences.edit().clear().apply()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun redirectToLoginScreen() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun redirectToHomeScreen() {
        // finish() removes this screen, so Back from the home screen does not return here.
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home action and ivBack both go through onBackPressed.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
