package com.veldalio.android.cpv.ui.deposit.etb.view

import androidx.appcompat.app.AppCompatActivity
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.depositor.CbsDepositAccountInfo
import com.veldalio.android.cpv.data.model.depositor.DepositCpvInformationDTO
import com.veldalio.android.cpv.data.model.depositor.OrgAddress
import com.veldalio.android.cpv.data.model.depositor.ResAddress
import com.veldalio.android.cpv.data.model.division.AddressModel
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.databinding.ActivityEtbBinding
import com.veldalio.android.cpv.utils.CommandType
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EtbActivity : AppCompatActivity() {


    private lateinit var binding: ActivityEtbBinding
    private lateinit var residenceAddressParams: AddressModel
    private lateinit var organizationAddressParams: AddressModel


    private lateinit var requestBody: DepositCpvInformationDTO

    private var cbsDepositAccountInfo: CbsDepositAccountInfo? = null
    private var source: String? = null
    private var requestAddressType: String? = null
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null

    private var resAddress: ResAddress? = null
    private var orgAddress: OrgAddress? = null


    // Sets up the address-update form for retail customers and fills its fields
    // from the CBS account info (create) or the assigned CPV item (edit).
    private fun uiDeciderForAddressUpdateForRetails() {
        supportActionBar?.subtitle = getString(R.string.address_update)

        // Clear every field first so values left from a form shown earlier don't carry over into
        // this one.
        binding.spBusinessSegmentType.setText("")
        binding.spNatureOfBusiness.setText("")
        binding.etAccountType.setText("")
        binding.etOrganizationOwnerName.setText("")
        binding.spSol.setText("")
        binding.etBranchName.setText("")
        binding.etMobileNumber.setText("")
        binding.etNid.setText("")
        binding.etPassport.setText("")
        binding.etDateOfBirth.setText("")
        binding.spProfession.setText("")
        binding.spRequestAddressType.setText("")

        // Only account name, account number and the address-type picker start visible; the address
        // fields stay hidden until a type is handled below.
        binding.tilAccountName.visible()
        binding.tilAcNumber.visible()

        binding.tilProfession.gone()
        binding.tilBusinessSegmentType.gone()
        binding.tilAccountType.gone()
        binding.tilNatureOfBusiness.gone()
        binding.tilOrganizationOwnerName.gone()
        binding.tilSol.gone()
        binding.tilBranchName.gone()
        binding.tilMobileNumber.gone()
        binding.tilNid.gone()
        binding.tilPassport.gone()
        binding.tilDateOfBirth.gone()
        binding.tilRequestAddressType.visible()

        binding.tilResidenceAddressExisting.gone()
        binding.tilResidenceAddressNew.gone()

        binding.tilOrganizationName.gone()
        binding.tilOrganizationAddressExisting.gone()
        binding.tilOrganizationAddressNew.gone()

        binding.btnSaveAndNext.visible()

        when {
            // Both existing addresses are filled from the CBS info even though their fields are
            // hidden here.
            source == CommandType.CREATE.type -> {
                binding.etAccountName.setText(cbsDepositAccountInfo?.accountName)
                binding.etAcNumber.setText(cbsDepositAccountInfo?.accountNumber)
                binding.etResidenceAddressExisting.setText(cbsDepositAccountInfo?.resAddress?.detailsAddress)

                binding.etOrganizationAddressExisting.setText(
                    cbsDepositAccountInfo?.orgAddress?.detailsAddress
                )
            }

            source == CommandType.EDIT.type -> {
               binding.etAccountName.setText(assignedCpvListByUserItem?.accountName)
               binding.etAcNumber.setText(assignedCpvListByUserItem?.verificationAccountNo)

               // On edit the address type is fixed: the field is disabled and a dropdown height of
               // 0 keeps the list from opening.
               binding.tilRequestAddressType.isEnabled = false
               binding.spRequestAddressType.setDropDownHeight(0)

               // Matches on the entry's value against the stored type as text; a null stored type
               // becomes "null", finds no entry, and leaves type null.
               val type =
                   getRequestAddressType().find { it.value == assignedCpvListByUserItem?.requestAddressType.toString() }

               binding.spRequestAddressType.setText(type?.key)

                // requestBody must already be initialized or this throws; a non-numeric value
                // would make toInt throw.
                requestBody.requestAddressType = type?.value?.toInt()

                // With a null type, equals on a null receiver is false, so neither branch runs and
                // no address is loaded.
                when {

                    type?.value.equals("1") -> {

                        // "1" selects the residence address and "2" the organization address;
                        // requestAddressType records which one is in use.
                        requestAddressType = "1"

                        uiDeciderForResidentAddress()

                        // The params are copied only when an address exists; otherwise they keep
                        // whatever values they held before.
                        if (assignedCpvListByUserItem?.address != null) {
                            // residenceAddressParams must be initialized before this point, as it
                            // is lateinit.
                            residenceAddressParams.division = assignedCpvListByUserItem?.address?.division
                            residenceAddressParams.district = assignedCpvListByUserItem?.address?.district
                            residenceAddressParams.thana = assignedCpvListByUserItem?.address?.thana
                            residenceAddressParams.postalCode = assignedCpvListByUserItem?.address?.postalCode
                            residenceAddressParams.floorNo = assignedCpvListByUserItem?.address?.floorNo
                            residenceAddressParams.detailsAddress = assignedCpvListByUserItem?.address?.detailsAddress
                            residenceAddressParams.streetDetails = assignedCpvListByUserItem?.address?.streetDetails
                            residenceAddressParams.landMark = assignedCpvListByUserItem?.address?.landMark
                            residenceAddressParams.marketLocation = assignedCpvListByUserItem?.address?.marketLocation
                        }

                        binding.etResidenceAddressExisting.setText(Utilities.getFullAddressFromRemoteData(this, assignedCpvListByUserItem?.address))
                    }

                    type?.value.equals("2") -> {

                       requestAddressType = "2"

                        uiDeciderForOrganizationAddress()

                        if (assignedCpvListByUserItem?.address != null) {
                            // organizationAddressParams must be initialized before this point, as
                            // it is lateinit.
                            organizationAddressParams.division = assignedCpvListByUserItem?.address?.division
                            organizationAddressParams.district = assignedCpvListByUserItem?.address?.district
                            organizationAddressParams.thana = assignedCpvListByUserItem?.address?.thana
                            organizationAddressParams.postalCode = assignedCpvListByUserItem?.address?.postalCode
                            organizationAddressParams.floorNo = assignedCpvListByUserItem?.address?.floorNo
                            organizationAddressParams.detailsAddress = assignedCpvListByUserItem?.address?.detailsAddress
                            organizationAddressParams.streetDetails = assignedCpvListByUserItem?.address?.streetDetails
                            organizationAddressParams.landMark = assignedCpvListByUserItem?.address?.landMark
                            organizationAddressParams.marketLocation = assignedCpvListByUserItem?.address?.marketLocation
                        }

                        binding.etOrganizationAddressExisting.setText(
                            Utilities.getFullAddressFromRemoteData(
                                this,
                                assignedCpvListByUserItem?.address
                            )
                        )
                        // Only the organization branch fills the organization name.
                        binding.etOrganizationName.setText(assignedCpvListByUserItem?.organizationName)
                    }

                }
            }
        }
    }

}
