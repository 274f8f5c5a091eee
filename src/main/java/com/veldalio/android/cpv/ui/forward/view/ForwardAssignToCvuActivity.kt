/*
 * Lets the user forward an assigned CPV, identified by the item passed in the launching intent,
 * either to a CVU or to a person looked up by PIN, with a reason picked from a dropdown. onCreate
 * reads the intent item, then sets up the toolbar, reason list, observers and listeners in that
 * order. Two flags drive the forward button: isAssignToCvu follows the checkbox, and isPsoValid
 * becomes 1 only after a successful PIN lookup and drops back to 0 on an edit, a failure or a
 * hide. Both the lookup and the forward go through ForwardViewModel, and this screen observes
 * their LiveData results to show a loader, mark the PIN, report errors or return home.
 */
package com.veldalio.android.cpv.ui.forward.view

import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.preference.PreferenceManager
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.depositor.ForwardCpvToUserDTO
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.databinding.ActivityAssignToCvuForwardBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.forward.viewmodel.ForwardViewModel
import com.veldalio.android.cpv.ui.home.view.HomeActivity
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.showToast
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ForwardAssignToCvuActivity : Hilt_ForwardAssignToCvuActivity() {
    private val viewModel: ForwardViewModel by viewModels()
    private lateinit var binding: ActivityAssignToCvuForwardBinding
    private lateinit var simpleArcDialog: SimpleArcDialog
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    /**
     * Starts true, so the CVU path is taken until the checkbox reports a change; it is nullable
     * but only ever set to a Boolean here.
     */
    private var isAssignToCvu: Boolean? = true
    /**
     * 0 means there is no confirmed PIN lookup, and 1 means the current PIN text was found by the
     * last lookup; the forward button branches on these two values.
     */
    private var isPsoValid: Int? = 0
    /**
     * Holds the key of the chosen dropdown reason, not its label; it stays null until an item is
     * picked, which blocks forwarding.
     */
    private var cpvForwardReason: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssignToCvuForwardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")
        // getData must run before setToolbar, because the title reads masterTrackingNumber from
        // the item it loads.
        getData()
        setToolbar()
        loadForwardReason()
        initObserver()
        clickListener()
    }

    /**
     * Fills the reason dropdown from Utilities.getCpvForwardReason and records the key of
     * whichever entry is clicked; clicking an entry whose key is null leaves the previous choice
     * in place.
     */
    private fun loadForwardReason() {
        val list = Utilities.getCpvForwardReason(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list)
        binding.spForwardReason.setAdapter(adapter)
        binding.spForwardReason.setOnItemClickListener { parent, view, position, id ->
            if (adapter.getItem(position) != null && adapter.getItem(position)!!.key != null) {
                val key = adapter.getItem(position)?.key
                this.cpvForwardReason = key
            }
        }
    }

    private fun clickListener() {
        // Checking switches to the CVU path and hides and resets the PIN field; unchecking shows
        // the PIN field and search button so a person can be looked up.
        binding.cbAssignToCvu.setOnCheckedChangeListener { _, isChecked ->
            this.isAssignToCvu = isChecked
            if (this.isAssignToCvu == true) {
                hideAssignPinInputAndSearchButton()
            } else {
                showAssignPinInputAndSearchButton()
            }
        }

        // Connectivity is checked first, so no request is made offline. An empty PIN shows the
        // required error on the layout; otherwise the trimmed PIN is sent for lookup and the
        // result arrives in the psoByPin observer.
        binding.btnSearch.clickWithDebounce {
            if (Network.checkConnectivity(this)) {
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

        binding.etAssignPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit to the PIN needs a new lookup before forwarding.
                this@ForwardAssignToCvuActivity.isPsoValid = 0
                // Also removes the tick set after a successful lookup, so the icon does not stay
                // on text that has not been checked.
                binding.etAssignPin.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        })

        binding.btnCancel.setOnClickListener { finish() }

        // On the CVU path only a reason and connectivity are needed; on the PIN path a confirmed
        // lookup comes first, then the reason, then connectivity.
        binding.btnForward.clickWithDebounce {
            if (this.isAssignToCvu == true) {
                if (this.cpvForwardReason.isNullOrEmpty()) {
                    showToast(this, getString(R.string.forward_reason_is_required))
                } else {
                    if (Network.checkConnectivity(this)) {
                        // The CVU request carries sendToCvu, the tracking number and the reason
                        // key, with no PIN.
                        val forwardCpvToUserDTO = ForwardCpvToUserDTO()
                        forwardCpvToUserDTO.sendToCvu = this.isAssignToCvu
                        forwardCpvToUserDTO.trackingNumber =
                            assignedCpvListByUserItem?.trackingNumber
                        forwardCpvToUserDTO.remarks = this.cpvForwardReason
                        viewModel.forwardCpvToUserDTO(forwardCpvToUserDTO)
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
            } else {
                // With an unconfirmed PIN, a non-empty field triggers a lookup instead of
                // forwarding, so the user must press Forward again after the tick appears.
                if (this.isPsoValid == 0) {
                    if (binding.etAssignPin.text.toString().isEmpty()) {
                        binding.etAssignPin.requestFocus()
                        showToast(this, getString(R.string.valid_pso_required))
                    } else {
                        viewModel.getPsoByPin(binding.etAssignPin.text.toString().trim())
                    }
                } else if (this.isPsoValid == 1) {
                    if (this.cpvForwardReason.isNullOrEmpty()) {
                        showToast(this, getString(R.string.forward_reason_is_required))
                    } else {
                        if (Network.checkConnectivity(this)) {
                            // The PIN request carries the trimmed PIN instead of sendToCvu; it is
                            // the same text that was confirmed, since any edit would have reset
                            // isPsoValid to 0.
                            val forwardCpvToUserDTO = ForwardCpvToUserDTO()
                            forwardCpvToUserDTO.pin =
                                binding.etAssignPin.text.toString().trim()
                            forwardCpvToUserDTO.trackingNumber =
                                assignedCpvListByUserItem?.trackingNumber
                            forwardCpvToUserDTO.remarks = this.cpvForwardReason
                            viewModel.forwardCpvToUserDTO(forwardCpvToUserDTO)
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
                } else
                    showToast(this, getString(R.string.invalid_pso))
            }
        }
    }

    private fun showAssignPinInputAndSearchButton() {
        visible(binding.tilAssignPin)
        visible(binding.btnSearch)
    }

    /**
     * Clearing the text also fires the TextWatcher, which resets isPsoValid as well; the hint is
     * restored because a successful lookup replaces it with the found name.
     */
    private fun hideAssignPinInputAndSearchButton() {
        binding.tilAssignPin.hint = getString(R.string.assign_pin)
        binding.etAssignPin.requestFocus()
        binding.etAssignPin.setText("")
        binding.etAssignPin.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        this.isPsoValid = 0
        gone(binding.tilAssignPin)
        gone(binding.btnSearch)
    }

    /**
     * Requires the launching intent to carry an AssignedCpvListByUserItem under this key; the
     * non-null cast fails otherwise.
     */
    private fun getData() {
        this.assignedCpvListByUserItem =
            intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem
    }

    private fun setToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // For example, a masterTrackingNumber of M-17 gives the forward string followed by (M-17).
        supportActionBar?.title =
            getString(R.string.forward) + "(" + assignedCpvListByUserItem?.masterTrackingNumber + ")"
    }

    /**
     * Both observers are tied to this activity's lifecycle; LOADING shows the shared arc dialog,
     * and SUCCESS or ERROR cancels it.
     */
    private fun initObserver() {
        viewModel.psoByPin.observe(this) { response ->
            when (response.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // A transport success still needs isSuccess true in the body; anything else is
                    // handled as PIN not found.
                    if (response.data?.isSuccess == true) {
                        this.isPsoValid = 1
                        binding.etAssignPin.error = null
                        binding.etAssignPin.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_tick,
                            0
                        )
                        // The hint becomes Name (empName) with the found employee name, confirming
                        // who will receive the CPV.
                        binding.tilAssignPin.hint = "Name (${response.data.data?.empName})"
                    } else {
                        this.isPsoValid = 0
                        binding.etAssignPin.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        binding.tilAssignPin.hint = getString(R.string.assign_pin)
                        binding.etAssignPin.error = getString(R.string.pso_not_found)
                        binding.etAssignPin.requestFocus()
                        showToast(this, getString(R.string.invalid_pso))
                    }
                }
                // A failed request leaves the PIN unconfirmed, the same as a not-found reply, and
                // also shows the error message from the response.
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    binding.etAssignPin.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tilAssignPin.hint = getString(R.string.assign_pin)
                    binding.etAssignPin.error = getString(R.string.pso_not_found)
                    binding.etAssignPin.requestFocus()
                    this.isPsoValid = 0
                    showError(this, response.errorMsg)
                }
                else -> {

                }
            }
        }

        viewModel.forwardCpvToUser.observe(this) { response ->
            when (response.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // Only an explicit isSuccess true leaves the screen; false and a missing flag
                    // both show the body's errorMessage in a warning dialog and keep the user
                    // here.
                    if (response.data?.isSuccess == true) {
                        redirectToHomeScreen()
                    } else if (response.data?.isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data.errorMessage
                        ) {
                            it.dismiss()
                        }
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage
                        ) {
                            it.dismiss()
                        }
                    }

                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(this, response.errorMsg)
                }
                else -> {

                }

            }
        }
    }

    private fun clearData() {
        try {
            val perferences = PreferenceManager.getDefaultSharedPreferences(this)
            perferences.edit().clear().apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun redirectToLoginScreen() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    /**
     * Finishes this screen after starting home, so Back from home does not return to the forward
     * form.
     */
    private fun redirectToHomeScreen() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    /**
     * The toolbar up arrow, enabled in setToolbar, behaves like the Back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
