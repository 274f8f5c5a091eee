package com.veldalio.android.cpv.ui.deposit.etb.view

import androidx.appcompat.app.AppCompatActivity
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.depositor.CbsDepositAccountInfo
import com.veldalio.android.cpv.data.model.depositor.DepositCpvInformationDTO
import com.veldalio.android.cpv.data.model.depositor.OrgAddress
import com.veldalio.android.cpv.data.model.depositor.RequestAddressType
import com.veldalio.android.cpv.data.model.depositor.ResAddress
import com.veldalio.android.cpv.data.model.division.AddressModel
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.data.model.lov.Lov
import com.veldalio.android.cpv.databinding.ActivityEtbBinding
import com.veldalio.android.cpv.utils.CommandType
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EtbActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEtbBinding

    private var source: String? = null
    private var cbsDepositAccountInfo: CbsDepositAccountInfo? = null
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    private var profession: String? = null
    private var requestAddressType: String? = null
    private var resAddress: ResAddress? = null
    private var orgAddress: OrgAddress? = null

    private var natureOfBusiness: String? = null
    private lateinit var requestBody: DepositCpvInformationDTO




    private lateinit var residenceAddressParams: AddressModel
    private lateinit var organizationAddressParams: AddressModel

    /**
     * Sets up the SME address update screen, filling the fields from the CBS account
     * info when creating or from the assigned CPV item when editing.
     */
    private fun uiDeciderForAddressUpdateForSme() {
        supportActionBar?.subtitle = getString(R.string.address_update)
        // These fields are blanked before the mode-specific fill. Values set earlier do not carry
        // over into this screen.
        binding.etAccountType.setText("")
        binding.spSol.setText("")
        binding.etBranchName.setText("")
        binding.etNid.setText("")
        binding.etPassport.setText("")
        binding.etDateOfBirth.setText("")
        binding.spRequestAddressType.setText("")


        binding.tilAccountName.visible()
        binding.tilAcNumber.visible()
        binding.tilProfession.visible()
        binding.tilBusinessSegmentType.gone()
        binding.tilAccountType.gone()
        binding.tilNatureOfBusiness.visible()
        binding.tilOrganizationOwnerName.visible()
        binding.tilSol.gone()
        binding.tilBranchName.gone()
        binding.tilMobileNumber.visible()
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




        // There is no else branch. A source other than CREATE or EDIT leaves only the cleared
        // fields and the visibility set above.
        when (source) {
            CommandType.CREATE.type -> {

                binding.etAccountName.setText(cbsDepositAccountInfo?.accountName)
                binding.etAcNumber.setText(cbsDepositAccountInfo?.accountNumber)

                binding.etMobileNumber.setText(cbsDepositAccountInfo?.contactNo)
                binding.etOrganizationOwnerName.setText(cbsDepositAccountInfo?.orgOwnerName)



                val professionList = Utilities.getProfession(this)
                var spProfession: Lov? = null


                // The labelled run lets return@loop stop forEach at the first Lov whose value
                // equals the CBS profession id. With no match, spProfession stays null, so the
                // field is cleared and profession becomes null.
                run loop@{
                    professionList.forEach { lov: Lov ->
                        if (lov.value == cbsDepositAccountInfo?.professionId) {
                            spProfession = lov
                            return@loop
                        }
                    }
                }
                binding.spProfession.setText(spProfession?.key)
                profession = spProfession?.value

                val natureOfBusinessList = Utilities.getNatureOfBusiness(this)
                var spNatureOfBusiness: Lov? = null

                // Same first-match lookup for nature of business. An unmatched or null id leaves
                // both the shown text and natureOfBusiness null.
                run loop@{
                    natureOfBusinessList.forEach { lov: Lov ->
                        if (lov.value == cbsDepositAccountInfo?.natureOfBusinessId) {
                            spNatureOfBusiness = lov
                            return@loop
                        }
                    }
                }
                binding.spNatureOfBusiness.setText(spNatureOfBusiness?.key)
                natureOfBusiness = spNatureOfBusiness?.value


                // Both existing addresses are filled from the CBS data, even though their layouts
                // are hidden above.
                binding.etResidenceAddressExisting.setText(cbsDepositAccountInfo?.resAddress?.detailsAddress)
                binding.etOrganizationAddressExisting.setText(cbsDepositAccountInfo?.orgAddress?.detailsAddress)




            }

            CommandType.EDIT.type -> {
                binding.etAccountName.setText(assignedCpvListByUserItem?.accountName)
                binding.etAcNumber.setText(assignedCpvListByUserItem?.verificationAccountNo)

                binding.etMobileNumber.setText(assignedCpvListByUserItem?.contactNo)
                binding.etOrganizationOwnerName.setText(assignedCpvListByUserItem?.orgOwnerName)


                val professionList = Utilities.getProfession(this)
                var spProfession: Lov? = null


                // In edit mode the match is against the profession stored on the assigned item,
                // not the CBS id. The first match wins, and no match yields null.
                run loop@{
                    professionList.forEach { lov: Lov ->
                        if (lov.value == assignedCpvListByUserItem?.profession) {
                            spProfession = lov
                            return@loop
                        }
                    }
                }
                binding.spProfession.setText(spProfession?.key)
                profession = spProfession?.value

                val natureOfBusinessList = Utilities.getNatureOfBusiness(this)
                var spNatureOfBusiness: Lov? = null

                run loop@{
                    natureOfBusinessList.forEach { lov: Lov ->
                        if (lov.value == assignedCpvListByUserItem?.natureOfBusiness) {
                            spNatureOfBusiness = lov
                            return@loop
                        }
                    }
                }
                binding.spNatureOfBusiness.setText(spNatureOfBusiness?.key)
                natureOfBusiness = spNatureOfBusiness?.value



                // Disabling the layout and zeroing the dropdown height keep the address type fixed
                // to the one already stored with the assigned item.
                binding.tilRequestAddressType.isEnabled = false
                binding.spRequestAddressType.dropDownHeight = 0

                var itemResName: RequestAddressType? = null

                val addressTypeList = this.getRequestAddressType()
                run loop@{
                    addressTypeList.forEach { lov: RequestAddressType ->
                        if (lov.value == assignedCpvListByUserItem?.requestAddressType.toString()) {
                            itemResName = lov
                            return@loop
                        }
                    }
                }

                binding.spRequestAddressType.setText(itemResName?.key)
                // requestBody and both AddressModel params are lateinit, so they must be assigned
                // before this method runs in edit mode. A value that is not an integer string
                // would throw here.
                requestBody.requestAddressType = itemResName?.value?.toInt()



                // Only "1" and "2" are handled. Any other value, or no match, leaves
                // requestAddressType null and shows no address section.
                if (itemResName?.value == "1") { //Residence Address

                    requestAddressType = "1"

                    uiDeciderForResidentAddress()


                    // When the assigned item has no address, the params keep whatever they already
                    // held. The existing-address field below is still filled from that same null
                    // address.
                    if (assignedCpvListByUserItem?.address != null) {
                        residenceAddressParams.division = assignedCpvListByUserItem?.address?.division
                        residenceAddressParams.district = assignedCpvListByUserItem?.address?.district
                        residenceAddressParams.thana = assignedCpvListByUserItem?.address?.thana
                        residenceAddressParams.postalCode =
                            assignedCpvListByUserItem?.address?.postalCode
                        residenceAddressParams.floorNo = assignedCpvListByUserItem?.address?.floorNo
                        residenceAddressParams.detailsAddress =
                            assignedCpvListByUserItem?.address?.detailsAddress
                        residenceAddressParams.streetDetails =
                            assignedCpvListByUserItem?.address?.streetDetails
                        residenceAddressParams.landMark = assignedCpvListByUserItem?.address?.landMark
                        residenceAddressParams.marketLocation =
                            assignedCpvListByUserItem?.address?.marketLocation
                    }



                    binding.etResidenceAddressExisting.setText(
                        Utilities.getFullAddressFromRemoteData(
                            this,
                            assignedCpvListByUserItem?.address
                        )
                    )





                } else if (itemResName?.value == "2") { //Organization Address

                    requestAddressType = "2"

                    uiDeciderForOrganizationAddress()

                    // Mirrors the residence branch, but copies into organizationAddressParams. A
                    // null address leaves those params as they were.
                    if (assignedCpvListByUserItem?.address != null) {
                        organizationAddressParams.division =
                            assignedCpvListByUserItem?.address?.division
                        organizationAddressParams.district =
                            assignedCpvListByUserItem?.address?.district
                        organizationAddressParams.thana = assignedCpvListByUserItem?.address?.thana
                        organizationAddressParams.postalCode =
                            assignedCpvListByUserItem?.address?.postalCode
                        organizationAddressParams.floorNo =
                            assignedCpvListByUserItem?.address?.floorNo
                        organizationAddressParams.detailsAddress =
                            assignedCpvListByUserItem?.address?.detailsAddress
                        organizationAddressParams.streetDetails =
                            assignedCpvListByUserItem?.address?.streetDetails
                        organizationAddressParams.landMark =
                            assignedCpvListByUserItem?.address?.landMark
                        organizationAddressParams.marketLocation =
                            assignedCpvListByUserItem?.address?.marketLocation
                    }



                    binding.etOrganizationAddressExisting.setText(
                        Utilities.getFullAddressFromRemoteData(
                            this,
                            assignedCpvListByUserItem?.address
                        )
                    )
                    binding.etOrganizationName.setText(assignedCpvListByUserItem?.organizationName)


                }
            }

        }
    }

}
