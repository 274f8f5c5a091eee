/*
 * Lets a field user record and submit the result of an applicant chamber address check for a loan
 * case. onCreate reads the case item from the intent, fills the header and the pick lists, and
 * asks the view model for the case history, whose LiveData results drive the loader, warnings and
 * a blinking tag. Tapping save checks the inputs under rules chosen by the picked status, asks for
 * confirmation, builds an ApplicantChamberVerification from the form and posts it. A successful
 * post leads to the document upload screen. The picked status, specialization and comment are kept
 * in fields set by list clicks, and the location text arrives asynchronously from reverse
 * geocoding.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant

import androidx.appcompat.app.AppCompatActivity
import android.annotation.SuppressLint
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
import androidx.appcompat.widget.Toolbar
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.loan.applicant.ApplicantChamberVerification
import com.veldalio.android.cpv.databinding.ActivityApplicantChamberAddressBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.ui.history.view.HistoryActivity
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantChamberAddressViewModel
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
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ApplicantChamberAddressActivity : Hilt_ApplicantChamberAddressActivity() {

    private lateinit var binding: ActivityApplicantChamberAddressBinding
    /**
     * Shared by both observers: shown on LOADING and cancelled on SUCCESS or ERROR of either
     * request.
     */
    private lateinit var simpleArcDialog: SimpleArcDialog
    private val viewModel by viewModels<ApplicantChamberAddressViewModel>()
    /**
     * Replaced wholesale on each successful history response; only read to find assignable
     * entries.
     */
    private val listHistory: MutableList<HistoryData> = mutableListOf()
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * Filled by the geocoding callback, so it stays null if the user submits before the lookup
     * finishes or if the lookup fails.
     */
    private var location: String? = null
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    /**
     * Set only when an item is picked from its list, never from typed text, so these hold the
     * value of the last pick.
     */
    private var verificationStatus: String? = null
    private var specialized: String? = null
    private var comment: String? = null
    /**
     * Rebuilt by preparePayloadForApplicantChamberInfo on every submit before it is put into the
     * request body.
     */
    private var chamberInfo: ApplicantChamberVerification? = null
    /**
     * Held so onDestroy can stop the geocoding subscription and its callback cannot write to a
     * destroyed screen.
     */
    private var addressDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplicantChamberAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")

        // getData must run before setToolbar, loadCommentSpinner and loadHistory, because they
        // read the title, verification type id and tracking number from the item it loads.
        getLatAndLong()
        getData()
        setToolbar()
        loadVerificationStatusSpinner()
        loadSpecializedSpinner()
        loadCommentSpinner()
        initObserver()
        loadHistory()
        clickListener()
    }

    override fun onDestroy() {
        // Dispose first so a late geocoding result is dropped before the activity is torn down.
        addressDisposable?.dispose()
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    private fun getLatAndLong() {
        try {
            val pref = PreferenceManager.getDefaultSharedPreferences(this)
            // "0.0" is used when no coordinate was stored, which then geocodes the point 0,0 and
            // is sent as 0.0 in the payload.
            latitude = pref.getString("latitude", "0.0")
            longitude = pref.getString("longitude", "0.0")

            // Geocoding runs on the io scheduler and the result is delivered on the main thread,
            // so location is written on the same thread that later reads it in the payload
            // builder.
            addressDisposable = LocationUtilities.getAddress(
                latitude!!.toDouble(),
                longitude!!.toDouble(),
                this
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        try {
                            location = it
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    { it.printStackTrace() }
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getData() {
        // The launching screen must supply this extra; without it the non-null cast throws and the
        // screen fails to open.
        assignedCpvListByUserItem =
            intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem

        binding.tvName.text = assignedCpvListByUserItem?.accountName
        binding.tvAmount.text = assignedCpvListByUserItem?.amount.formatCurrency()
        binding.tvLoanRef.text = assignedCpvListByUserItem?.masterTrackingNumber
        binding.tvMobileNumber.text = assignedCpvListByUserItem?.cellPhoneNumber

        // With a chamber name the two parts are joined, e.g. "City Clinic" and "12 Road" give
        // "City Clinic, 12 Road"; otherwise only the detailed address is shown.
        if (assignedCpvListByUserItem?.chamberName != null) {
            binding.tvAddress.text =
                "${assignedCpvListByUserItem?.chamberName}, ${assignedCpvListByUserItem?.address?.detailsAddress}"
        } else {
            binding.tvAddress.text = assignedCpvListByUserItem?.address?.detailsAddress
        }

        // Null and empty landmarks both show "N/A".
        if (assignedCpvListByUserItem?.address?.landMark.isNullOrEmpty()) {
            binding.tvNearestLandmark.text = "Nearest Landmark: N/A"
        } else {
            binding.tvNearestLandmark.text =
                "Nearest Landmark: ${assignedCpvListByUserItem?.address?.landMark}"
        }
    }

    private fun clickListener() {
        // Dials whatever text the number field shows, which getData filled from the case item.
        binding.tvMobileNumber.setOnClickListener {
            this.openDialPad(binding.tvMobileNumber.text.toString())
        }

        // Passes both the master and the case tracking number so the history screen can look up
        // the case.
        binding.tvHistory.setOnClickListener {
            val intent = Intent(this, HistoryActivity::class.java)
            intent.putExtra("redirect_from", "residence_address")
            intent.putExtra(
                "master_tracking_number",
                assignedCpvListByUserItem?.masterTrackingNumber
            )
            intent.putExtra(
                "tracking_number",
                assignedCpvListByUserItem?.trackingNumber
            )
            startActivity(intent)
        }

        // Opened read-only here; uploading is only offered after a successful submit via
        // redirectToDocumentScreen.
        binding.tvDocuments.setOnClickListener {
            val intent = Intent(this, DocumentUploadActivity::class.java)
            intent.putExtra("source", SourceScreen.DOCUMENTS.screen)
            intent.putExtra("tracking_number", assignedCpvListByUserItem?.trackingNumber)
            intent.putExtra("product_type", ProductType.LOAN.type)
            intent.putExtra("document_upload_option", DocumentViewAndUploadOptions.VIEW_ONLY.type)
            startActivity(intent)
        }

        // Only starts validation; nothing is sent until the confirmation dialog is accepted.
        binding.btnSaveAndNext.clickWithDebounce {
            validateInputFields()
        }
    }

    private fun validateInputFields() {
        // Only SUCCESSFUL uses the stricter contact-person rules; every other status, including
        // null when nothing was picked, goes through the unsuccessful rules.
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

    private fun inputValidationForUnsuccessful() {
        // Checks run in order and stop at the first failure, so one tap sets at most one error and
        // moves focus to that field.
        if (binding.spVerificationStatus.text.toString().isEmpty()) {
            binding.tilVerificationStatus.error = getString(R.string.verification_status_required)
            binding.spVerificationStatus.requestFocus()
        } else if (binding.spComment.text.toString().isEmpty()) {
            binding.tilComment.error = getString(R.string.comment_required)
            binding.spComment.requestFocus()
        } else if (comment.isNullOrEmpty()) {
            binding.tilComment.error = getString(R.string.invalid_comment)
            binding.spComment.requestFocus()
        } else if (binding.etRemark.text.toString().isBlank()) {
            binding.tilRemark.error = getString(R.string.remarks_required)
            binding.etRemark.requestFocus()
        } else {

            showSubmitAlertDialog()
        }
    }

    private fun inputValidationForSuccessful() {
        // Contact name and designation are required here while remarks are optional, which matches
        // the asterisks set by setHintsForSuccessful.
        if (binding.spVerificationStatus.text.toString().isEmpty()) {
            binding.tilVerificationStatus.error = getString(R.string.verification_status_required)
            binding.spVerificationStatus.requestFocus()
        } else if (binding.etContactPersonName.text.toString().isBlank()) {
            binding.tilContactPersonName.error = getString(R.string.contact_person_name_required)
            binding.etContactPersonName.requestFocus()
        } else if (binding.etContactPersonDesignation.text.toString().isBlank()) {
            binding.tilContactPersonDesignation.error =
                getString(R.string.contact_person_designation_required)
            binding.etContactPersonDesignation.requestFocus()
        } else if (binding.spComment.text.toString().isEmpty()) {
            binding.tilComment.error = getString(R.string.comment_required)
            binding.spComment.requestFocus()
        } else if (comment.isNullOrEmpty()) {
            binding.tilComment.error = getString(R.string.invalid_comment)
            binding.spComment.requestFocus()
        } else {

            showSubmitAlertDialog()
        }
    }

    /**
     * Expects the layout to include a toolbar with ivBack and tvTitle; the title comes from the
     * case item, so getData must have run.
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

    private fun loadVerificationStatusSpinner() {
        val list = Utilities.getCpvVerificationStatus(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list)
        binding.spVerificationStatus.setAdapter(adapter)
        // Picking a status switches which hints show the red asterisk; SUCCESSFUL gets its own set
        // and every other value shares the unsuccessful set.
        binding.spVerificationStatus.setOnItemClickListener { _, _, position, _ ->
            if (adapter.getItem(position)?.key != null) {
                verificationStatus = adapter.getItem(position)?.value

                if (adapter.getItem(position)?.value.equals(VerificationStatus.SUCCESSFUL.type)) {
                    setHintsForSuccessful()
                } else if (adapter.getItem(position)?.value.equals(VerificationStatus.UNSUCCESSFUL.type)) {
                    setHintsForUnsuccessful()
                } else if (adapter.getItem(position)?.value.equals(VerificationStatus.SUCCESSFUL_AND_PREVIOUSLY_VERIFIED.type)) {
                    setHintsForUnsuccessful()
                } else {
                    setHintsForUnsuccessful()
                }
            }
        }
    }

    private fun setHintsForSuccessful() {
        // The HTML adds a red asterisk to mark the field as required; FROM_HTML_MODE_LEGACY needs
        // API 24 or later.
        binding.tilContactPersonName.hint =
            Html.fromHtml("Contact Person Name<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilContactPersonDesignation.hint =
            Html.fromHtml("Contact Person Designation<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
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

    private fun setHintsForUnsuccessful() {
        binding.tilContactPersonName.hint = getString(R.string.contact_person_name)
        binding.tilContactPersonDesignation.hint = getString(R.string.contact_person_designation)
        binding.tilWeeklyPractice.hint = getString(R.string.weekly_practice_days)
        binding.tilPracticeTime.hint = getString(R.string.practice_time)
        binding.tilPatientPerDayNew.hint = getString(R.string.patient_per_day_new)
        binding.tilPerPatientVisitFeeNew.hint = getString(R.string.per_patient_visit_fee_new)
        binding.tilPatientPerDayOld.hint = getString(R.string.patient_per_day_old)
        binding.tilPerPatientVisitFeeOld.hint = getString(R.string.per_patient_visit_fee_old)
        binding.tilSpecialized.hint = getString(R.string.specialized)
        binding.tilLengthOfPractice.hint = getString(R.string.length_of_practice_months)
        // In this mode only remarks carry the required marker; the contact fields fall back to
        // plain hints.
        binding.tilRemark.hint =
            Html.fromHtml("Remarks<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
    }

    private fun loadSpecializedSpinner() {
        val list = Utilities.getDoctorSpecialization(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list)
        binding.spSpecialized.setAdapter(adapter)
        binding.spSpecialized.setOnItemClickListener { _, _, position, _ ->
            if (adapter.getItem(position)?.key != null) {
                specialized = adapter.getItem(position)?.value
            }
        }
    }

    private fun loadCommentSpinner() {
        // The comment choices depend on the case's verification type id, passed as text.
        val list = Utilities.getCommentsByParentCode(
            this,
            assignedCpvListByUserItem?.verificationTypeId.toString()
        )
        val adapter = ArrayAdapter(this, R.layout.item_spinner_comment, list)
        binding.spComment.setAdapter(adapter)
        binding.spComment.setOnItemClickListener { _, _, position, _ ->
            if (adapter.getItem(position)?.key != null) {
                comment = adapter.getItem(position)?.value
            }
        }
    }

    private fun loadHistory() {
        // Nothing is requested when the case has no tracking number; offline, the user sees a
        // dialog and the history is not retried.
        assignedCpvListByUserItem?.trackingNumber?.let {
            if (Network.checkConnectivity(this)) {
                viewModel.getHistory(it)
            } else {
                this.showFailedDialog(
                    title = getString(R.string.failure_exclamatory),
                    message = getString(R.string.the_internet_connection_appears_to_be_offline),
                    buttonTitle = getString(R.string.ok_capital)
                ) {}
            }
        }
    }

    private fun initObserver() {
        viewModel.history.observe(this) {
            when (it.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // isSuccess is checked for true and false separately; a null flag or missing
                    // body falls to the last branch and shows a warning with whatever errorMessage
                    // exists.
                    if (it.data?.isSuccess == true) {
                        listHistory.clear()
                        listHistory.addAll(it.data.data ?: emptyList())
                        // Only entries with isAssignable exactly true count; null counts as not
                        // assignable.
                        val filteredList = listHistory.filter { history ->
                            history.isAssignable == true
                        }
                        // The tag blinks only for users whose profile role is CVU and only when at
                        // least one assignable entry exists.
                        if ((Utilities.getProfileInfo(this).role == UserRole.CVU.type)) {
                            if (filteredList.isNotEmpty()) {
                                blinkTag()
                            }
                        }
                    } else if (it.data?.isSuccess == false) {

                        this.showFailedDialog(
                            title = getString(R.string.warning_exclamatory),
                            message = it.data.errorMessage
                        ) {
                        }
                    } else {
                        this.showFailedDialog(
                            title = getString(R.string.warning_exclamatory),
                            message = it.data?.errorMessage
                        ) {
                        }
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    this.showError(it.errorMsg)
                }
                else -> {}
            }
        }

        // Results of postVerificationRequest follow the same LOADING, SUCCESS and ERROR handling
        // as the history.
        viewModel.verificationRequest.observe(this) {
            when (it.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    if (it.data?.isSuccess == true) {
                        // Uses the tracking number returned in the response, not the one sent, for
                        // the document screen.
                        showAttachmentAlertDialog(trackingNumber = it.data.data?.trackingNumber)
                    } else if (it.data?.isSuccess == false) {

                        this.showFailedDialog(
                            title = getString(R.string.warning_exclamatory),
                            message = it.data.errorMessage
                        ) {
                        }
                    } else {
                        this.showFailedDialog(
                            title = getString(R.string.warning_exclamatory),
                            message = it.data?.errorMessage
                        ) {
                        }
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
     * Clears every key in default preferences, including the latitude and longitude that
     * getLatAndLong reads.
     */
    private fun clearData() {
        try {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .clear().apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * finish removes this screen so back from the login screen does not return to it.
     */
    private fun redirectToLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun blinkTag() {
        binding.ivTag.visible()
        // Fades from fully visible to invisible; with REVERSE and INFINITE below, one
        // visible-to-visible cycle takes 2000 ms and repeats until the view is cleared.
        val anim: Animation = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 1000 //You can manage the blinking time with this parameter
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        binding.ivTag.startAnimation(anim)
    }

    private fun showSubmitAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention_exclamatory))
        builder.setMessage(getString(R.string.do_you_want_to_submit_information_for_applicant_chamber_address_verification))
        // Not cancelable, so a tap outside or back does not dismiss it; the user must pick yes or
        // no.
        builder.setCancelable(false)
        builder.setPositiveButton(
            getString(R.string.yes)
        ) { _: DialogInterface?, _: Int ->
            submitRequest()
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun submitRequest() {
        // Connectivity is checked again at submit time, since it may have changed since the
        // history load.
        if (Network.checkConnectivity(this)) {
            val body = VerificationDTO()
            body.trackingNumber = assignedCpvListByUserItem?.trackingNumber

            // Must run before the next line, because the body takes whatever chamberInfo holds at
            // that moment.
            preparePayloadForApplicantChamberInfo()

            body.applicantChamberVerification = chamberInfo

            viewModel.postVerificationRequest(body)
        } else {
            this.showFailedDialog(
                title = getString(R.string.failure_exclamatory),
                message = getString(R.string.the_internet_connection_appears_to_be_offline),
                buttonTitle = getString(R.string.ok_capital)
            ) {}
        }
    }

    /**
     * Builds a new payload on each submit, so values from an earlier attempt never carry over. A
     * blank or whitespace-only numeric field becomes null, and so does non-numeric text or a
     * number too big for Int. For example, "12" gives 12 and "  " gives null.
     */
    private fun preparePayloadForApplicantChamberInfo() {
        chamberInfo = ApplicantChamberVerification()
        chamberInfo?.addressStatus = verificationStatus
        // Text fields are trimmed; unlike the numeric fields, a blank entry is sent as an empty
        // string rather than null.
        chamberInfo?.contactPerson = binding.etContactPersonName.text.toString().trim()
        chamberInfo?.contactPersonDesignation =
            binding.etContactPersonDesignation.text.toString().trim()
        chamberInfo?.weeklyPracticeDays =
            if (binding.etWeeklyPractice.text.toString().trim().isEmpty()) null else binding.etWeeklyPractice.text.toString()
                .trim().toIntOrNull()
        // Practice time is sent as free text with no numeric conversion.
        chamberInfo?.practiceTime =
            binding.etPracticeTime.text.toString().trim()
        chamberInfo?.numberOfPatientsPerDayNew =
            if (binding.etPatientPerDayNew.text.toString().trim().isEmpty()) null else binding.etPatientPerDayNew.text.toString()
                .trim().toIntOrNull()
        chamberInfo?.numberOfPatientsPerDayOld =
            if (binding.etPatientPerDayOld.text.toString().trim().isEmpty()) null else binding.etPatientPerDayOld.text.toString()
                .trim().toIntOrNull()
        chamberInfo?.visitFeePatientNew =
            if (binding.etPerPatientVisitFeeNew.text.toString().trim().isEmpty()) null else binding.etPerPatientVisitFeeNew.text.toString()
                .trim().toIntOrNull()
        chamberInfo?.visitFeePatientOld =
            if (binding.etPerPatientVisitFeeOld.text.toString().trim().isEmpty()) null else binding.etPerPatientVisitFeeOld.text.toString()
                .trim().toIntOrNull()
        chamberInfo?.specialized = specialized
        chamberInfo?.lengthOfPractice =
            if (binding.etLengthOfPractice.text.toString().trim().isEmpty()) null else binding.etLengthOfPractice.text.toString()
                .trim().toIntOrNull()
        chamberInfo?.comment = comment
        chamberInfo?.remarks = binding.etRemark.text.toString().trim()
        // A stored value of "0.0" becomes 0.0 here, and text that is not a number becomes null.
        chamberInfo?.latitude = latitude?.toDoubleOrNull()
        chamberInfo?.longitude = longitude?.toDoubleOrNull()
        // May still be null if the geocoding callback has not yet fired.
        chamberInfo?.location = location
    }

    private fun showAttachmentAlertDialog(trackingNumber: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.success))
        builder.setMessage("Applicant Chamber Info Verification is successful. Need to attach at least 1 document.")
        // With no cancel or negative button, the only way on is to the document upload screen.
        builder.setCancelable(false)
        builder.setPositiveButton(
            getString(R.string.proceed)
        ) { _: DialogInterface?, _: Int ->
            redirectToDocumentScreen(trackingNumber)
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun redirectToDocumentScreen(trackingNumber: String?) {
        val intent = Intent(this, DocumentUploadActivity::class.java)
        // The VERIFICATION source and upload option let the next screen accept new documents for
        // this tracking number.
        intent.putExtra("source", SourceScreen.VERIFICATION.screen)
        intent.putExtra("tracking_number", trackingNumber)
        intent.putExtra("product_type", ProductType.LOAN.type)
        intent.putExtra(
            "document_upload_option",
            DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_VERIFICATION_DOCUMENTS.type
        )
        startActivity(intent)
        // Finishing here keeps back navigation from returning to a form that was already
        // submitted.
        finish()
    }
}
