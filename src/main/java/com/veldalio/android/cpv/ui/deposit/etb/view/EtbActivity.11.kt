package com.veldalio.android.cpv.ui.deposit.etb.view

import android.content.Intent
import android.preference.PreferenceManager
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.auth.PsoBySol
import com.veldalio.android.cpv.data.model.depositor.DepositCpvInformationDTO
import com.veldalio.android.cpv.data.model.depositor.OrgAddress
import com.veldalio.android.cpv.data.model.depositor.ResAddress
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.databinding.ActivityEtbBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.utils.AssignType
import com.veldalio.android.cpv.utils.BusinessSegmentType
import com.veldalio.android.cpv.utils.CustomerStatus
import com.veldalio.android.cpv.utils.InformationFor
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EtbActivity : AppCompatActivity() {

    //region Variable

    private var assignBranch: String? = null
    private var assignUser: String? = null
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    private lateinit var binding: ActivityEtbBinding
    private var commandType: String? = null
    private var latitude: String? = null
    private var location: String? = null
    private var longitude: String? = null
    private var natureOfBusiness: String? = null
    private var orgAddress: OrgAddress? = null
    private var profession: String? = null
    private var requestAddressType: String? = null
    private var resAddress: ResAddress? = null
    private lateinit var simpleArcDialog: SimpleArcDialog
    private var sol: String? = null
    private var trackingNumber: String? = null
    private val listPso: MutableList<PsoBySol> = mutableListOf()
    /**
     * This one instance is reused on every submit, so any field a later submit does not set keeps
     * its earlier value.
     */
    private var requestBody = DepositCpvInformationDTO()
    private var assignType: String? = null
    private var requestType: String? = null

    //endregion

    private fun loadAssignedToSpinner() {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listPso)
        binding.spAssignedTo.setAdapter(adapter)

        // A null pin leaves the previous assignUser in place.
        binding.spAssignedTo.setOnItemClickListener { _, _, i, _ ->
            if (adapter.getItem(i)?.pin != null) {
                assignUser = adapter.getItem(i)?.pin
            }
        }
    }

    //region Initiation
    private fun initObserver() {

        viewModel.psoBySol.observe(this) {
            when (it.status) {
                APIStatus.SUCCESS -> {
                    // This observer has no LOADING branch, so it only hides a loader shown
                    // elsewhere.
                    simpleArcDialog.cancel()
                    if (it.data?.isSuccess == true) {
                        // Clear first so a repeated response replaces the list instead of
                        // appending to it; null data gives an empty list.
                        listPso.clear()
                        listPso.addAll(it.data?.data ?: emptyList())
                        loadAssignedToSpinner()

                        if (listPso.isNotEmpty()) {
                            val model =
                                it.data?.data?.find { pso -> pso.pin == assignedCpvListByUserItem?.assignedUserId.toString() }
                            val preAssignedTo = assignedCpvListByUserItem?.assignedUserId

                            // Shows an empty field when the assigned user is not in the list.
                            binding.spAssignedTo.setText(model?.toString() ?: "")
                            // Reset to null when nothing matches, so an earlier pick is not
                            // submitted silently.
                            assignUser = model?.pin
                            loadAssignedToSpinner()
                        }
                    } else if (it.data?.isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data?.errorMessage
                        ) {}
                    } else {
                        // Covers a response with no body; errorMessage is then null.
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data?.errorMessage
                        ) {}
                    }
                }

                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    this.showError(it.errorMsg)
                }

                else -> {}
            }
        }

        viewModel.addDepositCpvRequest.observe(this) {
            when (it.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }

                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    if (it.data?.isSuccess == true) {
                        // The tracking number may be null here and is passed on unchecked.
                        showAttachmentAlertDialog(it.data?.data?.trackingNumber)

                    } else if (it.data?.isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data?.errorMessage
                        ) {}
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data?.errorMessage
                        ) {}
                    }
                }

                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    this.showError(it.errorMsg)
                }

                else -> {}
            }
        }
    }

    private fun clearData() {
        try {
            // Wipes every default preference; a failure is only logged, so the caller can still go
            // on.
            PreferenceManager.getDefaultSharedPreferences(this).edit().clear().apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun redirectToLoginScreen() {
        startActivity(Intent(this, LoginActivity::class.java))
        // Finishing removes this screen from the back stack after going to login.
        finish()
    }

    //endregion

    //region Action

    private fun showSubmitAlertDialogForEtbAddressUpdate(businessSegmentType: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention_exclamatory))
        builder.setMessage(getString(R.string.do_you_want_to_submit_information))
        // The dialog closes only through Yes or No, not by tapping outside or pressing back.
        builder.setCancelable(false)

        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            submitRequestForAddressUpdate(businessSegmentType)
        }

        builder.setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.cancel() }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    private fun showSubmitAlertDialogForEtbNewAccount() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention_exclamatory))
        builder.setMessage(getString(R.string.do_you_want_to_submit_information))
        builder.setCancelable(false)

        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            submitRequestForNewAccount()
        }

        builder.setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.cancel() }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    private fun submitRequestForAddressUpdate(businessSegmentType: String) {
        // When offline, requestBody is left untouched and only the failure dialog is shown.
        if (Network.checkConnectivity(this)) {

            // These SME-only fields are never reset for other segments, so they keep any values
            // from an earlier SME submit.
            if (businessSegmentType == BusinessSegmentType.SME.type) {
                // toInt throws NumberFormatException on non-numeric text; a null value stays null.
                requestBody.natureOfBusiness = natureOfBusiness?.toInt()
                requestBody.orgOwnerName = binding.etOrganizationOwnerName.text.toString().trim()
                requestBody.profession = profession
                requestBody.contactNo = binding.etMobileNumber.text.toString().trim()
            }

            requestBody.informationFor = InformationFor.APPLICANT.type
            requestBody.customerStatus = CustomerStatus.ETB.type
            requestBody.verificationRequestType = requestType
            requestBody.accountName = binding.etAccountName.text.toString().trim()
            requestBody.verificationAccountNo = binding.etAcNumber.text.toString().trim()
            requestBody.requestAddressType = requestAddressType?.toInt()
            requestBody.organizationName = binding.etOrganizationName.text.toString().trim()

            requestBody.commandType = commandType
            requestBody.trackingNumber = trackingNumber
            requestBody.assignType = assignType
            // The branch and user are set only for OTHERS; for other assign types the reused body
            // keeps whatever it held before.
            if (assignType == AssignType.OTHERS.type) {
                requestBody.assignBranch = assignBranch
                requestBody.assignToUser = assignUser
            }
            requestBody.latitude = latitude?.toDoubleOrNull()
            requestBody.longitude = longitude?.toDoubleOrNull()
            requestBody.location = location

            // These calls run before resAddress and orgAddress are copied into the body, so
            // whatever they set is what gets sent.
            preparePayloadForResAddress()
            preparePayloadForOrgAddress()

            requestBody.resAddress = resAddress
            requestBody.orgAddress = orgAddress

            viewModel.etbRequest(requestBody)
        } else {
            showFailedDialog(
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital)
            ) {}
        }
    }
    //endregion
}
