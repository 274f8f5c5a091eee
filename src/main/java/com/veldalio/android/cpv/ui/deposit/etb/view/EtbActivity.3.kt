package com.veldalio.android.cpv.ui.deposit.etb.view

import androidx.appcompat.app.AppCompatActivity
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.databinding.ActivityEtbBinding
import dagger.hilt.android.AndroidEntryPoint

// Input validation for the ETB new account and address update screens: each form field is
// checked in turn, an error is shown on the matching input layout and focus moves to the
// first invalid field.
@AndroidEntryPoint
class EtbActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEtbBinding

    private var natureOfBusiness: String? = null
    private var requestAddressType: String? = null

    /**
     * Checks run as one else-if chain, so only the first failing field gets an error and focus,
     * and later fields are not checked until it passes. Errors set here are never cleared here.
     * When every field passes, the check for the selected address type runs.
     */
    private fun validateInputFieldsEtbNewAccountForSme(businessSegmentType: String) {
        // validating account name
        if (binding.etAccountName.text.toString().isEmpty()) {
            binding.tilAccountName.error = getString(R.string.account_name_required)
            binding.etAccountName.requestFocus()
        }

        // validating account number
        else if (binding.etAcNumber.text.toString().isEmpty()) {
            binding.tilAcNumber.error = getString(R.string.a_c_number_required)
            binding.etAcNumber.requestFocus()
        } else if (binding.etAcNumber.text.toString().isNotEmpty() && !binding.etAcNumber.text.toString()
                .matches("(^\\d{13}$)|(^\\d{16}$)".toRegex())
        ) {
            binding.tilAcNumber.error = getString(R.string.a_c_number_required_and_it_should_contain_13_or_16_digits)
            binding.etAcNumber.requestFocus()
        }

        // validating profession
        else if (binding.spProfession.text.toString().isEmpty()) {
            binding.tilProfession.error = getString(R.string.profession_required)
            binding.spProfession.requestFocus()
        }

        // validating business segment type
        else if (binding.spBusinessSegmentType.text.toString().isEmpty()) {
            binding.tilBusinessSegmentType.error = getString(R.string.business_segment_type_required)
            binding.spBusinessSegmentType.requestFocus()
        }

        // validating account type
        else if (binding.etAccountType.text.toString().isEmpty()) {
            binding.tilAccountType.error = getString(R.string.account_type_required)
            binding.etAccountType.requestFocus()
        }

        // validating nature of business
        else if (binding.spNatureOfBusiness.text.toString().isEmpty()) {
            binding.tilNatureOfBusiness.error = getString(R.string.nature_of_business_required)
            binding.spNatureOfBusiness.requestFocus()
        }

        // validating selected nature of business and organization owner name
        else if (natureOfBusiness.isNullOrEmpty()) {
            binding.tilNatureOfBusiness.error = getString(R.string.invalid_nature_of_business)
            binding.spNatureOfBusiness.requestFocus()
        } else if (binding.etOrganizationOwnerName.text.toString().isEmpty()) {
            binding.tilOrganizationOwnerName.error = getString(R.string.org_owner_name_required)
            binding.etOrganizationOwnerName.requestFocus()
        }

        // validating SOL
        else if (binding.spSol.text.toString().isEmpty()) {
            binding.tilSol.error = getString(R.string.sol_required)
            binding.spSol.requestFocus()
        }

        // validating mobile number
        else if (binding.etMobileNumber.text.toString().isEmpty()) {
            binding.tilMobileNumber.error = getString(R.string.mobile_no_required)
            binding.etMobileNumber.requestFocus()
        } else if (binding.etMobileNumber.text.toString().length < 11) {
            binding.tilMobileNumber.error = getString(R.string.mobile_no_required_and_it_should_contain_11_digits)
            binding.etMobileNumber.requestFocus()
        }

        // validating nid
        else if (binding.etNid.text.toString().isEmpty()) {
            binding.tilNid.error = getString(R.string.nid_required)
            binding.etNid.requestFocus()
        } else if (binding.etNid.text.toString().isNotEmpty() && !binding.etNid.text.toString().matches("(^\\d{10}$)|(^\\d{13}$)|(^\\d{17}$)".toRegex())) {
            binding.tilNid.error = getString(R.string.nid_required_and_it_should_contain_10_13_or_17_digits)
            binding.etNid.requestFocus()
        }

        // validating date of birth
        else if (binding.etDateOfBirth.text.toString().isEmpty()) {
            binding.tilDateOfBirth.error = getString(R.string.date_of_birth_required)
            binding.etDateOfBirth.requestFocus()
        }

        // validating request address type
        else if (binding.spRequestAddressType.text.toString().trim().isNotEmpty()) {
            // Only the codes "0", "1" and "2" run an address check. Any other value, including
            // null, runs no check and shows no error.
            when (requestAddressType) {
                "0" -> { // Both => 0
                    checkValidationForResidenceAndOrganizationAddressForEtbNewAccount()
                }

                "1" -> { // Residence => 1
                    checkValidationForResidenceAddressForEtbNewAccount()
                }

                "2" -> { // Organization => 2
                    checkValidationForOrganizationAddressForEtbNewAccount()
                }
            }
        } else {
            binding.tilRequestAddressType.error = getString(R.string.request_address_type_required)
            binding.spRequestAddressType.requestFocus()
        }
    }

    /**
     * This path checks only the account name, the account number and the request address type. The
     * address checks receive businessSegmentType, unlike the new-account path.
     */
    private fun validateInputFieldsForEtbAddressUpdateForRetail(businessSegmentType: String) {
        // validating account name
        if (binding.etAccountName.text.toString().isEmpty()) {
            binding.tilAccountName.error = getString(R.string.account_name_required)
            binding.etAccountName.requestFocus()
        }

        // validating account number
        else if (binding.etAcNumber.text.toString().isEmpty()) {
            binding.tilAcNumber.error = getString(R.string.a_c_number_required)
            binding.etAcNumber.requestFocus()
        } else if (binding.etAcNumber.text.toString().isNotEmpty() && !binding.etAcNumber.text.toString()
                .matches("(^\\d{13}$)|(^\\d{16}$)".toRegex())
        ) {
            binding.tilAcNumber.error = getString(R.string.a_c_number_required_and_it_should_contain_13_or_16_digits)
            binding.etAcNumber.requestFocus()
        }

        // validating request address type
        else if (binding.spRequestAddressType.text.toString().trim().isNotEmpty()) {
            // The same codes apply here: "0" is both, "1" is residence, "2" is organization. Any
            // other value falls through with no check.
            when (requestAddressType) {
                "0" -> { // Both => 0
                    checkValidationForResidenceAndOrganizationAddressForAddressUpdate(businessSegmentType)
                }

                "1" -> { // Residence => 1
                    checkValidationForResidenceAddressForAddressUpdate(businessSegmentType)
                }

                "2" -> { // Organization => 2
                    checkValidationForOrganizationAddressForAddressUpdate(businessSegmentType)
                }
            }
        } else {
            binding.tilRequestAddressType.error = getString(R.string.request_address_type_required)
            binding.spRequestAddressType.requestFocus()
        }
    }

}
