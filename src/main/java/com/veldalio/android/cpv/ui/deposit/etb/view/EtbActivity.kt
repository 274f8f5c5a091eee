package com.veldalio.android.cpv.ui.deposit.etb.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.auth.PsoBySol
import com.veldalio.android.cpv.data.model.depositor.CbsDepositAccountInfo
import com.veldalio.android.cpv.data.model.depositor.DepositCpvInformationDTO
import com.veldalio.android.cpv.data.model.depositor.OrgAddress
import com.veldalio.android.cpv.data.model.depositor.ResAddress
import com.veldalio.android.cpv.data.model.division.AddressModel
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.databinding.ActivityEtbBinding
import com.veldalio.android.cpv.ui.deposit.etb.viewmodel.DepositInfoUpdateViewModel
import com.veldalio.android.cpv.utils.AssignType
import com.veldalio.android.cpv.utils.RequestType
import com.veldalio.android.cpv.utils.UserRole
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Needed so the view model below can be injected.
 */
@AndroidEntryPoint
class EtbActivity : Hilt_EtbActivity(){

    lateinit var binding: ActivityEtbBinding
    private val viewModel by viewModels<DepositInfoUpdateViewModel>()
    private lateinit var simpleArcDialog: SimpleArcDialog
    private var orgAddress: OrgAddress? = null
    private var resAddress: ResAddress? = null

    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    private var trackingNumber: String? = null
    private var source: String? = null
    private var commandType: String? = null

    private var accountType: String? = null
    private val listPso: List<PsoBySol> = ArrayList()
    private lateinit var sol: String
    private var profession: String? = null

    private var businessSegmentTypeKey: String? = null
    private var businessSegmentType: String? = null

    private var natureOfBusiness: String? = null

    private var requestAddressType: String? = null

    private var assignBranch : String ? = null

    private var assignUser : String ? = null


    /**
     * CVU is the assign type until the user picks another.
     */
    private var assignType: String = AssignType.CVU.type
    var residenceAddressParams: AddressModel = AddressModel()
    var organizationAddressParams: AddressModel = AddressModel()

    private var location: String? = null
    private var latitude: String? = null
    private var longitude: String? = null

    private var requestBody: DepositCpvInformationDTO = DepositCpvInformationDTO()
    private var cbsDepositAccountInfo: CbsDepositAccountInfo? = null
    /**
     * New-account is the request type until changed.
     */
    private var requestType: String = RequestType.NEW_ACCOUNT.type

    @SuppressLint("SourceLockedOrientationActivity", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEtbBinding.inflate(layoutInflater)
        setContentView(binding.root)
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")
        getData()
        getUserRole()
        getLatAndLong()
        setToolbar()
        loadRequestTypeSpinner()
        loadProfessionSpinner()
        loadBusinessSegmentSpinner()
        loadNatureOfBusinessSpinner()
        loadSolSpinner()
        loadRequestAddressTypeSpinner()
        loadVerifierBranchSpinner()
        loadAssignedToSpinner()
        initObserver()
        clickListener()

        binding.btnSelf.setOnClickListener {
            assignTypeSelfSelected()
        }

        binding.btnBranch.setOnClickListener {
            assignTypeBranchSelected()
        }

        binding.btnCvu.setOnClickListener {
            assignTypeCvuSelected()
        }

        // With no key listener the field cannot be typed into, so its address only changes through
        // the sheet.
        binding.etResidenceAddressExisting.keyListener = null
        // Opens the address sheet when the end drawable of the field is tapped
        binding.etResidenceAddressExisting.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Counts the tap only when its x lies within the right compound drawable's width
                // from the field's right edge, so the field must have a right drawable set.
                if (event.rawX >= (binding.etResidenceAddressExisting.right - binding.etResidenceAddressExisting.compoundDrawables[2].bounds.width())
                ) {
                    // When the account carries a stored residence address, it replaces any earlier
                    // edit each time the sheet opens.
                    if (cbsDepositAccountInfo?.resAddress != null)
                        residenceAddressParams = cbsDepositAccountInfo?.resAddress!!
                    // The sheet's result is kept so the next opening starts from the last edit.
                    val sheet = AddressFragment.getInstance(getString(R.string.resident_address), residenceAddressParams) {
                        residenceAddressParams = it
                    }
                    sheet.show(supportFragmentManager, "perm_address_sheet")
                    // Returning true consumes the tap so nothing else handles it; every other
                    // event returns false and passes on.
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }

        binding.etOrganizationAddressExisting.keyListener = null
        binding.etOrganizationAddressExisting.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (event.rawX >= (binding.etOrganizationAddressExisting.right - binding.etOrganizationAddressExisting.compoundDrawables[2].bounds.width())
                ) {
                    // The account's stored organization address likewise overrides an earlier edit
                    // on every opening.
                    if (cbsDepositAccountInfo?.orgAddress != null)
                        organizationAddressParams = cbsDepositAccountInfo?.orgAddress!!
                    val sheet = AddressFragment.getInstance(getString(R.string.organization_address), organizationAddressParams) {
                        organizationAddressParams = it
                    }
                    sheet.show(supportFragmentManager, "perm_address_sheet")
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }

        binding.etResidenceAddressNew.clickWithDebounce {
            val sheet = AddressFragment.getInstance(getString(R.string.resident_address), residenceAddressParams) {
                residenceAddressParams = it
            }
            sheet.show(supportFragmentManager, "perm_address_sheet")
        }

        binding.etOrganizationAddressNew.clickWithDebounce {
            val sheet = AddressFragment.getInstance(getString(R.string.organization_address), organizationAddressParams) {
                organizationAddressParams = it
            }
            sheet.show(supportFragmentManager, "perm_address_sheet")
        }

    }

    /**
     * Marks SELF as the assign type, highlights its button, resets the other two, then updates the
     * layout for self assignment.
     */
    private fun assignTypeSelfSelected(){
        assignType = AssignType.SELF.type
        binding.btnSelf.setBackgroundColor(0xFFFE9400.toInt())
        binding.btnSelf.setTextColor(Color.parseColor("#FFFFFF"))

        binding.btnBranch.setBackgroundColor(Color.WHITE)
        binding.btnBranch.setTextColor(Color.parseColor("#000000"))

        binding.btnCvu.setBackgroundColor(Color.WHITE)
        binding.btnCvu.setTextColor(Color.parseColor("#000000"))

        // Clearing first leaves exactly one button checked in the group.
        binding.mbtg.clearChecked()
        binding.mbtg.check(binding.btnSelf.id)

        uiDeciderForSelf()
    }

    /**
     * Branch selection stores OTHERS, not a branch-specific type, as the assign type.
     */
    private fun assignTypeBranchSelected(){
        assignType = AssignType.OTHERS.type
        binding.btnSelf.setBackgroundColor(Color.WHITE)
        binding.btnSelf.setTextColor(Color.parseColor("#000000"))

        binding.btnBranch.setBackgroundColor(0xFFFE9400.toInt())
        binding.btnBranch.setTextColor(Color.parseColor("#FFFFFF"))

        binding.btnCvu.setBackgroundColor(Color.WHITE)
        binding.btnCvu.setTextColor(Color.parseColor("#000000"))

        binding.mbtg.clearChecked()
        binding.mbtg.check(binding.btnBranch.id)

        uiDeciderForBranch()
    }

    /**
     * Marks CVU as the assign type and restyles the buttons according to the user's role before
     * updating the layout.
     */
    private fun assignTypeCvuSelected(){
        assignType = AssignType.CVU.type

        // Users with the SALES role see the self and branch buttons greyed out when CVU is chosen.
        val disable = Utilities.getProfileInfo(this).role == UserRole.SALES.type

        if (disable) {
            binding.btnSelf.setBackgroundColor(0xFFDBDBDB.toInt())
            binding.btnSelf.setTextColor(Color.parseColor("#93979e"))

            binding.btnBranch.setBackgroundColor(0xFFDBDBDB.toInt())
            binding.btnBranch.setTextColor(Color.parseColor("#93979e"))
        } else {
            binding.btnSelf.setBackgroundColor(Color.WHITE)
            binding.btnSelf.setTextColor(Color.parseColor("#000000"))

            binding.btnBranch.setBackgroundColor(Color.WHITE)
            binding.btnBranch.setTextColor(Color.parseColor("#000000"))

            binding.btnCvu.setBackgroundColor(0xFFFE9400.toInt())
            binding.btnCvu.setTextColor(Color.parseColor("#FFFFFF"))
        }

        binding.mbtg.clearChecked()
        binding.mbtg.check(binding.btnCvu.id)

        uiDeciderForCvu()
    }

}
