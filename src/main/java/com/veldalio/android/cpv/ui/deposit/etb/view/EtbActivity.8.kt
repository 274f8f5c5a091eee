package com.veldalio.android.cpv.ui.deposit.etb.view

import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.depositor.CbsDepositAccountInfo
import com.veldalio.android.cpv.data.model.depositor.DepositCpvInformationDTO
import com.veldalio.android.cpv.data.model.depositor.OrgAddress
import com.veldalio.android.cpv.data.model.depositor.ResAddress
import com.veldalio.android.cpv.data.model.division.AddressModel
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.databinding.ActivityEtbBinding
import com.veldalio.android.cpv.utils.AccountType
import com.veldalio.android.cpv.utils.BusinessSegmentType
import com.veldalio.android.cpv.utils.CommandType
import com.veldalio.android.cpv.utils.DATE_FORMAT
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.getStringDateFromUnixTime
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a deposit account's details for CPV, filled either from CBS data or from an assigned
 * record.
 */
@AndroidEntryPoint
class EtbActivity : Hilt_EtbActivity() {
    private lateinit var binding: ActivityEtbBinding

    private var cbsDepositAccountInfo: CbsDepositAccountInfo? = null
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    /**
     * Selects which of the two records fills the form.
     */
    private var source: String? = null

    private var sol: String? = null
    private var profession: String? = null
    private var accountType: String? = null
    private var businessSegmentType: String? = null
    private var natureOfBusiness: String? = null
    private var orgAddress: OrgAddress? = null
    private var resAddress: ResAddress? = null
    private var requestAddressType: String? = null

    /**
     * Built once per activity; EDIT copies the stored address into one of these by request address
     * type.
     */
    private val residenceAddressParams = AddressModel()
    private val organizationAddressParams = AddressModel()
    private val requestBody = DepositCpvInformationDTO()


    // Fills the form with the stored details for a new or edited deposit account.
    private fun uiDeciderForNewAccount() {
        supportActionBar?.subtitle = getString(R.string.new_account)
        // Cleared so an earlier choice does not carry over; EDIT sets it again from the record.
        binding.spRequestAddressType.setText("")
        binding.tilAccountName.visible()
        binding.tilAcNumber.visible()
        binding.tilProfession.visible()
        binding.tilBusinessSegmentType.visible()
        binding.tilAccountType.visible()
        binding.tilSol.visible()
        binding.tilBranchName.visible()
        binding.tilMobileNumber.visible()
        binding.tilNid.visible()
        binding.tilPassport.visible()
        binding.tilDateOfBirth.visible()
        binding.tilRequestAddressType.visible()
        binding.tilResidenceAddressExisting.gone()
        binding.tilResidenceAddressNew.gone()
        binding.tilOrganizationName.gone()
        binding.tilOrganizationAddressExisting.gone()
        binding.tilOrganizationAddressNew.gone()
        binding.btnSaveAndNext.visible()

        // Any other source only resets visibility and leaves earlier field contents in place.
        if (source == CommandType.CREATE.type) {
            binding.etAccountName.setText(cbsDepositAccountInfo?.accountName)
            binding.etAcNumber.setText(cbsDepositAccountInfo?.accountNumber)
            val pro = Utilities.getProfession(this)
                .firstOrNull { it.value == cbsDepositAccountInfo?.professionId }
            binding.spProfession.setText(pro?.key)
            profession = pro?.value

            val bst = Utilities.getBusinessSegmentType(this)
                .firstOrNull { it.key == cbsDepositAccountInfo?.businessSegmentTypeName }
            binding.spBusinessSegmentType.setText(bst?.key)
            businessSegmentType = bst?.value

            // Account type is derived, never picked: SME gives non-individual and anything else,
            // including no match, gives individual.
            if (bst?.key == BusinessSegmentType.SME.type) {
                // Nature of business and owner name are cleared because a CBS record does not
                // supply them.
                binding.spNatureOfBusiness.setText("")
                binding.etOrganizationOwnerName.setText("")
                binding.tilNatureOfBusiness.visible()
                binding.tilOrganizationOwnerName.visible()
                binding.etAccountType.setText(getAccountType(this, AccountType.NON_INDIVIDUAL.type)?.key)
                accountType =
                    getAccountType(this, AccountType.NON_INDIVIDUAL.type)?.value
            } else {
                binding.spNatureOfBusiness.setText("")
                binding.etOrganizationOwnerName.setText("")
                binding.tilNatureOfBusiness.gone()
                binding.tilOrganizationOwnerName.gone()
                binding.etAccountType.setText(getAccountType(this, AccountType.INDIVIDUAL.type)?.key)
                accountType = getAccountType(this, AccountType.INDIVIDUAL.type)?.value
            }
            // If the branch list is null or has no matching sol, sol becomes null and the sol and
            // branch name fields are cleared.
            val sol = Utilities.getVerifierBranches(this)?.firstOrNull{ it.sol == cbsDepositAccountInfo?.sol}
            binding.spSol.setText(sol?.sol)
            this.sol = sol?.sol
            binding.etBranchName.setText(sol?.solName)
            binding.etMobileNumber.setText(cbsDepositAccountInfo?.contactNo)
            binding.etNid.setText(cbsDepositAccountInfo?.nid)
            // A null birth date leaves the field empty.
            binding.etDateOfBirth.setText(cbsDepositAccountInfo?.custDobUnix?.getStringDateFromUnixTime(
                DATE_FORMAT))

            // Both existing addresses are filled now but stay hidden until an address type is
            // chosen.
            binding.etResidenceAddressExisting.setText(cbsDepositAccountInfo?.resAddress?.detailsAddress)
            binding.etOrganizationAddressExisting.setText(cbsDepositAccountInfo?.orgAddress?.detailsAddress)

        } else if (source == CommandType.EDIT.type) {
            binding.etAccountName.setText(assignedCpvListByUserItem?.accountName)
            binding.etAcNumber.setText(assignedCpvListByUserItem?.verificationAccountNo)

            val pro = Utilities.getProfession(this)
                .firstOrNull { it.value == assignedCpvListByUserItem?.profession }
            binding.spProfession.setText(pro?.key)
            profession = pro?.value

            val bst = Utilities.getBusinessSegmentType(this).firstOrNull {
                // toString() on a missing value yields "null", which matches no entry, so the
                // spinner is cleared and businessSegmentType becomes null.
                it.value == assignedCpvListByUserItem?.businessSegmentType.toString() }
            binding.spBusinessSegmentType.setText(bst?.key)
            businessSegmentType = bst?.value

            if (bst?.key == BusinessSegmentType.SME.type) {
                binding.tilNatureOfBusiness.visible()
                binding.tilOrganizationOwnerName.visible()
                binding.etAccountType.setText(
                    getAccountType(
                        this,
                        AccountType.NON_INDIVIDUAL.type
                    )?.key
                )
                accountType =
                    getAccountType(this, AccountType.NON_INDIVIDUAL.type)?.value

                val nbs = Utilities.getNatureOfBusiness(this).firstOrNull {
                    // A missing nature of business becomes "null" and matches nothing, clearing
                    // the field.
                    it.value == assignedCpvListByUserItem?.natureOfBusiness.toString() }
                binding.spNatureOfBusiness.setText(nbs?.key)
                natureOfBusiness = nbs?.value

                binding.etOrganizationOwnerName.setText(assignedCpvListByUserItem?.orgOwnerName)
            } else {
                binding.tilNatureOfBusiness.gone()
                binding.tilOrganizationOwnerName.gone()
                binding.etAccountType.setText(getAccountType(this, AccountType.INDIVIDUAL.type)?.key)
                accountType = getAccountType(this, AccountType.INDIVIDUAL.type)?.value
            }

            // The stored sol is compared as text, so a null sol becomes "null" and finds no
            // branch.
            val sol = Utilities.getVerifierBranches(this)?.firstOrNull{ it.sol == assignedCpvListByUserItem?.sol.toString()}
            binding.spSol.setText(sol?.sol)
            this.sol = sol?.sol
            binding.etBranchName.setText(sol?.solName)
            binding.etMobileNumber.setText(assignedCpvListByUserItem?.contactNo)
            binding.etNid.setText(assignedCpvListByUserItem?.nid)
            binding.etPassport.setText(assignedCpvListByUserItem?.passport)
            binding.etDateOfBirth.setText(assignedCpvListByUserItem?.dateOfBirthUnix?.getStringDateFromUnixTime(DATE_FORMAT))

            // The request address type of an existing record can't be changed
            binding.tilRequestAddressType.setEnabled(false)
            // A zero-height list has no room to show choices, so the field stays read-only even
            // when tapped.
            binding.spRequestAddressType.setDropDownHeight(0)
            // A null requestAddressType becomes the text "null", which matches no entry; then rat
            // is null, neither address branch runs and requestBody.requestAddressType is set to
            // null.
            val rat = this.getRequestAddressType().firstOrNull { it.value == assignedCpvListByUserItem?.requestAddressType.toString() }
            binding.spRequestAddressType.setText(rat?.key)
            // toInt() throws NumberFormatException if a matched value is not numeric.
            requestBody.requestAddressType = rat?.value?.toInt()
            // "1" opens the residence address section and "2" the organization section; any other
            // value leaves both hidden, as set at the top of this method.
            if (rat?.value == "1") {
                requestAddressType = "1"
                uiDeciderForResidentAddress()
                // Without an address the params keep whatever they already held; the
                // existing-address text is still built from the null address.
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
                        assignedCpvListByUserItem?.address)
                )
            } else if (rat?.value == "2") {
                requestAddressType = "2"
                uiDeciderForOrganizationAddress()
                if (assignedCpvListByUserItem?.address != null) {
                    organizationAddressParams.division =
                        assignedCpvListByUserItem?.address?.division
                    organizationAddressParams.district =
                        assignedCpvListByUserItem?.address?.district
                    organizationAddressParams.thana = assignedCpvListByUserItem?.address?.thana
                    organizationAddressParams.postalCode =
                        assignedCpvListByUserItem?.address?.postalCode
                    organizationAddressParams.floorNo = assignedCpvListByUserItem?.address?.floorNo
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
                        assignedCpvListByUserItem?.address)
                )
                binding.etOrganizationName.setText(assignedCpvListByUserItem?.organizationName)
            }
        }
    }

}
