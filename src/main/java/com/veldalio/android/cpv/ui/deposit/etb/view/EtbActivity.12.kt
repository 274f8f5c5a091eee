package com.veldalio.android.cpv.ui.deposit.etb.view

import android.content.Intent
import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.depositor.DepositCpvInformationDTO
import com.veldalio.android.cpv.data.model.depositor.OrgAddress
import com.veldalio.android.cpv.data.model.depositor.ResAddress
import com.veldalio.android.cpv.databinding.ActivityEtbBinding
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.utils.AssignType
import com.veldalio.android.cpv.utils.CustomerStatus
import com.veldalio.android.cpv.utils.DATE_FORMAT
import com.veldalio.android.cpv.utils.DocumentViewAndUploadOptions
import com.veldalio.android.cpv.utils.InformationFor
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.ProductType
import com.veldalio.android.cpv.utils.SourceScreen
import com.veldalio.android.cpv.utils.UserRole
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.getUnixTimeFromStringDate
import com.veldalio.android.cpv.utils.showFailedDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EtbActivity : Hilt_EtbActivity() {

    lateinit var binding: ActivityEtbBinding
    private var requestType: String? = null
    private var commandType: String? = null
    private var assignType: String? = null
    private var assignUser: String? = null
    private var assignBranch: String? = null
    private var location: String? = null
    private var latitude: String? = null
    private var longitude: String? = null

    private lateinit var requestBody: DepositCpvInformationDTO

    private var sol: String? = null
    private var accountType: String? = null
    private var profession: String? = null
    private var requestAddressType: String? = null
    private var resAddress: ResAddress? = null
    private var orgAddress: OrgAddress? = null
    private var natureOfBusiness: String? = null
    private var businessSegmentType: String? = null
    private var trackingNumber: String? = null

    private fun submitRequestForNewAccount() {

        // Offline, nothing is copied into requestBody or sent, and only a dialog is shown.
        if (Network.checkConnectivity(this)) {
            requestBody.informationFor = InformationFor.APPLICANT.type
            requestBody.customerStatus = CustomerStatus.ETB.type
            requestBody.verificationRequestType = requestType
            requestBody.accountName = binding.etAccountName.text.toString().trim()
            requestBody.verificationAccountNo = binding.etAcNumber.text.toString().trim()
            requestBody.profession = profession
            requestBody.businessSegmentType = businessSegmentType
            requestBody.accountType = accountType
            // toInt throws NumberFormatException on non-numeric text, while null stays null.
            // accountType is also sent as a string.
            requestBody.accountTypeId = accountType?.toInt()
            requestBody.natureOfBusiness = natureOfBusiness?.toInt()
            requestBody.orgOwnerName = binding.etOrganizationOwnerName.text.toString().trim()
            requestBody.sol = sol
            requestBody.branchName = binding.etBranchName.text.toString().trim()
            requestBody.contactNo = binding.etMobileNumber.text.toString().trim()
            requestBody.nid = binding.etNid.text.toString().trim()
            requestBody.passport = binding.etPassport.text.toString().trim()
            // An empty date field sends null instead of being parsed.
            requestBody.dateOfBirthUnix =
                if (binding.etDateOfBirth.text.toString().trim().isNotEmpty()) {
                    getUnixTimeFromStringDate(binding.etDateOfBirth.text.toString().trim(), DATE_FORMAT)
                } else {
                    null
                }
            // A non-numeric value throws here as well.
            requestBody.requestAddressType = requestAddressType?.toInt()
            requestBody.organizationName = binding.etOrganizationName.text.toString().trim()
            requestBody.commandType = commandType
            requestBody.trackingNumber = trackingNumber
            requestBody.assignType = assignType
            // For any other assign type, assignBranch and assignToUser keep whatever requestBody
            // already holds.
            if (assignType == AssignType.OTHERS.type) {
                requestBody.assignBranch = assignBranch
                requestBody.assignToUser = assignUser
            }
            // Unlike the toInt calls, malformed coordinates become null rather than throwing.
            requestBody.latitude = latitude?.toDoubleOrNull()
            requestBody.longitude = longitude?.toDoubleOrNull()
            requestBody.location = location

            preparePayloadForResAddress()
            preparePayloadForOrgAddress()
            // Assigned after both prepare calls, so whatever they set on resAddress and orgAddress
            // is what gets sent.
            requestBody.resAddress = resAddress
            requestBody.orgAddress = orgAddress
            getViewModel().etbRequest(requestBody)
        } else {
            showFailedDialog(
                this,
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital)) { }
        }
    }

    private fun showAttachmentAlertDialog(trackingNumber: String) {

        // Cannot be dismissed, so the OK button is the only way on to the upload screen.
        val builder = AlertDialog.Builder(this).apply {
                setTitle(getString(R.string.success))
                setMessage(getString(R.string.add_cpv_information_for_depositor_is_successful))
                setCancelable(false)
                setPositiveButton(getString(R.string.ok)) { _, _ -> redirectToAttachmentScreen(trackingNumber) }
            }
        val dialog = builder.create()
        dialog.show()
    }

    private fun redirectToAttachmentScreen(trackingNumber: String) {
        val intent = Intent(this, DocumentUploadActivity::class.java)
        // Extra keys are plain literals, so the receiving screen must read the same names.
        intent.putExtra("source", SourceScreen.DEPOSIT.screen)
        intent.putExtra("tracking_number", trackingNumber)
        intent.putExtra("product_type", ProductType.DEPOSIT.type)
        intent.putExtra("document_upload_option", DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_DEPOSIT_DOCUMENTS.type)
        startActivity(intent)
        // Finishing means Back from the upload screen does not return to the submitted form.
        finish()
    }

    private fun getUserRole() {
        // Any exception from the profile lookup is only logged, and the buttons keep their layout
        // defaults. Roles other than BRANCH and SALES change nothing.
        try {
            val role = Utilities.getProfileInfo(this).role
            if (role == UserRole.BRANCH.type) {
                binding.btnSelf.isEnabled = true
                binding.btnBranch.isEnabled = true
                binding.btnCvu.isEnabled = true
            } else if (role == UserRole.SALES.type) {
                binding.btnSelf.isEnabled = false
                binding.btnBranch.isEnabled = false
                binding.btnCvu.isEnabled = true
                // The literal exceeds Int.MAX_VALUE, so it is a Long. toInt keeps the low 32 bits
                // as an opaque ARGB colour.
                binding.btnSelf.setBackgroundColor(0xFFDBDBDB.toInt())
                binding.btnBranch.setBackgroundColor(0xFFDBDBDB.toInt())
                binding.btnSelf.setTextColor(Color.parseColor("#93979e"))
                binding.btnBranch.setTextColor(Color.parseColor("#93979e"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
