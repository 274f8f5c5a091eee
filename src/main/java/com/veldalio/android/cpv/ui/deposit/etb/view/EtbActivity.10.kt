package com.veldalio.android.cpv.ui.deposit.etb.view

import android.widget.ArrayAdapter
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.depositor.CbsDepositAccountInfo
import com.veldalio.android.cpv.data.model.depositor.RequestAddressType
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.databinding.ActivityEtbBinding
import com.veldalio.android.cpv.utils.AccountType
import com.veldalio.android.cpv.utils.BusinessSegmentType
import com.veldalio.android.cpv.utils.CommandType
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.RequestType
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.visible
import dagger.hilt.android.AndroidEntryPoint

// Spinners on the ETB screen: each one is filled, handles item selection,
// and routes to the matching address or account UI.
@AndroidEntryPoint
class EtbActivity : Hilt_EtbActivity() {

    lateinit var binding: ActivityEtbBinding

    private var cbsDepositAccountInfo: CbsDepositAccountInfo? = null

    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null

    private var source: String? = null

    private var sol: String? = null

    private var requestType: String? = null

    private var natureOfBusiness: String? = null

    private var profession: String? = null

    private var businessSegmentType: String? = null

    private var businessSegmentTypeKey: String? = null

    private var assignBranch: String? = null

    private var requestAddressType: String? = null

    private var accountType: String? = null


    private fun loadRequestTypeSpinner() {
        val requestType = Utilities.getSpecificRequestType(this)
        val requestTypeSpinner = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            requestType
        )
        binding.spRequestType.setAdapter(requestTypeSpinner)
        // Only ADDRESS_UPDATE and NEW_ACCOUNT react. Any other item leaves requestType and the
        // visible layout unchanged.
        binding.spRequestType.setOnItemClickListener { parent, view, position, id ->
            if (requestTypeSpinner.getItem(position)?.value.equals(RequestType.ADDRESS_UPDATE.type)) {
                requestTypeSpinner.getItem(position)?.value.also {
                    this.requestType = it
                }
                // With CREATE the segment is read from cbsDepositAccountInfo, with EDIT from
                // assignedCpvListByUserItem. If either is null, the SME check fails and the retail
                // UI is chosen. Any other source stores requestType but chooses no UI.
                if (source == CommandType.CREATE.type) {
                    if (cbsDepositAccountInfo?.businessSegmentTypeName == BusinessSegmentType.SME.type) {
                        uiDeciderForAddressUpdateForSme()
                    } else {
                        uiDeciderForAddressUpdateForRetails()
                    }
                } else if (source == CommandType.EDIT.type) {
                    if (assignedCpvListByUserItem?.businessSegmentTypeDisplayName == BusinessSegmentType.SME.type) {
                        uiDeciderForAddressUpdateForSme()
                    } else {
                        uiDeciderForAddressUpdateForRetails()
                    }
                }
            } else if (requestTypeSpinner.getItem(position)?.value.equals(RequestType.NEW_ACCOUNT.type)) {
                requestTypeSpinner.getItem(position)?.value.also {
                    this.requestType = it
                }
                uiDeciderForNewAccount()
            }
        }
    }


    private fun loadNatureOfBusinessSpinner() {
        val natureOfBusiness = Utilities.getNatureOfBusiness(this)
        val natureOfBusinessSpinner = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            natureOfBusiness
        )
        binding.spNatureOfBusiness.setAdapter(natureOfBusinessSpinner)
        binding.spNatureOfBusiness.setOnItemClickListener { parent, view, position, id ->
            if (natureOfBusinessSpinner.getItem(position) != null) {
                // Items with a null key never change natureOfBusiness, so it keeps its last value.
                if (natureOfBusinessSpinner.getItem(position)!!.key != null) {
                    natureOfBusinessSpinner.getItem(position)?.value.also {
                        this.natureOfBusiness = it
                    }
                }
            }
        }
    }

    private fun loadSolSpinner() {
        val verifierBranches = Utilities.getVerifierBranches(this)
        // A null branch list becomes an empty list, which leaves the dropdown with no items.
        val validSpinnerAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            verifierBranches ?: listOf()
        )
        binding.spSol.setAdapter(validSpinnerAdapter)
        binding.spSol.setOnItemClickListener { parent, view, position, id ->
            if (validSpinnerAdapter.getItem(position) != null) {
                if (validSpinnerAdapter.getItem(position)!!.sol != null) {
                    // The field is set to the SOL code itself, replacing whatever text the
                    // dropdown put there. The branch name goes to its own field.
                    binding.spSol.setText(validSpinnerAdapter.getItem(position)?.sol)
                    binding.etBranchName.setText(validSpinnerAdapter.getItem(position)?.solName)
                    validSpinnerAdapter.getItem(position)?.sol.also {
                        // The SOL is stored before the connectivity check, so it is kept even when
                        // offline and the PSO request is skipped.
                        this.sol = it
                    }
                    if (Network.checkConnectivity(this)) {
                        viewModel.getPsoBySol(validSpinnerAdapter.getItem(position)?.sol)
                    } else {
                        val dialogMessage = getString(R.string.failure_exclamatory)
                        showFailedDialog(
                            context = this,
                            title = dialogMessage,
                            subTitle = getString(R.string.the_internet_connection_appears_to_be_offline),
                            positiveButtonText = getString(R.string.ok_capital)
                        ) { }
                    }
                }
            }
        }
    }


    private fun loadProfessionSpinner() {
        val profession = Utilities.getProfession(this)
        val professionSpinner = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            profession
        )
        binding.spProfession.setAdapter(professionSpinner)
        binding.spProfession.setOnItemClickListener { parent, view, position, id ->
            if (professionSpinner.getItem(position) != null) {
                // Items with a null key never change profession, so it keeps its last value.
                if (professionSpinner.getItem(position)!!.key != null) {
                    professionSpinner.getItem(position)?.value.also {
                        this.profession = it
                    }
                }
            }
        }

    }


    private fun loadBusinessSegmentSpinner() {
        val businessSegmentTypes = Utilities.getBusinessSegmentType(this)
        val businessSegmentAdapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_dropdown_item, businessSegmentTypes
        )
        binding.spBusinessSegmentType.setAdapter(businessSegmentAdapter)
        binding.spBusinessSegmentType.setOnItemClickListener { parent, view, position, id ->
            if (businessSegmentAdapter.getItem(position) != null) {
                if (businessSegmentAdapter.getItem(position)!!.key != null) {
                    businessSegmentAdapter.getItem(position)?.value.also {
                        this.businessSegmentType = it
                    }
                    businessSegmentTypeKey = businessSegmentAdapter.getItem(position)?.key
                    // The match is on the item's key, not its value. SME gets the non-individual
                    // account type and shows nature of business and owner name. Every other
                    // segment gets the individual type and hides both.
                    when (businessSegmentTypeKey) {
                        BusinessSegmentType.SME.type -> {
                            // Both fields are cleared on every segment change, so text entered
                            // under the previous segment is not left behind.
                            binding.spNatureOfBusiness.setText("")
                            binding.etOrganizationOwnerName.setText("")
                            binding.tilNatureOfBusiness.visible()
                            binding.tilOrganizationOwnerName.visible()
                            // The field shows the account type's key, while accountType keeps its
                            // value. If getAccountType returns null, the field gets null text and
                            // accountType becomes null.
                            binding.etAccountType.setText(
                                getAccountType(
                                    this,
                                    AccountType.NON_INDIVIDUAL.type
                                )?.key
                            )
                            getAccountType(
                                this,
                                AccountType.NON_INDIVIDUAL.type
                            )?.value.also {
                                this.accountType = it
                            }
                        }
                        else -> {
                            binding.spNatureOfBusiness.setText("")
                            binding.etOrganizationOwnerName.setText("")
                            binding.tilNatureOfBusiness.gone()
                            binding.tilOrganizationOwnerName.gone()
                            binding.etAccountType.setText(
                                getAccountType(
                                    this,
                                    AccountType.INDIVIDUAL.type
                                )?.key
                            )
                            getAccountType(
                                this,
                                AccountType.INDIVIDUAL.type
                            )?.value.also {
                                this.accountType = it
                            }

                        }
                    }
                }
            }
        }
    }


    private fun loadRequestAddressTypeSpinner() {
        val requestAddressType = getRequestAddressType()
        val requestAddressTypeSpinner = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            requestAddressType
        )
        binding.spRequestAddressType.setAdapter(requestAddressTypeSpinner)
        binding.spRequestAddressType.setOnItemClickListener { parent, view, position, id ->
            if (requestAddressTypeSpinner.getItem(position)?.value.equals("1")) {
                requestAddressTypeSpinner.getItem(position)?.value.also {
                    this.requestAddressType = it
                }
                uiDeciderForResidentAddress()
            } else if (requestAddressTypeSpinner.getItem(position)?.value.equals("2")) {
                requestAddressTypeSpinner.getItem(position)?.value.also {
                    this.requestAddressType = it
                }
                uiDeciderForOrganizationAddress()
            } else if (requestAddressTypeSpinner.getItem(position)?.value.equals("0")) {
                requestAddressTypeSpinner.getItem(position)?.value.also {
                    this.requestAddressType = it
                }
                uiDeciderForResidentAndOrganizationAddress()
            }
            // This runs after the code checks above, so any item with a non-null key has its value
            // stored, even one matching none of "1", "2" or "0". The branches above only choose
            // which address UI is shown.
            if (requestAddressTypeSpinner.getItem(position) != null) {
                if (requestAddressTypeSpinner.getItem(position)!!.key != null) {
                    requestAddressTypeSpinner.getItem(position)?.value.also {
                        this.requestAddressType = it
                    }
                }
            }
        }
    }

    /**
     * The order here is the order shown in the dropdown. Each value must stay in step with the
     * "1"/"2"/"0" checks in loadRequestAddressTypeSpinner.
     */
    private fun getRequestAddressType(): ArrayList<RequestAddressType> {
        val requestAddressTypeList: ArrayList<RequestAddressType> = arrayListOf()
        requestAddressTypeList.add(RequestAddressType("Residence Address", "1"))
        requestAddressTypeList.add(RequestAddressType("Organization Address", "2"))
        requestAddressTypeList.add(RequestAddressType("Residence & Organization Address", "0"))
        return requestAddressTypeList
    }

    private fun loadVerifierBranchSpinner() {
        val verifierBranches = Utilities.getVerifierBranches(this)
        val validSpinnerAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            verifierBranches ?: listOf()
        )
        binding.spVerifierBranch.setAdapter(validSpinnerAdapter)
        binding.spVerifierBranch.setOnItemClickListener { parent, view, position, id ->
            binding.spAssignedTo.setText("")
            if (validSpinnerAdapter.getItem(position) != null) {
                if (validSpinnerAdapter.getItem(position)!!.sol != null) {
                    validSpinnerAdapter.getItem(position)?.sol.also {
                        // This sets assignBranch, not sol, so this spinner and the SOL spinner
                        // each keep their own choice. Both fetch PSOs the same way.
                        this.assignBranch = it
                    }
                    if (Network.checkConnectivity(this)) {
                        viewModel.getPsoBySol(sol = validSpinnerAdapter.getItem(position)?.sol)
                    } else {
                        val dialogMessage = getString(R.string.failure_exclamatory)
                        showFailedDialog(
                            context = this,
                            title = dialogMessage,
                            subTitle = getString(R.string.the_internet_connection_appears_to_be_offline),
                            positiveButtonText = getString(R.string.ok_capital)
                        ) { }
                    }
                }
            }
        }
    }

}
