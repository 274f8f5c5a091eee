/*
 * Collects a co-applicant chamber address verification for one assigned case and posts it to the
 * view model. onCreate runs a fixed sequence: it reads the stored coordinates, shows the case
 * passed in the intent, fills the dropdowns, registers observers, then requests history. Dropdown
 * selections are copied into activity fields when picked, and the chosen status decides which
 * validation runs. After the user confirms, a CoApplicantChamberVerification is built from those
 * fields and the current view text. A successful response sends the user to document upload and
 * closes this screen.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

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
import com.veldalio.android.cpv.data.model.lov.Lov
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.loan.coapplicant.CoApplicantChamberVerification
import com.veldalio.android.cpv.databinding.ActivityCoApplicantChamberAddressBinding
import com.veldalio.android.cpv.databinding.BottomSheetApplicantInfoBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.ui.history.view.HistoryActivity
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantChamberAddressViewModel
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

@AndroidEntryPoint(AppCompatActivity::class)
class CoApplicantChamberAddressActivity : Hilt_CoApplicantChamberAddressActivity() {
    /**
     * Kept so onDestroy can dispose the geocoding subscription, so its callback does not run after
     * the activity is gone.
     */
    private var addressDisposable: Disposable? = null
    private lateinit var binding: ActivityCoApplicantChamberAddressBinding
    private val viewModel: CoApplicantChamberAddressViewModel by viewModels()
    /**
     * Replaced as a whole on each successful history response and read only to decide whether the
     * tag blinks.
     */
    private val listHistory = mutableListOf<HistoryData>()
    /**
     * One loading dialog shared by all three observers: shown on LOADING and cancelled on SUCCESS
     * or ERROR.
     */
    private lateinit var simpleArcDialog: SimpleArcDialog
    /**
     * Coordinates are kept as the preference strings and parsed to Double only when the payload is
     * built.
     */
    private var longitude: String? = null
    private var latitude: String? = null
    /**
     * Resolved address text; stays null until the geocoding callback arrives, and the payload
     * sends whatever it holds at submit time.
     */
    private var location: String? = null
    /**
     * The case being verified, taken from the intent in getData; the toolbar title, comment list,
     * requests and payload all read it afterwards.
     */
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    /**
     * Holds the Lov value of the chosen status, not the text shown in the field; null until a
     * status is picked. It drives both validation and addressStatus.
     */
    private var verificationStatus: String? = null
    private var coApplicantRelationWithApplicant: String? = null
    private var specialized: String? = null
    private var comment: String? = null
    /**
     * Rebuilt from scratch by preparePayloadForCoApplicantChamberInfo on every submit.
     */
    private var chamberInfo: CoApplicantChamberVerification? = null
    /**
     * Filled by the applicantInfo observer; until then the bottom sheet shows blank values.
     */
    private var applicantInfo: ApplicantInfoData? = null

    /**
     * The order is required: getData must run before setToolbar and loadCommentSpinner because
     * both read assignedCpvListByUserItem. simpleArcDialog must exist before any observer fires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoApplicantChamberAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")
        getLatAndLong()
        getData()
        setToolbar()
        loadVerificationStatusSpinner()
        loadCoApplicantRelationWithApplicantSpinner()
        loadSpecializedSpinner()
        loadCommentSpinner()
        initObserver()
        loadHistory()
        clickListener()
    }

    /**
     * Disposes the address lookup before the activity is torn down; a null disposable, left when
     * setup failed, is skipped.
     */
    override fun onDestroy() {
        addressDisposable?.dispose()
        super.onDestroy()
    }

    private fun getLatAndLong() {
        try {
            val preference = PreferenceManager.getDefaultSharedPreferences(this)
            latitude = preference.getString("latitude", "0.0")
            longitude = preference.getString("longitude", "0.0")
            // Resolve the stored coordinates into a readable address in the background
            addressDisposable = LocationUtilities.getAddress(latitude!!.toDouble(), longitude!!.toDouble(), this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The result is only stored here; nothing on screen shows it, and it reaches
                    // the server through the payload.
                    try {
                        this@CoApplicantChamberAddressActivity.location = it
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }, Consumer { error -> error.printStackTrace() })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The intent extra must be present. A missing extra makes the non-null cast throw before any
     * view is filled.
     */
    private fun getData() {
        assignedCpvListByUserItem =
            intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem
        binding.tvName.text = assignedCpvListByUserItem?.accountName
        binding.tvAmount.text = assignedCpvListByUserItem?.amount.formatCurrency()
        binding.tvLoanRef.text = assignedCpvListByUserItem?.masterTrackingNumber
        binding.tvMobileNumber.text = assignedCpvListByUserItem?.cellPhoneNumber
        // With a chamber name the line reads, for example, "City Clinic, House 4 Road 2"; without
        // one, only the detailed address is shown.
        if (assignedCpvListByUserItem?.chamberName != null) {
            binding.tvAddress.text =
                "${assignedCpvListByUserItem?.chamberName}, ${assignedCpvListByUserItem?.address?.detailsAddress}"
        } else {
            binding.tvAddress.text = assignedCpvListByUserItem?.address?.detailsAddress
        }
        // A null or empty landmark shows "Nearest Landmark: N/A" instead of a blank value.
        if (assignedCpvListByUserItem?.address?.landMark.isNullOrEmpty()) {
            binding.tvNearestLandmark.text =
                "Nearest Landmark: N/A"
        } else {
            binding.tvNearestLandmark.text =
                "Nearest Landmark: ${assignedCpvListByUserItem?.address?.landMark}"
        }
        // Applicant info is requested only when the case has a tracking number. Offline, a dialog
        // is shown and there is no retry. The request starts before initObserver registers its
        // observer, so the result depends on the observed holder keeping its latest value for a
        // late observer, as LiveData does.
        assignedCpvListByUserItem?.trackingNumber?.let {
            if (Network.checkConnectivity(this)) {
                viewModel.getApplicantInfo(it)
            } else {
                showFailedDialog(
                    getString(R.string.failure_exclamatory),
                    getString(R.string.the_internet_connection_appears_to_be_offline),
                    getString(R.string.ok_capital)
                ) { dialog -> dialog.dismiss() }
            }
        }
    }

    /**
     * All click handlers are attached last in onCreate, so every field they read has been set by
     * then.
     */
    private fun clickListener() {
        binding.tvApplicantInfo.setOnClickListener {
            showApplicantInfo()
        }
        binding.tvMobileNumber.setOnClickListener {
            openDialPad(context = this, binding.tvMobileNumber.text.toString())
        }
        // History receives both the master and the case tracking numbers from the current case.
        binding.tvHistory.setOnClickListener {
            val intent = Intent(this, HistoryActivity::class.java)
            intent.putExtra("redirect_from", "residence_address")
            intent.putExtra(
                "master_tracking_number", assignedCpvListByUserItem?.masterTrackingNumber
            )
            intent.putExtra(
                "tracking_number", assignedCpvListByUserItem?.trackingNumber
            )
            startActivity(intent)
        }
        // Opens documents as VIEW_ONLY with source DOCUMENTS. The post-submit path instead uses
        // VERIFICATION and VIEW_AND_UPLOAD_VERIFICATION_DOCUMENTS.
        binding.tvDocuments.setOnClickListener {
            val intent = Intent(this, DocumentUploadActivity::class.java)
            intent.putExtra("source", SourceScreen.DOCUMENTS.screen)
            intent.putExtra("tracking_number", assignedCpvListByUserItem?.trackingNumber)
            intent.putExtra("product_type", ProductType.LOAN.type)
            intent.putExtra("document_upload_option", DocumentViewAndUploadOptions.VIEW_ONLY.type)
            startActivity(intent)
        }
        // Save goes through clickWithDebounce rather than a plain listener and only starts
        // validation; the request is sent after the confirmation dialog.
        binding.btnSaveAndNext.clickWithDebounce {
            validateInputFields()
        }
    }

    /**
     * Builds a new bottom sheet on every tap from the cached applicantInfo, so values reflect the
     * last successful response.
     */
    private fun showApplicantInfo() {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_applicant_info, null)
        val bottomBinding = BottomSheetApplicantInfoBinding.bind(view)
        bottomBinding.tvTitle.text = "Applicant Info"
        // The amount is held as text and converted to Double before currency formatting; a null
        // amount stays null through the safe calls.
        bottomBinding.tvAmountValue.text = applicantInfo?.amount?.toDouble().formatCurrency()
        bottomBinding.tvNameValue.text = applicantInfo?.name
        bottomBinding.tvContactNumberValue.text = applicantInfo?.contactNo
        bottomBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setCancelable(true)
        dialog.setContentView(view)
        dialog.show()
    }

    // Only a successful verification requires the contact person fields
    private fun validateInputFields() {
        // A null status, before any selection, takes the else branch. The unsuccessful checks then
        // run and flag the empty status field first.
        when (verificationStatus) {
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
     * The checks run in order and stop at the first failure, which sets that field's error and
     * moves focus there. The confirmation dialog opens only when every check passes.
     */
    private fun inputValidationForUnsuccessful() {
        when {
            binding.spVerificationStatus.text.toString().isEmpty() -> {
                binding.tilVerificationStatus.error = getString(R.string.verification_status_required)
                binding.spVerificationStatus.requestFocus()
            }
            binding.spComment.text.toString().isEmpty() -> {
                binding.tilComment.error = getString(R.string.comment_required)
                binding.spComment.requestFocus()
            }
            // Catches text in the comment field that did not come from a selection. For example,
            // typed text leaves comment null, so "invalid comment" is shown although the field is
            // not empty.
            comment.isNullOrEmpty() -> {
                binding.tilComment.error = getString(R.string.invalid_comment)
                binding.spComment.requestFocus()
            }
            // Remarks must be non-blank here, matching the asterisk set by
            // setHintsForUnsuccessful; the successful path does not check them.
            binding.etRemark.text.toString().isBlank() -> {
                binding.tilRemark.error = getString(R.string.remarks_required)
                binding.etRemark.requestFocus()
            }
            else -> {
                showSubmitAlertDialog()
            }
        }
    }

    /**
     * Same first-failure order as the unsuccessful checks, but contact name and designation must
     * be non-blank and remarks are not required.
     */
    private fun inputValidationForSuccessful() {
        when {
            binding.spVerificationStatus.text.toString().isEmpty() -> {
                binding.tilVerificationStatus.error = getString(R.string.verification_status_required)
                binding.spVerificationStatus.requestFocus()
            }
            binding.etContactPersonName.text.toString().isBlank() -> {
                binding.tilContactPersonName.error =
                    getString(R.string.contact_person_name_required)
                binding.etContactPersonName.requestFocus()
            }
            binding.etContactPersonDesignation.text.toString().isBlank() -> {
                binding.tilContactPersonDesignation.error =
                    getString(R.string.contact_person_designation_required)
                binding.etContactPersonDesignation.requestFocus()
            }
            binding.spComment.text.toString().isEmpty() -> {
                binding.tilComment.error = getString(R.string.comment_required)
                binding.spComment.requestFocus()
            }
            comment.isNullOrEmpty() -> {
                binding.tilComment.error = getString(R.string.invalid_comment)
                binding.spComment.requestFocus()
            }
            else -> {
                showSubmitAlertDialog()
            }
        }
    }

    /**
     * The title comes from the case's verification type display name, so getData must have run
     * first.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val ivBack = toolbar.findViewById<ImageView>(R.id.ivBack)
        val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = assignedCpvListByUserItem?.verificationTypeDisplayName

        ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Only the SUCCESSFUL value switches to successful hints. UNSUCCESSFUL,
     * SUCCESSFUL_AND_PREVIOUSLY_VERIFIED and any other value get unsuccessful hints, the same
     * grouping validateInputFields uses.
     */
    private fun loadVerificationStatusSpinner() {
        val verificationStatusList = Utilities.getCpvVerificationStatus(this)
        val dataAdapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_dropdown_item, verificationStatusList
        )
        binding.spVerificationStatus.setAdapter(dataAdapter)
        binding.spVerificationStatus.setOnItemClickListener { _, _, i, _ ->
            if (dataAdapter.getItem(i) != null && (dataAdapter.getItem(i) as Lov).key != null) {
                // The item is accepted only when its key is non-null, but the value is what gets
                // stored and sent as addressStatus.
                verificationStatus = (dataAdapter.getItem(i) as Lov).value

                when {
                    (dataAdapter.getItem(i) as Lov).value.equals(
                        VerificationStatus.SUCCESSFUL.type, ignoreCase = false
                    ) -> {
                        setHintsForSuccessful()
                    }
                    (dataAdapter.getItem(i) as Lov).value.equals(
                        VerificationStatus.UNSUCCESSFUL.type, ignoreCase = false
                    ) -> {
                        setHintsForUnsuccessful()
                    }
                    (dataAdapter.getItem(i) as Lov).value.equals(
                        VerificationStatus.SUCCESSFUL_AND_PREVIOUSLY_VERIFIED.type, ignoreCase = false
                    ) -> {
                        setHintsForUnsuccessful()
                    }
                    else -> {
                        setHintsForUnsuccessful()
                    }
                }
            }
        }
    }

    // Mandatory fields are marked with a red asterisk
    private fun setHintsForSuccessful() {
        // Every hint is reassigned, not only the starred ones, so switching status removes the
        // asterisks the other mode set. Html.fromHtml with flags 0 is the API 24+ overload.
        binding.tilContactPersonName.hint =
            Html.fromHtml("Contact Person Name<font color =\"#FF0000\">*</font>", 0)
        binding.tilContactPersonDesignation.hint =
            Html.fromHtml("Contact Person Designation<font color =\"#FF0000\">*</font>", 0)
        binding.tilCoApplicantRelationWithApplicant.hint =
            getString(R.string.co_applicant_relation_with_applicant)
        binding.tilWeeklyPractice.hint = getString(R.string.weekly_practice_days)
        binding.tilPracticeTime.hint = getString(R.string.practice_time)
        binding.tilPatientPerDayNew.hint = getString(R.string.patient_per_day_new)
        binding.tilPerPatientVisitFeeNew.hint = getString(R.string.per_patient_visit_fee_new)
        binding.tilPatientPerDayOld.hint = getString(R.string.patient_per_day_old)
        binding.tilPerPatientVisitFeeOld.hint = getString(R.string.per_patient_visit_fee_old)
        binding.tilSpecialized.hint = getString(R.string.specialized)
        binding.tilLengthOfPractice.hint = getString(R.string.length_of_practice_months)
        binding.tilRemark.hint = getString(R.string.remarks)
    }

    /**
     * Mirrors inputValidationForUnsuccessful: only Remarks carries the mandatory asterisk in this
     * mode.
     */
    private fun setHintsForUnsuccessful() {
        binding.tilContactPersonName.hint = getString(R.string.contact_person_name)
        binding.tilContactPersonDesignation.hint = getString(R.string.contact_person_designation)
        binding.tilCoApplicantRelationWithApplicant.hint =
            getString(R.string.co_applicant_relation_with_applicant)
        binding.tilWeeklyPractice.hint = getString(R.string.weekly_practice_days)
        binding.tilPracticeTime.hint = getString(R.string.practice_time)
        binding.tilPatientPerDayNew.hint = getString(R.string.patient_per_day_new)
        binding.tilPerPatientVisitFeeNew.hint = getString(R.string.per_patient_visit_fee_new)
        binding.tilPatientPerDayOld.hint = getString(R.string.patient_per_day_old)
        binding.tilPerPatientVisitFeeOld.hint = getString(R.string.per_patient_visit_fee_old)
        binding.tilSpecialized.hint = getString(R.string.specialized)
        binding.tilLengthOfPractice.hint = getString(R.string.length_of_practice_months)
        binding.tilRemark.hint = Html.fromHtml("Remarks<font color =\"#FF0000\">*</font>", 0)
    }

    /**
     * Stores the Lov value of the chosen relation; it stays null when nothing is picked and is
     * sent as null.
     */
    private fun loadCoApplicantRelationWithApplicantSpinner() {
        val relationWithApplicantList = Utilities.getRelationWithApplicant(this)
        val dataAdapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_dropdown_item, relationWithApplicantList
        )
        binding.spCoApplicantRelationWithApplicant.setAdapter(dataAdapter)
        binding.spCoApplicantRelationWithApplicant.setOnItemClickListener { _, _, i, _ ->
            if (dataAdapter.getItem(i) != null && (dataAdapter.getItem(i) as Lov).key != null) {
                coApplicantRelationWithApplicant = (dataAdapter.getItem(i) as Lov).value
            }
        }
    }

    /**
     * Same pattern as the relation dropdown: an item with a null key is ignored and the previous
     * selection is kept.
     */
    private fun loadSpecializedSpinner() {
        val doctorsSpecializationList = Utilities.getDoctorSpecialization(this)
        val specializedAdapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_dropdown_item, doctorsSpecializationList
        )
        binding.spSpecialized.setAdapter(specializedAdapter)
        binding.spSpecialized.setOnItemClickListener { _, _, i, _ ->
            if (specializedAdapter.getItem(i) != null && (specializedAdapter.getItem(i) as Lov).key != null) {
                specialized = (specializedAdapter.getItem(i) as Lov).value
            }
        }
    }

    /**
     * Comments are filtered by the case's verification type id as a string; a null id becomes the
     * text "null". This is why the list must be built after getData.
     */
    private fun loadCommentSpinner() {
        val commentList = Utilities.getCommentsByParentCode(this, assignedCpvListByUserItem?.verificationTypeId.toString())
        val itemAdapter =
            ArrayAdapter(this, R.layout.item_spinner_comment, commentList)
        binding.spComment.setAdapter(itemAdapter)
        binding.spComment.setOnItemClickListener { _, _, i, _ ->
            if (itemAdapter.getItem(i) != null && itemAdapter.getItem(i)?.key != null) {
                comment = itemAdapter.getItem(i)?.value
            }
        }
    }

    /**
     * Uses the same guard as the applicant-info request: a tracking number is required, and
     * offline shows a dialog instead.
     */
    private fun loadHistory() {
        assignedCpvListByUserItem?.trackingNumber?.let {
            if (Network.checkConnectivity(this)) {
                viewModel.getHistory(it)
            } else {
                showFailedDialog(
                    getString(R.string.failure_exclamatory),
                    getString(R.string.the_internet_connection_appears_to_be_offline),
                    getString(R.string.ok_capital)
                ) { dialog -> dialog.dismiss() }
            }
        }
    }

    /**
     * All three observers share one shape: LOADING shows the loader, ERROR hides it and shows
     * errorMsg, and SUCCESS hides it, then branches on isSuccess. A null isSuccess gets the same
     * warning as false.
     */
    private fun initObserver() {
        viewModel.history.observe(this) {
            when (it.status) {
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    if (it.data?.isSuccess == true) {
                        listHistory.clear()
                        // A successful response with no list is treated as empty, so no item is
                        // assignable and the tag does not blink.
                        listHistory.addAll(it.data!!.data ?: emptyList())
                        val isAssignable = listHistory.filter { item -> item.isAssignable == true }
                        // The tag blinks only when the profile role equals the CVU type and at
                        // least one history item has isAssignable true; for other roles,
                        // assignable items change nothing.
                        if (Utilities.getProfileInfo(this).role == UserRole.CVU.type && isAssignable.isNotEmpty()) {
                            blinkTag()
                        }
                    } else if (it.data?.isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data?.errorMessage
                        ) { dialog -> dialog.dismiss() }
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data?.errorMessage
                        ) { dialog -> dialog.dismiss() }
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    this@CoApplicantChamberAddressActivity.showError(it.errorMsg)
                }
            }
        }
        viewModel.applicantInfo.observe(this) {
            when (it.status) {
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    if (it.data?.isSuccess == true) {
                        // Only the cached value changes; nothing on screen updates until the user
                        // opens the applicant info sheet.
                        applicantInfo = it.data!!.data
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data?.errorMessage
                        ) { dialog -> dialog.dismiss() }
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    this@CoApplicantChamberAddressActivity.showError(it.errorMsg)
                }
            }
        }
        viewModel.verificationRequest.observe(this) {
            when (it.status) {
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    if (it.data?.isSuccess == true) {
                        // The tracking number for document upload comes from the response, not
                        // from the case item.
                        showAttachmentAlertDialog(it.data?.data?.trackingNumber)
                    } else if (it.data?.isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data?.errorMessage
                        ) { dialog -> dialog.dismiss() }
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data?.errorMessage
                        ) { dialog -> dialog.dismiss() }
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    this@CoApplicantChamberAddressActivity.showError(it.errorMsg)
                }
            }
        }
    }

    private fun clearData() {
        try {
            PreferenceManager.getDefaultSharedPreferences(this).edit().clear().apply()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun redirectToLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Alpha goes from 1 to 0 over 1000 ms, then reverses and repeats forever, so one full fade-out
     * and fade-in takes 2 seconds. Each call starts a new animation on the tag.
     */
    private fun blinkTag() {
        binding.ivTag.visible()
        val anim: Animation = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 1000
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        binding.ivTag.startAnimation(anim)
    }

    /**
     * Not cancelable, so the user must choose. Only Yes submits, and No just closes the dialog
     * with the form unchanged.
     */
    private fun showSubmitAlertDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle(getString(R.string.attention_exclamatory))
        dialogBuilder.setMessage(getString(R.string.do_you_want_to_submit_information_for_applicant_chamber_address_verification))
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            submitRequest()
        }
        dialogBuilder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
            dialog.cancel()
        }
        val alert = dialogBuilder.create()
        alert.show()
    }

    /**
     * Connectivity is checked again at submit time. chamberInfo is read right after
     * preparePayloadForCoApplicantChamberInfo rebuilds it, so that call must come first.
     */
    private fun submitRequest() {
        if (Network.checkConnectivity(this)) {
            val payload = VerificationDTO()
            payload.trackingNumber = assignedCpvListByUserItem?.trackingNumber
            preparePayloadForCoApplicantChamberInfo()
            payload.coApplicantChamberVerification = chamberInfo
            viewModel.postVerificationRequest(payload)
        } else {
            showFailedDialog(
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital)
            ) { dialog -> dialog.dismiss() }
        }
    }

    /**
     * Every field is sent whatever the status, so values typed before switching status are
     * included too.
     */
    private fun preparePayloadForCoApplicantChamberInfo() {
        chamberInfo = CoApplicantChamberVerification()
        chamberInfo?.addressStatus = verificationStatus
        // Text fields become an empty string when blank, not null. Only the numeric fields below
        // turn blank input into null.
        chamberInfo?.contactPerson = binding.etContactPersonName.text.toString().trim()
        chamberInfo?.contactPersonDesignation =
            binding.etContactPersonDesignation.text.toString().trim()
        chamberInfo?.relationWithApplicant = coApplicantRelationWithApplicant
        // A blank or non-numeric field is sent as null rather than 0. Text is trimmed before
        // parsing, so " 12 " becomes 12.
        chamberInfo?.weeklyPracticeDays = if (binding.etWeeklyPractice.text.toString().trim().isEmpty()) {
            null
        } else {
            // toIntOrNull also yields null for "12a" or for a value above Int.MAX_VALUE such as
            // "2147483648".
            binding.etWeeklyPractice.text.toString().trim().toIntOrNull()
        }
        chamberInfo?.practiceTime = binding.etPracticeTime.text.toString().trim()
        chamberInfo?.numberOfPatientsPerDayNew = if (binding.etPatientPerDayNew.text.toString().trim().isEmpty()) {
            null
        } else {
            binding.etPatientPerDayNew.text.toString().trim().toIntOrNull()
        }
        chamberInfo?.numberOfPatientsPerDayOld = if (binding.etPatientPerDayOld.text.toString().trim().isEmpty()) {
            null
        } else {
            binding.etPatientPerDayOld.text.toString().trim().toIntOrNull()
        }
        chamberInfo?.visitFeePatientNew = if (binding.etPerPatientVisitFeeNew.text.toString().trim().isEmpty()) {
            null
        } else {
            // Fees are parsed as Int, so "500" becomes 500 but "500.50" becomes null.
            binding.etPerPatientVisitFeeNew.text.toString().trim().toIntOrNull()
        }
        chamberInfo?.visitFeePatientOld = if (binding.etPerPatientVisitFeeOld.text.toString().trim().isEmpty()) {
            null
        } else {
            binding.etPerPatientVisitFeeOld.text.toString().trim().toIntOrNull()
        }
        chamberInfo?.specialized = specialized
        chamberInfo?.lengthOfPractice = if (binding.etLengthOfPractice.text.toString().trim().isEmpty()) {
            null
        } else {
            binding.etLengthOfPractice.text.toString().trim().toIntOrNull()
        }
        chamberInfo?.comment = comment
        chamberInfo?.remarks = binding.etRemark.text.toString().trim()
        // When the preference keys were missing, the "0.0" fallback is parsed and sent as 0.0. A
        // value that does not parse is sent as null.
        chamberInfo?.latitude = latitude?.toDoubleOrNull()
        chamberInfo?.longitude = longitude?.toDoubleOrNull()
        chamberInfo?.location = location
    }

    /**
     * Not cancelable, and its only button continues to document upload, so the user cannot stay on
     * the submitted form.
     */
    private fun showAttachmentAlertDialog(trackingNumber: String?) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle(getString(R.string.success))
        dialogBuilder.setMessage("Co-Applicant Chamber Info Verification is successful. Need to attach at least 1 document.")
        dialogBuilder.setCancelable(false)
        dialogBuilder.setPositiveButton(getString(R.string.proceed)) { _, _ ->
            redirectToDocumentScreen(trackingNumber)
        }
        val alert = dialogBuilder.create()
        alert.show()
    }

    /**
     * Opens upload with verification-document options and then finishes this activity, so Back
     * does not return to the submitted form.
     */
    private fun redirectToDocumentScreen(trackingNumber: String?) {
        val intent = Intent(this, DocumentUploadActivity::class.java)
        intent.putExtra("source", SourceScreen.VERIFICATION.screen)
        intent.putExtra("tracking_number", trackingNumber)
        intent.putExtra("product_type", ProductType.LOAN.type)
        intent.putExtra("document_upload_option", DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_VERIFICATION_DOCUMENTS.type)
        startActivity(intent)
        finish()
    }
}
