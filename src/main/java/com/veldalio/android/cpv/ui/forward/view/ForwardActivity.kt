/*
 * Forwards one assigned CPV item to another user identified by a PIN. The item arrives in the
 * launching intent, a reason is picked from a dropdown, and the PIN is checked with the server
 * before the forward request is sent. Two fields carry state between the parts: isPsoValid, which
 * is set by the lookup observer and reset by every edit of the PIN, and cpvForwardReason, which is
 * set by the dropdown. Both observers show and cancel one shared loader dialog, and a successful
 * forward opens the home screen and finishes this one.
 */
package com.veldalio.android.cpv.ui.forward.view

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.depositor.ForwardCpvToUserDTO
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.data.model.lov.Lov
import com.veldalio.android.cpv.databinding.ActivityForwardBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.forward.viewmodel.ForwardViewModel
import com.veldalio.android.cpv.ui.home.view.HomeActivity
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.showToast
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * With the explicit base-class form of this annotation, Hilt generates Hilt_ForwardActivity on top
 * of AppCompatActivity, which is why the class extends the generated name.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ForwardActivity : Hilt_ForwardActivity() {

    private val viewModel: ForwardViewModel by viewModels()
    /**
     * Filled once by getData; it supplies trackingNumber to the forward request and
     * masterTrackingNumber to the toolbar title.
     */
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    // 0 = PSO not yet validated or not found, 1 = PSO validated
    private var isPsoValid: Int? = 0
    private lateinit var binding: ActivityForwardBinding
    private lateinit var simpleArcDialog: SimpleArcDialog
    /**
     * Holds the value, not the key, of the chosen reason; it stays null until a choice is made,
     * and forwarding is refused while it is null or empty.
     */
    private var cpvForwardReason: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForwardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // One loader with an empty message serves both network calls; each observer shows it on
        // LOADING and cancels it on SUCCESS or ERROR.
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")

        // getData must run before setToolbar, because the title reads the item that getData loads.
        getData()
        setToolbar()
        loadForwardReason()
        initObserver()
        clickListener()
    }

    private fun loadForwardReason() {

        val reasonList = Utilities.getCpvForwardReason(this)

        val adapter = ArrayAdapter<Lov>(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            reasonList
        )
        binding.spForwardReason.setAdapter(adapter)

        // A reason is stored only when the tapped item and its key are both non-null, so tapping
        // an entry with a null key leaves any earlier choice in place.
        binding.spForwardReason.setOnItemClickListener { parent, view, position, id ->
            if (adapter.getItem(position) != null) {
                if (adapter.getItem(position)?.key != null) {
                    cpvForwardReason = adapter.getItem(position)?.value
                }

            }
        }


    }

    private fun clickListener() {

        // Any edit of the PIN drops the validated state, so a PIN checked earlier cannot be
        // forwarded after it changes until it is looked up again.
        binding.etAssignPin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                isPsoValid = 0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The emptiness test runs before trimming, so input made only of spaces passes it and is
        // sent to the lookup as an empty string.
        binding.btnSearch.clickWithDebounce {

            if (Network.checkConnectivity(this@ForwardActivity)) {
                if (binding.etAssignPin.text.toString().isEmpty()) {
                    binding.tilAssignPin.error = getString(R.string.assign_pin_required)
                    binding.etAssignPin.requestFocus()
                } else {
                    viewModel.getPsoByPin(binding.etAssignPin.text.toString().trim())
                }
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

        binding.btnForward.clickWithDebounce {

            // isPsoValid is only ever set to 0 or 1 in this class. With 0, the else branch runs a
            // lookup instead of forwarding. With 1, the reason and connectivity are checked before
            // sending. Null or any other value shows the invalid toast.
            if (isPsoValid == null || isPsoValid != 0) {
                if (isPsoValid == null || isPsoValid != 1) {
                    showToast(this, getString(R.string.invalid_pso))
                } else {
                    if (cpvForwardReason.isNullOrEmpty()) {
                        showToast(this, getString(R.string.forward_reason_is_required))
                    } else {
                        if (Network.checkConnectivity(this)) {
                            // The tracking number comes from the intent item and is null if that
                            // item is null; remarks carry the chosen reason's value.
                            val forwardCPV = ForwardCpvToUserDTO().apply {
                                pin = binding.etAssignPin.text.toString().trim()
                                trackingNumber = assignedCpvListByUserItem?.trackingNumber
                                remarks = cpvForwardReason
                            }
                            viewModel.forwardCpvToUserDTO(forwardCPV)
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
                }
            } else {

                // With an unchecked PIN, the first tap on Forward only starts validation, and a
                // second tap after a successful lookup does the forwarding.
                if (binding.etAssignPin.text.toString().isEmpty()) {
                    binding.etAssignPin.requestFocus()
                    showToast(this, getString(R.string.assign_pin_required))
                } else {
                    viewModel.getPsoByPin(binding.etAssignPin.text.toString().trim())
                }


            }
        }
    }

    private fun getData() {
        // The launching intent must carry a serialized item under this key; with no extra, the
        // non-null cast throws and onCreate fails.
        assignedCpvListByUserItem =
            intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem
    }

    private fun setToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        val ivBack = toolbar.findViewById<ImageView>(R.id.ivBack)
        val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
        // Builds a title such as "Forward: " followed by the master tracking number; a null value
        // is concatenated as the text "null".
        tvTitle.text = getString(R.string.forward) + ": " +
                assignedCpvListByUserItem?.masterTrackingNumber

        // The custom back icon behaves like the system back action.
        ivBack.setOnClickListener { onBackPressed() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Handles the action bar's home/up button the same way as back; other items go to the
            // default handling.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initObserver() {

        // The PIN lookup result drives isPsoValid, which the Forward button reads.
        viewModel.psoByPin.observe(this) { response ->
            when (response.status) {

                APIStatus.LOADING -> simpleArcDialog.show()

                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    if (response.data?.isSuccess == true) {

                        // Marks the PIN valid, shows a tick at the end of the field and puts the
                        // employee name into the hint, for example "Name (X)" when empName is X.
                        isPsoValid = 1
                        binding.etAssignPin.error = null
                        binding.etAssignPin.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_tick, 0
                        )
                        binding.tilAssignPin.hint =
                            "Name (" + response.data?.data?.empName + ")"
                    } else {
                        // A response whose isSuccess is false or null counts as not found: the
                        // tick and name hint are removed and focus returns to the PIN field.
                        isPsoValid = 0
                        binding.etAssignPin.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, 0, 0
                        )
                        binding.tilAssignPin.hint = getString(R.string.assign_pin)
                        binding.etAssignPin.error = getString(R.string.pso_not_found)
                        binding.etAssignPin.requestFocus()

                        showToast(this, getString(R.string.invalid_pso))
                    }
                }

                // A failed request resets the field the same way as a not-found answer but reports
                // the error message from the response.
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    binding.etAssignPin.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, 0, 0
                    )
                    binding.tilAssignPin.hint = getString(R.string.assign_pin)
                    binding.etAssignPin.error = getString(R.string.pso_not_found)
                    binding.etAssignPin.requestFocus()

                    isPsoValid = 0

                    showError(this, response.errorMsg)
                }

                else -> {}
            }
        }

        viewModel.forwardCpvToUser.observe(this) { response ->
            when (response.status) {

                APIStatus.LOADING -> simpleArcDialog.show()

                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // Only an explicit true leads home; false and null both show a warning dialog
                    // with the server's errorMessage.
                    when (response.data?.isSuccess) {
                        true -> {
                            redirectToHomeScreen()
                        }

                        false -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                response.data?.errorMessage
                            ) {
                                it.dismiss()
                            }
                        }

                        else -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                response.data?.errorMessage
                            ) {
                                it.dismiss()
                            }
                        }
                    }
                }

                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(this, response.errorMsg)
                }

                else -> {}
            }
        }
    }

    // Clearing all data from Shared Preferences
    private fun clearData() {
        // Clears every key in the default shared preferences; any exception is only printed, so a
        // failure here does not stop the caller.
        try {
            val settings = PreferenceManager.getDefaultSharedPreferences(this)
            settings.edit().clear().apply()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun redirectToLoginScreen() {
        // Calling finish removes this screen, so Back from the login screen does not return here.
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun redirectToHomeScreen() {
        // Finishing after starting home keeps an already forwarded item from being reachable again
        // through Back.
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

}
