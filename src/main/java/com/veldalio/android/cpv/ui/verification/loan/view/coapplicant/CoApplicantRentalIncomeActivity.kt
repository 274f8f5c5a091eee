/*
 * Shows one assigned co-applicant rental income verification case, collects the officer's findings
 * and posts them, then sends the user on to attach documents. onCreate reads the case from the
 * launching intent and fills the header views. It wires four dropdowns that store their selected
 * values in fields, and starts the history and applicant-info requests on the view model. Three
 * observers react to those requests and to the final submission, all sharing one loader dialog.
 * The Save button runs a validation chain chosen by the selected status, then a confirmation
 * dialog, then a payload built from the form and the cached location; on success a dialog opens
 * the document upload screen and finishes this activity.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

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
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.ApplicantInfoData
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.loan.coapplicant.CoApplicantRentalIncomeVerification
import com.veldalio.android.cpv.databinding.ActivityCoApplicantRentalIncomeBinding
import com.veldalio.android.cpv.databinding.BottomSheetApplicantInfoBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.ui.history.view.HistoryActivity
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantRentalIncomeViewModel
import com.veldalio.android.cpv.utils.DocumentViewAndUploadOptions
import com.veldalio.android.cpv.utils.LocationUtilities
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.ProductType
import com.veldalio.android.cpv.utils.SourceScreen
import com.veldalio.android.cpv.utils.UserRole
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.VerificationStatus
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.veldalio.android.cpv.utils.formatCurrency
import com.veldalio.android.cpv.utils.openDialPad
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Hilt makes this activity an injection entry point, which is what lets the viewModels() delegate
 * below obtain its view model through Hilt.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class CoApplicantRentalIncomeActivity : Hilt_CoApplicantRentalIncomeActivity() {
    /**
     * Holds the reverse-geocoding subscription started in getLatAndLong, so that onDestroy can
     * dispose it.
     */
    private var addressDisposable: Disposable? = null

    /**
     * A single loader is shared by all three observers: it is shown on LOADING and cancelled on
     * SUCCESS or ERROR.
     */
    private lateinit var simpleArcDialog: SimpleArcDialog
    private lateinit var binding: ActivityCoApplicantRentalIncomeBinding
    private val viewModel: CoApplicantRentalIncomeViewModel by viewModels()
    /**
     * The case being verified, read from the intent in getData; setToolbar, loadCommentSpinner and
     * most other methods read it, so getData must run before them.
     */
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    /**
     * Reused across history responses: it is cleared and refilled on each successful emission
     * rather than appended to.
     */
    private val listHistory: MutableList<HistoryData> = mutableListOf()
    /**
     * Filled by the applicant-info observer and read only when the bottom sheet is opened.
     */
    private var applicantInfo: ApplicantInfoData? = null
    /**
     * Kept as the strings read from preferences; they are parsed to Double only when the payload
     * is built.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * Reverse-geocoded address; it stays null if the lookup has not finished, or has failed, by
     * the time the user submits.
     */
    private var location: String? = null
    /**
     * Replaced by a fresh object on each submit in preparePayloadForCoApplicantRentalIncome.
     */
    private var rentalIncome: CoApplicantRentalIncomeVerification? = null
    /**
     * Value of the selected verification status. It chooses both the validation chain and the hint
     * set, and is null until the user picks an item.
     */
    private var rentalIncomeStatus: String? = null
    private var coApplicantRelationWithApplicant: String? = null
    private var propertyType: String? = null
    /**
     * Set only by the comment dropdown listener, so text typed into the field without choosing a
     * list item never reaches it.
     */
    private var comment: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoApplicantRentalIncomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created with an empty message before any observer can show it.
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")
        getLatAndLong()
        // getApplicantInfo starts here before initObserver attaches. LiveData hands its latest
        // value to an observer once it becomes active, so a result that arrives first is still
        // delivered.
        getData()
        setToolbar()
        loadVerificationStatusSpinner()
        loadCoApplicantRelationWithApplicantSpinner()
        loadPropertyTypeSpinner()
        loadCommentSpinner()
        initObserver()
        loadHistory()
        clickListener()
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so that a late geocoding result is not delivered to a
        // destroyed activity.
        addressDisposable?.dispose()
        super.onDestroy()
    }

    private fun getLatAndLong() {
        try {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            // Missing keys fall back to "0.0", so the geocoder is then asked about coordinates 0,0
            // instead of failing.
            this.latitude = sharedPreferences.getString("latitude", "0.0")
            this.longitude = sharedPreferences.getString("longitude", "0.0")
            addressDisposable = LocationUtilities.getAddress(this.latitude!!.toDouble(), this.longitude!!.toDouble(), this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ currentLocation ->
                    try {
                        this.location = currentLocation
                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                }, latAndLongErrorConsumer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Error path of the geocoding stream. It only logs, so location stays null and submission
     * still goes ahead without an address.
     */
    private val latAndLongErrorConsumer = Consumer<Throwable> { t ->
        t?.printStackTrace()
    }

    private fun getData() {
        // The extra must be present and of this type; otherwise the non-null cast throws inside
        // onCreate.
        this.assignedCpvListByUserItem =
            intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem
        this.binding.tvName.text = this.assignedCpvListByUserItem?.accountName
        this.binding.tvAmount.text = formatCurrency(this.assignedCpvListByUserItem?.amount)
        this.binding.tvLoanRef.text = this.assignedCpvListByUserItem?.masterTrackingNumber
        this.binding.tvMobileNumber.text = this.assignedCpvListByUserItem?.cellPhoneNumber
        this.binding.tvAddress.text = this.assignedCpvListByUserItem?.address?.detailsAddress
        // A null or empty landmark is shown as N/A rather than as a bare label.
        if (this.assignedCpvListByUserItem?.address?.landMark.isNullOrEmpty()) {
            this.binding.tvNearestLandmark.text = "Nearest Landmark: N/A"
        } else {
            this.binding.tvNearestLandmark.text = "Nearest Landmark: " + this.assignedCpvListByUserItem?.address?.landMark
        }
        // Prefills the customer-declared rent; a null value leaves the field empty instead of
        // showing "null".
        this.binding.etTotalRentAsPerBusiness.setText(this.assignedCpvListByUserItem?.houseRentCustomerDeclared?.toString() ?: "")
        // Applicant info is requested only when the case has a tracking number and the device is
        // online. When offline, a dialog whose button does nothing further is shown.
        if (this.assignedCpvListByUserItem?.trackingNumber != null) {
            if (Network.checkConnectivity(this)) {
                this.viewModel.getApplicantInfo(this.assignedCpvListByUserItem?.trackingNumber!!)
            } else {
                showFailedDialog(getString(R.string.failure_exclamatory), getString(R.string.the_internet_connection_appears_to_be_offline), getString(R.string.ok_capital)) { }
            }
        }
    }

    private fun clickListener() {
        this.binding.tvApplicantInfo.setOnClickListener {
            showApplicantInfo()
        }

        this.binding.tvMobileNumber.setOnClickListener {
            // Opens the dial pad with whatever number is currently displayed, which getData set
            // from the case.
            openDialPad(this, this.binding.tvMobileNumber.text.toString())
        }

        // The history screen is keyed by both the master tracking number and the case tracking
        // number.
        this.binding.tvHistory.setOnClickListener {
            val historyActivity =
                Intent(this@CoApplicantRentalIncomeActivity, HistoryActivity::class.java)
            historyActivity.putExtra(
                "redirect_from",
                "residence_address"
            )
            historyActivity.putExtra(
                "master_tracking_number",
                this.assignedCpvListByUserItem?.masterTrackingNumber
            )
            historyActivity.putExtra(
                "tracking_number",
                this.assignedCpvListByUserItem?.trackingNumber
            )
            startActivity(historyActivity)
        }

        // Here the document screen opens in view-only mode; upload mode is reached only after a
        // successful submission, through redirectToDocumentScreen.
        this.binding.tvDocuments.setOnClickListener {
            val documentActivity =
                Intent(this@CoApplicantRentalIncomeActivity, DocumentUploadActivity::class.java)
            documentActivity.putExtra("source", SourceScreen.DOCUMENTS.screen)
            documentActivity.putExtra(
                "tracking_number",
                this.assignedCpvListByUserItem?.trackingNumber
            )
            documentActivity.putExtra("product_type", ProductType.LOAN.type)
            documentActivity.putExtra(
                "document_upload_option",
                DocumentViewAndUploadOptions.VIEW_ONLY.type
            )
            startActivity(documentActivity)
        }

        // Debounced so that rapid taps do not stack validation errors or several confirmation
        // dialogs.
        this.binding.btnSaveAndNext.clickWithDebounce {
            validateInputFields()
        }
    }

    /**
     * Reads the applicantInfo cached by the observer. If that request has not succeeded, every
     * value is built from null. A new dialog and binding are created on each tap.
     */
    private fun showApplicantInfo() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val bottomSheetView =
            layoutInflater.inflate(R.layout.bottom_sheet_applicant_info, null, false)
        val binding: BottomSheetApplicantInfoBinding =
            BottomSheetApplicantInfoBinding.bind(bottomSheetView)
        binding.tvTitle.text = "Applicant Info"
        binding.tvAmountValue.text = formatCurrency(applicantInfo?.amount?.toDouble())
        binding.tvNameValue.text = applicantInfo?.name
        binding.tvContactNumberValue.text = applicantInfo?.contactNo
        binding.ivClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()
    }

    /**
     * Only SUCCESSFUL uses the longer chain. UNSUCCESSFUL, SUCCESSFUL_AND_PREVIOUSLY_VERIFIED, any
     * other value and null all use the shorter chain, which requires remarks. For example, with
     * nothing picked the status is null, the else branch runs, and the first check reports the
     * empty status field.
     */
    private fun validateInputFields() {
        when (this.rentalIncomeStatus) {

            VerificationStatus.UNSUCCESSFUL.type -> {
                inputValidationForUnsuccessful()
            }

            VerificationStatus.SUCCESSFUL_AND_PREVIOUSLY_VERIFIED.type -> {
                inputValidationForUnsuccessful()
            }

            VerificationStatus.SUCCESSFUL.type -> {
                inputValidationForSuccessful()
            }

            else -> {
                inputValidationForUnsuccessful()
            }
        }
    }

    /**
     * Checks stop at the first failing field, which gets its error and the focus. The submit
     * dialog appears only when status, comment text, comment selection and remarks all pass, in
     * that order.
     */
    private fun inputValidationForUnsuccessful() {
        if (this.binding.spVerificationStatus.text.toString().isEmpty()) {
            this.binding.tilVerificationStatus.error = getString(R.string.verification_status_required)
            this.binding.spVerificationStatus.requestFocus()
        } else if (this.binding.spComment.text.toString().isEmpty()) {
            this.binding.tilComment.error = getString(R.string.comment_required)
            this.binding.spComment.requestFocus()
        } else if (this.comment.isNullOrEmpty()) {
            this.binding.tilComment.error = getString(R.string.invalid_comment)
            this.binding.spComment.requestFocus()
        } else if (this.binding.etRemark.text.toString().isBlank()) {
            this.binding.tilRemark.error = getString(R.string.remarks_required)
            this.binding.etRemark.requestFocus()
        } else {
            showSubmitAlertDialog()
        }
    }

    /**
     * Same first-failure pattern as the unsuccessful chain, but remarks are not checked, matching
     * setHintsForSuccessful, where remarks lose the red asterisk.
     */
    private fun inputValidationForSuccessful() {
        if (this.binding.spVerificationStatus.text.toString().isEmpty()) {
            this.binding.tilVerificationStatus.error = getString(R.string.verification_status_required)
            this.binding.spVerificationStatus.requestFocus()
        } else if (this.binding.etContactPersonName.text.toString().isBlank()){
            this.binding.tilContactPersonName.error = getString(R.string.contact_person_name_required)
            this.binding.etContactPersonName.requestFocus()
        } else if (this.binding.spCoApplicantRelationWithApplicant.text.toString().isEmpty()){
            this.binding.tilCoApplicantRelationWithApplicant.error = getString(R.string.co_applicant_relation_with_applicant_require)
            this.binding.spCoApplicantRelationWithApplicant.requestFocus()
        } else if (this.binding.etPropertyOwnersName.text.toString().isEmpty()){
            this.binding.tilPropertyOwnersName.error = getString(R.string.property_owner_name_required)
            this.binding.etPropertyOwnersName.requestFocus()
        } else if (this.binding.etTotalRentAsPerCvu.text.toString().isEmpty()){
            this.binding.tilTotalRentAsPerCvu.error = getString(R.string.total_rent_as_per_cvu_required)
            this.binding.etTotalRentAsPerCvu.requestFocus()
        } else if (this.binding.spPropertyType.text.toString().isEmpty()){
            this.binding.tilPropertyType.error = getString(R.string.property_type_required)
            this.binding.spPropertyType.requestFocus()
        } else if (this.binding.spComment.text.toString().isEmpty()){
            this.binding.tilComment.error = getString(R.string.comment_required)
            this.binding.spComment.requestFocus()
        } else if (this.comment.isNullOrEmpty()) {
            this.binding.tilComment.error = getString(R.string.invalid_comment)
            this.binding.spComment.requestFocus()
        } else {
            showSubmitAlertDialog()
        }
    }

    private fun setToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val ivBack: ImageView = toolbar.findViewById(R.id.ivBack)
        val tvTitle: TextView = toolbar.findViewById(R.id.tvTitle)
        // The title comes from the case's verification type display name, so getData must already
        // have run.
        tvTitle.text = this.assignedCpvListByUserItem?.verificationTypeDisplayName
        ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun loadVerificationStatusSpinner() {
        val itemList = Utilities.getCpvVerificationStatus(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, itemList)
        binding.spVerificationStatus.setAdapter(adapter)
        // Each item has a key and a value. A pick whose item or key is null is ignored, so the
        // earlier rentalIncomeStatus and hints stay in place.
        binding.spVerificationStatus.setOnItemClickListener { _, _, position, _ ->
            if (adapter.getItem(position) != null && adapter.getItem(position)?.key != null) {
                this.rentalIncomeStatus = adapter.getItem(position)?.value
                // Only SUCCESSFUL switches to the successful hint set; the remaining three
                // branches all apply the unsuccessful hints.
                if (adapter.getItem(position)?.value.equals(VerificationStatus.SUCCESSFUL.type)) {
                    setHintsForSuccessful()
                } else if (adapter.getItem(position)?.value.equals(VerificationStatus.UNSUCCESSFUL.type)) {
                    setHintsForUnsuccessful()
                } else if (adapter.getItem(position)?.value.equals(VerificationStatus.SUCCESSFUL_AND_PREVIOUSLY_VERIFIED.type)) {
                    setHintsForUnsuccessful()
                }  else {
                    setHintsForUnsuccessful()
                }
            }
        }
    }

    /**
     * Html.fromHtml with flag 0 renders a red asterisk after each label that
     * inputValidationForSuccessful requires; remarks get a plain label.
     */
    private fun setHintsForSuccessful() {
        this.binding.tilContactPersonName.hint = Html.fromHtml("Contact Person Name<font color =\"#FF0000\">*</font>", 0)
        this.binding.tilCoApplicantRelationWithApplicant.hint = Html.fromHtml("Co-Applicant Relation with Applicant<font color =\"#FF0000\">*</font>", 0)
        this.binding.tilPropertyOwnersName.hint = Html.fromHtml("Property Owner's Name<font color =\"#FF0000\">*</font>", 0)
        this.binding.tilTotalRentAsPerCvu.hint = Html.fromHtml("Total Rent as Per CVU<font color =\"#FF0000\">*</font>", 0)
        this.binding.tilPropertyType.hint = Html.fromHtml("Property Type<font color =\"#FF0000\">*</font>", 0)
        this.binding.tilRemark.hint = getString(R.string.remarks)
    }

    /**
     * The reverse of the successful hints: plain labels everywhere, with the asterisk only on
     * remarks, the one extra field the unsuccessful chain requires.
     */
    private fun setHintsForUnsuccessful() {
        this.binding.tilContactPersonName.hint = getString(R.string.contact_person_name)
        this.binding.tilCoApplicantRelationWithApplicant.hint = getString(R.string.co_applicant_relation_with_applicant)
        this.binding.tilPropertyOwnersName.hint = getString(R.string.property_owner_s_name)
        this.binding.tilTotalRentAsPerCvu.hint = getString(R.string.total_rent_as_per_cvu)
        this.binding.tilPropertyType.hint = getString(R.string.property_type)
        this.binding.tilRemark.hint = Html.fromHtml("Remarks<font color =\"#FF0000\">*</font>", 0)
    }

    private fun loadCoApplicantRelationWithApplicantSpinner() {
        val itemList = Utilities.getRelationWithApplicant(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, itemList)
        binding.spCoApplicantRelationWithApplicant.setAdapter(adapter)
        // Stores the value only when the item's key is non-null. Validation looks only at the
        // field text, not at this stored value.
        binding.spCoApplicantRelationWithApplicant.setOnItemClickListener { _, _, position, _ ->
            if (adapter.getItem(position) != null && adapter.getItem(position)?.key != null) {
                this.coApplicantRelationWithApplicant = adapter.getItem(position)?.value
            }
        }
    }

    private fun loadPropertyTypeSpinner() {
        val itemList = Utilities.getPropertyType(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, itemList)
        binding.spPropertyType.setAdapter(adapter)
        binding.spPropertyType.setOnItemClickListener { _, _, position, _ ->
            if (adapter.getItem(position) != null && adapter.getItem(position)?.key != null) {
                this.propertyType = adapter.getItem(position)?.value
            }
        }
    }

    private fun loadCommentSpinner() {
        // Comments are filtered by verificationTypeId converted to a string, so a null id is
        // passed as the text "null". This needs getData to have run first.
        val itemList = Utilities.getCommentsByParentCode(this, this.assignedCpvListByUserItem?.verificationTypeId.toString())
        // Uses the app's own row layout for comments rather than the platform dropdown row used by
        // the other three lists.
        val adapter = ArrayAdapter(this, R.layout.item_spinner_comment, itemList)
        binding.spComment.setAdapter(adapter)
        binding.spComment.setOnItemClickListener { _, _, position, _ ->
            if (adapter.getItem(position) != null && adapter.getItem(position)?.key != null) {
                this.comment = adapter.getItem(position)?.value
            }
        }
    }

    private fun loadHistory() {
        // Same guard as the applicant-info request: a tracking number is needed, and when offline
        // a dialog is shown instead.
        if (this.assignedCpvListByUserItem?.trackingNumber != null) {
            if (Network.checkConnectivity(this)) {
                this.viewModel.getHistory(this.assignedCpvListByUserItem?.trackingNumber!!)
            } else {
                showFailedDialog(getString(R.string.failure_exclamatory), getString(R.string.the_internet_connection_appears_to_be_offline), getString(R.string.ok_capital)) { }
            }
        }
    }

    private fun initObserver() {
        // Observers are bound to this activity's lifecycle, so emissions stop after it is
        // destroyed.
        this.viewModel.history.observe(this) {
            when (it.status) {

                APIStatus.LOADING -> {
                    this.simpleArcDialog.show()
                }

                APIStatus.SUCCESS -> {
                    this.simpleArcDialog.cancel()

                    if (it.data?.isSuccess() == true) {
                        this.listHistory.clear()
                        this.listHistory.addAll(it.data?.data ?: listOf())
                        // Entries count as assignable only when isAssignable is exactly true. For
                        // example, entries with true, null and false give one, and a CVU user then
                        // sees the blinking tag.
                        val isAssignableList: MutableList<HistoryData> = mutableListOf()
                        for (item in this.listHistory) {
                            if (item.isAssignable == true) {
                                isAssignableList.add(item)
                            }
                        }
                        // The role is read from the stored profile; non-CVU users never see the
                        // tag, whatever the list holds.
                        if (Utilities.getProfileInfo(this).role.equals(UserRole.CVU.type) && isAssignableList.isNotEmpty()) {
                            blinkTag()
                        }
                    } else if (it.data?.isSuccess() == false) {
                        showFailedDialog(getString(R.string.warning_exclamatory), it.data?.errorMessage) { }
                    } else {
                        showFailedDialog(getString(R.string.warning_exclamatory), it.data?.errorMessage) { }
                    }
                }

                APIStatus.ERROR -> {
                    this.simpleArcDialog.cancel()
                    showError(this, it.errorMsg)
                }

                else -> {

                }
            }
        }

        this.viewModel.applicantInfo.observe(this) {
            when (it.status) {

                APIStatus.LOADING -> {
                    this.simpleArcDialog.show()
                }

                APIStatus.SUCCESS -> {
                    this.simpleArcDialog.cancel()
                    if (it.data?.isSuccess() == true) {
                        // A failed response leaves any earlier applicantInfo unchanged.
                        this.applicantInfo = it.data?.data
                    } else {
                        showFailedDialog(getString(R.string.warning_exclamatory), it.data?.errorMessage) { }
                    }
                }

                APIStatus.ERROR -> {
                    this.simpleArcDialog.cancel()
                    showError(this, it.errorMsg)
                }

                else -> {

                }
            }
        }

        this.viewModel.verificationRequest.observe(this) {
            when (it.status) {

                APIStatus.LOADING -> {
                    this.simpleArcDialog.show()
                }

                APIStatus.SUCCESS -> {
                    this.simpleArcDialog.cancel()
                    if (it.data?.isSuccess() == true) {
                        // The tracking number passed on comes from the submission response, not
                        // from the case object.
                        showAttachmentAlertDialog(it.data?.data?.trackingNumber)
                    } else if (it.data?.isSuccess() == false) {
                        showFailedDialog(getString(R.string.warning_exclamatory), it.data?.errorMessage) { }
                    } else {
                        showFailedDialog(getString(R.string.warning_exclamatory), it.data?.errorMessage) { }
                    }
                }

                APIStatus.ERROR -> {
                    this.simpleArcDialog.cancel()
                    showError(this, it.errorMsg)
                }

                else -> {

                }
            }
        }
    }

    private fun clearData() {
        try {
            // Clears every key in the default preferences, including the latitude and longitude
            // that getLatAndLong reads.
            PreferenceManager.getDefaultSharedPreferences(this).edit().clear().apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun redirectToLoginScreen() {
        startActivity(Intent(this@CoApplicantRentalIncomeActivity, LoginActivity::class.java))
        // Finishing removes this screen from the back stack, so back from the login screen does
        // not return here.
        finish()
    }

    private fun blinkTag() {
        this.binding.ivTag.visible()
        // Alpha goes from 1 to 0 over 1000 ms and repeats in reverse without end, so the tag fades
        // out for a second and back in for a second until its animation is cleared.
        val anim: Animation = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 1000
        anim.setInterpolator(LinearInterpolator()) // Set interpolator
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        this.binding.ivTag.startAnimation(anim)
    }

    private fun showSubmitAlertDialog() {
        val builder = AlertDialog.Builder(this@CoApplicantRentalIncomeActivity)
        builder.setTitle(getString(R.string.attention_exclamatory))
        builder.setMessage(getString(R.string.do_you_want_to_submit_information_for_applicant_rental_income_verification))
        // Not cancelable: the user must answer Yes, which submits, or No, which just closes the
        // dialog.
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.yes)) { _: DialogInterface?, _: Int ->

            submitRequest()
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun submitRequest() {
        // Connectivity is checked when the user confirms, not when the dialog is opened.
        if (Network.checkConnectivity(this)) {
            val verificationDTO = VerificationDTO()
            verificationDTO.trackingNumber = this.assignedCpvListByUserItem?.trackingNumber
            // Must come before the next line, because it replaces rentalIncome with a new object
            // built from the current form.
            preparePayloadForCoApplicantRentalIncome()
            verificationDTO.coApplicantRentalIncomeVerification = this.rentalIncome
            this.viewModel.postVerificationRequest(verificationDTO)
        } else {
            showFailedDialog(getString(R.string.failure_exclamatory), getString(R.string.the_internet_connection_appears_to_be_offline), getString(R.string.ok_capital)) { }
        }
    }

    /**
     * Reads the form text and the values stored by the dropdown listeners at submit time, trimming
     * the text fields. Fields that the unsuccessful chain does not require are still sent as they
     * are, empty strings included.
     */
    private fun preparePayloadForCoApplicantRentalIncome() {
        this.rentalIncome = CoApplicantRentalIncomeVerification()
        this.rentalIncome?.rentalIncomeStatus = this.rentalIncomeStatus
        this.rentalIncome?.contactPerson = this.binding.etContactPersonName.text.toString().trim()
        this.rentalIncome?.relationWithApplicant = this.coApplicantRelationWithApplicant
        this.rentalIncome?.propertyOwnerName = this.binding.etPropertyOwnersName.text.toString().trim()
        // An empty or non-numeric field is sent as null rather than 0. Otherwise the trimmed text
        // is parsed, so "12500" becomes 12500.0.
        this.rentalIncome?.totalRentAsCvu = if (this.binding.etTotalRentAsPerCvu.text.toString().trim().isEmpty()) null else this.binding.etTotalRentAsPerCvu.text.toString().trim().toDoubleOrNull()
        this.rentalIncome?.propertyType = this.propertyType
        this.rentalIncome?.comment = this.comment
        this.rentalIncome?.remarks = this.binding.etRemark.text.toString().trim()
        // The preference default "0.0" becomes 0.0, while a value that cannot be parsed is sent as
        // null.
        this.rentalIncome?.latitude = this.latitude?.toDoubleOrNull()
        this.rentalIncome?.longitude = this.longitude?.toDoubleOrNull()
        this.rentalIncome?.location = this.location
    }

    private fun showAttachmentAlertDialog(trackingNumber: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.success))
        builder.setMessage("Co-Applicant Rental Income Verification is successful. Need to attach at least 1 document.")
        // No negative button and not cancelable, so Proceed is the only way out, and it leads to
        // the upload screen.
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.proceed)) {_: DialogInterface?, _: Int ->
            redirectToDocumentScreen(trackingNumber)
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun redirectToDocumentScreen(trackingNumber: String?) {
        val documentActivity = Intent(this@CoApplicantRentalIncomeActivity, DocumentUploadActivity::class.java)
        documentActivity.putExtra("source", SourceScreen.VERIFICATION.screen)
        documentActivity.putExtra("tracking_number", trackingNumber)
        documentActivity.putExtra("product_type", ProductType.LOAN.type)
        // Opens in upload mode for verification documents, unlike the view-only mode used by the
        // Documents link.
        documentActivity.putExtra("document_upload_option", DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_VERIFICATION_DOCUMENTS.type)
        startActivity(documentActivity)
        // Finishing means back from the document screen does not return to a form that has already
        // been submitted.
        finish()
    }
}
