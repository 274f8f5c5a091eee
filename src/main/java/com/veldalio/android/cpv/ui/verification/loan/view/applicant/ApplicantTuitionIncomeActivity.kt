/*
 * Runs a field verification form for an applicant's tuition income: it shows the case passed in
 * the launching intent, prefills declared figures, and collects findings through dropdowns, text
 * fields and a time picker. Each dropdown pick is stored as the chosen item's value, while
 * validation checks the visible text. The chosen verification status decides which fields are
 * required. A confirmed save builds an ApplicantTuitionIncomeVerification from the form, the
 * stored coordinates and the looked-up address, and posts it through the view model. LiveData
 * observers drive a shared loader and error dialogs, flag assignable history for the CVU role, and
 * move a successful submit on to document upload.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant

import android.app.TimePickerDialog
import android.content.Intent
import android.content.SharedPreferences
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
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.data.model.lov.Lov
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.loan.applicant.ApplicantTuitionIncomeVerification
import com.veldalio.android.cpv.databinding.ActivityApplicantTuitionIncomeBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.ui.history.view.HistoryActivity
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantTuitionIncomeViewModel
import com.veldalio.android.cpv.utils.DocumentViewAndUploadOptions
import com.veldalio.android.cpv.utils.DATE_TIME_FORMAT
import com.veldalio.android.cpv.utils.LocationUtilities
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.ProductType
import com.veldalio.android.cpv.utils.SourceScreen
import com.veldalio.android.cpv.utils.UserRole
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.VerificationStatus
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.veldalio.android.cpv.utils.formatCurrency
import com.veldalio.android.cpv.utils.getCurrentDate
import com.veldalio.android.cpv.utils.getUnixTimeFromStringDateAndTime
import com.veldalio.android.cpv.utils.openDialPad
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint(AppCompatActivity::class)
class ApplicantTuitionIncomeActivity : Hilt_ApplicantTuitionIncomeActivity() {
    /**
     * Subscription for the reverse address lookup started in getLatAndLong; it is disposed in
     * onDestroy so the result is not delivered to a destroyed activity.
     */
    private var addressDisposable: Disposable? = null
    private lateinit var binding: ActivityApplicantTuitionIncomeBinding
    /**
     * Scoped to this activity by viewModels(), so history and submit results outlive configuration
     * changes and are delivered again to the observers registered in initObserver.
     */
    private val viewModel: ApplicantTuitionIncomeViewModel by viewModels()

    /**
     * The case passed in by the launching intent, read by getData; the toolbar title, comment
     * list, history lookup and submit tracking number all come from it.
     */
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    /**
     * Coordinates kept as the raw strings read from default shared preferences, "0.0" when nothing
     * is stored; they are parsed to Double again when the payload is built.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * Address text from the async lookup; it is still null at submit if the lookup has not
     * finished or failed.
     */
    private var location: String? = null

    /**
     * Each of these holds the value of the item last picked in its dropdown, not the displayed
     * text, and stays null until an item with a non-null key is picked.
     */
    private var verificationStatus: String? = null
    private var relationWithApplicant: String? = null
    private var batchCount: String? = null
    private var visitBatchTime: String? = null
    private var lengthOfTeaching: String? = null
    private var comment: String? = null

    /**
     * Replaced with a new object by preparePayloadForApplicantTuitionIncome on every submit.
     */
    private var tuitionIncome: ApplicantTuitionIncomeVerification? = null
    /**
     * Cleared and refilled on each successful history response, so repeated loads do not pile up
     * entries.
     */
    private val listHistory: MutableList<HistoryData> = mutableListOf()

    /**
     * One loader shared by both observers: shown on LOADING, cancelled on SUCCESS or ERROR.
     */
    private lateinit var simpleArcDialog: SimpleArcDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplicantTuitionIncomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The loader must exist before initObserver registers observers that show it. getData must
        // run before setToolbar, loadCommentSpinner and loadHistory, because all three read the
        // case it loads.
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")
        getLatAndLong()
        getData()
        setToolbar()
        loadVerificationStatusSpinner()
        loadRelationWithApplicantSpinner()
        loadBatchCountSpinner()
        loadVisitBatchTimeSpinner()
        loadLengthOfTeachingSpinner()
        loadCommentSpinner()
        initObserver()
        loadHistory()
        clickListener()

        // Visit time is picked as a time of day only; the date is added at submit time from
        // getCurrentDate.
        binding.etVisitTime.setOnClickListener {
            val cal = Calendar.getInstance()
            // The picked hour and minute overwrite the current calendar values; only the formatted
            // time of day reaches the field.
            val timeSetListener = TimePickerDialog.OnTimeSetListener { timePicker, hour, minute ->
                cal.set(Calendar.HOUR_OF_DAY, hour)
                cal.set(Calendar.MINUTE, minute)
                // A 12-hour pattern with an AM/PM marker, so 14:05 becomes "02:05 PM"; this exact
                // text is later appended to the current date and parsed with DATE_TIME_FORMAT.
                binding.etVisitTime.setText(SimpleDateFormat("hh:mm a").format(cal.time))
            }
            // The final false selects a 12-hour dialog, matching the AM/PM pattern above; the
            // dialog opens at the current time.
            TimePickerDialog(
                this, timeSetListener, cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE), false
            ).show()
        }
    }

    override fun onDestroy() {
        addressDisposable?.dispose()
        super.onDestroy()
    }

    private fun getLatAndLong() {
        try {
            val sharedPreferences: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this)
            // With nothing stored, the defaults give 0.0, 0.0, and the lookup still runs for those
            // coordinates.
            latitude = sharedPreferences.getString("latitude", "0.0")
            longitude = sharedPreferences.getString("longitude", "0.0")
            val lat: Double? = latitude?.toDouble()
            val long: Double? = longitude?.toDouble()
            // The lookup runs on the io scheduler and reports on the main thread, where
            // consumeCurrentLocation stores the result.
            addressDisposable = LocationUtilities.getAddress(lat!!, long!!, this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::consumeCurrentLocation, latAndLongErrorConsumer)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Address lookup failures leave the location unset.
    private val latAndLongErrorConsumer = Consumer<Throwable> { }

    /**
     * Runs on the main thread with the address from the lookup; the value is only read later, when
     * the payload is built.
     */
    private fun consumeCurrentLocation(currentLocation: String) {
        try {
            location = currentLocation
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The intent must carry the case under "assigned_cpv_list_by_user_item"; the cast to a
     * non-null type throws if the extra is absent.
     */
    private fun getData() {
        assignedCpvListByUserItem =
            intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem

        binding.tvName.text = assignedCpvListByUserItem?.accountName
        binding.tvAmount.text = assignedCpvListByUserItem?.amount.formatCurrency()
        binding.tvLoanRef.text = assignedCpvListByUserItem?.masterTrackingNumber
        binding.tvMobileNumber.text = assignedCpvListByUserItem?.cellPhoneNumber
        binding.tvAddress.setText(assignedCpvListByUserItem?.address?.detailsAddress)

        // A null or empty landmark shows "N/A" rather than a blank label.
        val landMark = assignedCpvListByUserItem?.address?.landMark
        if (!landMark.isNullOrEmpty())
            binding.tvNearestLandmark.text = "Nearest Landmark: $landMark"
        else
            binding.tvNearestLandmark.text = "Nearest Landmark: N/A"

        // Declared values prefill the form; numbers use their toString text, and a null value
        // leaves the field empty.
        binding.etInstitutionName.setText(assignedCpvListByUserItem?.institutionName)
        binding.etTeachingSubjectOfInstitution.setText(assignedCpvListByUserItem?.subjectOfTeaching)

        binding.etStudentCountAsPerDeclaration.setText(assignedCpvListByUserItem?.totalStudents?.toString() ?: "")
        binding.etPerStudentFee.setText(assignedCpvListByUserItem?.avgFeesPerStudents?.toString() ?: "")
        binding.etTotalTuitionIncomeAmount.setText(assignedCpvListByUserItem?.totalTuitionIncome?.toString() ?: "")
    }

    private fun clickListener() {
        binding.tvMobileNumber.setOnClickListener {
            openDialPad(binding.tvMobileNumber.text.toString())
        }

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
            this.startActivity(intent)
        }

        // Opens this case's documents in view-only mode, unlike the redirect after a submit, which
        // allows uploads.
        binding.tvDocuments.setOnClickListener {
            val intent = Intent(this, DocumentUploadActivity::class.java)
            intent.putExtra("source", SourceScreen.DOCUMENTS.screen)
            intent.putExtra("tracking_number", assignedCpvListByUserItem?.trackingNumber)
            intent.putExtra("product_type", ProductType.LOAN.type)
            intent.putExtra(
                "document_upload_option",
                DocumentViewAndUploadOptions.VIEW_ONLY.type
            )
            this.startActivity(intent)
        }

        // Saving only validates; the request is sent from the confirmation dialog that passing
        // validation opens.
        binding.btnSaveAndNext.clickWithDebounce {
            validateInputFields()
        }
    }

    /**
     * Only SUCCESSFUL gets the full field check; UNSUCCESSFUL, SUCCESSFUL_AND_PREVIOUSLY_VERIFIED,
     * any other value and no pick at all use the shorter check. The same split drives the hints
     * set in loadVerificationStatusSpinner.
     */
    private fun validateInputFields() {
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
     * Checks fields in order and stops at the first failure, setting its error and focus; errors
     * set earlier are not cleared here. Only status, comment and a non-blank remark are required;
     * every other field may stay empty.
     */
    private fun inputValidationForUnsuccessful() {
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

    /**
     * Uses the same first-failure order but covers every finding of a successful visit; the remark
     * is not required here, which matches the plain remark hint from setHintsForSuccessful.
     */
    private fun inputValidationForSuccessful() {
        if (binding.spVerificationStatus.text.toString().isEmpty()) {
            binding.tilVerificationStatus.error = getString(R.string.verification_status_required)
            binding.spVerificationStatus.requestFocus()
        } else if (binding.etContactPersonName.text.toString().isBlank()) {
            binding.tilContactPersonName.error = getString(R.string.contact_person_name_required)
            binding.etContactPersonName.requestFocus()
        } else if (binding.spRelationWithApplicant.text.toString().isEmpty()) {
            binding.tilRelationWithApplicant.error =
                getString(R.string.relation_with_applicant_required)
            binding.spRelationWithApplicant.requestFocus()
        } else if (binding.spBatchCount.text.toString().isEmpty()) {
            binding.tilBatchCount.error = getString(R.string.batch_count_required)
            binding.spBatchCount.requestFocus()
        } else if (binding.spVisitBatchTime.text.toString().isEmpty()) {
            binding.tilVisitBatchTime.error = getString(R.string.visit_batch_time_required)
            binding.spVisitBatchTime.requestFocus()
        } else if (binding.etVisitTime.text.toString().isEmpty()) {
            binding.tilVisitTime.error = getString(R.string.visit_time_required)
            binding.etVisitTime.requestFocus()
        } else if (binding.etStudentCountAsPerDeclaration.text.toString().isEmpty()) {
            binding.tilStudentCountAsPerDeclaration.error =
                getString(R.string.student_count_per_declaration)
            binding.etStudentCountAsPerDeclaration.requestFocus()
        } else if (binding.etStudentPresentOnVisitTime.text.toString().isEmpty()) {
            binding.tilStudentPresentOnVisitTime.error =
                getString(R.string.student_count_on_visit_time_required)
            binding.etStudentPresentOnVisitTime.requestFocus()
        } else if (binding.etPerStudentFee.text.toString().isEmpty()) {
            binding.tilPerStudentFee.error = getString(R.string.per_student_fee_required)
            binding.etPerStudentFee.requestFocus()
        } else if (binding.etPhysicalVerifiedAmountPerMonth.text.toString().isEmpty()) {
            binding.tilPhysicalVerifiedAmountPerMonth.error =
                getString(R.string.physical_verified_amount_month_required)
            binding.etPhysicalVerifiedAmountPerMonth.requestFocus()
        } else if (binding.etTotalTuitionIncomeAmount.text.toString().isEmpty()) {
            binding.tilTotalTuitionIncomeAmount.error =
                getString(R.string.total_tuition_income_amount_required)
            binding.etTotalTuitionIncomeAmount.requestFocus()
        } else if (binding.spLengthOfTeaching.text.toString().isEmpty()) {
            binding.tilLengthOfTeaching.error = getString(R.string.length_of_teaching_required)
            binding.spLengthOfTeaching.requestFocus()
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
     * The title comes from the case, so this must run after getData; the back icon goes through
     * the normal back handling.
     */
    private fun setToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        val ivBack = toolbar.findViewById<ImageView>(R.id.ivBack)
        val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = assignedCpvListByUserItem?.verificationTypeDisplayName

        ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Picking a status stores its value and switches the required-field hints. An item with a null
     * key is ignored, so the previous status and hints stay in place.
     */
    private fun loadVerificationStatusSpinner() {
        val listItem = Utilities.getCpvVerificationStatus(this)
        val adapter: ArrayAdapter<Lov> =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listItem)
        binding.spVerificationStatus.setAdapter(adapter)
        binding.spVerificationStatus.setOnItemClickListener { _, _, idx, _ ->
            if (adapter.getItem(idx) != null && adapter.getItem(idx)?.key != null) {
                val item = adapter.getItem(idx)
                verificationStatus = item?.value
                // Only SUCCESSFUL gets the starred hints; every other value falls through to the
                // unsuccessful hints, matching validateInputFields.
                when {
                    adapter.getItem(idx)?.value == VerificationStatus.SUCCESSFUL.type -> {
                        setHintsForSuccessful()
                    }
                    adapter.getItem(idx)?.value == VerificationStatus.UNSUCCESSFUL.type -> {
                        setHintsForUnsuccessful()
                    }
                    adapter.getItem(idx)?.value == VerificationStatus.SUCCESSFUL_AND_PREVIOUSLY_VERIFIED.type -> {
                        setHintsForUnsuccessful()
                    }
                    else -> {
                        setHintsForUnsuccessful()
                    }
                }
            }
        }
    }

    /**
     * Marks each field that inputValidationForSuccessful requires with a colored asterisk rendered
     * from HTML, and shows remarks as optional.
     */
    private fun setHintsForSuccessful() {
        binding.tilContactPersonName.hint = Html.fromHtml("Contact Person Name<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilRelationWithApplicant.hint = Html.fromHtml("Relation with Applicant<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilBatchCount.hint = Html.fromHtml("Batch Count<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilVisitBatchTime.hint = Html.fromHtml("Visiting Batch Time<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilVisitTime.hint = Html.fromHtml("Visit Time<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilStudentPresentOnVisitTime.hint = Html.fromHtml("Student Present on Visit Time<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilPhysicalVerifiedAmountPerMonth.hint = Html.fromHtml("Physical Verified Amount/Month<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilTotalTuitionIncomeAmount.hint = Html.fromHtml("Total Tuition Income Amount<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilLengthOfTeaching.hint = Html.fromHtml("Length of Teaching<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilRemark.hint = getString(R.string.remarks)
    }

    /**
     * The reverse of setHintsForSuccessful: the detail fields get plain hints and only remarks is
     * starred, matching inputValidationForUnsuccessful.
     */
    private fun setHintsForUnsuccessful() {
        binding.tilContactPersonName.hint = getString(R.string.contact_person_name)
        binding.tilRelationWithApplicant.hint = getString(R.string.relation_with_applicant)
        binding.tilBatchCount.hint = getString(R.string.batch_count)
        binding.tilVisitBatchTime.hint = getString(R.string.visit_batch_time)
        binding.tilVisitTime.hint = getString(R.string.visit_time)
        binding.tilStudentPresentOnVisitTime.hint = getString(R.string.student_present_on_visit_time)
        binding.tilPhysicalVerifiedAmountPerMonth.hint = getString(R.string.physical_verified_amount_month)
        binding.tilTotalTuitionIncomeAmount.hint = getString(R.string.total_tuition_income_amount)
        binding.tilLengthOfTeaching.hint = getString(R.string.length_of_teaching)
        binding.tilRemark.hint = Html.fromHtml("Remarks<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
    }

    /**
     * The four dropdowns below share one pattern: a list of Lov items from Utilities, where
     * picking an item with a non-null key stores its value in the matching field. The payload
     * sends that value whenever the dropdown text is not empty.
     */
    private fun loadRelationWithApplicantSpinner() {
        val listItem = Utilities.getRelationWithApplicant(this)
        val adapter: ArrayAdapter<Lov> =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listItem)
        binding.spRelationWithApplicant.setAdapter(adapter)
        binding.spRelationWithApplicant.setOnItemClickListener { _, _, idx, _ ->
            if (adapter.getItem(idx) != null && adapter.getItem(idx)?.key != null) {
                relationWithApplicant = adapter.getItem(idx)?.value
            }
        }
    }

    private fun loadBatchCountSpinner() {
        val listItem = Utilities.getTotalBatchCount(this)
        val adapter: ArrayAdapter<Lov> =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listItem)
        binding.spBatchCount.setAdapter(adapter)
        binding.spBatchCount.setOnItemClickListener { _, _, idx, _ ->
            if (adapter.getItem(idx) != null && adapter.getItem(idx)?.key != null) {
                batchCount = adapter.getItem(idx)?.value
            }
        }
    }

    private fun loadVisitBatchTimeSpinner() {
        val listItem = Utilities.getBatchTime(this)
        val adapter: ArrayAdapter<Lov> =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listItem)
        binding.spVisitBatchTime.setAdapter(adapter)
        binding.spVisitBatchTime.setOnItemClickListener { _, _, idx, _ ->
            if (adapter.getItem(idx) != null && adapter.getItem(idx)?.key != null) {
                visitBatchTime = adapter.getItem(idx)?.value
            }
        }
    }

    private fun loadLengthOfTeachingSpinner() {
        val listItem = Utilities.getLengthOfTeaching(this)
        val adapter: ArrayAdapter<Lov> =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, listItem)
        binding.spLengthOfTeaching.setAdapter(adapter)
        binding.spLengthOfTeaching.setOnItemClickListener { _, _, idx, _ ->
            if (adapter.getItem(idx) != null && adapter.getItem(idx)?.key != null) {
                lengthOfTeaching = adapter.getItem(idx)?.value
            }
        }
    }

    /**
     * Options are filtered by the case's verification type id as text, so getData must have run
     * first; this list uses its own row layout.
     */
    private fun loadCommentSpinner() {
        val listItem = Utilities.getCommentsByParentCode(
            this,
            "${assignedCpvListByUserItem?.verificationTypeId}"
        )
        val adapter: ArrayAdapter<Lov> =
            ArrayAdapter(this, R.layout.item_spinner_comment, listItem)
        binding.spComment.setAdapter(adapter)
        binding.spComment.setOnItemClickListener { _, _, idx, _ ->
            if (adapter.getItem(idx) != null && adapter.getItem(idx)?.key != null) {
                comment = adapter.getItem(idx)?.value
            }
        }
    }

    /**
     * Fetches history only when the case has a tracking number; when offline it shows a dialog and
     * does not retry once connectivity returns.
     */
    private fun loadHistory() {
        assignedCpvListByUserItem?.trackingNumber?.let {
            if (Network.checkConnectivity(this))
                viewModel.getHistory(it)
            else {
                val title = getString(R.string.failure_exclamatory)
                val message = getString(R.string.the_internet_connection_appears_to_be_offline)
                val positiveText = getString(R.string.ok_capital)
                showFailedDialog(
                    title,
                    message,
                    positiveText
                ) { }
            }
        }
    }

    /**
     * Both observers follow one flow: LOADING shows the shared loader, SUCCESS hides it and checks
     * isSuccess in the body, ERROR hides it and shows the error message.
     */
    private fun initObserver() {
        viewModel.history.observe(this) { response ->
            when (response.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    if (response?.data?.isSuccess == true) {
                        // Clearing first keeps only the latest response; a null data list leaves
                        // the history empty.
                        listHistory.clear()
                        listHistory.addAll(response?.data?.data ?: listOf())

                        val listAssignableHistoryData =
                            listHistory.filter { it.isAssignable == true }

                        // The blinking tag appears only for the CVU role and only when at least
                        // one entry is assignable; an isAssignable of null counts as not
                        // assignable.
                        val profileInfo = Utilities.getProfileInfo(this)
                        if (profileInfo.role == UserRole.CVU.type && listAssignableHistoryData.isNotEmpty()) {
                            blinkTag()
                        }

                    } else {
                        // An isSuccess of false or null both end in the same warning, showing the
                        // server's error message.
                        if (response?.data?.isSuccess == false) {
                            val title = getString(R.string.warning_exclamatory)
                            showFailedDialog(
                                title,
                                response?.data?.errorMessage
                            ) { }
                        } else {
                            val title = getString(R.string.warning_exclamatory)
                            showFailedDialog(
                                title,
                                response?.data?.errorMessage
                            ) { }
                        }
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(response?.errorMsg)
                }
            }
        }

        viewModel.verificationRequest.observe(this) { response ->
            when (response.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // The tracking number passed on comes from the response body, not from the
                    // case that was passed in.
                    if (response?.data?.isSuccess == true) {
                        showAttachmentAlertDialog(response?.data?.data?.trackingNumber)
                    } else {
                        if (response?.data?.isSuccess == false) {
                            val title = getString(R.string.warning_exclamatory)
                            showFailedDialog(
                                title,
                                response?.data?.errorMessage
                            ) { }
                        } else {
                            val title = getString(R.string.warning_exclamatory)
                            showFailedDialog(
                                title,
                                response?.data?.errorMessage
                            ) { }
                        }
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(response?.errorMsg)
                }
            }
        }
    }

    private fun clearData() {
        try {
            val sp: SharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(this)
            sp.edit().clear().apply()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun redirectToLoginScreen() {
        startActivity(
            Intent(this, LoginActivity::class.java)
        )
        finish()
    }

    /**
     * Shows the tag and fades it from opaque to transparent over 1000 ms, then back, repeating
     * forever, so one full blink takes 2 seconds; nothing here stops it.
     */
    private fun blinkTag() {
        binding.ivTag.visible()

        val animation: Animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = 1000

        animation.interpolator = LinearInterpolator()
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        binding.ivTag.startAnimation(animation)
    }

    /**
     * Cannot be dismissed with back or an outside tap, so the user must answer; only Yes sends the
     * request.
     */
    private fun showSubmitAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention_exclamatory))
        builder.setMessage(getString(R.string.do_you_want_to_submit_information_for_applicant_tuition_income_verification))
        builder.setCancelable(false)

        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            submitRequest()
        }

        builder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
            dialog.cancel()
        }

        builder.create().show()
    }

    /**
     * Connectivity is checked before anything is built, so no payload is made while offline. The
     * payload must be prepared before it is attached, because
     * preparePayloadForApplicantTuitionIncome replaces tuitionIncome with a new object.
     */
    private fun submitRequest() {
        if (Network.checkConnectivity(this)) {
            val dto = VerificationDTO()
            dto.trackingNumber = assignedCpvListByUserItem?.trackingNumber
            preparePayloadForApplicantTuitionIncome()
            dto.applicantTuitionIncomeVerification = tuitionIncome
            viewModel.postVerificationRequest(dto)
        } else {
            val title = getString(R.string.failure_exclamatory)
            val message = getString(R.string.the_internet_connection_appears_to_be_offline)
            val positiveText = getString(R.string.ok_capital)
            showFailedDialog(
                title,
                message,
                positiveText
            ) { }
        }
    }

    /**
     * Builds the request body from the current form state. A dropdown sends "" when its text is
     * empty and otherwise its stored value, which is null if there is text without a pick. Typed
     * numbers fall back to 0 when empty and to null when they cannot be parsed.
     */
    private fun preparePayloadForApplicantTuitionIncome() {
        tuitionIncome = ApplicantTuitionIncomeVerification()
        tuitionIncome?.addressStatus = verificationStatus
        tuitionIncome?.contactPerson =
            if (binding.etContactPersonName.text.toString().trim().isEmpty())
                ""
            else binding.etContactPersonName.text.toString().trim()
        tuitionIncome?.relationWithApplicant =
            if (binding.spRelationWithApplicant.text.toString().trim().isEmpty())
                ""
            else relationWithApplicant
        tuitionIncome?.batchCount =
            if (binding.spBatchCount.text.toString().trim().isEmpty())
                ""
            else batchCount
        tuitionIncome?.batchTime =
            if (binding.spVisitBatchTime.text.toString().trim().isEmpty())
                ""
            else visitBatchTime
        // The picked time, e.g. "02:05 PM", is joined to whatever getCurrentDate returns at submit
        // time, and that combined text becomes Unix time; an empty field sends null.
        tuitionIncome?.visitTime =
            if (binding.etVisitTime.text.toString().trim().isNotEmpty()) {
                val currentDate = getCurrentDate()
                val dateAndTime = "$currentDate ${binding.etVisitTime.text.toString().trim()}"
                getUnixTimeFromStringDateAndTime(dateAndTime, DATE_TIME_FORMAT)
            } else null
        // For example, "" gives 0, "12" gives 12, and "12.5" or "twelve" gives null.
        tuitionIncome?.studentCount =
            if (binding.etStudentPresentOnVisitTime.text.toString().trim().isEmpty())
                0
            else binding.etStudentPresentOnVisitTime.text.toString().trim().toIntOrNull()
        tuitionIncome?.perStudentFees =
            if (binding.etPhysicalVerifiedAmountPerMonth.text.toString().trim().isEmpty())
                0
            else binding.etPhysicalVerifiedAmountPerMonth.text.toString().trim().toIntOrNull()
        // The field is prefilled with a decimal value such as "5000.0".
        tuitionIncome?.totalTuitionIncomeAmount =
            if (binding.etTotalTuitionIncomeAmount.text.toString().trim().isEmpty())
                // For example, "5000.0" parses to 5000.0 and becomes 5000, "5000.75" is truncated
                // to 5000, and text that is not a number sends null.
                0
            else binding.etTotalTuitionIncomeAmount.text.toString().trim().toDoubleOrNull()?.toInt()
        tuitionIncome?.lengthOfTeaching =
            if (binding.spLengthOfTeaching.text.toString().trim().isEmpty())
                ""
            else lengthOfTeaching

        // Comment and remark are sent whatever the status; on the successful path the trimmed
        // remark may be empty.
        tuitionIncome?.comment = comment
        tuitionIncome?.remarks = binding.etRemark.text.toString().trim()
        // Stored coordinates that cannot be parsed become null here instead of throwing, unlike
        // the parse in getLatAndLong.
        tuitionIncome?.latitude = latitude?.toDoubleOrNull()
        tuitionIncome?.longitude = longitude?.toDoubleOrNull()
        tuitionIncome?.location = location
    }

    /**
     * Offers only a Proceed button and cannot be dismissed, so a successful submit always leads to
     * document upload.
     */
    private fun showAttachmentAlertDialog(trackingNumber: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.success))
        builder.setMessage("Applicant Tuition Income Verification is successful. Need to attach at least 1 document.")
        builder.setCancelable(false)

        builder.setPositiveButton(getString(R.string.proceed)) { _, _ ->
            redirectToDocumentScreen(trackingNumber)
        }
        builder.create().show()
    }

    /**
     * Finishing removes the submitted form from the back stack, so returning from upload does not
     * reopen it.
     */
    private fun redirectToDocumentScreen(trackingNumber: String?) {
        val intent = Intent(this, DocumentUploadActivity::class.java)
        intent.putExtra("source", SourceScreen.VERIFICATION.screen)
        intent.putExtra("tracking_number", trackingNumber)
        intent.putExtra("product_type", ProductType.LOAN.type)
        intent.putExtra(
            "document_upload_option",
            DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_VERIFICATION_DOCUMENTS.type
        )
        this.startActivity(intent)
        finish()
    }

}
