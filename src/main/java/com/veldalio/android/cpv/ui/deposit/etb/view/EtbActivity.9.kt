package com.veldalio.android.cpv.ui.deposit.etb.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.depositor.OrgAddress
import com.veldalio.android.cpv.data.model.depositor.ResAddress
import com.veldalio.android.cpv.data.model.division.AddressModel
import com.veldalio.android.cpv.data.model.lov.Lov
import com.veldalio.android.cpv.databinding.ActivityEtbBinding
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext

@AndroidEntryPoint
class EtbActivity : BaseActivity() {
    lateinit var binding: ActivityEtbBinding
    lateinit var residenceAddressParams: AddressModel
    lateinit var organizationAddressParams: AddressModel
    private var resAddress: ResAddress? = null
    private var orgAddress: OrgAddress? = null

    private fun getAccountType(
        @ApplicationContext app: Context,
        accountTypeName: String
    ): Lov? {
        // Returns the first account type whose key equals accountTypeName exactly, or null when
        // none match or the list is empty.
        for (item in Utilities.getLov(app).accountType) {
            if (item.key == accountTypeName)
                return item
        }
        return null
    }

    /**
     * All three new-address inputs are cleared before visibility changes, so text typed for a
     * section that is now hidden is not carried over. The existing-address fields are not cleared.
     */
    private fun uiDeciderForResidentAddress() {
        binding.etResidenceAddressNew.setText("")
        binding.etOrganizationName.setText("")
        binding.etOrganizationAddressNew.setText("")

        binding.tilResidenceAddressExisting.visible()
        binding.tilResidenceAddressNew.visible()

        binding.tilOrganizationName.gone()
        binding.tilOrganizationAddressExisting.gone()
        binding.tilOrganizationAddressNew.gone()
    }

    private fun uiDeciderForOrganizationAddress() {
        binding.etResidenceAddressNew.setText("")
        binding.etOrganizationName.setText("")
        binding.etOrganizationAddressNew.setText("")

        binding.tilOrganizationName.visible()
        binding.tilOrganizationAddressExisting.visible()
        binding.tilOrganizationAddressNew.visible()

        binding.tilResidenceAddressExisting.gone()
        binding.tilResidenceAddressNew.gone()
    }

    /**
     * Shows both sections and still clears their typed values, so switching modes always starts
     * the new-address inputs empty.
     */
    private fun uiDeciderForResidentAndOrganizationAddress() {
        binding.etResidenceAddressNew.setText("")
        binding.etOrganizationName.setText("")
        binding.etOrganizationAddressNew.setText("")

        binding.tilResidenceAddressExisting.visible()
        binding.tilResidenceAddressNew.visible()

        binding.tilOrganizationName.visible()
        binding.tilOrganizationAddressExisting.visible()
        binding.tilOrganizationAddressNew.visible()
    }

    /**
     * Clears the branch and assignee picks before hiding them, so a hidden field keeps no stale
     * choice. The CVU mode does the same.
     */
    private fun uiDeciderForSelf() {
        binding.spVerifierBranch.setText("")
        binding.spAssignedTo.setText("")

        binding.tilVerifierBranch.gone()
        binding.tilAssignedTo.gone()
    }

    private fun uiDeciderForBranch() {
        binding.spVerifierBranch.setText("")
        binding.spAssignedTo.setText("")

        binding.tilVerifierBranch.visible()
        binding.tilAssignedTo.visible()
    }

    private fun uiDeciderForCvu() {
        binding.spVerifierBranch.setText("")
        binding.spAssignedTo.setText("")

        binding.tilVerifierBranch.gone()
        binding.tilAssignedTo.gone()
    }

    private fun setToolbar() {
        // Runs only after the content view is set, since the toolbar and its ivBack and tvTitle
        // children are looked up by id.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val ivBack = toolbar.findViewById<ImageView>(R.id.ivBack)
        val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = getString(R.string.update_existing_deposit_info)
        ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Reading residenceAddressParams throws UninitializedPropertyAccessException unless it was
     * assigned first. Each call replaces resAddress with a new object rather than updating the old
     * one.
     */
    private fun preparePayloadForResAddress() {
        resAddress = ResAddress().apply {
            division = residenceAddressParams.division
        }
        resAddress?.district = residenceAddressParams.district
        resAddress?.thana = residenceAddressParams.thana
        resAddress?.postalCode = residenceAddressParams.postalCode
        resAddress?.floorNo = residenceAddressParams.floorNo
        resAddress?.detailsAddress = residenceAddressParams.detailsAddress
        resAddress?.streetDetails = residenceAddressParams.streetDetails
        resAddress?.landMark = residenceAddressParams.landMark
        resAddress?.marketLocation = residenceAddressParams.marketLocation
    }

    /**
     * Needs organizationAddressParams assigned first, like the residence version, and always
     * replaces orgAddress with a new object.
     */
    private fun preparePayloadForOrgAddress() {
        orgAddress = OrgAddress().apply {
            division = organizationAddressParams.division
        }
        orgAddress?.district = organizationAddressParams.district
        orgAddress?.thana = organizationAddressParams.thana
        orgAddress?.postalCode = organizationAddressParams.postalCode
        orgAddress?.floorNo = organizationAddressParams.floorNo
        orgAddress?.detailsAddress = organizationAddressParams.detailsAddress
        orgAddress?.streetDetails = organizationAddressParams.streetDetails
        orgAddress?.landMark = organizationAddressParams.landMark
        orgAddress?.marketLocation = organizationAddressParams.marketLocation
    }

}
