package com.veldalio.android.cpv.ui.deposit.etb.view

import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.databinding.ActivityEtbBinding
import com.veldalio.android.cpv.utils.AssignType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EtbActivity : Hilt_EtbActivity() {

    /**
     * Must be assigned before any validation method runs; reading a lateinit property earlier
     * throws.
     */
    lateinit var binding: ActivityEtbBinding
    private var requestAddressType: String? = null
    private var natureOfBusiness: String? = null
    /**
     * Compared with AssignType.OTHERS.type; null takes the non-OTHERS path straight to the submit
     * dialog.
     */
    private var assignType: String? = null

    private fun checkValidationForResidenceAddressForEtbNewAccount() {
        if (binding.etResidenceAddressNew.text.toString().isEmpty()) {
            binding.tilResidenceAddressNew.error = getString(R.string.residence_address_new_required)
            binding.etResidenceAddressNew.requestFocus()
        } else if (binding.etResidenceAddressNew.text.toString().isEmpty()) {
            binding.tilResidenceAddressNew.error = getString(R.string.residence_address_required)
            binding.etResidenceAddressNew.requestFocus()
        } else {
            // OTHERS adds the other-branch checks before submitting; any other value submits
            // directly.
            if (assignType == AssignType.OTHERS.type) {
                checkValidationForOtherBranchForEtbNewAccount()
            } else {
                showSubmitAlertDialogForEtbNewAccount()
            }
        }
    }

    private fun checkValidationForOrganizationAddressForEtbNewAccount() {
        if (binding.etOrganizationName.text.toString().isEmpty()) {
            binding.tilOrganizationName.error = getString(R.string.org_name_required)
            binding.etOrganizationName.requestFocus()
        } else if (binding.etOrganizationAddressNew.text.toString().isEmpty()) {
            binding.tilOrganizationAddressNew.error = getString(R.string.org_address_required)
            binding.etOrganizationAddressNew.requestFocus()
        } else {
            if (assignType == AssignType.OTHERS.type) {
                checkValidationForOtherBranchForEtbNewAccount()
            } else {
                showSubmitAlertDialogForEtbNewAccount()
            }
        }
    }

    /**
     * Residence is checked before organization, so a missing residence address takes focus even
     * when organization fields are also empty.
     */
    private fun checkValidationForResidenceAndOrganizationAddressForEtbNewAccount() {
        if (binding.etResidenceAddressNew.text.toString().isEmpty()) {
            binding.tilResidenceAddressNew.error = getString(R.string.residence_address_new_required)
            binding.etResidenceAddressNew.requestFocus()
        } else if(binding.etResidenceAddressNew.text.toString().isEmpty()){
            binding.tilResidenceAddressNew.error = getString(R.string.residence_address_required)
            binding.etResidenceAddressNew.requestFocus()
        } else if (binding.etOrganizationName.text.toString().isEmpty()){
            binding.tilOrganizationName.error = getString(R.string.organization_name_required)
            binding.etOrganizationName.requestFocus()
        } else if (binding.etOrganizationAddressNew.text.toString().isEmpty()){
            binding.tilOrganizationAddressNew.error = getString(R.string.organization_address_required)
            binding.etOrganizationAddressNew.requestFocus()
        } else {
            if (assignType == AssignType.OTHERS.type) {
                checkValidationForOtherBranchForEtbNewAccount()
            } else {
                showSubmitAlertDialogForEtbNewAccount()
            }
        }
    }

    /**
     * Fields are checked top to bottom and only the first empty or invalid one gets an error and
     * focus, so later fields stay unchecked until it is fixed. businessSegmentType is passed on
     * unchanged to the address-update checks and submit dialog.
     */
    private fun validateInputFieldsForEtbAddressUpdateForSme(businessSegmentType: String) {
        if (binding.etAccountName.text.toString().isEmpty()) {
            binding.tilAccountName.error = getString(R.string.account_name_required)
            binding.etAccountName.requestFocus()
        } else if (binding.etAcNumber.text.toString().isEmpty()) {
            binding.tilAcNumber.error = getString(R.string.a_c_number_required)
            binding.etAcNumber.requestFocus()
        } else if (binding.etAcNumber.text.toString().isNotEmpty() && !Regex("(^\\d{13}$)|(^\\d{16}$)").matches(binding.etAcNumber.text.toString())) {
            binding.tilAcNumber.error = getString(R.string.a_c_number_required_and_it_should_contain_13_or_16_digits);
            binding.etAcNumber.requestFocus()
        } else if (binding.spProfession.text.toString().isEmpty()) {
            binding.tilProfession.error = getString(R.string.profession_required)
            binding.spProfession.requestFocus()
        } else if (binding.spNatureOfBusiness.text.toString().isEmpty()) {
            binding.tilNatureOfBusiness.error = getString(R.string.nature_of_business_required)
            binding.spNatureOfBusiness.requestFocus()
        } else if (natureOfBusiness.isNullOrEmpty()) {
            binding.tilNatureOfBusiness.error = getString(R.string.invalid_nature_of_business)
            binding.spNatureOfBusiness.requestFocus()
        } else if (binding.etOrganizationOwnerName.text.toString().isEmpty()){
            binding.tilOrganizationOwnerName.error = getString(R.string.org_owner_name_required)
            binding.etOrganizationOwnerName.requestFocus()
        } else if (binding.etMobileNumber.text.toString().length < 11) {
            binding.tilMobileNumber.error = getString(R.string.mobile_no_required_and_it_should_contain_11_digits)
            binding.etMobileNumber.requestFocus()
        } else if (binding.spRequestAddressType.text.toString().trim().isEmpty()) {
            binding.tilRequestAddressType.error = getString(R.string.request_address_type_required)
            binding.spRequestAddressType.requestFocus()
        } else {
            // "0": residence and organization, "1": residence only, "2": organization only
            when (requestAddressType) {
                "0" -> {
                    checkValidationForResidenceAndOrganizationAddressForAddressUpdate(businessSegmentType)
                }
                "1" -> {
                    checkValidationForResidenceAddressForAddressUpdate(businessSegmentType)
                }
                "2" -> {
                    checkValidationForOrganizationAddressForAddressUpdate(businessSegmentType)
                }
            }
        }
    }

    /**
     * Same flow as the new-account residence check, but ends in the address-update submit path.
     */
    private fun checkValidationForResidenceAddressForAddressUpdate(businessSegmentType: String) {
        if (binding.etResidenceAddressNew.text.toString().isEmpty()) {
            binding.tilResidenceAddressNew.error = getString(R.string.residence_address_new_required)
            binding.etResidenceAddressNew.requestFocus()
        } else {
            if (assignType == AssignType.OTHERS.type) {
                checkValidationForOtherBranchForAddressUpdate(businessSegmentType)
            } else {
                showSubmitAlertDialogForEtbAddressUpdate(businessSegmentType)
            }
        }
    }

    private fun checkValidationForOrganizationAddressForAddressUpdate(businessSegmentType: String) {
        if (binding.etOrganizationName.text.toString().isEmpty()) {
            binding.tilOrganizationName.error = getString(R.string.organization_name_required)
            binding.etOrganizationName.requestFocus()
        } else if (binding.etOrganizationAddressNew.text.toString().isEmpty()) {
            binding.tilOrganizationAddressNew.error = getString(R.string.org_address_required)
            binding.etOrganizationAddressNew.requestFocus()
        } else {
            if (assignType == AssignType.OTHERS.type) {
                checkValidationForOtherBranchForAddressUpdate(businessSegmentType)
            } else {
                showSubmitAlertDialogForEtbAddressUpdate(businessSegmentType)
            }
        }
    }

}
