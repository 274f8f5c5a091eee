/*
 * Runs a loan verification screen for an applicant's organization address. It shows the assigned
 * case passed in the intent, collects findings through text fields, date pickers and pick lists,
 * and posts them as one verification request. Each pick list writes its chosen item's value into
 * its own field and each date picker writes its Long result. At submit time
 * preparePayloadForOrganizationAddress copies those fields and the trimmed text fields into a
 * fresh payload. Validation and field hints both depend on the chosen verification status. Two
 * LiveData observers drive the loader and dialogs for the history lookup and the submission, and a
 * successful submission leads to the document upload screen and closes this one.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant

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
import androidx.lifecycle.Observer
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.loan.applicant.ApplicantOrganizationAddressVerification
import com.veldalio.android.cpv.databinding.ActivityApplicantOrganizationAddressBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.ui.history.view.HistoryActivity
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantOrganizationAddressViewModel
import com.veldalio.android.cpv.utils.DocumentViewAndUploadOptions
import com.veldalio.android.cpv.utils.LocationUtilities
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.ProductType
import com.veldalio.android.cpv.utils.SourceScreen
import com.veldalio.android.cpv.utils.UserRole
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.VerificationStatus
import com.veldalio.android.cpv.utils.DATE_FORMAT
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.veldalio.android.cpv.utils.formatCurrency
import com.veldalio.android.cpv.utils.openDialPad
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.transformIntoDatePicker
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Calendar

@AndroidEntryPoint(AppCompatActivity::class)
class ApplicantOrganizationAddressActivity : Hilt_ApplicantOrganizationAddressActivity() {
    /**
     * Subscription to the reverse address lookup started in getLatAndLong; kept so that onDestroy
     * can dispose it.
     */
    private var addressDisposable: Disposable? = null
    /**
     * Progress dialog shown while either view model request is LOADING and cancelled on SUCCESS or
     * ERROR; it is created in onCreate before the observers are registered.
     */
    private lateinit var simpleArcDialog: SimpleArcDialog
    private lateinit var binding: ActivityApplicantOrganizationAddressBinding
    private val viewModel: ApplicantOrganizationAddressViewModel by viewModels()
    /**
     * The case being verified, read from the intent in getData. The toolbar title, comment list,
     * history request, navigation extras and submitted tracking number all come from it, so
     * getData must run before any of them.
     */
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    /**
     * Raw strings read from default shared preferences; they are parsed to Double again when the
     * payload is built, where an unparsable value becomes null.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * Address text from the lookup; it stays null until the lookup emits, so a submit made before
     * then sends no location.
     */
    private var location: String? = null
    /**
     * Latest history entries for this tracking number, replaced as a whole on each successful
     * history response.
     */
    private val listHistory: MutableList<HistoryData> = mutableListOf()

    /**
     * Holds the value of the chosen list item, not its shown label; it decides which validation
     * path runs and is sent as addressStatus.
     */
    private var verificationStatus: String? = null
    /**
     * These fields each hold the value of the item last picked in their list and stay null until a
     * pick is made; text typed without picking does not change them.
     */
    private var natureOfBusiness: String? = null
    private var employmentStatus: String? = null
    private var applicantDesignationStatus: String? = null
    private var confirmedBy: String? = null
    private var loiScStatus: String? = null
    private var payslipStatus: String? = null
    private var cashVoucherStatus: String? = null
    private var otherDocumentStatus: String? = null
    private var comment: String? = null
    /**
     * Long reported by the company existence date picker; it is only sent if the field's text is
     * non-empty at submit time.
     */
    private var companyExistenceSinceUnix: Long? = null
    private var joiningDateUnix: Long? = null
    private var organizationAddress: ApplicantOrganizationAddressVerification? = null

    /**
     * Setup order matters: getData fills assignedCpvListByUserItem before the toolbar title,
     * comment list and history request read it, and initObserver registers both observers before
     * loadHistory issues the first request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplicantOrganizationAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")
        getLatAndLong()
        getData()
        setToolbar()
        loadVerificationStatusSpinner()
        loadNatureOfBusinessSpinner()
        loadEmploymentStatusSpinner()
        loadApplicantDesignationStatusSpinner()
        loadConfirmedBySpinner()
        loadLoiScStatusSpinner()
        loadPayslipStatusSpinner()
        loadCashVoucherStatusSpinner()
        loadOthersDocumentStatusSpinner()
        loadCommentSpinner()
        initObserver()
        loadHistory()
        clickListener()
        // Both pickers are given the current time. The callback writes the formatted text and
        // keeps the Long only when that text is non-empty, and
        // preparePayloadForOrganizationAddress sends null whenever the text is empty.
        binding.etCompanyExistenceSince.transformIntoDatePicker(
            DATE_FORMAT,
            Calendar.getInstance().time,
            isDayEndTime = false
        ) { formattedDate, calendarDate ->
            binding.etCompanyExistenceSince.setText(formattedDate)
            if (binding.etCompanyExistenceSince.text.toString().trim().isNotEmpty()) {
                companyExistenceSinceUnix = calendarDate
            }
        }

        binding.etJoiningDate.transformIntoDatePicker(
            DATE_FORMAT,
            Calendar.getInstance().time,
            isDayEndTime = false
        ) { formattedDate, calendarDate ->
            binding.etJoiningDate.setText(formattedDate)
            if (binding.etJoiningDate.text.toString().trim().isNotEmpty()) {
                joiningDateUnix = calendarDate
            }

        }
    }

    /**
     * Disposing here stops the lookup callback from writing location after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        addressDisposable?.dispose()
        super.onDestroy()
    }

    private fun getLatAndLong() {
        try {
            val prefs =
                PreferenceManager.getDefaultSharedPreferences(this)
            latitude = prefs.getString("latitude", "")
            longitude = prefs.getString("longitude", "")
            addressDisposable = LocationUtilities.getAddress(
                latitude!!.toDouble(),
                longitude!!.toDouble(),
                this
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ currentLocation: String ->
                    try {
                        location = currentLocation
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { obj: Throwable -> obj.printStackTrace() })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the header from the case passed under "assigned_cpv_list_by_user_item" and prefills
     * the organization name field from it.
     */
    private fun getData() {
        assignedCpvListByUserItem =
            intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem

        binding.tvName.text = assignedCpvListByUserItem?.accountName
        binding.tvAmount.text = formatCurrency(assignedCpvListByUserItem?.amount)
        binding.tvLoanRef.text = assignedCpvListByUserItem?.masterTrackingNumber
        binding.tvMobileNumber.text = assignedCpvListByUserItem?.cellPhoneNumber
        binding.tvAddress.text = assignedCpvListByUserItem?.address?.detailsAddress

        // A null or empty landmark shows "N/A"; otherwise the landmark is appended to the same
        // label.
        if (assignedCpvListByUserItem?.address?.landMark.isNullOrEmpty()) {
            binding.tvNearestLandmark.text = "Nearest Landmark: N/A"
        } else {
            binding.tvNearestLandmark.text =
                "Nearest Landmark: ${assignedCpvListByUserItem?.address?.landMark}"
        }

        binding.etOrganizationName.setText(assignedCpvListByUserItem?.organizationName)
    }

    /**
     * Wires the header shortcuts and the submit button. The button runs validateInputFields, and
     * only a fully valid form reaches the confirmation dialog.
     */
    private fun clickListener() {
        binding.tvMobileNumber.setOnClickListener {
            openDialPad(this, binding.tvMobileNumber.text.toString())
        }

        // Opens history for this case and passes both the master tracking number and the case's
        // own tracking number.
        binding.tvHistory.setOnClickListener {
            val intent = Intent(this, HistoryActivity::class.java)
            intent.putExtra(
                "redirect_from",
                "residence_address"
            )


            intent.putExtra(
                "master_tracking_number",
                assignedCpvListByUserItem?.masterTrackingNumber
            )
            intent.putExtra("tracking_number", assignedCpvListByUserItem?.trackingNumber)
            startActivity(intent)
        }
        // Opens the document screen in view-only mode with the DOCUMENTS source. This differs from
        // the upload mode used after a successful submit.
        binding.tvDocuments.setOnClickListener {
            val intent = Intent(this, DocumentUploadActivity::class.java)
            intent.putExtra("source", SourceScreen.DOCUMENTS.screen)
            intent.putExtra(
                "tracking_number",
                assignedCpvListByUserItem?.trackingNumber
            )
            intent.putExtra("product_type", ProductType.LOAN.type)
            intent.putExtra(
                "document_upload_option",
                DocumentViewAndUploadOptions.VIEW_ONLY.type
            )
            startActivity(intent)

        }

        binding.btnSaveAndNext.clickWithDebounce {
            validateInputFields()
        }

    }

    /**
     * Only SUCCESSFUL takes the long path. UNSUCCESSFUL, SUCCESSFUL_AND_PREVIOUSLY_VERIFIED and a
     * null status all use the short path, which asks for a comment and remarks. If no status was
     * picked, the short path runs and reports a missing status when the status text is empty.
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
     * Checks run in order and stop at the first failure, which gets an error message and focus;
     * the confirmation dialog appears only when all checks pass. The comment is checked twice,
     * first for empty text and then for text with no picked value.
     */
    private fun inputValidationForUnsuccessful() {

        if (binding.spVerificationStatus.text.toString().isEmpty()) {
            binding.tilVerificationStatus.error =
                getString(R.string.verification_status_required)
            binding.spVerificationStatus.requestFocus()
        } else if (binding.spComment.text.toString().isEmpty()) {
            binding.tilComment.error = getString(R.string.comment_required)
            binding.spComment.requestFocus()
        } else if (comment.isNullOrEmpty()) {
            binding.tilComment.error = getString(R.string.invalid_comment)
            binding.spComment.requestFocus()
        } else if (binding.etRemark.text.toString().isBlank()) {
            binding.tilRemark.error =
                getString(R.string.remarks_required)
            binding.etRemark.requestFocus()
        } else {
            showSubmitAlertDialog()
        }
    }

    /**
     * Uses the same stop-at-first-failure order over status, contact name and designation, nature
     * of business, employment status, designation status, confirmed by and comment. Remarks are
     * not required on this path, and the LOI/SC, payslip, cash voucher and other document lists
     * are optional on both paths.
     */
    private fun inputValidationForSuccessful() {

        if (binding.spVerificationStatus.text.toString().isEmpty()) {
            binding.tilVerificationStatus.error =
                getString(R.string.verification_status_required)
            binding.spVerificationStatus.requestFocus()
        } else if (binding.etContactPersonName.text.toString().isBlank()) {
            binding.tilContactPersonName.error =
                getString(R.string.contact_person_name_required)
            binding.etContactPersonName.requestFocus()
        } else if (binding.etContactPersonDesignation.text.toString().isBlank()) {
            binding.tilContactPersonDesignation.error =
                getString(R.string.contact_person_designation_required)
            binding.etContactPersonDesignation.requestFocus()
        } else if (binding.spNatureOfBusiness.text.toString().isEmpty()) {
            binding.tilNatureOfBusiness.error =
                getString(R.string.nature_of_business_required)
            binding.spNatureOfBusiness.requestFocus()
        } else if (natureOfBusiness.isNullOrEmpty()) {
            binding.tilNatureOfBusiness.error =
                getString(R.string.invalid_nature_of_business)
            binding.spNatureOfBusiness.requestFocus()
        } else if (binding.spEmploymentStatus.text.toString().isEmpty()) {
            binding.tilEmploymentStatus.error =
                getString(R.string.employment_status_required)
            binding.spEmploymentStatus.requestFocus()
        } else if (binding.spApplicantDesignationStatus.text.toString().isEmpty()) {
            binding.tilApplicantDesignationStatus.error =
                getString(R.string.applicant_designation_status_required)
            binding.spApplicantDesignationStatus.requestFocus()
        } else if (binding.spConfirmedBy.text.toString().isEmpty()) {
            binding.tilConfirmedBy.error =
                getString(R.string.confirmed_by_required)
            binding.spConfirmedBy.requestFocus()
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
     * Uses the layout's toolbar as the action bar. Its back icon goes through onBackPressed, and
     * its title is the case's verification type display name, so getData must run first.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val back = toolbar.findViewById<ImageView>(R.id.ivBack)
        val title = toolbar.findViewById<TextView>(R.id.tvTitle)
        title.text = assignedCpvListByUserItem?.verificationTypeDisplayName
        back.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * All pick lists follow the same pattern. The adapter shows the list from Utilities, and a
     * pick stores the item's value only when both the item and its key are non-null; otherwise the
     * previous value stays.
     */
    private fun loadVerificationStatusSpinner() {
        val lovList = Utilities.getCpvVerificationStatus(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, lovList)
        binding.spVerificationStatus.setAdapter(adapter)
        binding.spVerificationStatus.setOnItemClickListener { _, _, position, _ ->
            val lov = adapter.getItem(position)
            if (lov != null && lov.key != null) {
                verificationStatus = adapter.getItem(position)?.value
                // Only SUCCESSFUL marks the contact and business fields as required. Every other
                // value, including SUCCESSFUL_AND_PREVIOUSLY_VERIFIED, marks Remarks instead,
                // which matches the branches in validateInputFields.
                if (adapter.getItem(position)?.value.equals(
                        VerificationStatus.SUCCESSFUL.type
                    )
                ) {
                    setHintsForSuccessful()
                } else if (adapter.getItem(position)?.value.equals(
                        VerificationStatus.UNSUCCESSFUL.type
                    )
                ) {
                    setHintsForUnsuccessful()
                } else if (adapter.getItem(position)?.value.equals(
                        VerificationStatus.SUCCESSFUL_AND_PREVIOUSLY_VERIFIED.type
                    )
                ) {
                    setHintsForUnsuccessful()
                } else {
                    setHintsForUnsuccessful()
                }

            }
        }

    }

    /**
     * Puts a red asterisk on each field that inputValidationForSuccessful checks and a plain label
     * on the rest. Both hint methods set the same ten layouts, so switching status does not leave
     * an asterisk from the earlier choice.
     */
    private fun setHintsForSuccessful() {
        binding.tilContactPersonName.hint =
            Html.fromHtml("Contact Person Name"+ "<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilContactPersonDesignation.hint =
            Html.fromHtml("Contact Person Designation" + "<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilNatureOfBusiness.hint =
            Html.fromHtml("Nature of Business" + "<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilEmploymentStatus.hint =
            Html.fromHtml("Employment Status" + "<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilApplicantDesignationStatus.hint =
            Html.fromHtml("Applicant Designation Status" + "<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilConfirmedBy.hint =
            Html.fromHtml("Confirmed By" + "<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilLoiScStatus.hint = getString(R.string.loi_sc_status)
        binding.tilPayslipStatus.hint = getString(R.string.payslip_status)
        binding.tilCashVoucherStatus.hint = getString(R.string.cash_voucher_status)
        binding.tilRemark.hint = getString(R.string.remarks)
    }

    /**
     * The reverse of setHintsForSuccessful: plain labels everywhere except Remarks, the one field
     * the short validation path requires beyond status and comment.
     */
    private fun setHintsForUnsuccessful() {
        binding.tilContactPersonName.hint = getString(R.string.contact_person_name)
        binding.tilContactPersonDesignation.hint = getString(R.string.contact_person_designation)
        binding.tilNatureOfBusiness.hint = getString(R.string.nature_of_business)
        binding.tilEmploymentStatus.hint = getString(R.string.employment_status)
        binding.tilApplicantDesignationStatus.hint = getString(R.string.applicant_designation_status)
        binding.tilConfirmedBy.hint = getString(R.string.confirmed_by)
        binding.tilLoiScStatus.hint = getString(R.string.loi_sc_status)
        binding.tilPayslipStatus.hint = getString(R.string.payslip_status)
        binding.tilCashVoucherStatus.hint = getString(R.string.cash_voucher_status)
        binding.tilRemark.hint =Html.fromHtml("Remarks" + "<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)

    }

    private fun loadNatureOfBusinessSpinner() {
        val lovList = Utilities.getNatureOfBusiness(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, lovList)
        binding.spNatureOfBusiness.setAdapter(adapter)
        binding.spNatureOfBusiness.setOnItemClickListener { _, _, position, _ ->
            val lov = adapter.getItem(position)
            if (lov != null && lov.key != null) {
                natureOfBusiness = adapter.getItem(position)?.value
            }

        }
    }

    private fun loadEmploymentStatusSpinner() {
        val lovList = Utilities.getEmploymentStatus(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, lovList)
        binding.spEmploymentStatus.setAdapter(adapter)
        binding.spEmploymentStatus.setOnItemClickListener { _, _, position, _ ->
            val lov = adapter.getItem(position)
            if (lov != null && lov.key != null) {
                employmentStatus = adapter.getItem(position)?.value
            }

        }
    }

    private fun loadApplicantDesignationStatusSpinner() {
        val lovList = Utilities.getDesignationStatus(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, lovList)
        binding.spApplicantDesignationStatus.setAdapter(adapter)
        binding.spApplicantDesignationStatus.setOnItemClickListener { _, _, position, _ ->
            val lov = adapter.getItem(position)
            if (lov != null && lov.key != null) {
                applicantDesignationStatus = adapter.getItem(position)?.value
            }

        }
    }

    private fun loadConfirmedBySpinner() {
        val lovList = Utilities.getConfirmedBy(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, lovList)
        binding.spConfirmedBy.setAdapter(adapter)
        binding.spConfirmedBy.setOnItemClickListener { _, _, position, _ ->
            val lov = adapter.getItem(position)
            if (lov != null && lov.key != null) {
                confirmedBy = adapter.getItem(position)?.value
            }

        }
    }

    private fun loadLoiScStatusSpinner() {
        val lovList = Utilities.getLoiScStatus(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, lovList)
        binding.spLoiScStatus.setAdapter(adapter)
        binding.spLoiScStatus.setOnItemClickListener { _, _, position, _ ->
            val lov = adapter.getItem(position)
            if (lov != null && lov.key != null) {
                loiScStatus = adapter.getItem(position)?.value
            }

        }
    }

    private fun loadPayslipStatusSpinner() {
        val lovList = Utilities.getPaySlipStatus(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, lovList)
        binding.spPaysliStatus.setAdapter(adapter)
        binding.spPaysliStatus.setOnItemClickListener { _, _, position, _ ->
            val lov = adapter.getItem(position)
            if (lov != null && lov.key != null) {
                payslipStatus = adapter.getItem(position)?.value
            }

        }
    }

    private fun loadCashVoucherStatusSpinner() {
        val lovList = Utilities.getCashVoucherStatus(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, lovList)
        binding.spCashVoucherStatus.setAdapter(adapter)
        binding.spCashVoucherStatus.setOnItemClickListener { _, _, position, _ ->
            val lov = adapter.getItem(position)
            if (lov != null && lov.key != null) {
                cashVoucherStatus = adapter.getItem(position)?.value
            }

        }
    }

    private fun loadOthersDocumentStatusSpinner() {
        val lovList = Utilities.getOthersDocumentStatus(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, lovList)
        binding.spOtherDocumentStatus.setAdapter(adapter)
        binding.spOtherDocumentStatus.setOnItemClickListener { _, _, position, _ ->
            val lov = adapter.getItem(position)
            if (lov != null && lov.key != null) {
                otherDocumentStatus = adapter.getItem(position)?.value
            }

        }
    }

    /**
     * Comment options are filtered by the case's verification type id, converted to a string for
     * the lookup. They are shown with a custom item layout instead of the platform dropdown row.
     */
    private fun loadCommentSpinner() {
        val lovList = Utilities.getCommentsByParentCode(
            this,
            assignedCpvListByUserItem?.verificationTypeId.toString()
        )
        val adapter = ArrayAdapter(this, R.layout.item_spinner_comment, lovList)
        binding.spComment.setAdapter(adapter)
        binding.spComment.setOnItemClickListener { _, _, position, _ ->
            val lov = adapter.getItem(position)
            if (lov != null && lov.key != null) {
                comment = adapter.getItem(position)?.value
            }

        }
    }

    /**
     * Requests history only when the case has a tracking number. Without a connection, an offline
     * dialog is shown and no request is made.
     */
    private fun loadHistory() {
        val trackingNo = assignedCpvListByUserItem?.trackingNumber
        if (trackingNo != null) {
            if (Network.checkConnectivity(this)) viewModel.getHistory(trackingNo)
            else showFailedDialog(
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital)
            ) {
            }
        }
    }

    /**
     * Both observers map LOADING, SUCCESS and ERROR onto the shared loader and ignore any other
     * status. On SUCCESS, the body's isSuccess flag decides between using the data and showing the
     * body's error message, and a separate branch handles a null body.
     */
    private fun initObserver() {
        viewModel.history.observe(this, Observer { response ->
            when (response.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    response.data.let { res ->
                        if (res?.isSuccess == true) {
                            listHistory.clear()
                            // orEmpty turns a null data list into no entries, so the list is
                            // simply cleared.
                            listHistory.addAll(res.data.orEmpty())

                            // The tag blinks for CVU users when any history entry is assignable
                            listHistory.filter { it.isAssignable == true }.let {
                                // The role comes from the stored profile; for any role other than
                                // CVU the filtered list is not used.
                                if (Utilities.getProfileInfo(this).role == UserRole.CVU.type) {
                                    if (it.isNotEmpty()) {
                                        blinkTag()
                                    }
                                }
                            }
                        } else if (res?.isSuccess == false) {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                res.errorMessage
                            ) {
                            }
                        } else {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                response.data?.errorMessage
                            ) {
                            }
                        }
                    }
                }
                // Failures reported as ERROR go through showError with the response's errorMsg.
                // Server replies with isSuccess false use a warning dialog with the body's
                // errorMessage instead.
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(this, response.errorMsg)
                }
                else -> {
                }
            }

        })


        // A successful submission does not close this screen directly. It opens a dialog that
        // leads to the upload screen, using the tracking number from the response body rather than
        // the one on the case.
        viewModel.verificationRequest.observe(this, { response ->
            when (response.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    response.data.let { res ->
                        if (res?.isSuccess == true) {
                            val data = res.data
                            showAttachmentAlertDialog(data?.trackingNumber)

                        } else if (res?.isSuccess == false) {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                res.errorMessage
                            ) {
                            }
                        } else {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                response.data?.errorMessage
                            ) {
                            }
                        }
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(this, response.errorMsg)
                }
                else -> {
                }
            }

        })
    }

    private fun clearData() {
        try {
            val preferenceManager = PreferenceManager.getDefaultSharedPreferences(this)
            preferenceManager.edit().clear().apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

        }
    }

    private fun redirectToLoginScreen() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()

    }

    /**
     * Shows the tag and fades it from opaque to transparent over 1000 ms, then back again,
     * repeating forever, so one full blink takes 2 s.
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
     * The dialog cannot be dismissed by back or by touching outside, so the user must answer. Yes
     * submits the request, and No only closes the dialog and keeps every entered value.
     */
    private fun showSubmitAlertDialog() {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(getString(R.string.attention_exclamatory))
        dialog.setMessage(getString(R.string.do_you_want_to_submit_information_for_applicant_organization_address_verification))
        dialog.setCancelable(false)
        dialog.setPositiveButton(getString(R.string.yes)) { _, _ ->
            submitRequest()
        }
        dialog.setNegativeButton(getString(R.string.no)) { dialog1, _ ->
            dialog1.cancel()
        }
        val alertDialog = dialog.create()
        alertDialog.show()
    }

    /**
     * Builds a new payload on every call from the current field values, so edits made after a
     * failed submit are picked up. Without a connection, nothing is built and an offline dialog is
     * shown instead.
     */
    private fun submitRequest() {
        if (Network.checkConnectivity(this)) {
            val request = VerificationDTO()
            request.trackingNumber = assignedCpvListByUserItem?.trackingNumber
            // The payload must be rebuilt before it is attached; the request carries only the
            // tracking number and this section.
            preparePayloadForOrganizationAddress()
            request.applicantOrganizationAddressVerification = organizationAddress
            viewModel.postVerificationRequest(request)
        } else showFailedDialog(
            getString(R.string.failure_exclamatory),
            getString(R.string.the_internet_connection_appears_to_be_offline),
            getString(R.string.ok_capital)
        ) {
        }
    }

    /**
     * Replaces organizationAddress with a new object each call. Text inputs are sent trimmed, so
     * an optional field left as spaces is sent as an empty string. Picked values come from the
     * list listeners and may be null. For example, a stored latitude of "12.5" becomes 12.5.
     */
    private fun preparePayloadForOrganizationAddress() {
        organizationAddress = ApplicantOrganizationAddressVerification()
        organizationAddress?.addressStatus = verificationStatus
        organizationAddress?.contactPerson = binding.etContactPersonName.text.toString().trim()
        organizationAddress?.contactPersonsDesignation =
            binding.etContactPersonDesignation.text.toString().trim()
        organizationAddress?.designationStatus = applicantDesignationStatus
        organizationAddress?.natureOfBusiness = natureOfBusiness
        organizationAddress?.employmentStatus = employmentStatus
        // Both date values depend on the field text: if the text is empty, the stored Long is
        // dropped; otherwise the last Long from the picker is sent.
        organizationAddress?.companyExistSince =
            if (binding.etCompanyExistenceSince.text.toString().trim()
                    .isEmpty()
            ) null else companyExistenceSinceUnix
        organizationAddress?.joiningDate =
            if (binding.etJoiningDate.text.toString().trim()
                    .isEmpty()
            ) null else joiningDateUnix
        // Blank or non-numeric count fields are sent as null rather than 0.
        organizationAddress?.employeeAtOffice =
            if (binding.etEmployeeAtOffice.text.toString().trim()
                    .isEmpty()
            ) null else binding.etEmployeeAtOffice.text.toString().trim().toIntOrNull()
        organizationAddress?.employeeAtFactory =
            if (binding.etEmployeeAtFactory.text.toString().trim()
                    .isEmpty()
            ) null else binding.etEmployeeAtFactory.text.toString().trim().toIntOrNull()
        organizationAddress?.confirmedBy = confirmedBy
        organizationAddress?.loiScStatus = loiScStatus
        organizationAddress?.paySlipStatus = payslipStatus
        organizationAddress?.cashVoucherStatus = cashVoucherStatus
        organizationAddress?.othersDocName = binding.etOtherDocumentName.text.toString().trim()
        organizationAddress?.othersDocStatus = otherDocumentStatus
        organizationAddress?.comment = comment
        organizationAddress?.remarks = binding.etRemark.text.toString().trim()
        organizationAddress?.latitude = latitude?.toDoubleOrNull()
        organizationAddress?.longitude = longitude?.toDoubleOrNull()
        organizationAddress?.location = location
    }

    /**
     * The dialog cannot be dismissed. Proceed is the only button and leads to the upload screen,
     * where at least one document is to be attached.
     */
    private fun showAttachmentAlertDialog(trackingNo: String?) {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle(getString(R.string.success))
        dialog.setMessage("Applicant Organization Address Verification is successful. Need to attach at least 1 document.")
        dialog.setCancelable(false)
        dialog.setPositiveButton(getString(R.string.proceed)) { _, _ ->
            redirectToDocumentScreen(trackingNo)
        }
        val alertDialog = dialog.create()
        alertDialog.show()
    }

    /**
     * Opens the upload screen with the VERIFICATION source in the mode that allows uploading
     * verification documents. It then finishes this activity, so going back from the upload screen
     * does not return to the submitted form.
     */
    private fun redirectToDocumentScreen(trackingNo: String?) {
        val intent = Intent(this, DocumentUploadActivity::class.java)
        intent.putExtra("source", SourceScreen.VERIFICATION.screen)
        intent.putExtra("tracking_number", trackingNo)
        intent.putExtra("product_type", ProductType.LOAN.type)
        intent.putExtra(
            "document_upload_option",
            DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_VERIFICATION_DOCUMENTS.type
        )
        startActivity(intent)
        finish()
    }


}
