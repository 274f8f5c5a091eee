package com.veldalio.android.cpv.ui.deposit.etb.view

import androidx.appcompat.app.AppCompatActivity
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.depositor.CbsDepositAccountInfo
import com.veldalio.android.cpv.data.model.depositor.DepositCpvInformationDTO
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.databinding.ActivityEtbBinding
import com.veldalio.android.cpv.utils.AssignType
import com.veldalio.android.cpv.utils.BusinessSegmentType
import com.veldalio.android.cpv.utils.CommandType
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.RequestType
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.showFailedDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EtbActivity : AppCompatActivity() {

    // Variable Declaration...
    lateinit var binding: ActivityEtbBinding
    private var sol: String? = null
    private var source: String? = null

    private var commandType: String? = null

    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    private var cbsDepositAccountInfo: CbsDepositAccountInfo? = null
    private var trackingNumber: String? = null

    // Check field validation for address update...
    private fun checkValidationForResidenceAndOrganizationAddressForAddressUpdate(businessSegmentType: String) {
        // Fields are checked in screen order. Only the first empty one gets an error and focus, so
        // the user fixes them one at a time.
        if (binding.etResidenceAddressNew.text.toString().isEmpty()) {
            binding.tilResidenceAddressNew.error =
                getString(R.string.residence_address_new_required)
            binding.etResidenceAddressNew.requestFocus()
        } else if (binding.etOrganizationName.text.toString().isEmpty()) {
            binding.tilOrganizationName.error =
                getString(R.string.organization_name_required)
            binding.etOrganizationName.requestFocus()
        } else if (binding.etOrganizationAddressNew.text.toString().isEmpty()) {
            binding.tilOrganizationAddressNew.error =
                getString(R.string.organization_address_required)
            binding.etOrganizationAddressNew.requestFocus()
        } else {
            // Assigning to another branch also requires a verifier branch and an assignee before
            // the submit dialog.
            if (assignType == AssignType.OTHERS.type) {
                checkValidationForOtherBranchForAddressUpdate(businessSegmentType)
            } else {
                showSubmitAlertDialogForEtbAddressUpdate(businessSegmentType)
            }
        }
    }


    // Check field validation for ETB new account...
    private fun checkValidationForOtherBranchForEtbNewAccount() {
        // An empty verifier branch is reported first, since the assignee depends on the chosen
        // branch.
        if (binding.spVerifierBranch.text.toString().isEmpty()) {
            binding.tilVerifierBranch.error =
                getString(R.string.verifier_branch_required)
            binding.spVerifierBranch.requestFocus()
        } else if (binding.spAssignedTo.text.toString().isEmpty()) {
            binding.tilAssignedTo.error =
                getString(R.string.assign_to_required)
            binding.spAssignedTo.requestFocus()
        } else {
            showSubmitAlertDialogForEtbNewAccount()
        }
    }


    // Check field validation for address update...
    private fun checkValidationForOtherBranchForAddressUpdate(businessSegmentType: String) {
        if (binding.spVerifierBranch.text.toString().isEmpty()) {
            binding.tilVerifierBranch.error =
                getString(R.string.verifier_branch_required)
            binding.spVerifierBranch.requestFocus()
        } else if (binding.spAssignedTo.text.toString().isEmpty()) {
            binding.tilAssignedTo.error =
                getString(R.string.assign_to_required)
            binding.spAssignedTo.requestFocus()
        } else {
            showSubmitAlertDialogForEtbAddressUpdate(businessSegmentType)
        }
    }


    private var businessSegmentType: String? = null
    private var requestType: String? = null


    // Get data from previous activity...
    private fun getData() {
        source = intent.getStringExtra("source")
        // Only CREATE and EDIT are handled. Any other source leaves the models and commandType
        // null and skips bindData().
        if (source == CommandType.CREATE.type) {
            cbsDepositAccountInfo =
                intent.getSerializableExtra("cbs_deposit_account_info") as CbsDepositAccountInfo
            commandType = CommandType.CREATE.type
        } else if (source == CommandType.EDIT.type) {
            assignedCpvListByUserItem =
                intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem
            commandType = CommandType.EDIT.type
            trackingNumber = assignedCpvListByUserItem?.trackingNumber
            // Only EDIT binds fields from the existing item. CREATE starts with an empty form.
            bindData()
        }
    }


    // Bind previous activity data...
    private fun bindData() {
        // A null or unknown assign type selects no assign mode and skips the branch lookup.
        when (assignedCpvListByUserItem?.assignType) {
            AssignType.SELF.type -> {
                assignTypeSelfSelected()
            }

            AssignType.OTHERS.type -> {
                assignTypeBranchSelected()

                // For verifier branch field...
                val tempSol =
                    assignedCpvListByUserItem?.verifierBranchId
                val verifierBranch = Utilities.getVerifierBranches(this)
                    ?.find { branch ->
                    branch.sol == assignedCpvListByUserItem?.verifierBranchId
                }
                binding.spVerifierBranch.setText(verifierBranch?.sol + " - " + verifierBranch?.solName)
                // requestBody is lateinit, so it must be assigned before bindData() runs this
                // branch.
                requestBody.assignBranch = verifierBranch?.sol


                // For assign to field....
                val sol = verifierBranch?.sol

                // The assignee lookup runs only when a listed branch matched verifierBranchId.
                // Offline, only a dialog is shown and nothing is requested.
                sol?.let {
                    if (Network.checkConnectivity(this)) {
                        viewModel.getPsoBySol(sol)
                    } else {
                        showFailedDialog(
                            this,
                            getString(R.string.failure_exclamatory),
                            getString(R.string.the_internet_connection_appears_to_be_offline),
                            getString(R.string.ok_capital)
                        ) { }
                    }
                }
            }

            AssignType.CVU.type -> {
                assignTypeCvuSelected()
            }
        }

        // toString() turns the item's request type into text for the LOV comparison, so a null
        // type becomes the text "null".
        val specificRequestType = Utilities.getSpecificRequestType(this).find { requestTypeLov ->
            requestTypeLov.value == assignedCpvListByUserItem?.verificationRequestType.toString()
        }

        binding.spRequestType.setText(specificRequestType?.key)
        businessSegmentType = specificRequestType?.value


        // For ETB address update and new account
        if (specificRequestType?.value == RequestType.ADDRESS_UPDATE.type) {
            requestType = RequestType.ADDRESS_UPDATE.type
            // Only an exact match on the display name selects the SME layout. Anything else,
            // including null, gets the retail layout.
            if (assignedCpvListByUserItem?.businessSegmentTypeDisplayName
                == BusinessSegmentType.SME.type
            ) {
                uiDeciderForAddressUpdateForSme()
            } else {
                uiDeciderForAddressUpdateForRetails()
            }
        } else if (specificRequestType?.value == RequestType.NEW_ACCOUNT.type) {
            requestType = RequestType.NEW_ACCOUNT.type
            uiDeciderForNewAccount()
        }
    }

    private var assignType: String? = null
    private lateinit var requestBody: DepositCpvInformationDTO


}
