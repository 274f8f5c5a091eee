package com.veldalio.android.cpv.ui.deposit.etb.view

import android.preference.PreferenceManager
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.depositor.CbsDepositAccountInfo
import com.veldalio.android.cpv.databinding.ActivityEtbBinding
import com.veldalio.android.cpv.utils.BusinessSegmentType
import com.veldalio.android.cpv.utils.LocationUtilities
import com.veldalio.android.cpv.utils.RequestType
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.veldalio.android.cpv.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

@AndroidEntryPoint
class EtbActivity : BaseActivity() {
    lateinit var binding: ActivityEtbBinding
    private var cbsDepositAccountInfo: CbsDepositAccountInfo? = null
    private var requestType: String? = null
    private var requestAddressType: String? = null
    private var location: String? = null
    private var longitude: String? = null
    private var latitude: String? = null

    private fun getLatAndLong() {
        try {
            val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            latitude = defaultSharedPreferences.getString("latitude", "0.0")
            longitude = defaultSharedPreferences.getString("longitude", "0.0")
            // The "0.0" defaults cover missing keys, but a stored non-numeric value throws
            // NumberFormatException here, which the outer catch only logs, leaving latitude and
            // longitude as strings and location unset.
            val latitude = this.latitude!!.toDouble()
            val longitude = this.longitude!!.toDouble()
            // The address arrives asynchronously, so location stays null (or keeps its old value)
            // until this emits; code reading it right after this call may see no address.
            LocationUtilities.getAddress(latitude, longitude, this).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    Consumer<String> { currentLocation ->
                        try {
                            location = currentLocation
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    Consumer<Throwable> { throwable ->
                        throwable.printStackTrace()
                    }
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun clickListener() {
        binding.btnSaveAndNext.clickWithDebounce {
            // Emptiness is checked on the spinner text, but the branch below follows the
            // requestType field; if that field matches neither request type, the click does
            // nothing.
            if (binding.spRequestType.text.toString().trim().isNotEmpty()) {
                if (requestType == RequestType.NEW_ACCOUNT.type) {
                    // Any segment text other than SME, including an empty one, goes to the retail
                    // validation.
                    if (binding.spBusinessSegmentType.text.toString()
                            .trim() == BusinessSegmentType.SME.type
                    ) {
                        validateInputFieldsEtbNewAccountForSme(BusinessSegmentType.SME.type)
                    } else {
                        validateInputFieldsEtbNewAccountForRetail(BusinessSegmentType.RETAIL.type)
                    }
                } else if (requestType == RequestType.ADDRESS_UPDATE.type) {
                    // Address updates take the segment from the CBS account info; a null info or
                    // any name other than RETAIL goes to the SME validation.
                    if (cbsDepositAccountInfo?.businessSegmentTypeName == BusinessSegmentType.RETAIL.type) {
                        validateInputFieldsForEtbAddressUpdateForRetail(BusinessSegmentType.RETAIL.type)
                    } else {
                        validateInputFieldsForEtbAddressUpdateForSme(BusinessSegmentType.SME.type)
                    }
                }
            } else {
                this.showToast(getString(R.string.request_type_required))
            }
        }

    }

    /**
     * Checks run in this order and stop at the first failure, which sets that field's error and
     * moves focus to it; later fields are not checked.
     */
    private fun validateInputFieldsEtbNewAccountForRetail(businessSegmentType: String) {
        if (binding.etAccountName.text.toString().isEmpty()) {
            binding.tilAccountName.error = getString(R.string.account_name_required)
            binding.etAccountName.requestFocus()
        } else if (binding.etAcNumber.text.toString().isEmpty()) {
            binding.tilAcNumber.error = getString(R.string.a_c_number_required)
            binding.etAcNumber.requestFocus()
        } else if (binding.etAcNumber.text.toString().isNotEmpty() &&
            !Regex("(^\\d{13}$)|(^\\d{16}$)").matches( binding.etAcNumber.text.toString() )
        ) {
            binding.tilAcNumber.error = getString(R.string.a_c_number_required_and_it_should_contain_13_or_16_digits)
            binding.etAcNumber.requestFocus()
        } else if (binding.spProfession.text.toString().isEmpty()) {
            binding.tilProfession.error = getString(R.string.profession_required)
            binding.spProfession.requestFocus()
        } else if (binding.spBusinessSegmentType.text.toString().isEmpty()) {
            binding.tilBusinessSegmentType.error = getString(R.string.business_segment_type_required)
            binding.spBusinessSegmentType.requestFocus()
        } else if (binding.etAccountType.text.toString().isEmpty()) {
            binding.tilAccountType.error = getString(R.string.account_type_required)
            binding.etAccountType.requestFocus()
        } else if (binding.spSol.text.toString().isEmpty()) {
            binding.tilSol.error = getString(R.string.sol_required)
            binding.spSol.requestFocus()
        } else if (binding.etMobileNumber.text.toString().isEmpty()) {
            binding.tilMobileNumber.error = getString(R.string.mobile_no_required)
            binding.etMobileNumber.requestFocus()
        } else if (binding.etMobileNumber.text.toString().isNotEmpty() &&
            !Regex("^01[3-9]\\d{8}$").matches( binding.etMobileNumber.text.toString() )) {
            binding.tilMobileNumber.error = getString(R.string.invalid_mobile_number)
            binding.etMobileNumber.requestFocus()
        } else if (binding.etNid.text.toString().isEmpty()) {
            binding.tilNid.error = getString(R.string.nid_required)
            binding.etNid.requestFocus()
        } else if (binding.etNid.text.toString().isNotEmpty() &&
            !Regex("(^\\d{10}$)|(^\\d{13}$)|(^\\d{17}$)").matches( binding.etNid.text.toString() ))
        {
            binding.tilNid.error = getString(R.string.nid_required_and_it_should_contain_10_13_or_17_digits)
            binding.etNid.requestFocus()
        } else if (binding.etDateOfBirth.text.toString().isEmpty()) {
            binding.tilDateOfBirth.error = getString(R.string.date_of_birth_required)
            binding.etDateOfBirth.requestFocus()
        }

        else {
            // The spinner text is checked, but the choice follows the requestAddressType field;
            // null or any code other than "0", "1" or "2" runs no address validation.
            if (binding.spRequestAddressType.text.toString().trim().isNotEmpty()) {
                requestAddressType?.let { requestAddressType ->
                    when (requestAddressType) {
                        "0" -> {
                            // "0" validates both the residence and the organization address.
                            checkValidationForResidenceAndOrganizationAddressForEtbNewAccount()
                        }
                        "1" -> {
                            checkValidationForResidenceAddressForEtbNewAccount()
                        }
                        "2" -> {
                            checkValidationForOrganizationAddressForEtbNewAccount()
                        }

                    }
                }
            } else {
                binding.tilRequestAddressType.error = getString(R.string.request_address_type_required)
                binding.spRequestAddressType.requestFocus()
            }

        }
    }

}
