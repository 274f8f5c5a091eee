/*
 * Collects a verification request for an existing deposit account, either a new account or an
 * address update, and submits it. onCreate reads the launch extras (CBS account info for create,
 * an assigned item for edit), fills the form, binds each dropdown and registers the view model
 * observers. Dropdown listeners and bind methods write shared fields such as requestType,
 * requestAddressType, profession and assignType, and these decide which fields are shown. Save and
 * Next runs a chain of validators ending in a confirmation dialog, whose Yes fills the reused
 * requestBody and calls etbRequest. A successful response opens document upload with the returned
 * tracking number.
 */
package com.veldalio.android.cpv.ui.deposit.etb.view

import androidx.appcompat.app.AppCompatActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.auth.PsoBySol
import com.veldalio.android.cpv.data.model.depositor.CbsDepositAccountInfo
import com.veldalio.android.cpv.data.model.depositor.DepositCpvInformationDTO
import com.veldalio.android.cpv.data.model.depositor.OrgAddress
import com.veldalio.android.cpv.data.model.depositor.RequestAddressType
import com.veldalio.android.cpv.data.model.depositor.ResAddress
import com.veldalio.android.cpv.data.model.division.AddressModel
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.data.model.lov.Lov
import com.veldalio.android.cpv.databinding.ActivityEtbBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.deposit.etb.viewmodel.DepositInfoUpdateViewModel
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.utils.AccountType
import com.veldalio.android.cpv.utils.AssignType
import com.veldalio.android.cpv.utils.BusinessSegmentType
import com.veldalio.android.cpv.utils.CommandType
import com.veldalio.android.cpv.utils.CustomerStatus
import com.veldalio.android.cpv.utils.DATE_FORMAT
import com.veldalio.android.cpv.utils.DocumentViewAndUploadOptions
import com.veldalio.android.cpv.utils.InformationFor
import com.veldalio.android.cpv.utils.LocationUtilities
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.ProductType
import com.veldalio.android.cpv.utils.RequestType
import com.veldalio.android.cpv.utils.SourceScreen
import com.veldalio.android.cpv.utils.UserRole
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.veldalio.android.cpv.utils.getStringDateFromUnixTime
import com.veldalio.android.cpv.utils.getUnixTimeFromStringDate
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.showToast
import com.veldalio.android.cpv.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Hilt entry point naming AppCompatActivity as the superclass, so the class extends
 * Hilt_EtbActivity and the viewModels delegate below gets its view model through Hilt.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class EtbActivity : Hilt_EtbActivity(){
    /**
     * Subscription to the reverse geocoding call made in getLatAndLong. It stays null if reading
     * the stored coordinates throws first, and onDestroy disposes it.
     */
    private var addressDisposable: Disposable? = null

    /**
     * Assigned in onCreate before any other method touches a view.
     */
    lateinit var binding: ActivityEtbBinding
    /**
     * Shared with the observers in initObserver: getPsoBySol feeds psoBySol, and etbRequest feeds
     * addDepositCpvRequest.
     */
    private val viewModel by viewModels<DepositInfoUpdateViewModel>()
    /**
     * Loader created in onCreate with empty text. The submit observer shows it on LOADING, and
     * both observers cancel it on SUCCESS or ERROR.
     */
    private lateinit var simpleArcDialog: SimpleArcDialog
    /**
     * Payload address objects. preparePayloadForResAddress and preparePayloadForOrgAddress rebuild
     * them from the params objects just before each submit.
     */
    private var orgAddress: OrgAddress? = null
    private var resAddress: ResAddress? = null

    /**
     * Set only when source is EDIT, from the assigned_cpv_list_by_user_item extra. In create mode
     * it stays null, so every read through ?. yields null.
     */
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    /**
     * Taken from the assigned item in edit mode and sent as requestBody.trackingNumber; it stays
     * null on create.
     */
    private var trackingNumber: String? = null
    /**
     * Raw value of the source extra, compared with the CommandType types to choose between the
     * create and edit fill paths.
     */
    private var source: String? = null
    /**
     * Copied into requestBody.commandType at submit; it stays null if source matches neither
     * CREATE nor EDIT.
     */
    private var commandType: String? = null

    /**
     * Value of the INDIVIDUAL or NON_INDIVIDUAL account type Lov, chosen from the business
     * segment. The new account submit sends it as text and also parsed with toInt, which throws on
     * a value that is not an integer string.
     */
    private var accountType: String? = null
    /**
     * Backing list for the assigned-to dropdown. The psoBySol observer clears and refills it, then
     * rebuilds the adapter over it.
     */
    private val listPso: MutableList<PsoBySol> = mutableListOf()
    /**
     * SOL code of the account branch, set from the SOL dropdown or from the branch matched in
     * uiDeciderForNewAccount. Only the new account submit sends it.
     */
    private var sol: String? = null
    /**
     * Profession Lov value, not its display key. It is sent on new account submits and on SME
     * address updates.
     */
    private var profession: String? = null

    /**
     * Display key of the segment last picked from the dropdown. The listener compares it with
     * BusinessSegmentType.SME.type to choose which fields to show.
     */
    private var businessSegmentTypeKey: String? = null
    /**
     * Business segment Lov value that the new account submit copies into requestBody.
     */
    private var businessSegmentType: String? = null

    /**
     * Nature of business Lov value, set only by a pick from the list or by the bind methods;
     * typing in the field leaves it unchanged. Submit parses it with toInt.
     */
    private var natureOfBusiness: String? = null

    /**
     * Request address type as text: "1" is residence, "2" organization and "0" both, matching
     * getRequestAddressType. Validators branch on it, and submit parses it with toInt.
     */
    private var requestAddressType: String? = null

    /**
     * SOL of the chosen verifier branch; a submit copies it only when assignType is OTHERS.
     */
    private var assignBranch : String ? = null

    /**
     * Pin of the chosen assignee; a submit copies it only when assignType is OTHERS.
     */
    private var assignUser : String ? = null


    /**
     * Starts as CVU, the one button a SALES user can use, although the buttons get their colours
     * only once a select method runs.
     */
    private var assignType: String = AssignType.CVU.type
    /**
     * Address data handed to the address sheets and copied into the payload at submit. The edit
     * path fills it from the assigned item, and a tap on an existing-address field replaces it
     * with the CBS address when there is one.
     */
    var residenceAddressParams: AddressModel = AddressModel()
    var organizationAddressParams: AddressModel = AddressModel()

    private var location: String? = null
    private var latitude: String? = null
    private var longitude: String? = null

    /**
     * One body reused for every submit from this screen, so any field a submit path does not set
     * keeps its previous value.
     */
    private var requestBody: DepositCpvInformationDTO = DepositCpvInformationDTO()
    /**
     * Set only when source is CREATE, from the cbs_deposit_account_info extra.
     */
    private var cbsDepositAccountInfo: CbsDepositAccountInfo? = null
    /**
     * Starts as NEW_ACCOUNT. The request type dropdown and bindData overwrite it, and
     * clickListener routes validation on this field, not on the dropdown text.
     */
    private var requestType: String? = RequestType.NEW_ACCOUNT.type

    @SuppressLint("SourceLockedOrientationActivity", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEtbBinding.inflate(layoutInflater)
        setContentView(binding.root)
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")
        // getData runs first, so in edit mode bindData fills the form before getUserRole may grey
        // the Self and Branch buttons for a SALES user and before the dropdowns get their
        // adapters. initObserver comes later, so a getPsoBySol call made by bindData is issued
        // before psoBySol is observed.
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

        // Each assign-type button sets assignType, restyles all three buttons, and shows or clears
        // the verifier branch and assigned-to fields.
        binding.btnSelf.setOnClickListener {
            assignTypeSelfSelected()
        }

        binding.btnBranch.setOnClickListener {
            assignTypeBranchSelected()
        }

        binding.btnCvu.setOnClickListener {
            assignTypeCvuSelected()
        }

        // With no key listener the field can't be typed into; it changes only through the address
        // sheet opened by the touch listener below.
        binding.etResidenceAddressExisting.keyListener = null
        // Opens the address sheet when the end drawable of the field is tapped
        binding.etResidenceAddressExisting.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 of compoundDrawables is the right drawable. A tap counts when the screen
                // x of the release is at least right minus that drawable's width: with right at
                // 1000 and a 48 pixel icon, x of 952 or more opens the sheet and returns true to
                // consume the event.
                if (event.rawX >= (binding.etResidenceAddressExisting.right - binding.etResidenceAddressExisting.compoundDrawables[2].bounds.width())
                ) {
                    // When the CBS account info carries a residence address, it replaces
                    // residenceAddressParams before the sheet opens. In edit mode
                    // cbsDepositAccountInfo is null, so the params keep what bindData copied.
                    if (cbsDepositAccountInfo?.resAddress != null)
                        residenceAddressParams = cbsDepositAccountInfo?.resAddress!!
                    val sheet = AddressFragment.getInstance(getString(R.string.resident_address), residenceAddressParams, OnCreate4ResidenceAddress(this))
                    sheet.show(supportFragmentManager, "perm_address_sheet")
                    return@setOnTouchListener true
                }
            }
            // Any other touch returns false, so the field still gets its normal touch handling.
            return@setOnTouchListener false
        }

        // Same mechanism as the residence field, using the organization params and the CBS
        // organization address.
        binding.etOrganizationAddressExisting.keyListener = null
        binding.etOrganizationAddressExisting.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (event.rawX >= (binding.etOrganizationAddressExisting.right - binding.etOrganizationAddressExisting.compoundDrawables[2].bounds.width())
                ) {
                    if (cbsDepositAccountInfo?.orgAddress != null)
                        organizationAddressParams = cbsDepositAccountInfo?.orgAddress!!
                    val sheet = AddressFragment.getInstance(getString(R.string.organization_address), organizationAddressParams, OnCreate5OrganizationAddress(this))
                    sheet.show(supportFragmentManager, "perm_address_sheet")
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }

        // The new-address fields open the same sheets but never replace the params with CBS data;
        // the params are passed as they stand. All four sheets use the tag perm_address_sheet.
        binding.etResidenceAddressNew.clickWithDebounce {
            val sheet = AddressFragment.getInstance(getString(R.string.resident_address), residenceAddressParams, OnCreate6ResidenceAddress(this))
            sheet.show(supportFragmentManager, "perm_address_sheet")
        }

        binding.etOrganizationAddressNew.clickWithDebounce {
            val sheet = AddressFragment.getInstance(getString(R.string.organization_address), organizationAddressParams, OnCreate7OrganizationAddress(this))
            sheet.show(supportFragmentManager, "perm_address_sheet")
        }

    }

    /**
     * Makes Self the only chosen assign type: the highlight colour goes on Self, and Branch and
     * CVU get white backgrounds with black text. uiDeciderForSelf then clears and hides the
     * verifier branch and assigned-to fields.
     */
    private fun assignTypeSelfSelected(){
        assignType = AssignType.SELF.type
        // 0xFFFE9400 with white text marks the chosen button; the other select methods use the
        // same pair.
        binding.btnSelf.setBackgroundColor(0xFFFE9400.toInt())
        binding.btnSelf.setTextColor(Color.parseColor("#FFFFFF"))

        binding.btnBranch.setBackgroundColor(Color.WHITE)
        binding.btnBranch.setTextColor(Color.parseColor("#000000"))

        binding.btnCvu.setBackgroundColor(Color.WHITE)
        binding.btnCvu.setTextColor(Color.parseColor("#000000"))

        // Calling clearChecked before check leaves only this button checked in the group.
        binding.mbtg.clearChecked()
        binding.mbtg.check(binding.btnSelf.id)

        uiDeciderForSelf()
    }

    /**
     * The Branch button maps to AssignType.OTHERS. Under that type the validators demand a
     * verifier branch and an assignee, and submit sends assignBranch and assignToUser.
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

        // uiDeciderForBranch clears the verifier branch and assigned-to text, so any caller that
        // wants values there must set them after this call, as bindData does.
        uiDeciderForBranch()
    }

    /**
     * For a SALES role the Self and Branch buttons get greyed colours and the CVU button's colours
     * stay as they were. Any other role gets the same white and highlight scheme the other two
     * select methods use.
     */
    private fun assignTypeCvuSelected(){
        assignType = AssignType.CVU.type

        // The profile role is read again on every call.
        val disable = Utilities.getProfileInfo(this).role == UserRole.SALES.type

        if (disable) {
            // 0xFFDBDBDB with #93979e text is the greyed look; getUserRole uses the same pair.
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


    /**
     * Disposing before super stops a late geocoding result from writing location after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        addressDisposable?.dispose()
        super.onDestroy()
    }

    private fun getLatAndLong() {
        try {
            val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            latitude = defaultSharedPreferences.getString("latitude", "0.0")
            longitude = defaultSharedPreferences.getString("longitude", "0.0")
            val latitude = this.latitude!!.toDouble()
            val longitude = this.longitude!!.toDouble()
            // getAddress runs on the io scheduler and delivers on the main thread, where the
            // result only updates location. Failures are printed and leave location unchanged.
            addressDisposable = LocationUtilities.getAddress(latitude, longitude, this).subscribeOn(Schedulers.io())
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

    /**
     * Save and Next is debounced. It needs the request type text, then uses requestType and the
     * business segment to pick one of four validators. For new accounts the choice reads the
     * segment dropdown text: only an exact SME match after trim goes to the SME validator, and
     * anything else, including empty text, goes to the retail one.
     */
    private fun clickListener() {
        binding.btnSaveAndNext.clickWithDebounce {
            if (binding.spRequestType.text.toString().trim().isNotEmpty()) {
                // If requestType is neither NEW_ACCOUNT nor ADDRESS_UPDATE, the click does nothing
                // beyond the request type check.
                if (requestType == RequestType.NEW_ACCOUNT.type) {
                    if (binding.spBusinessSegmentType.text.toString()
                            .trim() == BusinessSegmentType.SME.type
                    ) {
                        validateInputFieldsEtbNewAccountForSme(BusinessSegmentType.SME.type)
                    } else {
                        validateInputFieldsEtbNewAccountForRetail(BusinessSegmentType.RETAIL.type)
                    }
                } else if (requestType == RequestType.ADDRESS_UPDATE.type) {
                    // Address updates take the segment from the CBS account info, or from the
                    // assigned item when editing; any name other than SME goes to the retail
                    // validation.
                    if ((cbsDepositAccountInfo?.businessSegmentTypeName ?: assignedCpvListByUserItem?.businessSegmentTypeDisplayName) == BusinessSegmentType.SME.type) {
                        validateInputFieldsForEtbAddressUpdateForSme(BusinessSegmentType.SME.type)
                    } else {
                        validateInputFieldsForEtbAddressUpdateForRetail(BusinessSegmentType.RETAIL.type)
                    }
                }
            } else {
                // Without a request type no field is validated; a toast asks for one.
                this.showToast(getString(R.string.request_type_required))
            }
        }

    }

    /**
     * Checks the fields top to bottom and stops at the first failure, setting the error on its
     * input layout and focusing that field. Only when every account field passes does it move on
     * to the address validators.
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
            // The pattern accepts exactly 13 or 16 digits and nothing else: "1234567890123"
            // passes, while a 14 digit number or one with a space gets this message.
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
            // The mobile pattern needs 11 digits: 01, then a digit from 3 to 9, then eight more.
            // So 01712345678 passes, while 01212345678 and any 10 digit number fail.
            binding.tilMobileNumber.error = getString(R.string.invalid_mobile_number)
            binding.etMobileNumber.requestFocus()
        } else if (binding.etNid.text.toString().isEmpty()) {
            binding.tilNid.error = getString(R.string.nid_required)
            binding.etNid.requestFocus()
        } else if (binding.etNid.text.toString().isNotEmpty() &&
            !Regex("(^\\d{10}$)|(^\\d{13}$)|(^\\d{17}$)").matches( binding.etNid.text.toString() ))
        {
            // NID must be all digits, with a length of 10, 13 or 17; a 12 digit value lands here.
            binding.tilNid.error = getString(R.string.nid_required_and_it_should_contain_10_13_or_17_digits)
            binding.etNid.requestFocus()
        } else if (binding.etDateOfBirth.text.toString().isEmpty()) {
            binding.tilDateOfBirth.error = getString(R.string.date_of_birth_required)
            binding.etDateOfBirth.requestFocus()
        }

        else {
            // If the field has text but requestAddressType is null, or holds a value other than
            // "0", "1" or "2", the click ends here with no error and no dialog.
            if (binding.spRequestAddressType.text.toString().trim().isNotEmpty()) {
                requestAddressType?.let { requestAddressType ->
                    when (requestAddressType) {
                        "0" -> {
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

    // Input validation for the ETB new account and address update screens: each form field is
    // checked in turn, an error is shown on the matching input layout and focus moves to the
    // first invalid field.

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
            // Unlike the retail path, SME new accounts need a nature of business and an owner name
            // before the SOL and contact checks.
            binding.tilNatureOfBusiness.error = getString(R.string.nature_of_business_required)
            binding.spNatureOfBusiness.requestFocus()
        }

        // validating selected nature of business and organization owner name
        else if (natureOfBusiness.isNullOrEmpty()) {
            // The field can hold typed text with no pick behind it. natureOfBusiness is set only
            // by a list pick or the bind methods, so null or empty here means no list value is
            // attached.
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
            // SME mobile numbers are checked for length only, so any text of 11 or more characters
            // passes, unlike the pattern check in the retail validator.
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
            // There is no else branch: a requestAddressType that is null or outside "0", "1" and
            // "2" ends validation silently.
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
     * Retail address updates check only the account name, account number and request address type
     * before the address validators, since uiDeciderForAddressUpdateForRetails hides the other
     * account fields. The segment is passed along so the submit knows whether to add the SME
     * fields.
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

    /**
     * Needs the new residence address text. Then, under OTHERS, it runs the verifier branch
     * checks; for any other assign type it goes straight to the confirmation dialog.
     */
    private fun checkValidationForResidenceAddressForEtbNewAccount() {
        if (binding.etResidenceAddressNew.text.toString().isEmpty()) {
            binding.tilResidenceAddressNew.error = getString(R.string.residence_address_new_required)
            binding.etResidenceAddressNew.requestFocus()
        } else if (binding.etResidenceAddressNew.text.toString().isEmpty()) {
            binding.tilResidenceAddressNew.error = getString(R.string.residence_address_required)
            binding.etResidenceAddressNew.requestFocus()
        } else {
            if (assignType == AssignType.OTHERS.type) {
                checkValidationForOtherBranchForEtbNewAccount()
            } else {
                showSubmitAlertDialogForEtbNewAccount()
            }
        }
    }

    /**
     * Needs the organization name and the new organization address; the existing organization
     * address is not checked.
     */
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
     * Checks the residence part before the organization part, so when both are empty only the
     * residence error shows.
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
     * The SME address update adds profession, nature of business, owner name and mobile checks to
     * the account name and number. There is no separate empty-mobile check: empty text has length
     * 0, below 11, so it gets the 11 digit message.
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
     * All three address-update validators end the same way. OTHERS requires a verifier branch and
     * an assignee first, and the other assign types go straight to confirmation with the segment
     * passed through.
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

    /**
     * An organization address update requires the organization name as well as the new
     * organization address.
     */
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

    // Check field validation for address update...
    private fun checkValidationForResidenceAndOrganizationAddressForAddressUpdate(businessSegmentType: String) {
        // Residence first, then the organization name and address, so this method sets at most one
        // error per click.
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
            if (assignType == AssignType.OTHERS.type) {
                checkValidationForOtherBranchForAddressUpdate(businessSegmentType)
            } else {
                showSubmitAlertDialogForEtbAddressUpdate(businessSegmentType)
            }
        }
    }

    // Check field validation for ETB new account...
    private fun checkValidationForOtherBranchForEtbNewAccount() {
        // These checks read the dropdown text rather than the assignBranch or assignUser fields.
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
        // Same checks as the new account version, ending in the address update confirmation with
        // the segment passed through.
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

    // Get data from previous activity...
    private fun getData() {
        // CREATE reads the CBS account info and waits for a request type pick before filling the
        // form. EDIT reads the assigned item, keeps its tracking number and fills the form at once
        // through bindData. A missing extra makes the non-null cast throw, and any other source
        // leaves both objects null.
        source = intent.getStringExtra("source")
        if (source == CommandType.CREATE.type) {
            cbsDepositAccountInfo =
                intent.getSerializableExtra("cbs_deposit_account_info") as CbsDepositAccountInfo
            commandType = CommandType.CREATE.type
        } else if (source == CommandType.EDIT.type) {
            assignedCpvListByUserItem =
                intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem
            commandType = CommandType.EDIT.type
            trackingNumber = assignedCpvListByUserItem?.trackingNumber
            bindData()
        }
    }

    // Bind previous activity data...
    private fun bindData() {
        // Restores the assign type first. Each select method clears the verifier branch and
        // assignee text, so the OTHERS case writes the branch only after its call. An assignType
        // matching none of the three leaves the buttons as they were.
        when (assignedCpvListByUserItem?.assignType) {
            AssignType.SELF.type -> {
                assignTypeSelfSelected()
            }

            AssignType.OTHERS.type -> {
                assignTypeBranchSelected()

                // For verifier branch field...
                val verifierBranch = Utilities.getVerifierBranches(this)
                    ?.find { branch ->
                    branch.sol == assignedCpvListByUserItem?.verifierBranchId
                }
                // The branch found by verifierBranchId is shown as its sol and solName joined by "
                // - ". Both requestBody and assignBranch get the SOL, so a submit without a new
                // pick keeps it.
                binding.spVerifierBranch.setText(verifierBranch?.sol + " - " + verifierBranch?.solName)
                requestBody.assignBranch = verifierBranch?.sol
                assignBranch = verifierBranch?.sol

                // For assign to field....
                val sol = verifierBranch?.sol

                // Fetching the branch's PSOs lets the psoBySol observer preselect the one whose
                // pin equals assignedUserId. With no connection a failure dialog shows and the
                // assignee stays empty.
                sol?.let {
                    if (Network.checkConnectivity(this)) {
                        viewModel.getPsoBySol(sol)
                    } else {
                        showFailedDialog(
                            this,
                            getString(R.string.failure_exclamatory),
                            getString(R.string.the_internet_connection_appears_to_be_offline),
                            getString(R.string.ok_capital)
                        ) { BindDataDismissDialog(it) }
                    }
                }
            }

            AssignType.CVU.type -> {
                assignTypeCvuSelected()
            }
        }

        // The item's verificationRequestType is compared as text with each request type value; a
        // null type is compared as "null". If nothing matches, requestType keeps its default and
        // no layout is set up.
        val specificRequestType = Utilities.getSpecificRequestType(this).find { requestTypeLov ->
            requestTypeLov.value == assignedCpvListByUserItem?.verificationRequestType.toString()
        }

        binding.spRequestType.setText(specificRequestType?.key)
        businessSegmentType = specificRequestType?.value

        // For ETB address update and new account
        if (specificRequestType?.value == RequestType.ADDRESS_UPDATE.type) {
            requestType = RequestType.ADDRESS_UPDATE.type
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

    // Sets up the address-update form for retail customers and fills its fields
    // from the CBS account info (create) or the assigned CPV item (edit).
    private fun uiDeciderForAddressUpdateForRetails() {
        // Clears every account field first, so values left by the new account layout do not show.
        // It then hides all of them except name, number and request address type, and the address
        // sections stay hidden until a request address type is known.
        supportActionBar?.subtitle = getString(R.string.address_update)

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

        // Create fills the name, the number and the existing CBS addresses. Edit fills from the
        // item and also restores the request address type.
        when {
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

               // In edit mode the address type is fixed: the layout is disabled, and a drop-down
               // height of 0 means no list opens.
               binding.tilRequestAddressType.isEnabled = false
               binding.spRequestAddressType.setDropDownHeight(0)

               // The stored type is matched by its text value; a stored 2 becomes "2", whose key
               // is Organization Address.
               val type =
                   getRequestAddressType().find { it.value == assignedCpvListByUserItem?.requestAddressType.toString() }

               binding.spRequestAddressType.setText(type?.key)

                // A non-numeric value would make toInt throw.
                requestBody.requestAddressType = type?.value?.toInt()

                when {

                    // Each case sets requestAddressType and the visible sections, then copies the
                    // item's single address into the matching params object for later sheets and
                    // the submit. The "0" case copies nothing and fills neither existing-address
                    // field.
                    type?.value.equals("1") -> {

                        requestAddressType = "1"

                        uiDeciderForResidentAddress()

                        if (assignedCpvListByUserItem?.address != null) {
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

                        // getFullAddressFromRemoteData builds the display text from the whole
                        // stored address, while the create path shows only detailsAddress.
                        binding.etResidenceAddressExisting.setText(Utilities.getFullAddressFromRemoteData(this, assignedCpvListByUserItem?.address))
                    }

                    type?.value.equals("2") -> {

                       requestAddressType = "2"

                        uiDeciderForOrganizationAddress()

                        if (assignedCpvListByUserItem?.address != null) {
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
                        binding.etOrganizationName.setText(assignedCpvListByUserItem?.organizationName)
                    }

                    type?.value.equals("0") -> {

                        requestAddressType = "0"

                        uiDeciderForResidentAndOrganizationAddress()
                    }

                }
            }
        }
    }

    /**
     * Sets up the SME address update screen, filling the fields from the CBS account
     * info when creating or from the assigned CPV item when editing.
     */
    private fun uiDeciderForAddressUpdateForSme() {
        // Unlike the retail layout, profession, nature of business, owner name and mobile stay
        // visible and are refilled from the source below, so only the hidden fields and the
        // address type are cleared.
        supportActionBar?.subtitle = getString(R.string.address_update)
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

        when (source) {
            CommandType.CREATE.type -> {

                binding.etAccountName.setText(cbsDepositAccountInfo?.accountName)
                binding.etAcNumber.setText(cbsDepositAccountInfo?.accountNumber)

                binding.etMobileNumber.setText(cbsDepositAccountInfo?.contactNo)
                binding.etOrganizationOwnerName.setText(cbsDepositAccountInfo?.orgOwnerName)

                val professionList = Utilities.getProfession(this)
                var spProfession: Lov? = null

                // The labelled run with return@loop ends the forEach at the first Lov whose value
                // equals professionId, which works as a first-match search. With no match both the
                // field text and profession get null.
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

                binding.etResidenceAddressExisting.setText(cbsDepositAccountInfo?.resAddress?.detailsAddress)
                binding.etOrganizationAddressExisting.setText(cbsDepositAccountInfo?.orgAddress?.detailsAddress)

            }

            CommandType.EDIT.type -> {
                // Edit fills from the item's own fields, matching profession and nature of
                // business by value the same way as the create branch.
                binding.etAccountName.setText(assignedCpvListByUserItem?.accountName)
                binding.etAcNumber.setText(assignedCpvListByUserItem?.verificationAccountNo)

                binding.etMobileNumber.setText(assignedCpvListByUserItem?.contactNo)
                binding.etOrganizationOwnerName.setText(assignedCpvListByUserItem?.orgOwnerName)

                val professionList = Utilities.getProfession(this)
                var spProfession: Lov? = null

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

                // As in the retail layout, the stored address type is locked in edit mode and then
                // restored by value.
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
                // A value that is not an integer string would throw here.
                requestBody.requestAddressType = itemResName?.value?.toInt()

                // Only "1", "2" and "0" are handled. Any other value, or no match, leaves
                // requestAddressType null and shows no address section.
                if (itemResName?.value == "1") { //Residence Address

                    requestAddressType = "1"

                    // uiDeciderForResidentAddress clears the new-address inputs, so the params are
                    // copied after it, and the existing-address field then shows the stored
                    // address.
                    uiDeciderForResidentAddress()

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
                    // For type "2" the organization name is restored too, since the organization
                    // validators require it.
                    binding.etOrganizationName.setText(assignedCpvListByUserItem?.organizationName)

                } else if (itemResName?.value == "0") { //Residence & Organization Address

                    requestAddressType = "0"

                    uiDeciderForResidentAndOrganizationAddress()

                }
            }

        }
    }

    // Fills the form with the stored details for a new or edited deposit account.
    private fun uiDeciderForNewAccount() {
        // The new account layout shows every account field. Nature of business and owner name
        // depend on the segment and are toggled below.
        supportActionBar?.subtitle = getString(R.string.new_account)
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

        if (source == CommandType.CREATE.type) {
            binding.etAccountName.setText(cbsDepositAccountInfo?.accountName)
            binding.etAcNumber.setText(cbsDepositAccountInfo?.accountNumber)
            // Create matches profession by value against professionId, but matches the segment by
            // key against businessSegmentTypeName.
            val pro = Utilities.getProfession(this)
                .firstOrNull { it.value == cbsDepositAccountInfo?.professionId }
            binding.spProfession.setText(pro?.key)
            profession = pro?.value

            val bst = Utilities.getBusinessSegmentType(this)
                .firstOrNull { it.key == cbsDepositAccountInfo?.businessSegmentTypeName }
            binding.spBusinessSegmentType.setText(bst?.key)
            businessSegmentType = bst?.value

            // SME accounts get the non-individual account type and every other segment the
            // individual one: the key fills the account type field and the value goes to
            // accountType. The nature text and owner name are cleared in both cases.
            if (bst?.key == BusinessSegmentType.SME.type) {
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
            // The SOL is looked up among the verifier branches. The field shows only the code, and
            // the branch name goes into its own field.
            val branch = Utilities.getVerifierBranches(this)?.firstOrNull{ it.sol == cbsDepositAccountInfo?.sol}
            binding.spSol.setText(branch?.sol)
            this.sol = branch?.sol
            binding.etBranchName.setText(branch?.solName)
            binding.etMobileNumber.setText(cbsDepositAccountInfo?.contactNo)
            binding.etNid.setText(cbsDepositAccountInfo?.nid)
            // The Unix birth date is formatted with DATE_FORMAT, and submit parses the text back
            // with the same format.
            binding.etDateOfBirth.setText(cbsDepositAccountInfo?.custDobUnix?.getStringDateFromUnixTime(
                DATE_FORMAT))

            binding.etResidenceAddressExisting.setText(cbsDepositAccountInfo?.resAddress?.detailsAddress)
            binding.etOrganizationAddressExisting.setText(cbsDepositAccountInfo?.orgAddress?.detailsAddress)

        } else if (source == CommandType.EDIT.type) {
            binding.etAccountName.setText(assignedCpvListByUserItem?.accountName)
            binding.etAcNumber.setText(assignedCpvListByUserItem?.verificationAccountNo)

            val pro = Utilities.getProfession(this)
                .firstOrNull { it.value == assignedCpvListByUserItem?.profession }
            binding.spProfession.setText(pro?.key)
            profession = pro?.value

            // Edit matches the segment by value against the item's businessSegmentType turned into
            // text, unlike the create path, which matches on the display key.
            val bst = Utilities.getBusinessSegmentType(this).firstOrNull {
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
                    it.value == assignedCpvListByUserItem?.natureOfBusiness.toString() }
                // Only SME edits restore nature of business and owner name; for other segments
                // these fields stay hidden and keep their current values.
                binding.spNatureOfBusiness.setText(nbs?.key)
                natureOfBusiness = nbs?.value

                binding.etOrganizationOwnerName.setText(assignedCpvListByUserItem?.orgOwnerName)
            } else {
                binding.tilNatureOfBusiness.gone()
                binding.tilOrganizationOwnerName.gone()
                binding.etAccountType.setText(getAccountType(this, AccountType.INDIVIDUAL.type)?.key)
                accountType = getAccountType(this, AccountType.INDIVIDUAL.type)?.value
            }

            val branch = Utilities.getVerifierBranches(this)?.firstOrNull{ it.sol == assignedCpvListByUserItem?.sol.toString()}
            binding.spSol.setText(branch?.sol)
            this.sol = branch?.sol
            binding.etBranchName.setText(branch?.solName)
            binding.etMobileNumber.setText(assignedCpvListByUserItem?.contactNo)
            binding.etNid.setText(assignedCpvListByUserItem?.nid)
            binding.etPassport.setText(assignedCpvListByUserItem?.passport)
            binding.etDateOfBirth.setText(assignedCpvListByUserItem?.dateOfBirthUnix?.getStringDateFromUnixTime(DATE_FORMAT))

            // The request address type of an existing record can't be changed
            binding.tilRequestAddressType.setEnabled(false)
            binding.spRequestAddressType.setDropDownHeight(0)
            // The stored address type is matched by value, just as in the two address update
            // layouts.
            val rat = this.getRequestAddressType().firstOrNull { it.value == assignedCpvListByUserItem?.requestAddressType.toString() }
            binding.spRequestAddressType.setText(rat?.key)
            requestBody.requestAddressType = rat?.value?.toInt()
            // "1" opens the residence address section, "2" the organization section and "0" both;
            // any other value leaves both hidden, as set at the top of this method.
            if (rat?.value == "1") {
                requestAddressType = "1"
                uiDeciderForResidentAddress()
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
            } else if (rat?.value == "0") {
                requestAddressType = "0"
                uiDeciderForResidentAndOrganizationAddress()
            }
        }
    }

    /**
     * Searches the account type Lov list by key and returns the first match. With no match it
     * returns null, and callers then set a null key and value.
     */
    private fun getAccountType(
        @ApplicationContext app: Context,
        accountTypeName: String
    ): Lov? {
        for (item in Utilities.getLov(app).accountType) {
            if (item.key == accountTypeName)
                return item
        }
        return null
    }

    /**
     * Each of the three address layout helpers clears the new-address inputs and the organization
     * name before toggling sections, so switching address type discards what was typed. The params
     * objects and the existing-address fields are left untouched.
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
     * Shows both sections, as used for type "0".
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
     * Self and CVU hide the verifier branch and assignee, and Branch shows them. All three clear
     * the text first, while assignBranch and assignUser keep their old values.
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

    /**
     * The toolbar is looked up inside the inflated layout and set as the support action bar, and
     * its back icon calls onBackPressed, so it behaves like the system back action.
     */
    private fun setToolbar() {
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
     * Each call replaces resAddress with a new object rather than updating the old one.
     */
    private fun preparePayloadForResAddress() {
        // Each field is copied from residenceAddressParams at submit time, so the payload holds
        // whatever the params contain then; fields never set are sent as null.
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
     * Like the residence version, always replaces orgAddress with a new object.
     */
    private fun preparePayloadForOrgAddress() {
        // Both submit methods call this together with the residence version, whatever the request
        // address type, so requestBody gets both address objects on every submit.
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

    // Spinners on the ETB screen: each one is filled, handles item selection,
    // and routes to the matching address or account UI.
    private fun loadRequestTypeSpinner() {
        // The local requestType holds the list and shadows the field, which is why the listener
        // writes this.requestType.
        val requestType = Utilities.getSpecificRequestType(this)
        val requestTypeAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            requestType
        )
        binding.spRequestType.setAdapter(requestTypeAdapter)
        binding.spRequestType.setOnItemClickListener { parent, view, position, id ->
            if (requestTypeAdapter.getItem(position)?.value.equals(RequestType.ADDRESS_UPDATE.type)) {
                // Picking a request type stores its value and rebuilds the form. An address update
                // picks the SME or retail layout from the CBS segment name on create, or from the
                // item's display name on edit; a new account uses uiDeciderForNewAccount. Any
                // other value changes nothing.
                requestTypeAdapter.getItem(position)?.value.also {
                    this.requestType = it
                }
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
            } else if (requestTypeAdapter.getItem(position)?.value.equals(RequestType.NEW_ACCOUNT.type)) {
                requestTypeAdapter.getItem(position)?.value.also {
                    this.requestType = it
                }
                uiDeciderForNewAccount()
            }
        }
    }

    /**
     * A pick stores the Lov value; the key null check skips items without a display key.
     */
    private fun loadNatureOfBusinessSpinner() {
        val natureOfBusinessList = Utilities.getNatureOfBusiness(this)
        val natureOfBusinessAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            natureOfBusinessList
        )
        binding.spNatureOfBusiness.setAdapter(natureOfBusinessAdapter)
        binding.spNatureOfBusiness.setOnItemClickListener { parent, view, position, id ->
            if (natureOfBusinessAdapter.getItem(position) != null) {
                if (natureOfBusinessAdapter.getItem(position)!!.key != null) {
                    natureOfBusinessAdapter.getItem(position)?.value.also {
                        this.natureOfBusiness = it
                    }
                }
            }
        }
    }

    /**
     * Picking a branch replaces the field text with just the SOL code, fills the branch name and
     * stores sol. With no connection the failure dialog shows, but sol is already stored.
     */
    private fun loadSolSpinner() {
        val verifierBranches = Utilities.getVerifierBranches(this)
        val solAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            verifierBranches ?: listOf()
        )
        binding.spSol.setAdapter(solAdapter)
        binding.spSol.setOnItemClickListener { parent, view, position, id ->
            if (solAdapter.getItem(position) != null) {
                if (solAdapter.getItem(position)!!.sol != null) {
                    binding.spSol.setText(solAdapter.getItem(position)?.sol)
                    binding.etBranchName.setText(solAdapter.getItem(position)?.solName)
                    solAdapter.getItem(position)?.sol.also {
                        this.sol = it
                    }
                    if (Network.checkConnectivity(this)) {
                        // Under OTHERS the assignee list belongs to the verifier branch, so the
                        // account SOL does not refill it.
                        if (assignType != AssignType.OTHERS.type) {
                            viewModel.getPsoBySol(solAdapter.getItem(position)?.sol!!)
                        }
                    } else {
                        val dialogTitle = getString(R.string.failure_exclamatory)
                        showFailedDialog(
                            context = this,
                            title = dialogTitle,
                            subTitle = getString(R.string.the_internet_connection_appears_to_be_offline),
                            positiveButtonText = getString(R.string.ok_capital)
                        ) { LoadSolSpinnerDismiss(it) }
                    }
                }
            }
        }
    }

    /**
     * Stores the picked profession's value; the key null check skips items without a key.
     */
    private fun loadProfessionSpinner() {
        val professionList = Utilities.getProfession(this)
        val professionAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            professionList
        )
        binding.spProfession.setAdapter(professionAdapter)
        binding.spProfession.setOnItemClickListener { parent, view, position, id ->
            if (professionAdapter.getItem(position) != null) {
                if (professionAdapter.getItem(position)!!.key != null) {
                    professionAdapter.getItem(position)?.value.also {
                        this.profession = it
                    }
                }
            }
        }

    }

    /**
     * A pick stores the value and key, then resets the dependent fields. SME shows nature of
     * business and owner name and sets a non-individual account type; any other segment hides
     * them, clears natureOfBusiness and sets an individual type. The SME branch clears the nature
     * text but not natureOfBusiness.
     */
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
                    when (businessSegmentTypeKey) {
                        BusinessSegmentType.SME.type -> {
                            binding.spNatureOfBusiness.setText("")
                            binding.etOrganizationOwnerName.setText("")
                            binding.tilNatureOfBusiness.visible()
                            binding.tilOrganizationOwnerName.visible()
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
                            natureOfBusiness = null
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

    /**
     * A pick sets requestAddressType and the matching sections through the first chain. The second
     * block then stores the value again for any item with a key, including values outside "0", "1"
     * and "2".
     */
    private fun loadRequestAddressTypeSpinner() {
        val requestAddressTypeList = getRequestAddressType()
        val requestAddressTypeAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            requestAddressTypeList
        )
        binding.spRequestAddressType.setAdapter(requestAddressTypeAdapter)
        binding.spRequestAddressType.setOnItemClickListener { parent, view, position, id ->
            if (requestAddressTypeAdapter.getItem(position)?.value.equals("1")) {
                requestAddressTypeAdapter.getItem(position)?.value.also {
                    this.requestAddressType = it
                }
                uiDeciderForResidentAddress()
            } else if (requestAddressTypeAdapter.getItem(position)?.value.equals("2")) {
                requestAddressTypeAdapter.getItem(position)?.value.also {
                    this.requestAddressType = it
                }
                uiDeciderForOrganizationAddress()
            } else if (requestAddressTypeAdapter.getItem(position)?.value.equals("0")) {
                requestAddressTypeAdapter.getItem(position)?.value.also {
                    this.requestAddressType = it
                }
                uiDeciderForResidentAndOrganizationAddress()
            }
            if (requestAddressTypeAdapter.getItem(position) != null) {
                if (requestAddressTypeAdapter.getItem(position)!!.key != null) {
                    requestAddressTypeAdapter.getItem(position)?.value.also {
                        this.requestAddressType = it
                    }
                }
            }
        }
    }

    /**
     * Builds a fixed list on each call. Every validator and bind method compares against these
     * value strings, and the keys are the texts shown in the field.
     */
    private fun getRequestAddressType(): ArrayList<RequestAddressType> {
        val requestAddressTypeList: ArrayList<RequestAddressType> = arrayListOf()
        requestAddressTypeList.add(RequestAddressType("Residence Address", "1"))
        requestAddressTypeList.add(RequestAddressType("Organization Address", "2"))
        requestAddressTypeList.add(RequestAddressType("Residence & Organization Address", "0"))
        return requestAddressTypeList
    }

    /**
     * A pick clears the assignee text, since the PSO list is about to change, stores the branch
     * SOL and fetches that branch's PSOs. assignUser keeps any earlier pin until a new assignee is
     * picked or the observer resets it.
     */
    private fun loadVerifierBranchSpinner() {
        val verifierBranches = Utilities.getVerifierBranches(this)
        val verifierBranchAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            verifierBranches ?: listOf()
        )
        binding.spVerifierBranch.setAdapter(verifierBranchAdapter)
        binding.spVerifierBranch.setOnItemClickListener { parent, view, position, id ->
            binding.spAssignedTo.setText("")
            if (verifierBranchAdapter.getItem(position) != null) {
                if (verifierBranchAdapter.getItem(position)!!.sol != null) {
                    verifierBranchAdapter.getItem(position)?.sol.also {
                        // This sets assignBranch, not sol, so this spinner and the SOL spinner
                        // each keep their own choice. Both fetch PSOs the same way, the SOL spinner
                        // only outside OTHERS.
                        this.assignBranch = it
                    }
                    if (Network.checkConnectivity(this)) {
                        viewModel.getPsoBySol(sol = verifierBranchAdapter.getItem(position)?.sol!!)
                    } else {
                        val dialogTitle = getString(R.string.failure_exclamatory)
                        showFailedDialog(
                            context = this,
                            title = dialogTitle,
                            subTitle = getString(R.string.the_internet_connection_appears_to_be_offline),
                            positiveButtonText = getString(R.string.ok_capital)
                        ) { LoadVerifierBranchSpinnerDismiss(it) }
                    }
                }
            }
        }
    }

    private fun loadAssignedToSpinner() {
        // Each call builds a fresh adapter over listPso; the observer calls this after refilling
        // the list so the dropdown shows the new PSOs.
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listPso)
        binding.spAssignedTo.setAdapter(adapter)

        binding.spAssignedTo.setOnItemClickListener { _, _, i, _ ->
            if (adapter.getItem(i)?.pin != null) {
                assignUser = adapter.getItem(i)?.pin
            }
        }
    }

    //region Initiation
    private fun initObserver() {

        // The PSO observer never shows the loader, because LOADING falls into the empty else, but
        // it cancels the loader on SUCCESS and ERROR.
        viewModel.psoBySol.observe(this) {
            when (it.status) {
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    if (it.data?.isSuccess == true) {
                        // On success the list is replaced, not appended to, so each branch pick
                        // shows only that branch's PSOs.
                        listPso.clear()
                        listPso.addAll(it.data?.data ?: emptyList())
                        loadAssignedToSpinner()

                        if (listPso.isNotEmpty()) {
                            // Preselects the PSO whose pin equals the edited item's assignedUserId
                            // as text; with no item, in create mode, the compared text is "null".
                            // No match empties the field and sets assignUser to null, which also
                            // wipes an earlier pick.
                            val model =
                                it.data?.data?.find { pso -> pso.pin == assignedCpvListByUserItem?.assignedUserId.toString() }

                            binding.spAssignedTo.setText(model?.toString() ?: "")
                            assignUser = model?.pin
                            loadAssignedToSpinner()
                        }
                    } else if (it.data?.isSuccess == false) {
                        // An isSuccess of false and a missing or null isSuccess both show the same
                        // warning with the server's errorMessage.
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data?.errorMessage
                        ) { InitObserverDismiss12(it) }
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data?.errorMessage
                        ) { InitObserverDismiss13(it) }
                    }
                }

                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    this.showError(it.errorMsg)
                }

                else -> {}
            }
        }

        // Tracks the etbRequest call started by either submit method. The loader shows while
        // loading, and on success the tracking number from the response goes to the success
        // dialog.
        viewModel.addDepositCpvRequest.observe(this) {
            when (it.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }

                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    if (it.data?.isSuccess == true) {
                        // A success response without data passes a null tracking number on to the
                        // document upload screen.
                        showAttachmentAlertDialog(it.data?.data?.trackingNumber)

                    } else if (it.data?.isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data?.errorMessage
                        ) { InitObserverDismiss21(it) }
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data?.errorMessage
                        ) { InitObserverDismiss22(it) }
                    }
                }

                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    this.showError(it.errorMsg)
                }

                else -> {}
            }
        }
    }

    /**
     * Wipes every key in the default shared preferences, including the latitude and longitude read
     * by getLatAndLong. apply writes in the background, and failures are only printed.
     */
    private fun clearData() {
        try {
            PreferenceManager.getDefaultSharedPreferences(this).edit().clear().apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * finish removes this screen, so going back from the login screen does not return here.
     */
    private fun redirectToLoginScreen() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    //endregion

    //region Action

    private fun showSubmitAlertDialogForEtbAddressUpdate(businessSegmentType: String) {
        // The dialog can't be cancelled, so only Yes or No closes it. Yes carries the segment
        // chosen by clickListener on to the submit, and No just cancels the dialog.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention_exclamatory))
        builder.setMessage(getString(R.string.do_you_want_to_submit_information))
        builder.setCancelable(false)

        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            submitRequestForAddressUpdate(businessSegmentType)
        }

        builder.setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.cancel() }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Counterpart for new accounts; its submit reads the segment from the businessSegmentType
     * field instead of a parameter.
     */
    private fun showSubmitAlertDialogForEtbNewAccount() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention_exclamatory))
        builder.setMessage(getString(R.string.do_you_want_to_submit_information))
        builder.setCancelable(false)

        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            submitRequestForNewAccount()
        }

        builder.setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.cancel() }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    private fun submitRequestForAddressUpdate(businessSegmentType: String) {
        // With no connection nothing is sent and a failure dialog shows. Otherwise requestBody is
        // filled from the fields and the view text, then posted through etbRequest.
        if (Network.checkConnectivity(this)) {

            // Only SME address updates set nature of business, owner name, profession and contact
            // number; for retail, these keep whatever requestBody held. toInt throws on a nature
            // value that is not an integer string.
            if (businessSegmentType == BusinessSegmentType.SME.type) {
                requestBody.natureOfBusiness = natureOfBusiness?.toInt()
                requestBody.orgOwnerName = binding.etOrganizationOwnerName.text.toString().trim()
                requestBody.profession = profession
                requestBody.contactNo = binding.etMobileNumber.text.toString().trim()
            }

            requestBody.informationFor = InformationFor.APPLICANT.type
            requestBody.customerStatus = CustomerStatus.ETB.type
            requestBody.verificationRequestType = requestType
            requestBody.accountName = binding.etAccountName.text.toString().trim()
            requestBody.verificationAccountNo = binding.etAcNumber.text.toString().trim()
            // Overwrites the requestAddressType set during the edit bind by parsing the current
            // text; null stays null.
            requestBody.requestAddressType = requestAddressType?.toInt()
            requestBody.organizationName = binding.etOrganizationName.text.toString().trim()

            requestBody.commandType = commandType
            requestBody.trackingNumber = trackingNumber
            requestBody.assignType = assignType
            // The branch and user are set only for OTHERS; other assign types send no branch, and
            // the reused body keeps whatever user it held before.
            if (assignType == AssignType.OTHERS.type) {
                requestBody.assignBranch = assignBranch
                requestBody.assignToUser = assignUser
            } else {
                requestBody.assignBranch = null
            }
            requestBody.latitude = latitude?.toDoubleOrNull()
            requestBody.longitude = longitude?.toDoubleOrNull()
            requestBody.location = location

            preparePayloadForResAddress()
            preparePayloadForOrgAddress()

            requestBody.resAddress = resAddress
            requestBody.orgAddress = orgAddress

            viewModel.etbRequest(requestBody)
        } else {
            showFailedDialog(
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital)
            ) { SubmitAddressUpdateDismiss(it) }
        }
    }
    //endregion

    private fun submitRequestForNewAccount() {

        // New accounts send every account field. The trimmed view texts are read at submit time,
        // so the values on screen are what get sent, including the passport, which no validator
        // checks.
        if (Network.checkConnectivity(this)) {
            requestBody.informationFor = InformationFor.APPLICANT.type
            requestBody.customerStatus = CustomerStatus.ETB.type
            requestBody.verificationRequestType = requestType
            requestBody.accountName = binding.etAccountName.text.toString().trim()
            requestBody.verificationAccountNo = binding.etAcNumber.text.toString().trim()
            requestBody.profession = profession
            requestBody.businessSegmentType = businessSegmentType
            requestBody.accountType = accountType
            // accountType is sent twice, as the Lov value text and as an Int; toInt throws when
            // the value is not an integer string.
            requestBody.accountTypeId = accountType?.toInt()
            requestBody.natureOfBusiness = natureOfBusiness?.toInt()
            requestBody.orgOwnerName = binding.etOrganizationOwnerName.text.toString().trim()
            requestBody.sol = sol
            requestBody.branchName = binding.etBranchName.text.toString().trim()
            requestBody.contactNo = binding.etMobileNumber.text.toString().trim()
            requestBody.nid = binding.etNid.text.toString().trim()
            requestBody.passport = binding.etPassport.text.toString().trim()
            // An empty birth date is sent as null; otherwise the text is parsed with DATE_FORMAT,
            // the same format used to fill it.
            requestBody.dateOfBirthUnix =
                if (binding.etDateOfBirth.text.toString().trim().isNotEmpty()) {
                    getUnixTimeFromStringDate(binding.etDateOfBirth.text.toString().trim(), DATE_FORMAT)
                } else {
                    null
                }
            requestBody.requestAddressType = requestAddressType?.toInt()
            requestBody.organizationName = binding.etOrganizationName.text.toString().trim()
            requestBody.commandType = commandType
            requestBody.trackingNumber = trackingNumber
            requestBody.assignType = assignType
            // For any other assign type, no branch is sent and assignToUser keeps whatever
            // requestBody already holds.
            if (assignType == AssignType.OTHERS.type) {
                requestBody.assignBranch = assignBranch
                requestBody.assignToUser = assignUser
            } else {
                requestBody.assignBranch = null
            }
            requestBody.latitude = latitude?.toDoubleOrNull()
            requestBody.longitude = longitude?.toDoubleOrNull()
            requestBody.location = location

            preparePayloadForResAddress()
            preparePayloadForOrgAddress()
            requestBody.resAddress = resAddress
            requestBody.orgAddress = orgAddress
            viewModel.etbRequest(requestBody)
        } else {
            showFailedDialog(
                this,
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital)) { SubmitNewAccountDismiss(it) }
        }
    }

    /**
     * The dialog can't be cancelled, so the only way out is OK, which opens document upload for
     * the returned tracking number.
     */
    private fun showAttachmentAlertDialog(trackingNumber: String?) {

        val builder = AlertDialog.Builder(this).apply {
                setTitle(getString(R.string.success))
                setMessage(getString(R.string.add_cpv_information_for_depositor_is_successful))
                setCancelable(false)
                setPositiveButton(getString(R.string.ok)) { _, _ -> redirectToAttachmentScreen(trackingNumber) }
            }
        val dialog = builder.create()
        dialog.show()
    }

    private fun redirectToAttachmentScreen(trackingNumber: String?) {
        // The extras tell the document screen that it comes from deposits and which product and
        // upload option to use, keyed by the tracking number. finish keeps the filled form out of
        // the back stack.
        val intent = Intent(this, DocumentUploadActivity::class.java)
        intent.putExtra("source", SourceScreen.DEPOSIT.screen)
        intent.putExtra("tracking_number", trackingNumber)
        intent.putExtra("product_type", ProductType.DEPOSIT.type)
        intent.putExtra("document_upload_option", DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_DEPOSIT_DOCUMENTS.type)
        startActivity(intent)
        finish()
    }

    /**
     * BRANCH users can pick any assign type, while SALES users get only CVU, with Self and Branch
     * disabled and greyed. Other roles keep the enabled states from the layout. Errors while
     * reading the profile are printed and leave the buttons unchanged.
     */
    private fun getUserRole() {
        try {
            val role = Utilities.getProfileInfo(this).role
            if (role == UserRole.BRANCH.type) {
                binding.btnSelf.isEnabled = true
                binding.btnBranch.isEnabled = true
                binding.btnCvu.isEnabled = true
            } else if (role == UserRole.SALES.type) {
                binding.btnSelf.isEnabled = false
                binding.btnBranch.isEnabled = false
                binding.btnCvu.isEnabled = true
                binding.btnSelf.setBackgroundColor(0xFFDBDBDB.toInt())
                binding.btnBranch.setBackgroundColor(0xFFDBDBDB.toInt())
                binding.btnSelf.setTextColor(Color.parseColor("#93979e"))
                binding.btnBranch.setTextColor(Color.parseColor("#93979e"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
