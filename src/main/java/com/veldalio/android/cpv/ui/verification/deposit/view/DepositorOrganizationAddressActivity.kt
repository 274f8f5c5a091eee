/*
 * Shows one depositor organization address verification task, collects the officer's findings and
 * submits them, alongside a shared helper that joins an Address into one line. onCreate reads the
 * task from the intent, builds the status and comment dropdowns, registers observers on the view
 * model and requests the task's history, so getData must run before the methods that read the
 * task. Dropdown listeners store picked values in fields that validation and payload building read
 * later. Save and Next validates by verification status and account type, asks for confirmation,
 * posts a VerificationDTO, then sends the user to document upload and closes.
 */
package com.veldalio.android.cpv.ui.verification.deposit.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Html
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.api.APIResponse
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.base.BaseResponse
import com.veldalio.android.cpv.data.model.base.BaseResponseWithArray
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.home.Address
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.data.model.lov.Lov
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.VerificationResponse
import com.veldalio.android.cpv.data.model.verification.deposit.DepositOrganizationAddressVerification
import com.veldalio.android.cpv.databinding.ActivityDepositorOrganizationAddressBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.ui.history.view.HistoryActivity
import com.veldalio.android.cpv.ui.verification.deposit.viewmodel.DepositorOrganizationAddressViewModel
import com.veldalio.android.cpv.utils.AccountType
import com.veldalio.android.cpv.utils.DocumentViewAndUploadOptions
import com.veldalio.android.cpv.utils.LocationUtilities
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.ProductType
import com.veldalio.android.cpv.utils.SourceScreen
import com.veldalio.android.cpv.utils.UserRole
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.VerificationStatus
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.openDialPad
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Joins the present parts of an address into one comma-separated line, labelling floor, street and
 * landmark; for example detailsAddress "House 5", floorNo "3", thana "Zone A", postalCode "1000"
 * and all else null gives "House 5, Floor - 3, Zone A, 1000".
 */
fun getConcatenatedAddress(selectedData: Address?): String {

    val strBuf = StringBuffer()

    if (selectedData != null) {

        selectedData.detailsAddress?.let {
            strBuf.append(it)
        }

        if (!selectedData.floorNo.isNullOrEmpty()) {
            strBuf.append(", Floor - ${selectedData.floorNo ?: ""}")
        }

        if (!selectedData.streetDetails.isNullOrEmpty()) {
            strBuf.append(", Street - ${selectedData.streetDetails ?: ""}")
        }

        if (!selectedData.landMark.isNullOrEmpty()) {
            strBuf.append(", Landmark - ${selectedData.landMark ?: ""}")
        }

        // Thana, district and division are checked only for null, unlike floor, street, landmark
        // and postal code, which are also skipped when empty.
        selectedData.thana?.let { strBuf.append(", $it") }

        selectedData.district?.let { strBuf.append(", $it") }

        selectedData.division?.let { strBuf.append(", $it") }

        if (!selectedData.postalCode.isNullOrEmpty()) {
            strBuf.append(", ${selectedData.postalCode ?: ""}")
        }
    }

    // A null address, or one with every part missing, yields an empty string.
    return if (strBuf.isNotEmpty()) {
        strBuf.toString().trim()
    } else ""
}

/**
 * With an explicit base class, Hilt's generated Hilt_ parent performs injection, which lets
 * viewModels() build the injected view model.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class DepositorOrganizationAddressActivity : Hilt_DepositorOrganizationAddressActivity() {
    /**
     * Holds the address lookup subscription so onDestroy can dispose it if the lookup is still
     * running.
     */
    private var addressDisposable: Disposable? = null

    private lateinit var binding: ActivityDepositorOrganizationAddressBinding
    private lateinit var simpleArcDialog: SimpleArcDialog
    private val viewModel: DepositorOrganizationAddressViewModel by viewModels()

    /**
     * Latest history entries from the server, replaced as a whole on each successful history
     * response.
     */
    private val listHistory = ArrayList<HistoryData>()

    /**
     * The task passed in by the previous screen; set in getData and read by the toolbar, comment
     * list, history request, links and submission.
     */
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    private var organizationAddress: DepositOrganizationAddressVerification? = null
    /**
     * Starts as individual, but getData overwrites it with the task's account type, which may be
     * null.
     */
    private var accountType: String? = AccountType.INDIVIDUAL.type
    /**
     * Each of these holds the Lov value of the item picked in its dropdown, not the displayed
     * text, and stays null until an item is picked.
     */
    private var verificationStatus: String? = null
    private var orgOwnerStatus: String? = null
    private var natureOfBusinessStatus: String? = null
    private var signboardStatus: String? = null
    private var comment: String? = null
    private var profession: String? = null
    private var natureOfBusiness: String? = null
    /**
     * Saved coordinates are kept as strings and converted to doubles only when the payload is
     * built; location is filled later by the asynchronous address lookup and is null until then.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    private var location: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDepositorOrganizationAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Loader dialog shown while the history or submission request is loading.
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")
        // Starting the lookup first gives it the most time to finish before the user submits.
        getLatAndLong()
        // Must come before setToolbar, loadCommentSpinner and loadHistory, which all read
        // assignedCpvListByUserItem.
        getData()
        setToolbar()
        loadVerificationStatusSpinner()
        loadOrgOwnerStatusSpinner()
        loadNatureOfBusinessStatusSpinner()
        loadSignboardStatusSpinner()
        loadCommentSpinner()
        // Observers are registered before loadHistory starts the request, so its loading and
        // result states reach this screen.
        initObserver()
        loadHistory()
        clickListener()
    }

    override fun onDestroy() {
        // Stops an unfinished address lookup from delivering into a destroyed activity.
        addressDisposable?.dispose()
        super.onDestroy()
    }

    private fun getLatAndLong() {
        try {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            // Missing coordinates default to "0.0", so the lookup then runs for 0.0, 0.0.
            latitude = prefs.getString("latitude", "0.0")
            longitude = prefs.getString("longitude", "0.0")
            val latD = latitude!!.toDouble()
            val longD = longitude!!.toDouble()
            // The lookup runs on an IO thread and its result is stored on the main thread; lookup
            // errors are only logged.
            addressDisposable = LocationUtilities.getAddress(latD, longD, this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ address: String ->
                    try {
                        location = address
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }, { error: Throwable -> error.printStackTrace() })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /*get data from previous screen*/
    private fun getData() {
        // The starting intent must carry this extra; if it is absent, casting null to the non-null
        // type throws.
        assignedCpvListByUserItem =
            intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem
        accountType = assignedCpvListByUserItem!!.accountType
        binding.tvAccountName!!.text = assignedCpvListByUserItem!!.accountName
        binding.tvLoanRef!!.text = assignedCpvListByUserItem!!.masterTrackingNumber
        binding.tvMobileNumber!!.text = assignedCpvListByUserItem!!.cellPhoneNumber
        binding.tvAddress!!.text = assignedCpvListByUserItem!!.address?.detailsAddress
        // For example landMark "Near gate" shows "Nearest Landmark: Near gate"; null or empty
        // shows N/A.
        val landMark = assignedCpvListByUserItem!!.address?.landMark
        if (!landMark.isNullOrEmpty()) {
            binding.tvNearestLandmark!!.text = "Nearest Landmark: $landMark"
        } else {
            binding.tvNearestLandmark!!.text = "Nearest Landmark: N/A"
        }
        binding.etRequestType!!.setText(assignedCpvListByUserItem!!.verificationRequestTypeDisplayName)
        binding.etProfessionName!!.setText(assignedCpvListByUserItem!!.profession)
        binding.etOrganizationName!!.setText(assignedCpvListByUserItem!!.organizationName)
        binding.etOrgOwnerName!!.setText(assignedCpvListByUserItem!!.orgOwnerName)
        binding.etNatureOfBusiness!!.setText(assignedCpvListByUserItem!!.natureOfBusiness)
        //accountType comes from assigned task
        if (accountType == AccountType.INDIVIDUAL.type) {
            uiDeciderForIndividualAccount()
        } else if (accountType == AccountType.NON_INDIVIDUAL.type) {
            uiDeciderForNonIndividualAccount()
        }
    }

    /**
     * Called only for an individual account type; a value matching neither known type, including
     * null, leaves these fields as the layout defines them. Hides the owner, nature of business
     * and signboard inputs, none of which the individual path of inputValidationForSuccessful
     * checks.
     */
    private fun uiDeciderForIndividualAccount() {
        binding.tilOrgOwnerName.gone()
        binding.tilOrgOwnerNameStatus.gone()
        binding.tilNatureOfBusiness.gone()
        binding.tilNatureOfBusinessStatus.gone()
        binding.tilSignboardStatus.gone()
    }

    /**
     * Shows those inputs because the non-individual path of inputValidationForSuccessful requires
     * each of them.
     */
    private fun uiDeciderForNonIndividualAccount() {
        binding.tilOrgOwnerName.visible()
        binding.tilOrgOwnerNameStatus.visible()
        binding.tilNatureOfBusiness.visible()
        binding.tilNatureOfBusinessStatus.visible()
        binding.tilSignboardStatus.visible()
    }

    /*Click Listener of the views*/
    private fun clickListener() {
        // Tapping the number opens the dialer with whatever text the view currently shows.
        binding.tvMobileNumber!!.setOnClickListener {
            this@DepositorOrganizationAddressActivity.openDialPad(binding.tvMobileNumber!!.text.toString())
        }
        binding.tvHistory!!.setOnClickListener {
            // History receives both the master and the task tracking number, plus a marker naming
            // this screen as the source.
            val intent = Intent(this@DepositorOrganizationAddressActivity, HistoryActivity::class.java)
            intent.putExtra("redirect_from", "organization_address")
            intent.putExtra("master_tracking_number", assignedCpvListByUserItem?.masterTrackingNumber)
            intent.putExtra("tracking_number", assignedCpvListByUserItem?.trackingNumber)
            startActivity(intent)
        }
        binding.tvDocuments!!.setOnClickListener {
            // Documents open view-only, keyed by the master tracking number rather than the task's
            // own number.
            val intent = Intent(
                this@DepositorOrganizationAddressActivity,
                DocumentUploadActivity::class.java
            )
            intent.putExtra("source", SourceScreen.DOCUMENTS.screen)
            intent.putExtra("tracking_number", assignedCpvListByUserItem?.masterTrackingNumber)
            intent.putExtra("product_type", ProductType.DEPOSIT.type)
            intent.putExtra(
                "document_upload_option",
                DocumentViewAndUploadOptions.VIEW_ONLY.type
            )
            startActivity(intent)
        }

        // Saving only validates; the request is sent later from the confirmation dialog.
        binding.btnSaveAndNext.clickWithDebounce { validateInputFields() }
    }

    private fun validateInputFields() {
        // Only a SUCCESSFUL status takes the stricter rules; unsuccessful, previously verified and
        // no selection at all use the unsuccessful rules. For example, with nothing picked
        // verificationStatus is null, the else branch runs and the empty status field is reported.
        if (verificationStatus == VerificationStatus.UNSUCCESSFUL.type) {
            inputValidationForUnsuccessful()
        } else if (verificationStatus == VerificationStatus.SUCCESSFUL_AND_PREVIOUSLY_VERIFIED.type) {
            inputValidationForUnsuccessful()
        } else if (verificationStatus == VerificationStatus.SUCCESSFUL.type) {
            inputValidationForSuccessful()
        } else {
            inputValidationForUnsuccessful()
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, putting the error on its
     * layout and focusing it; the confirm dialog appears only when all pass. Remarks are required
     * here, contact person fields are not.
     */
    private fun inputValidationForUnsuccessful() {
        if (binding.etRequestType!!.text.toString().length == 0) {
            binding.tilRequestType!!.error = getString(R.string.request_type_required)
            binding.etRequestType!!.requestFocus()
        } else if (binding.spVerificationStatus!!.text.toString().length == 0) {
            binding.tilVerificationStatus!!.error = getString(R.string.verification_status_required)
            binding.spVerificationStatus!!.requestFocus()
        } else if (binding.spComment!!.text.toString().length == 0) {
            binding.tilComment!!.error = getString(R.string.comment_required)
            binding.spComment!!.requestFocus()
        } else if (comment == null || comment!!.isEmpty()) {
            // Reached when the comment field has text but no list item was picked, since comment
            // is set only by picking.
            binding.tilComment!!.error = getString(R.string.invalid_comment)
            binding.spComment!!.requestFocus()
        } else if (binding.etRemark!!.text.toString().trim().length == 0) {
            binding.tilRemark!!.error = getString(R.string.remarks_required)
            binding.etRemark!!.requestFocus()
        } else {
            showSubmitAlertDialog()
        }
    }

    /**
     * Requires contact person name and designation for every account type, then adds the checks
     * for that type; remarks are not checked on this path.
     */
    private fun inputValidationForSuccessful() {
        if (binding.etRequestType!!.text.toString().length == 0) {
            binding.tilRequestType!!.error = getString(R.string.request_type_required)
            binding.etRequestType!!.requestFocus()
        } else if (binding.spVerificationStatus!!.text.toString().length == 0) {
            binding.tilVerificationStatus!!.error = getString(R.string.verification_status_required)
            binding.spVerificationStatus!!.requestFocus()
        } else if (binding.etContactPersonName!!.text.toString().trim().length == 0) {
            binding.tilContactPersonName!!.error = getString(R.string.contact_person_name_required)
            binding.etContactPersonName!!.requestFocus()
        } else if (binding.etContactPersonDesignation!!.text.toString().trim().length == 0) {
            binding.tilContactPersonDesignation!!.error =
                getString(R.string.contact_person_designation_required)
            binding.etContactPersonDesignation!!.requestFocus()
        } else {
            //for individual
            if (accountType == AccountType.INDIVIDUAL.type) {
                if (binding.spComment!!.text.toString().length == 0) {
                    binding.tilComment!!.error = getString(R.string.comment_required)
                    binding.spComment!!.requestFocus()
                } else if (comment == null || comment!!.isEmpty()) {
                    binding.tilComment!!.error = getString(R.string.invalid_comment)
                    binding.spComment!!.requestFocus()
                } else {
                    showSubmitAlertDialog()
                }
            } else if (accountType == AccountType.NON_INDIVIDUAL.type) {
                // Owner name and nature of business are prefilled from the task in getData, so
                // they fail only if cleared; the status checks read dropdown text, while the
                // payload uses the Lov values stored only when an item is picked.
                if (binding.etOrgOwnerName!!.text.toString().length == 0) {
                    binding.tilOrgOwnerName!!.error = getString(R.string.org_owner_name_required)
                    binding.etOrgOwnerName!!.requestFocus()
                } else if (binding.spOrgOwnerNameStatus!!.text.toString().length == 0) {
                    binding.tilOrgOwnerNameStatus!!.error =
                        getString(R.string.org_owner_name_status_required)
                    binding.spOrgOwnerNameStatus!!.requestFocus()
                } else if (binding.etNatureOfBusiness!!.text.toString().length == 0) {
                    binding.tilNatureOfBusiness!!.error =
                        getString(R.string.nature_of_business_required)
                    binding.etNatureOfBusiness!!.requestFocus()
                } else if (binding.spNatureOfBusinessStatus!!.text.toString().length == 0) {
                    binding.tilNatureOfBusinessStatus!!.error =
                        getString(R.string.nature_of_business_status_required)
                    binding.spNatureOfBusinessStatus!!.requestFocus()
                } else if (binding.spSignboardStatus!!.text.toString().length == 0) {
                    binding.tilSignboardStatus!!.error = getString(R.string.signboard_status_required)
                    binding.spSignboardStatus!!.requestFocus()
                } else if (binding.spComment!!.text.toString().length == 0) {
                    binding.tilComment!!.error = getString(R.string.comment_required)
                    binding.spComment!!.requestFocus()
                } else if (comment == null || comment!!.isEmpty()) {
                    binding.tilComment!!.error = getString(R.string.invalid_comment)
                    binding.spComment!!.requestFocus()
                } else {
                    showSubmitAlertDialog()
                }
            }
        }
    }

    /**
     * The title comes from the task, so this relies on getData having run.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val ivBack = toolbar.findViewById<ImageView>(R.id.ivBack)
        val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = assignedCpvListByUserItem?.verificationTypeDisplayName
        ivBack.setOnClickListener { onBackPressed() }
    }

    private fun loadVerificationStatusSpinner() {
        // Items are Lov entries and adapter positions map straight to them, which is why
        // getItem(position) is cast back to Lov.
        val lov = Utilities.getCpvVerificationStatus(this)
        val adapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            lov
        )
        binding.spVerificationStatus!!.setAdapter(adapter)
        // Entries with a null key are ignored, leaving the earlier selection and hints in place.
        binding.spVerificationStatus!!.setOnItemClickListener { _, _, position, _ ->
            if (adapter.getItem(position) != null && (adapter.getItem(position) as Lov).key != null) {
                // The stored value, not the label, is what validateInputFields and the payload
                // compare against the VerificationStatus types.
                verificationStatus = (adapter.getItem(position) as Lov).value
                // The hints chosen here mirror the validation path: SUCCESSFUL marks the contact
                // and organization fields required, every other status marks Remarks required.
                if ((adapter.getItem(position) as Lov).value.equals(
                        VerificationStatus.SUCCESSFUL.type,
                        ignoreCase = false
                    )
                ) {
                    setHintsForSuccessful()
                } else if ((adapter.getItem(position) as Lov).value.equals(
                        VerificationStatus.UNSUCCESSFUL.type,
                        ignoreCase = false
                    )
                ) {
                    setHintsForUnsuccessful()
                } else if ((adapter.getItem(position) as Lov).value.equals(
                        VerificationStatus.SUCCESSFUL_AND_PREVIOUSLY_VERIFIED.type,
                        ignoreCase = false
                    )
                ) {
                    setHintsForUnsuccessful()
                } else {
                    setHintsForUnsuccessful()
                }
            }
        }
    }

    private fun setHintsForSuccessful() {
        // Each hint shows a red asterisk after the label through HTML, flagging the fields
        // inputValidationForSuccessful requires; Remarks loses its asterisk.
        binding.tilContactPersonName!!.hint =
            Html.fromHtml("Contact Person Name<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilContactPersonDesignation!!.hint =
            Html.fromHtml("Contact Person Designation<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilOrgOwnerNameStatus!!.hint =
            Html.fromHtml("Org. Owner Name Status<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilNatureOfBusinessStatus!!.hint =
            Html.fromHtml("Nature Of Business Status<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilSignboardStatus!!.hint =
            Html.fromHtml("Signboard Status<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilRemark!!.hint = getString(R.string.remarks)
    }

    private fun setHintsForUnsuccessful() {
        // Restores plain hints on the contact and organization fields and marks Remarks, which
        // inputValidationForUnsuccessful requires.
        binding.tilContactPersonName!!.hint = getString(R.string.contact_person_name)
        binding.tilContactPersonDesignation!!.hint = getString(R.string.contact_person_designation)
        binding.tilOrgOwnerNameStatus!!.hint = getString(R.string.org_owner_name_status)
        binding.tilNatureOfBusinessStatus!!.hint = getString(R.string.nature_of_business_status)
        binding.tilSignboardStatus!!.hint = getString(R.string.signboard_status)
        binding.tilRemark!!.hint =
            Html.fromHtml("Remarks<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
    }

    private fun loadOrgOwnerStatusSpinner() {
        val ownerStatus = Utilities.getOrgOwnerNameStatus(this)
        val adapter = ArrayAdapter<Any?>(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            ownerStatus
        )
        binding.spOrgOwnerNameStatus!!.setAdapter(adapter)
        // Keeps the picked owner name status for the non-individual payload; null-key items are
        // ignored.
        binding.spOrgOwnerNameStatus!!.setOnItemClickListener { _, _, position, _ ->
            if (adapter.getItem(position) != null && (adapter.getItem(position) as Lov).key != null) {
                orgOwnerStatus = (adapter.getItem(position) as Lov).value
            }
        }
    }

    private fun loadNatureOfBusinessStatusSpinner() {
        val businessStatus = Utilities.getNatureOfBusinessStatus(this)
        val adapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            businessStatus
        )
        binding.spNatureOfBusinessStatus!!.setAdapter(adapter)
        // Keeps the picked nature of business status for the non-individual payload.
        binding.spNatureOfBusinessStatus!!.setOnItemClickListener { _, _, position, _ ->
            if (adapter.getItem(position) != null && (adapter.getItem(position) as Lov).key != null) {
                natureOfBusinessStatus = (adapter.getItem(position) as Lov).value
            }
        }
    }

    private fun loadSignboardStatusSpinner() {
        val signboard = Utilities.getSignboardStatus(this)
        val adapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            signboard
        )
        binding.spSignboardStatus!!.setAdapter(adapter)
        // Keeps the picked signboard status for the non-individual payload.
        binding.spSignboardStatus!!.setOnItemClickListener { _, _, position, _ ->
            if (adapter.getItem(position) != null && (adapter.getItem(position) as Lov).key != null) {
                signboardStatus = (adapter.getItem(position) as Lov).value
            }
        }
    }

    private fun loadCommentSpinner() {
        // Comments are loaded for the task's verification type id, turned into text, so a null id
        // becomes the string "null".
        val parentCode = Utilities.getCommentsByParentCode(
            this, assignedCpvListByUserItem?.verificationTypeId.toString()
        )
        val adapter: ArrayAdapter<*> = ArrayAdapter<Any?>(
            this,
            R.layout.item_spinner_comment,
            parentCode
        )
        binding.spComment!!.setAdapter(adapter)
        binding.spComment!!.setOnItemClickListener { _, _, position, _ ->
            if (adapter.getItem(position) != null && (adapter.getItem(position) as Lov).key != null) {
                // This value, separate from the field's text, is what validation checks for null
                // or empty.
                comment = (adapter.getItem(position) as Lov).value
            }
        }
    }

    private fun loadHistory() {
        // History is requested only when the task has a tracking number; with no connection a
        // failure dialog is shown and nothing is requested.
        val trackingNo = assignedCpvListByUserItem?.trackingNumber
        trackingNo?.let {
            if (Network.checkConnectivity(this@DepositorOrganizationAddressActivity)) {
                viewModel.getHistory(trackingNo)
            } else {
                showFailedDialog(
                    getString(R.string.failure_exclamatory),
                    getString(R.string.the_internet_connection_appears_to_be_offline),
                    getString(R.string.ok_capital)
                ) { }
            }
        }
    }

    private fun initObserver() {
        // The loader is shown on LOADING and cancelled on ERROR and SUCCESS before any message
        // appears.
        viewModel.history.observe(this) { historyResponse: APIResponse<BaseResponseWithArray<HistoryData>> ->
            when (historyResponse.status) {
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(this, historyResponse.errorMsg)
                }

                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    val isSuccess = historyResponse.data?.isSuccess
                    if (isSuccess == true) {
                        // Clearing first replaces the list, so a repeated response does not append
                        // duplicates.
                        listHistory.clear()
                        listHistory.addAll(historyResponse.data!!.data ?: emptyList())
                        // Only entries whose isAssignable is true count; null counts as not
                        // assignable.
                        val assignable: MutableList<HistoryData> = listHistory
                            .filter { o: HistoryData -> o.isAssignable == true }
                            .toMutableList()
                        // The tag blinks only for a CVU user with at least one assignable history
                        // entry.
                        if (Utilities.getProfileInfo(this).role == UserRole.CVU.type) {
                            if (assignable.isNotEmpty()) {
                                //history count blinking
                                blinkTag()
                            }
                        }
                    } else if (isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            historyResponse.data!!.errorMessage
                        ) { }
                    } else {
                        // A null isSuccess means the body or its flag was missing; the safe call
                        // lets errorMessage be null as well.
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            historyResponse.data?.errorMessage
                        ) { }
                    }
                }

                else -> {}
            }
        }
        // On a successful submission the tracking number returned by the server goes to the
        // attachment dialog; a false or missing flag shows the server's error message.
        viewModel.verificationRequest.observe(this) { apiResponse: APIResponse<BaseResponse<VerificationResponse>> ->
            when (apiResponse.status) {
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(this, apiResponse.errorMsg)
                }

                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    val isSuccess = apiResponse.data?.isSuccess
                    if (isSuccess == true) {
                        showAttachmentAlertDialog(apiResponse.data!!.data?.trackingNumber)
                    } else if (isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            apiResponse.data!!.errorMessage
                        ) { }
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            apiResponse.data?.errorMessage
                        ) { }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Removes every entry in the default shared preferences, including the latitude and longitude
     * that getLatAndLong reads; failures are only logged.
     */
    private fun clearData() {
        try {
            PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .clear()
                .apply()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun redirectToLoginScreen() {
        // finish removes this screen so going back from login does not return to it.
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun blinkTag() {
        binding.ivTag.visible()
        // Fades the tag from fully visible to invisible over 1000 ms and back, repeating forever,
        // so one full blink takes 2 seconds.
        val anim: Animation = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 1000
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        binding.ivTag!!.startAnimation(anim)
    }

    /*Alert dialog for submit info*/
    private fun showSubmitAlertDialog() {
        // Not cancelable, so the user must answer; only Yes calls submitRequest, No just closes
        // the dialog.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention_exclamatory))
        builder.setMessage(getString(R.string.do_you_want_to_submit_information_for_depositor_organization_address_verification))
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.yes)) { _: DialogInterface?, _: Int ->
            submitRequest()
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
        }
        val alert = builder.create()
        alert.show()
    }

    private fun submitRequest() {
        // The connection is checked again at submit time; offline, nothing is built or sent.
        if (Network.checkConnectivity(this@DepositorOrganizationAddressActivity)) {
            val request = VerificationDTO()
            request.trackingNumber = assignedCpvListByUserItem?.trackingNumber
            // Must run before the next line, which attaches the object built here; with a null
            // accountType no new object is built and the field keeps whatever it held, null on the
            // first submit.
            accountType?.let { preparePayloadForOrgAddress(it) }
            request.depositOrganizationAddressVerification = organizationAddress
            viewModel.postVerificationRequest(request)
        } else {
            showFailedDialog(
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital)
            ) { }
        }
    }

    private fun preparePayloadForOrgAddress(accountType: String) {
        // A fresh object on every call, so values from an earlier submit do not carry over.
        organizationAddress = DepositOrganizationAddressVerification()
        // Profession and nature of business are sent as their fields show them (prefilled from the task).
        profession = binding.etProfessionName!!.text.toString().trim()
        natureOfBusiness = binding.etNatureOfBusiness!!.text.toString().trim()
        // The individual payload carries profession but no owner, nature of business or signboard
        // data; the non-individual one carries those but no profession. Any other account type
        // leaves the new object empty.
        if (accountType == AccountType.INDIVIDUAL.type) {
            organizationAddress!!.addressStatus = verificationStatus
            organizationAddress!!.contactPerson = binding.etContactPersonName!!.text.toString().trim()
            organizationAddress!!.contactPersonsDesignation =
                binding.etContactPersonDesignation!!.text.toString().trim()
            organizationAddress!!.profession = profession
            organizationAddress!!.comment = comment
            organizationAddress!!.remarks = binding.etRemark!!.text.toString().trim()
            organizationAddress!!.latitude = latitude?.toDoubleOrNull()
            organizationAddress!!.longitude = longitude?.toDoubleOrNull()
            // Null when the address lookup has not finished or has failed.
            organizationAddress!!.location = location
        } else if (accountType == AccountType.NON_INDIVIDUAL.type) {
            organizationAddress!!.addressStatus = verificationStatus
            organizationAddress!!.contactPerson = binding.etContactPersonName!!.text.toString().trim()
            organizationAddress!!.contactPersonsDesignation =
                binding.etContactPersonDesignation!!.text.toString().trim()
            organizationAddress!!.ownerName = binding.etOrgOwnerName!!.text.toString().trim()
            organizationAddress!!.ownerNameStatus = orgOwnerStatus
            organizationAddress!!.natureOfBusiness = natureOfBusiness
            organizationAddress!!.natureOfBusinessStatus = natureOfBusinessStatus
            organizationAddress!!.signboardStatus = signboardStatus
            organizationAddress!!.comment = comment
            organizationAddress!!.remarks = binding.etRemark!!.text.toString().trim()
            organizationAddress!!.latitude = latitude?.toDoubleOrNull()
            organizationAddress!!.longitude = longitude?.toDoubleOrNull()
            organizationAddress!!.location = location
        }
    }

    /**
     * Only a Proceed button and no cancel, so a successful submission always leads to the document
     * screen; a null tracking number appears as the text null in the message.
     */
    private fun showAttachmentAlertDialog(trackingNo: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.success))
        builder.setMessage(
            "Depositor Organization Verification is successful" + "(Tracking Number: " + trackingNo + "). Need to attach at least 1 document."
        )
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.proceed)) { _: DialogInterface?, _: Int ->
            redirectToDocumentScreen(
                trackingNo
            )
        }
        val alert = builder.create()
        alert.show()
    }

    private fun redirectToDocumentScreen(trackingNo: String?) {
        val intent = Intent(this, DocumentUploadActivity::class.java)
        // Unlike the Documents link, this opens upload mode and uses the tracking number returned
        // by the server.
        intent.putExtra("source", SourceScreen.VERIFICATION.screen)
        intent.putExtra("tracking_number", trackingNo)
        intent.putExtra("product_type", ProductType.DEPOSIT.type)
        intent.putExtra(
            "document_upload_option",
            DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_VERIFICATION_DOCUMENTS.type
        )
        startActivity(intent)
        // Closes this screen so going back from document upload does not return to the submitted
        // form.
        finish()
    }
}
