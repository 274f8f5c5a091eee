/*
 * Collects and submits a deposit CPV request for an NTB customer, either as a new entry or as an
 * edit of an existing assigned record. onCreate reads the launch intent, restores the saved record
 * in edit mode, fills the dropdown fields from lists supplied by Utilities, and wires the
 * observers and click handlers. Dropdown picks and the address sheets keep their chosen codes in
 * the activity's fields, while plain text inputs are read from the views only at submit time. Save
 * runs one of two validation chains that stop at the first bad field, and a passing form leads to
 * a confirmation dialog. Confirming copies everything into one reused request object and hands it
 * to NtbViewModel. The result then opens the document upload screen, while a separate PSO lookup,
 * triggered by branch or sol picks, fills the assigned-to list.
 */
package com.veldalio.android.cpv.ui.deposit.ntb.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.auth.PsoBySol
import com.veldalio.android.cpv.data.model.auth.Sols
import com.veldalio.android.cpv.data.model.depositor.DepositCpvInformationDTO
import com.veldalio.android.cpv.data.model.depositor.OrgAddress
import com.veldalio.android.cpv.data.model.depositor.RequestAddressType
import com.veldalio.android.cpv.data.model.depositor.ResAddress
import com.veldalio.android.cpv.data.model.division.AddressModel
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.data.model.lov.Lov
import com.veldalio.android.cpv.databinding.ActivityNtbBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.deposit.etb.view.AddressFragment
import com.veldalio.android.cpv.ui.deposit.ntb.viewmodel.NtbViewModel
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.utils.AccountType
import com.veldalio.android.cpv.utils.AssignType
import com.veldalio.android.cpv.utils.BusinessSegmentType
import com.veldalio.android.cpv.utils.CommandType
import com.veldalio.android.cpv.utils.CustomerStatus
import com.veldalio.android.cpv.utils.DocumentViewAndUploadOptions
import com.veldalio.android.cpv.utils.InformationFor
import com.veldalio.android.cpv.utils.LocationUtilities
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.ProductType
import com.veldalio.android.cpv.utils.RequestType
import com.veldalio.android.cpv.utils.SourceScreen
import com.veldalio.android.cpv.utils.UserRole
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.DATE_FORMAT
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.veldalio.android.cpv.utils.getStringDateFromUnixTime
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.transformIntoDatePicker
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList
import java.util.Calendar

/**
 * The annotation names AppCompatActivity as the real base class, and the class extends the Hilt_
 * base so that Hilt can supply the NtbViewModel used through viewModels() below.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class NtbActivity : Hilt_NtbActivity() {
    /**
     * Holds the subscription to the location-name lookup started in getLatAndLong, so onDestroy
     * can dispose it and the callback does not run after the screen is gone.
     */
    private var addressDisposable: Disposable? = null
    lateinit var binding: ActivityNtbBinding
    private lateinit var simpleArcDialog: SimpleArcDialog
    /**
     * Read from the "source" intent extra; only the EDIT value is checked, and any other value or
     * a missing extra puts the screen in create mode.
     */
    private var source: String? = null

    private val viewModel: NtbViewModel by viewModels()

    /**
     * This same list instance backs the assigned-to adapter, and the PSO observer clears and
     * refills it in place before rebuilding that adapter.
     */
    private val listPso = mutableListOf<PsoBySol>()
    /**
     * Current residence address. In edit mode bindData seeds it from the saved record, the address
     * sheet callback replaces it, and submit copies it into resAddress.
     */
    var residenceAddressParams: AddressModel = AddressModel()
    var organizationAddressParams: AddressModel = AddressModel()

    /**
     * One request object is kept for the life of the screen. Fields that
     * submitRequestForNewAccount does not assign keep any earlier value, including ones set by
     * bindData.
     */
    private var requestBody = DepositCpvInformationDTO()
    /**
     * Starts as CVU, so if no assign button is pressed and no record is restored, the request is
     * sent with the CVU assign type.
     */
    private var assignType: String = AssignType.CVU.type
    /**
     * latitude and longitude are the strings read from preferences, and location stays null until
     * the asynchronous lookup in getLatAndLong delivers a name; a submit made before that sends a
     * null location.
     */
    private var location: String? = null
    private var latitude: String? = null
    private var longitude: String? = null
    private var branchName: String? = null
    private var commandType: String? = null
    private var trackingNumber: String? = null
    /**
     * profession, businessSegmentType, accountType and natureOfBusiness hold the value codes of
     * the picked list items, while the matching fields on screen show the keys.
     */
    private var profession: String? = null
    private var businessSegmentType: String? = null
    /**
     * Holds the key rather than the value, because the Save handler compares it with
     * BusinessSegmentType.SME.type to pick the validation chain.
     */
    private var businessSegmentTypeKey: String? = null
    private var accountType: String? = null
    private var natureOfBusiness: String? = null
    /**
     * sol is the account's own sol from the sol dropdown, assignBranch is the sol of the verifier
     * branch, and assignUser is the pin of the chosen PSO; the last two are sent only for the
     * OTHERS assign type.
     */
    private var sol: String? = null
    private var assignBranch: String? = null
    private var assignUser: String? = null
    /**
     * Holds "0", "1" or "2" as produced by getRequestAddressType, and submit turns it into an Int.
     */
    private var requestAddressType: String? = null
    /**
     * Both address payloads are rebuilt from the address params on every submit, so earlier values
     * are never reused.
     */
    private var resAddress: ResAddress? = null
    private var orgAddress: OrgAddress? = null
    private var dateOfBirthUnix: Long? = null
    /**
     * Only set here and read in submitRequestForNewAccount, so every request from this screen
     * carries the NEW_ACCOUNT type.
     */
    private var requestType: String = RequestType.NEW_ACCOUNT.type
    /**
     * Non-null only in edit mode, where getData reads it from the intent; many lookups in bindData
     * and the PSO observer compare against its fields.
     */
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null

    /**
     * Order matters here: getData, and bindData within it, runs before the dropdowns get their
     * adapters and before initObserver, and getUserRole runs after bindData, so a SALES user's
     * button colors are set last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNtbBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created once and shared by both observers, which show it on LOADING and cancel it on a
        // result.
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")
        //loadData
        getData()
        //get Logged in User's Info
        getUserRole()
        //get current location
        getLatAndLong()
        //setupToolbar
        setToolbar()
        //load info for spinner
        loadProfessionSpinner()
        loadBusinessSegmentSpinner()
        loadNatureOfBusinessSpinner()
        loadSolSpinner()
        loadRequestAddressTypeSpinner()
        loadVerifierBranchSpinner()
        loadAssignedToSpinner()
        //init observer
        initObserver()
        //clicklistener
        clickListener()

        // All three buttons go through the same helpers that bindData uses to restore a saved
        // assign type.
        binding.btnSelf.setOnClickListener {
            assignTypeSelfSelected()
        }
        binding.btnBranch.setOnClickListener {
            assignTypeBranchSelected()
        }
        binding.btnCvu.setOnClickListener {
            assignTypeCvuSelected()
        }


        // dateOfBirthUnix is set from this picker callback, or from the saved record by bindData.
        binding.etDateOfBirth.transformIntoDatePicker(DATE_FORMAT, Calendar.getInstance().time, null, false) { date, dateInUnix ->
            binding.etDateOfBirth.setText(date)
            // The text is set just before this check, so the new unix value is only dropped when
            // the formatted date is empty; in that case the previous value is kept.
            if (binding.etDateOfBirth.text.toString().trim().isNotEmpty()) {
                dateOfBirthUnix = dateInUnix
            }
        }

        // Opens the address sheet pre-filled with the current residence params; its callback
        // replaces the params and shows the formatted address, and that text is what the residence
        // address checks test for emptiness.
        binding.etResidenceAddress.clickWithDebounce {
            AddressFragment.getInstance(
                getString(R.string.resident_address),
                residenceAddressParams
            ) { params: AddressModel ->
                residenceAddressParams = params
                binding.etResidenceAddress.setText(
                    Utilities.getFullAddressFromAddressModel(this, params)
                )
            }.show(supportFragmentManager, "perm_address_sheet")
        }

        // Same pattern as the residence sheet, but it reads and writes organizationAddressParams,
        // which submit turns into orgAddress.
        binding.etOrganizationAddress.clickWithDebounce {
            AddressFragment.getInstance(
                getString(R.string.organization_address),
                organizationAddressParams
            ) { params: AddressModel ->
                organizationAddressParams = params
                binding.etOrganizationAddress.setText(
                    Utilities.getFullAddressFromAddressModel(this, params)
                )
            }.show(supportFragmentManager, "perm_address_sheet")
        }
    }

    /**
     * Sets the SELF assign type, gives Self the highlight colors and the other two the plain ones,
     * marks Self in the toggle group, and hides the branch and assignee fields.
     */
    private fun assignTypeSelfSelected() {
        assignType = AssignType.SELF.type
        binding.btnSelf.setBackgroundColor(Color.parseColor("#FE9400"))
        binding.btnSelf.setTextColor(Color.parseColor("#FFFFFF"))
        binding.btnBranch.setBackgroundColor(Color.parseColor("#FFFFFF"))
        binding.btnBranch.setTextColor(Color.parseColor("#000000"))
        binding.btnCvu.setBackgroundColor(Color.parseColor("#FFFFFF"))
        binding.btnCvu.setTextColor(Color.parseColor("#000000"))
        // Clearing first and then checking one id leaves only the selected button checked in the
        // group.
        binding.mbtg.clearChecked()
        binding.mbtg.check(binding.btnSelf.id)
        showUiForSelf()
    }

    /**
     * The Branch button maps to the OTHERS assign type, which is the only type that needs a
     * verifier branch and an assignee.
     */
    private fun assignTypeBranchSelected() {
        assignType = AssignType.OTHERS.type
        binding.btnSelf.setBackgroundColor(Color.parseColor("#FFFFFF"))
        binding.btnSelf.setTextColor(Color.parseColor("#000000"))
        binding.btnBranch.setBackgroundColor(Color.parseColor("#FE9400"))
        binding.btnBranch.setTextColor(Color.parseColor("#FFFFFF"))
        binding.btnCvu.setBackgroundColor(Color.parseColor("#FFFFFF"))
        binding.btnCvu.setTextColor(Color.parseColor("#000000"))
        binding.mbtg.clearChecked()
        binding.mbtg.check(binding.btnBranch.id)
        // Only shows the branch and assignee fields, so earlier picks in them stay as they were.
        showUiForBranch()
    }

    /**
     * Sets the CVU assign type; for a SALES user the Self and Branch buttons get the same grey
     * pair that getUserRole gives them, and the CVU button's colors are left unchanged.
     */
    private fun assignTypeCvuSelected() {
        assignType = AssignType.CVU.type
        if (Utilities.getProfileInfo(this).role == UserRole.SALES.type) {
            binding.btnSelf.setBackgroundColor(Color.parseColor("#DBDBDB"))
            binding.btnSelf.setTextColor(Color.parseColor("#93979e"))
            binding.btnBranch.setBackgroundColor(Color.parseColor("#DBDBDB"))
            binding.btnBranch.setTextColor(Color.parseColor("#93979e"))

        } else {
            binding.btnSelf.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.btnSelf.setTextColor(Color.parseColor("#000000"))
            binding.btnBranch.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.btnBranch.setTextColor(Color.parseColor("#000000"))
            binding.btnCvu.setBackgroundColor(Color.parseColor("#FE9400"))
            binding.btnCvu.setTextColor(Color.parseColor("#FFFFFF"))
        }

        // As with the other two buttons, CVU becomes the only checked button, and the branch and
        // assignee fields are cleared and hidden.
        binding.mbtg.clearChecked()
        binding.mbtg.check(binding.btnCvu.id)
        showUiForCvu()
    }

    /**
     * Decides between create and edit mode from the intent and sets commandType, which submit
     * sends with the request.
     */
    private fun getData() {
        source = intent.getStringExtra("source")
        // The Kotlin equals extension on a nullable String returns false for a null source, so a
        // missing extra means create mode.
        if (source.equals(CommandType.EDIT.type)) {
            // The non-null cast needs the caller to put the item extra in the intent whenever
            // source is EDIT.
            assignedCpvListByUserItem =
                intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem
            commandType = CommandType.EDIT.type
            // Only edit mode has a tracking number; in create mode it stays null and is sent as
            // null.
            trackingNumber = assignedCpvListByUserItem?.trackingNumber
            bindData()
        } else {
            commandType = CommandType.CREATE.type
        }
    }


    /**
     * Restores the form from the saved record: assign type, picked codes, text fields, date and
     * address, setting both the shown text and the backing fields that submit reads.
     */
    private fun bindData() {
        // If the saved assign type matches none of the three types, no button is selected here and
        // assignType keeps its CVU default.
        if (assignedCpvListByUserItem?.assignType == AssignType.SELF.type) {
            assignTypeSelfSelected()
        } else if (assignedCpvListByUserItem?.assignType == AssignType.OTHERS.type) {
            assignTypeBranchSelected()

            val branch =
                Utilities.getVerifierBranches(this)?.find { it.sol == assignedCpvListByUserItem?.verifierBranchId }
            binding.spVerifierBranch.setText("${branch?.sol} - ${branch?.solName}")
            requestBody.assignBranch = branch?.sol
            assignBranch = branch?.sol
            // Requests the PSO list only when the saved branch is found; the psoBySol observer
            // then selects the PSO whose pin equals the saved assignedUserId.
            branch?.sol?.let {
                viewModel.getPsoBySol(it)
            }
        } else if (assignedCpvListByUserItem?.assignType == AssignType.CVU.type) {
            assignTypeCvuSelected()
        }

        binding.etAccountName.setText(assignedCpvListByUserItem?.accountName)
        binding.etAcNumber.setText(assignedCpvListByUserItem?.verificationAccountNo)

        // toString on a null saved profession yields "null", which matches no list value, so the
        // field is set to null and profession stays null.
        val profession =
            Utilities.getProfession(this).find { it.value == assignedCpvListByUserItem?.profession.toString() }
        binding.spProfession.setText(profession?.key)
        this@NtbActivity.profession = profession?.value

        val businessSegmentType =
            Utilities.getBusinessSegmentType(this)
                .find { it.value == assignedCpvListByUserItem?.businessSegmentType.toString() }

        binding.spBusinessSegmentType.setText(businessSegmentType?.key)
        this@NtbActivity.businessSegmentType = businessSegmentType?.value
        businessSegmentTypeKey = businessSegmentType?.key


        // SME records show the nature of business and owner fields and use the NON_INDIVIDUAL
        // account type; other segments hide them and use INDIVIDUAL, the same split the segment
        // dropdown makes.
        if (businessSegmentType?.key == BusinessSegmentType.SME.type) {
            binding.tilNatureOfBusiness.visible()
            binding.tilOrganizationOwnerName.visible()
            binding.etAccountType.setText(
                getAccountType(
                    this@NtbActivity,
                    AccountType.NON_INDIVIDUAL.type
                )?.key
            )
            // getAccountType searches the account type list again, so this returns the same entry
            // whose key was just shown above.
            accountType =
                getAccountType(
                    this@NtbActivity,
                    AccountType.NON_INDIVIDUAL.type
                )?.value
            // The saved nature of business is matched by value and both the shown key and the
            // stored code are restored, so the SME checks pass without a new pick.
            val natureOfBusiness =
                Utilities.getNatureOfBusiness(this)
                    .find { it.value == assignedCpvListByUserItem?.natureOfBusiness.toString() }
            binding.spNatureOfBusiness.setText(natureOfBusiness?.key)
            this@NtbActivity.natureOfBusiness = natureOfBusiness?.value
            binding.etOrganizationOwnerName.setText(assignedCpvListByUserItem?.orgOwnerName)
        } else {
            binding.tilNatureOfBusiness.gone()
            binding.tilOrganizationOwnerName.gone()
            binding.etAccountType.setText(
                getAccountType(
                    this@NtbActivity,
                    AccountType.INDIVIDUAL.type
                )?.key
            )
            accountType =
                getAccountType(
                    this@NtbActivity,
                    AccountType.INDIVIDUAL.type
                )?.value
        }

        // The sol spinner and branchName are restored by matching the saved sol.
        val verifierBranchSol =
            Utilities.getVerifierBranches(this)
                ?.find { it.sol == assignedCpvListByUserItem?.sol.toString() }
        // Matching by the saved sol restores both the sol field and the branch name, keeping
        // branchName consistent with sol.
        binding.spSol.setText(verifierBranchSol?.sol)
        sol = verifierBranchSol?.sol
        branchName = verifierBranchSol?.solName

        binding.etBranchName.setText(verifierBranchSol?.solName)
        binding.etMobileNumber.setText(assignedCpvListByUserItem?.contactNo)
        binding.etNid.setText(assignedCpvListByUserItem?.nid)
        binding.etPassport.setText(assignedCpvListByUserItem?.passport)
        // The date text is shown only when the saved record has a unix date; dateOfBirthUnix is
        // copied either way, and submit sends it only if this text is non-empty.
        binding.etDateOfBirth.setText(
            if (assignedCpvListByUserItem != null && assignedCpvListByUserItem?.dateOfBirthUnix != null) assignedCpvListByUserItem?.dateOfBirthUnix?.getStringDateFromUnixTime(
                DATE_FORMAT
            ) else null
        )
        dateOfBirthUnix = assignedCpvListByUserItem?.dateOfBirthUnix

        // In edit mode the address type is locked: the layout is disabled and the dropdown height
        // is zero, so the saved type cannot be changed.
        binding.tilRequestAddressType.isEnabled = false
        binding.spRequestAddressType.dropDownHeight = 0
        val requestAddressType =
            getRequestAddressType().find { it.value == assignedCpvListByUserItem?.requestAddressType.toString() }
        binding.spRequestAddressType.setText(requestAddressType?.key)
        // Submit sets this field again from requestAddressType, so the value stored here is
        // replaced on every submit.
        requestBody.requestAddressType = requestAddressType?.value?.toInt()
        // The layout helper is called before the address text is restored, because each helper
        // clears all address text fields and would wipe text set before it.
        if (requestAddressType?.value == "1") {
            this.requestAddressType = "1"
            uiDeciderForResidentAddress()
            // Copying the saved address into the params lets the sheet open pre-filled and lets
            // submit send the same address again if the user does not change it.
            if (assignedCpvListByUserItem?.address != null) {
                assignedCpvListByUserItem?.address.let { address ->
                    residenceAddressParams.division = address?.division
                    residenceAddressParams.district = address?.district
                    residenceAddressParams.thana = address?.thana
                    residenceAddressParams.postalCode = address?.postalCode
                    residenceAddressParams.floorNo = address?.floorNo
                    residenceAddressParams.detailsAddress = address?.detailsAddress
                    residenceAddressParams.streetDetails = address?.streetDetails
                    residenceAddressParams.landMark = address?.landMark
                    residenceAddressParams.marketLocation = address?.marketLocation
                }
            }
            binding.etResidenceAddress.setText(
                Utilities.getFullAddressFromRemoteData(
                    this,
                    assignedCpvListByUserItem?.address
                )
            )
        } else if (requestAddressType?.value == "2") {
            // Organization case: the saved address goes into organizationAddressParams instead of
            // the residence params.
            this.requestAddressType = "2"
            uiDeciderForOrganizationAddress()
            if (assignedCpvListByUserItem?.address != null) {
                assignedCpvListByUserItem?.address.let { address ->
                    organizationAddressParams.division = address?.division
                    organizationAddressParams.district = address?.district
                    organizationAddressParams.thana = address?.thana
                    organizationAddressParams.postalCode = address?.postalCode
                    organizationAddressParams.floorNo = address?.floorNo
                    organizationAddressParams.detailsAddress = address?.detailsAddress
                    organizationAddressParams.streetDetails = address?.streetDetails
                    organizationAddressParams.landMark = address?.landMark
                    organizationAddressParams.marketLocation = address?.marketLocation
                }
            }
            // Set after uiDeciderForOrganizationAddress, which cleared the organization name
            // field.
            binding.etOrganizationName.setText(assignedCpvListByUserItem?.organizationName)
            binding.etOrganizationAddress.setText(
                Utilities.getFullAddressFromRemoteData(
                    this,
                    assignedCpvListByUserItem?.address
                )
            )
        } else if (requestAddressType?.value == "0") {
            // For code "0" the helper shows all three address inputs and clears their text.
            this.requestAddressType = "0"
            uiDeciderForResidentAndOrganizationAddress()
        }
    }

    /**
     * Save is wrapped in clickWithDebounce, so rapid taps run the validation once.
     */
    private fun clickListener() {
        binding.btnSaveAndNext.clickWithDebounce {
            // businessSegmentTypeKey is set by bindData and by a pick in the segment spinner.
            // Without a segment key, the retail rules are used.
            if (businessSegmentTypeKey == BusinessSegmentType.SME.type) {
                validateInputFieldsForSme()
            } else {
                validateInputFieldsForRetails()
            }
        }
    }

    /**
     * Checks run in order and only the first failure is reported: its layout gets the error text
     * and its field gets focus, and later checks wait for the next Save. A form that passes every
     * check moves on to the address checks for the chosen address type.
     */
    private fun validateInputFieldsForSme() {
        when {
            binding.etAccountName.text.toString().isEmpty() -> {
                binding.tilAccountName.error = getString(R.string.account_name_required)
                binding.etAccountName.requestFocus()
            }
            // The account number is optional: an empty field passes, and a filled one must be
            // exactly 13 or 16 digits, so a 14-digit entry fails while 13 digits pass.
            binding.etAcNumber.text.toString().isNotEmpty() && !binding.etAcNumber.text.toString()
                .matches(("(^\\d{13}\$)|(^\\d{16}\$)").toRegex()) -> {
                binding.tilAcNumber.error =
                    getString(R.string.a_c_number_required_and_it_should_contain_13_or_16_digits)
                binding.etAcNumber.requestFocus()
            }
            binding.spProfession.text.toString().isEmpty() -> {
                binding.tilProfession.error = getString(R.string.profession_required)
                binding.spProfession.requestFocus()
            }
            binding.spBusinessSegmentType.text.toString().isEmpty() -> {
                binding.tilBusinessSegmentType.error = getString(R.string.business_segment_type_required)
                binding.spBusinessSegmentType.requestFocus()
            }
            binding.etAccountType.text.toString().isEmpty() -> {
                binding.tilAccountType.error = getString(R.string.account_type_required)
                binding.etAccountType.requestFocus()
            }
            // The text check catches an empty field, and the next check catches text that has no
            // picked code behind it, since only a list pick or bindData sets natureOfBusiness.
            binding.spNatureOfBusiness.text.toString().isEmpty() -> {
                binding.tilNatureOfBusiness.error = getString(R.string.nature_of_business_required)
                binding.spNatureOfBusiness.requestFocus()
            }
            natureOfBusiness.isNullOrEmpty() -> {
                binding.tilNatureOfBusiness.error = getString(R.string.invalid_nature_of_business)
                binding.spNatureOfBusiness.requestFocus()
            }
            binding.etOrganizationOwnerName.text.toString().isEmpty() -> {
                binding.tilOrganizationOwnerName.error = getString(R.string.org_owner_name_required)
                binding.etOrganizationOwnerName.requestFocus()
            }
            binding.spSol.text.toString().isEmpty() -> {
                binding.tilSol.error = getString(R.string.sol_required)
                binding.spSol.requestFocus()
            }
            binding.etMobileNumber.text.toString().isEmpty() -> {
                binding.tilMobileNumber.error = getString(R.string.mobile_no_required)
                binding.etMobileNumber.requestFocus()
            }
            // The mobile number must be 11 digits starting with 01 and then a digit from 3 to 9;
            // an 11-digit number whose third digit is 2 fails, and so does a 10-digit number.
            binding.etMobileNumber.text.toString()
                .isNotEmpty() && !binding.etMobileNumber.text.toString()
                .matches(("^01[3-9]\\d{8}\$").toRegex()) -> {
                binding.tilMobileNumber.error = getString(R.string.invalid_mobile_number)
                binding.etMobileNumber.requestFocus()
            }
            binding.etNid.text.toString().isEmpty() -> {
                binding.tilNid.error = getString(R.string.nid_required)
                binding.etNid.requestFocus()
            }
            // The NID must be exactly 10, 13 or 17 digits, so an entry of 12 digits fails.
            binding.etNid.text.toString().isNotEmpty() && !binding.etNid.text.toString()
                .matches(("(^\\d{10}\$)|(^\\d{13}\$)|(^\\d{17}\$)").toRegex()) -> {
                binding.tilNid.error = getString(R.string.nid_required_and_it_should_contain_10_13_or_17_digits)
                binding.etNid.requestFocus()
            }
            binding.etDateOfBirth.text.toString().isEmpty() -> {
                binding.tilDateOfBirth.error = getString(R.string.date_of_birth_required)
                binding.etDateOfBirth.requestFocus()
            }
            // Trimmed so that a field holding only spaces counts as empty.
            binding.spRequestAddressType.text.toString().trim().isEmpty() -> {
                binding.tilRequestAddressType.error = getString(R.string.request_address_type_required)
                binding.spRequestAddressType.requestFocus()
            }
            // requestAddressType is only set to "0", "1" or "2", by the dropdown or by bindData,
            // and each code leads to the matching address check.
            requestAddressType != null -> {
                when (requestAddressType) {
                    "0" -> {
                        checkValidationForResidenceAndOrganizationAddress()
                    }
                    "1" -> {
                        checkValidationForResidenceAddress()
                    }
                    "2" -> {
                        checkValidationForOrganizationAddress()
                    }
                }
            }
        }
    }

    /**
     * Same order and rules as the SME chain, but without the nature of business and organization
     * owner checks.
     */
    private fun validateInputFieldsForRetails() {
        when {
            binding.etAccountName.text.toString().isEmpty() -> {
                binding.tilAccountName.error = getString(R.string.account_name_required)
                binding.etAccountName.requestFocus()
            }
            binding.etAcNumber.text.toString().isNotEmpty() && !binding.etAcNumber.text.toString()
                .matches(("(^\\d{13}\$)|(^\\d{16}\$)").toRegex()) -> {
                binding.tilAcNumber.error =
                    getString(R.string.a_c_number_required_and_it_should_contain_13_or_16_digits)
                binding.etAcNumber.requestFocus()
            }
            binding.spProfession.text.toString().isEmpty() -> {
                binding.tilProfession.error = getString(R.string.profession_required)
                binding.spProfession.requestFocus()
            }
            binding.spBusinessSegmentType.text.toString().isEmpty() -> {
                binding.tilBusinessSegmentType.error = getString(R.string.business_segment_type_required)
                binding.spBusinessSegmentType.requestFocus()
            }
            binding.etAccountType.text.toString().isEmpty() -> {
                binding.tilAccountType.error = getString(R.string.account_type_required)
                binding.etAccountType.requestFocus()
            }
            binding.spSol.text.toString().isEmpty() -> {
                binding.tilSol.error = getString(R.string.sol_required)
                binding.spSol.requestFocus()
            }
            binding.etMobileNumber.text.toString().isEmpty() -> {
                binding.tilMobileNumber.error = getString(R.string.mobile_no_required)
                binding.etMobileNumber.requestFocus()
            }
            binding.etMobileNumber.text.toString()
                .isNotEmpty() && !binding.etMobileNumber.text.toString()
                .matches(("^01[3-9]\\d{8}\$").toRegex()) -> {
                binding.tilMobileNumber.error = getString(R.string.invalid_mobile_number)
                binding.etMobileNumber.requestFocus()
            }
            binding.etNid.text.toString().isEmpty() -> {
                binding.tilNid.error = getString(R.string.nid_required)
                binding.etNid.requestFocus()
            }
            binding.etNid.text.toString().isNotEmpty() && !binding.etNid.text.toString()
                .matches(("(^\\d{10}\$)|(^\\d{13}\$)|(^\\d{17}\$)").toRegex()) -> {
                binding.tilNid.error = getString(R.string.nid_required_and_it_should_contain_10_13_or_17_digits)
                binding.etNid.requestFocus()
            }
            binding.etDateOfBirth.text.toString().isEmpty() -> {
                binding.tilDateOfBirth.error = getString(R.string.date_of_birth_required)
                binding.etDateOfBirth.requestFocus()
            }
            binding.spRequestAddressType.text.toString().trim().isEmpty() -> {
                binding.tilRequestAddressType.error = getString(R.string.request_address_type_required)
                binding.spRequestAddressType.requestFocus()
            }
            requestAddressType != null -> {
                when (requestAddressType) {
                    "0" -> {
                        checkValidationForResidenceAndOrganizationAddress()
                    }
                    "1" -> {
                        checkValidationForResidenceAddress()
                    }
                    "2" -> {
                        checkValidationForOrganizationAddress()
                    }
                }
            }
        }
    }

    /**
     * The residence check only tests that the text is non-empty; the text comes from the address
     * sheet or from bindData.
     */
    private fun checkValidationForResidenceAddress() {
        when {
            binding.etResidenceAddress.text.toString().isEmpty() -> {
                binding.tilResidenceAddress.error = getString(R.string.residence_address_required)
                binding.etResidenceAddress.requestFocus()
            }
            // Only the OTHERS assign type goes on to require a verifier branch and an assignee;
            // SELF and CVU go straight to the confirmation dialog.
            assignType == AssignType.OTHERS.type -> {
                checkValidationForOtherBranch()
            }
            else -> {
                showSubmitAlertDialog()
            }
        }
    }

    /**
     * Organization-only case: both the name and the address text must be filled before the assign
     * type check.
     */
    private fun checkValidationForOrganizationAddress() {
        when {
            binding.etOrganizationName.text.toString().isEmpty() -> {
                binding.tilOrganizationName.error = getString(R.string.org_name_required)
                binding.etOrganizationName.requestFocus()
            }
            binding.etOrganizationAddress.text.toString().isEmpty() -> {
                binding.tilOrganizationAddress.error = getString(R.string.org_address_required)
                binding.etOrganizationAddress.requestFocus()
            }
            assignType == AssignType.OTHERS.type -> {
                checkValidationForOtherBranch()
            }
            else -> {
                showSubmitAlertDialog()
            }
        }
    }

    /**
     * Combined case: the residence address, organization name and organization address must all be
     * filled, in that order.
     */
    private fun checkValidationForResidenceAndOrganizationAddress() {
        when {
            binding.etResidenceAddress.text.toString().isEmpty() -> {
                binding.tilResidenceAddress.error = getString(R.string.residence_address_required)
                binding.etResidenceAddress.requestFocus()
            }
            binding.etOrganizationName.text.toString().isEmpty() -> {
                binding.tilOrganizationName.error = getString(R.string.organization_name_required)
                binding.etOrganizationName.requestFocus()
            }
            binding.etOrganizationAddress.text.toString().isEmpty() -> {
                binding.tilOrganizationAddress.error = getString(R.string.organization_address_required)
                binding.etOrganizationAddress.requestFocus()
            }
            assignType == AssignType.OTHERS.type -> {
                checkValidationForOtherBranch()
            }
            else -> {
                showSubmitAlertDialog()
            }
        }
    }

    /**
     * Tests the shown text of both fields; assignBranch and assignUser themselves are set only by
     * list picks, bindData and the PSO observer.
     */
    private fun checkValidationForOtherBranch() {
        when {
            binding.spVerifierBranch.text.toString().isEmpty() -> {
                binding.tilVerifierBranch.error = getString(R.string.verifier_branch_required)
                binding.spVerifierBranch.requestFocus()
            }
            binding.spAssignedTo.text.toString().isEmpty() -> {
                binding.tilAssignedTo.error = getString(R.string.assign_to_required)
                binding.spAssignedTo.requestFocus()
            }
            else -> {
                showSubmitAlertDialog()
            }
        }
    }

    /**
     * Clears and hides the branch and assignee fields, and submit sends a null assignBranch for
     * this type.
     */
    private fun showUiForSelf() {
        binding.spVerifierBranch.setText("")
        binding.spAssignedTo.setText("")
        binding.tilVerifierBranch.gone()
        binding.tilAssignedTo.gone()
    }

    private fun showUiForBranch() {
        binding.tilVerifierBranch.visible()
        binding.tilAssignedTo.visible()
    }

    /**
     * Same as the SELF layout, since CVU also needs no verifier branch or assignee.
     */
    private fun showUiForCvu() {
        binding.spVerifierBranch.setText("")
        binding.spAssignedTo.setText("")
        binding.tilVerifierBranch.gone()
        binding.tilAssignedTo.gone()
    }

    /**
     * Disposing before the super call stops the location callback from writing into a destroyed
     * screen.
     */
    override fun onDestroy() {
        addressDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Reads the stored coordinates and starts a lookup of a location name; a failure anywhere in
     * this setup is only printed, and location then stays null.
     */
    private fun getLatAndLong() {
        try {
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            latitude = preferences.getString("latitude", "0.0")
            longitude = preferences.getString("longitude", "0.0")
            // The lookup runs on the IO scheduler and its result is delivered on the main thread,
            // where location is set.
            addressDisposable = LocationUtilities.getAddress(latitude!!.toDouble(), longitude!!.toDouble(), this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { currentLocation: String ->
                        try {
                            location = currentLocation
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }, NtbLatLongErrorConsumer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the layout's own toolbar views; the back icon triggers the same path as the system back
     * action.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val imageView = toolbar.findViewById<ImageView>(R.id.ivBack)
        val textView = toolbar.findViewById<TextView>(R.id.tvTitle)
        textView.text = getString(R.string.add_new_deposit_info)
        imageView.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * A new ResAddress is built each time, copying all nine fields from the residence params, so
     * unset params give null fields.
     */
    private fun preparePayloadForResAddress() {
        resAddress = ResAddress()
        resAddress?.division = residenceAddressParams.division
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
     * Mirrors the residence payload, built from organizationAddressParams.
     */
    private fun preparePayloadForOrgAddress() {
        orgAddress = OrgAddress()
        orgAddress?.division = organizationAddressParams.division
        orgAddress?.district = organizationAddressParams.district
        orgAddress?.thana = organizationAddressParams.thana
        orgAddress?.postalCode = organizationAddressParams.postalCode
        orgAddress?.floorNo = organizationAddressParams.floorNo
        orgAddress?.detailsAddress = organizationAddressParams.detailsAddress
        orgAddress?.streetDetails = organizationAddressParams.streetDetails
        orgAddress?.landMark = organizationAddressParams.landMark
        orgAddress?.marketLocation = organizationAddressParams.marketLocation
    }

    /**
     * The dropdown shows each list item's toString, and a pick stores that item's value in
     * profession.
     */
    private fun loadProfessionSpinner() {
        val professionList = Utilities.getProfession(this)
        val adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, professionList)
        binding.spProfession.setAdapter(adapter)
        binding.spProfession.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (adapter.getItem(position)?.key != null) {
                    profession = adapter.getItem(position)?.value
                }
            }
    }

    /**
     * A segment pick stores its value and key, clears the nature of business and owner text, and
     * sets the account type to match the segment.
     */
    private fun loadBusinessSegmentSpinner() {
        val businessSegmentTypeList = Utilities.getBusinessSegmentType(this)
        val adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, businessSegmentTypeList)
        binding.spBusinessSegmentType.setAdapter(adapter)
        binding.spBusinessSegmentType.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (adapter.getItem(position)?.key != null) {
                    businessSegmentType = adapter.getItem(position)?.value
                    businessSegmentTypeKey = adapter.getItem(position)?.key
                    // Switching to SME shows the extra fields with empty text, so the SME chain
                    // requires them to be filled again.
                    if (adapter.getItem(position)?.key == BusinessSegmentType.SME.type) {
                        binding.spNatureOfBusiness.setText("")
                        binding.etOrganizationOwnerName.setText("")
                        binding.tilNatureOfBusiness.visible()
                        binding.tilOrganizationOwnerName.visible()
                        binding.etAccountType.setText(
                            getAccountType(
                                this@NtbActivity,
                                AccountType.NON_INDIVIDUAL.type
                            )?.key
                        )
                        accountType =
                            getAccountType(
                                this@NtbActivity,
                                AccountType.NON_INDIVIDUAL.type
                            )?.value
                    } else {
                        // Outside SME the nature code is also cleared, so submit sends a null
                        // natureOfBusiness, and the hidden owner field is sent as an empty string.
                        binding.spNatureOfBusiness.setText("")
                        natureOfBusiness = null
                        binding.etOrganizationOwnerName.setText("")
                        binding.tilNatureOfBusiness.gone()
                        binding.tilOrganizationOwnerName.gone()
                        binding.etAccountType.setText(
                            getAccountType(
                                this@NtbActivity,
                                AccountType.INDIVIDUAL.type
                            )?.key
                        )
                        accountType =
                            getAccountType(
                                this@NtbActivity,
                                AccountType.INDIVIDUAL.type
                            )?.value
                    }
                }
            }
    }

    /**
     * Walks the account type list from Utilities.getLov and returns the first entry whose key
     * equals the given name, or null when none matches.
     */
    private fun getAccountType(
        @ApplicationContext app: Context,
        accountTypeName: String
    ): Lov? {
        for (lov in Utilities.getLov(app).accountType) {
            if (lov.key.equals(accountTypeName)) {
                return lov
            }
        }
        return null
    }


    /**
     * A pick stores the item's value in natureOfBusiness, which the SME chain requires and submit
     * parses to an Int.
     */
    private fun loadNatureOfBusinessSpinner() {
        val natureOfBusinessList = Utilities.getNatureOfBusiness(this)
        val adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, natureOfBusinessList)
        binding.spNatureOfBusiness.setAdapter(adapter)
        binding.spNatureOfBusiness.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (adapter.getItem(position)?.key != null) {
                    natureOfBusiness = adapter.getItem(position)?.value
                }
            }
    }

    /**
     * A null branch list from Utilities becomes an empty list, so the dropdown just has no
     * entries.
     */
    private fun loadSolSpinner() {
        val verifierBranchList: List<Sols> = Utilities.getVerifierBranches(this) ?: emptyList()
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, verifierBranchList)
        binding.spSol.setAdapter(adapter)
        // Outside OTHERS a sol pick also requests the PSO list for that sol. It shares the
        // observer with the verifier branch spinner, so whichever response arrives last fills the
        // assignee list.
        binding.spSol.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, id ->
                if (adapter.getItem(position)?.sol != null) {
                    // Both the sol and the branch name text are set from the picked item, along
                    // with the matching fields that submit sends.
                    binding.spSol.setText(adapter.getItem(position)?.sol)
                    binding.etBranchName.setText(adapter.getItem(position)?.solName)
                    sol = adapter.getItem(position)?.sol
                    branchName = adapter.getItem(position)?.solName
                    // For OTHERS the PSO list follows the verifier branch instead, so picking a
                    // sol does not replace it.
                    if (assignType != AssignType.OTHERS.type) {
                        viewModel.getPsoBySol(adapter.getItem(position)?.sol.toString())
                    }
                }
            }
    }

    /**
     * A pick stores the code and switches the address inputs; each switch clears all address text,
     * so changing the type means re-entering the addresses.
     */
    private fun loadRequestAddressTypeSpinner() {
        val requestAddressTypeList = getRequestAddressType()
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            requestAddressTypeList
        )
        binding.spRequestAddressType.setAdapter(adapter)
        binding.spRequestAddressType.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (adapter.getItem(position)?.value == "1") {
                    requestAddressType = adapter.getItem(position)?.value
                    uiDeciderForResidentAddress()
                } else if (adapter.getItem(position)?.value == "2") {
                    requestAddressType = adapter.getItem(position)?.value
                    uiDeciderForOrganizationAddress()
                } else if (adapter.getItem(position)?.value == "0") {
                    requestAddressType = adapter.getItem(position)?.value
                    uiDeciderForResidentAndOrganizationAddress()
                }
                if (adapter.getItem(position)?.key != null) {
                    requestAddressType = adapter.getItem(position)?.value
                }
            }
    }

    /**
     * A new list is built on each call; the second value is the code sent to the server after
     * conversion to Int, and "0" is the combined residence and organization case.
     */
    private fun getRequestAddressType(): ArrayList<RequestAddressType> {
        val list = ArrayList<RequestAddressType>()
        list.add(RequestAddressType("Residence Address", "1"))
        list.add(RequestAddressType("Organization Address", "2"))
        list.add(RequestAddressType("Residence & Organization Address", "0"))

        return list
    }


    /**
     * Shows only the residence input; the organization name and address are cleared and hidden.
     */
    private fun uiDeciderForResidentAddress() {
        binding.etResidenceAddress.setText("")
        binding.etOrganizationName.setText("")
        binding.etOrganizationAddress.setText("")
        binding.tilResidenceAddress.visible()
        binding.tilOrganizationName.gone()
        binding.tilOrganizationAddress.gone()
    }

    /**
     * Shows the organization name and address and hides the residence input; all three texts are
     * cleared.
     */
    private fun uiDeciderForOrganizationAddress() {
        binding.etResidenceAddress.setText("")
        binding.etOrganizationName.setText("")
        binding.etOrganizationAddress.setText("")
        binding.tilOrganizationName.visible()
        binding.tilOrganizationAddress.visible()
        binding.tilResidenceAddress.gone()
    }

    /**
     * Shows all three address inputs with their text cleared.
     */
    private fun uiDeciderForResidentAndOrganizationAddress() {
        binding.etResidenceAddress.setText("")
        binding.etOrganizationName.setText("")
        binding.etOrganizationAddress.setText("")
        binding.tilResidenceAddress.visible()
        binding.tilOrganizationName.visible()
        binding.tilOrganizationAddress.visible()
    }

    /**
     * Picking a verifier branch stores its sol in assignBranch and asks for that branch's PSO
     * list; the result reaches the assignee list through the psoBySol observer.
     */
    private fun loadVerifierBranchSpinner() {
        val verifierBranchList: List<Sols> =
            Utilities.getVerifierBranches(this) ?: emptyList()
        val adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, verifierBranchList)
        binding.spVerifierBranch.setAdapter(adapter)
        binding.spVerifierBranch.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                binding.spAssignedTo.setText("")
                if (adapter.getItem(position)?.sol != null) {
                    assignBranch = adapter.getItem(position)?.sol
                    viewModel.getPsoBySol(adapter.getItem(position)?.sol.toString())
                }
            }
    }

    /**
     * Builds a new adapter over listPso; the observer calls this again after refilling the list,
     * so the dropdown shows the new entries.
     */
    private fun loadAssignedToSpinner() {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listPso)
        binding.spAssignedTo.setAdapter(adapter)
        binding.spAssignedTo.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (adapter.getItem(position)?.pin != null) {
                    // Stores the PSO pin, which submit sends as assignToUser for the OTHERS type.
                    assignUser = adapter.getItem(position)?.pin
                }
            }
    }

    /**
     * Both observers are tied to this activity's lifecycle and handle only SUCCESS and ERROR, and
     * also LOADING for the submit request.
     */
    private fun initObserver() {
        viewModel.psoBySol.observe(this) { response ->
            val data = response.data
            when (response.status) {
                // There is no LOADING branch here, so the loader is not shown for the PSO request,
                // yet it is cancelled when a result arrives.
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    if (response.data?.isSuccess == true) {
                        listPso.clear()
                        // A null list in the response counts as empty, which leaves the assignee
                        // dropdown with no entries.
                        listPso.addAll(response.data.data ?: emptyList())
                        loadAssignedToSpinner()
                        if (listPso.isNotEmpty()) {
                            // In create mode the item is null, and toString gives "null", so no
                            // pin matches; the assignee text is then cleared and assignUser set to
                            // null. In edit mode the saved assignee is selected if their pin is in
                            // the list.
                            val psoBySol =
                                response.data.data?.find { it.pin == assignedCpvListByUserItem?.assignedUserId.toString() }
                            assignedCpvListByUserItem?.assignedUserId.let { item ->
                                binding.spAssignedTo.setText(psoBySol?.toString() ?: "")
                                assignUser = psoBySol?.pin
                            }
                            loadAssignedToSpinner()
                        }
                    } else if (response.data?.isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data.errorMessage
                        ) { NtbDismissDialog1(it) }
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            data?.errorMessage
                        ) { NtbDismissDialog2(it) }
                    }
                }
                // Transport or server errors go to showError with the wrapper's message instead of
                // the body's.
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(this, response.errorMsg)
                }
                else -> {}
            }
        }
        // Result of the submit call: a successful reply leads to the upload screen, and a failed
        // one shows a dialog while the form stays on screen.
        viewModel.addDepositCpvRequest.observe(this) { response ->
            val data = response.data
            when (response.status) {
                // The loader is shown only for this request and is cancelled by both the SUCCESS
                // and ERROR branches.
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    if (response.data?.isSuccess == true) {
                        // The tracking number comes from the response, so a new request also
                        // receives one to pass to the upload screen.
                        showAttachmentAlertDialog(response.data.data?.trackingNumber)
                    } else if (response.data?.isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data.errorMessage
                        ) { NtbDismissDialog3(it) }
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            data?.errorMessage
                        ) { NtbDismissDialog4(it) }
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(this, response.errorMsg)
                }
                else -> {}
            }
        }
    }

    private fun clearData() {
        try {
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = preferences.edit()
            editor.clear().apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun redirectToLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * The dialog cannot be dismissed by tapping outside it; only Yes submits, and No just closes
     * it.
     */
    private fun showSubmitAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention_exclamatory))
        builder.setMessage(getString(R.string.do_you_want_to_submit_information))
        builder.setCancelable(false)
        builder.setPositiveButton(
            getString(R.string.yes)
        ) { _: DialogInterface?, _: Int -> submitRequestForNewAccount() }
        builder.setNegativeButton(
            getString(R.string.no)
        ) { dialog: DialogInterface, _: Int -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Without connectivity nothing is sent and an offline dialog is shown. With it, every form
     * field is copied into the shared requestBody, both address payloads are rebuilt, and the
     * request goes to the view model, whose result comes back through the addDepositCpvRequest
     * observer.
     */
    private fun submitRequestForNewAccount() {
        if (Network.checkConnectivity(this)) {
            requestBody.informationFor = InformationFor.APPLICANT.type
            requestBody.customerStatus = CustomerStatus.NTB.type
            requestBody.verificationRequestType = requestType
            requestBody.verificationAccountNo = binding.etAcNumber.text.toString().trim()
            requestBody.accountName = binding.etAccountName.text.toString().trim()
            requestBody.profession = profession
            requestBody.businessSegmentType = businessSegmentType
            requestBody.accountType = accountType
            // accountType holds a list value code, which is sent both as the string and as its Int
            // form.
            requestBody.accountTypeId = accountType?.toInt()
            requestBody.natureOfBusiness = natureOfBusiness?.toInt()
            requestBody.orgOwnerName = binding.etOrganizationOwnerName.text.toString().trim()
            requestBody.sol = sol
            requestBody.branchName = branchName
            requestBody.contactNo = binding.etMobileNumber.text.toString().trim()
            requestBody.nid = binding.etNid.text.toString().trim()
            requestBody.passport = binding.etPassport.text.toString().trim()
            // The date is sent only while its field shows text, so the unix value of a date that
            // was later cleared is not sent.
            requestBody.dateOfBirthUnix =
                if (binding.etDateOfBirth.text.toString().trim().isNotEmpty()) dateOfBirthUnix else null
            requestBody.requestAddressType = requestAddressType?.toInt()
            requestBody.organizationName = binding.etOrganizationName.text.toString().trim()
            requestBody.commandType = commandType
            requestBody.trackingNumber = trackingNumber
            requestBody.assignType = assignType
            // The branch and user are only sent for OTHERS; for SELF and CVU, assignBranch is set
            // to null.
            if (assignType == AssignType.OTHERS.type) {
                requestBody.assignBranch = assignBranch
                requestBody.assignToUser = assignUser
            } else {
                requestBody.assignBranch = null
            }
            requestBody.latitude = latitude?.toDoubleOrNull()
            requestBody.longitude = longitude?.toDoubleOrNull()
            requestBody.location = location
            // Both payloads are built whatever the address type, so a type that does not use one
            // of them still sends it, built from empty params.
            preparePayloadForOrgAddress()
            preparePayloadForResAddress()
            requestBody.orgAddress = orgAddress
            requestBody.resAddress = resAddress
            viewModel.ntbRequest(requestBody)
        } else {
            // The offline case uses a dialog with an explicit OK label, unlike the server failure
            // dialogs.
            showFailedDialog(
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital)
            ) { NtbSubmitDismissDialog(it) }
        }
    }

    /**
     * The dialog cannot be cancelled, so OK and the move to the upload screen is the only way out.
     */
    private fun showAttachmentAlertDialog(trackingNumber: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.success))
        builder.setMessage(getString(R.string.add_cpv_information_for_depositor_is_successful))
        builder.setCancelable(false)
        builder.setPositiveButton(
            getString(R.string.ok)
        ) { _: DialogInterface?, _: Int -> redirectToAttachmentScreen(trackingNumber) }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Opens the upload screen for deposit documents with the tracking number, then finishes this
     * screen so back does not return to the submitted form.
     */
    private fun redirectToAttachmentScreen(trackingNumber: String?) {
        val intent = Intent(this, DocumentUploadActivity::class.java)
        intent.putExtra("source", SourceScreen.DEPOSIT.screen)
        intent.putExtra("tracking_number", trackingNumber)
        intent.putExtra("product_type", ProductType.DEPOSIT.type)
        intent.putExtra(
            "document_upload_option",
            DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_DEPOSIT_DOCUMENTS.type
        )
        startActivity(intent)
        finish()
    }

    /**
     * BRANCH users get all three assign buttons enabled, SALES users only CVU with Self and Branch
     * in the grey pair, and other roles keep the layout's states; any exception while reading the
     * profile is only printed.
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
                binding.btnSelf.setBackgroundColor(Color.parseColor("#DBDBDB"))
                binding.btnBranch.setBackgroundColor(Color.parseColor("#DBDBDB"))
                binding.btnSelf.setTextColor(Color.parseColor("#93979e"))
                binding.btnBranch.setTextColor(Color.parseColor("#93979e"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
