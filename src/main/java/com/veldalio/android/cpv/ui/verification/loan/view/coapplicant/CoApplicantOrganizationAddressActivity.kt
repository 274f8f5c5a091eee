/*
 * Runs the loan screen where the user records the result of checking a co-applicant's organization
 * address. onCreate reads the assigned case from the launching intent and fills the header. It
 * asks the view model for applicant info and history, binds every dropdown to a field that keeps
 * the chosen value, and turns the two date fields into pickers. Save and Next picks a validation
 * path from the chosen verification status, asks for confirmation, then builds a
 * CoApplicantOrganizationAddressVerification from the fields, the form text and the cached
 * coordinates and address, and posts it. Three observed responses drive the loader and dialogs,
 * and a successful post moves on to the document upload screen and closes this one.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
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
import com.veldalio.android.cpv.data.model.verification.loan.coapplicant.CoApplicantOrganizationAddressVerification
import com.veldalio.android.cpv.databinding.ActivityCoApplicantOrganizationAddressBinding
import com.veldalio.android.cpv.databinding.BottomSheetApplicantInfoBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.ui.history.view.HistoryActivity
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantOrganizationAddressViewModel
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
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.transformIntoDatePicker
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Calendar

/**
 * Hilt entry point; the annotation names AppCompatActivity as the class that the Hilt_ base
 * extends, and that base lets the viewModels() delegate below resolve an injected view model.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class CoApplicantOrganizationAddressActivity : Hilt_CoApplicantOrganizationAddressActivity() {
    /**
     * Held so onDestroy can dispose the reverse-geocoding subscription started in getLatAndLong.
     */
    private var addressDisposable: Disposable? = null
    private lateinit var binding: ActivityCoApplicantOrganizationAddressBinding
    private val viewModel: CoApplicantOrganizationAddressViewModel by viewModels()
    private lateinit var simpleArcDialog: SimpleArcDialog
    /**
     * The case this screen verifies, read from the intent in getData. The toolbar title, comment
     * list, history, documents and submit all read it, so getData must run before them.
     */
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    /**
     * Filled only by a successful applicant-info response; until then the bottom sheet shows empty
     * values.
     */
    private var applicantInfo: ApplicantInfoData? = null
    /**
     * Replaced in full on each successful history response; it is only used to decide whether the
     * tag blinks.
     */
    private val listHistory = mutableListOf<HistoryData>()
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * Set asynchronously when the address lookup emits; a submit before that sends a null
     * location.
     */
    private var location: String? = null
    /**
     * Rebuilt from scratch on every submit by preparePayloadForCoApplicantOrganizationAddress, so
     * no value carries over from an earlier attempt.
     */
    private var organizationAddress: CoApplicantOrganizationAddressVerification? = null
    /**
     * Holds the value of the chosen verification status item. It stays null until an item with a
     * non-null key is picked, and clickListener and the hint logic branch on it.
     */
    private var verificationStatus: String? = null
    /**
     * Like the other status fields below, this holds the value of the last picked dropdown item.
     * It keeps its old value if a later pick has a null key.
     */
    private var natureOfBusiness: String? = null
    private var employmentStatus: String? = null
    private var designationStatus: String? = null
    private var confirmedBy: String? = null
    private var loiScStatus: String? = null
    private var payslipStatus: String? = null
    private var cashVoucherStatus: String? = null
    private var otherDocumentStatus: String? = null
    private var comment: String? = null
    /**
     * Epoch value from the date picker, kept only when the field shows a date. The payload sends
     * null whenever the field text is blank, whatever this holds.
     */
    private var joiningDateUnix: Long? = null
    private var companyExistenceSinceUnix: Long? = null
    private var professionStatus: String? = null

    /**
     * Order matters: getData must set assignedCpvListByUserItem before setToolbar,
     * loadCommentSpinner and loadHistory read it. The observers in initObserver are registered
     * before the history request is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoApplicantOrganizationAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")
        getLatAndLong()
        getData()
        setToolbar()
        loadVerificationStatusSpinner()
        loadNatureOfBusinessSpinner()
        loadEmploymentStatusSpinner()
        loadDesignationStatusSpinner()
        loadConfirmedBySpinner()
        loadLoiScStatusSpinner()
        loadPayslipStatusSpinner()
        loadCashVoucherStatusSpinner()
        loadOthersDocumentStatusSpinner()
        loadCommentSpinner()
        initObserver()
        loadHistory()
        clickListener()
        // The picker callback hands back both the display text and an epoch value; the text goes
        // into the field and the epoch value is kept for the payload.
        binding.etCompanyExistenceSince.transformIntoDatePicker(
            DATE_FORMAT,
            Calendar.getInstance().time,
            null,
            false
        ) { date, unix ->
            binding.etCompanyExistenceSince.setText(date)
            // Only records the epoch value if the text just set is non-blank, so an empty date
            // string leaves the earlier value in place.
            if (binding.etCompanyExistenceSince.text.toString().trim().isNotEmpty()) {
                companyExistenceSinceUnix = unix
            }
        }
        // Same picker setup as above, for the joining date.
        binding.etJoiningDate.transformIntoDatePicker(
            DATE_FORMAT,
            Calendar.getInstance().time,
            null,
            false
        ) { date, unix ->
            binding.etJoiningDate.setText(date)
            if (binding.etJoiningDate.text.toString().trim().isNotEmpty()) {
                joiningDateUnix = unix
            }
        }
    }

    /**
     * Disposes the location subscription before the activity goes, so a late result does not reach
     * a destroyed screen.
     */
    override fun onDestroy() {
        addressDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Reads the stored coordinates, then looks up a readable address for them on the io scheduler
     * and delivers it on the main thread into location. Any failure is only printed, so the screen
     * still opens without a location.
     */
    @SuppressLint("CheckResult")
    private fun getLatAndLong() {
        try {
            val preferences = PreferenceManager.getDefaultSharedPreferences(this)
            latitude = preferences.getString("latitude", "0.0")
            longitude = preferences.getString("longitude", "0.0")
            addressDisposable = LocationUtilities.getAddress(latitude!!.toDouble(), longitude!!.toDouble(), this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ address ->
                    try {
                        location = address
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the header from the intent extra and fills organization name and designation in
     * advance, then requests applicant info. When there is no connection it shows an offline
     * dialog. With no tracking number it makes no request at all.
     */
    private fun getData() {
        // Casts the serialized extra straight to AssignedCpvListByUserItem; every later use is
        // null-safe through the nullable field.
        assignedCpvListByUserItem = intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem
        binding.tvName.text = assignedCpvListByUserItem?.accountName
        binding.tvAmount.text = assignedCpvListByUserItem?.amount.formatCurrency()
        binding.tvLoanRef.text = assignedCpvListByUserItem?.masterTrackingNumber
        binding.tvMobileNumber.text = assignedCpvListByUserItem?.cellPhoneNumber
        binding.tvAddress.text = assignedCpvListByUserItem?.address?.detailsAddress
        val landMark = assignedCpvListByUserItem?.address?.landMark
        // A null or empty landmark shows "Nearest Landmark: N/A"; for example, "Park" shows
        // "Nearest Landmark: Park".
        if (landMark.isNullOrEmpty().not()) binding.tvNearestLandmark.text = "Nearest Landmark: $landMark"
        else binding.tvNearestLandmark.text = "Nearest Landmark: N/A"
        binding.etOrganizationName.setText(assignedCpvListByUserItem?.organizationName)
        binding.etDesignation.setText(assignedCpvListByUserItem?.designation)
        val trackingNumber = assignedCpvListByUserItem?.trackingNumber
        // The offline check runs only when a tracking number exists. The offline dialog's callback
        // is empty, so the user stays on the screen.
        trackingNumber?.let {
            if (Network.checkConnectivity(this)) viewModel.getApplicantInfo(trackingNumber)
            else {
                showFailedDialog(
                    getString(R.string.failure_exclamatory),
                    getString(R.string.the_internet_connection_appears_to_be_offline),
                    getString(R.string.ok_capital)
                ) { }
            }
        }
    }

    /**
     * Wires the header links and the submit button. Only btnSaveAndNext uses clickWithDebounce,
     * which guards against rapid repeat taps.
     */
    private fun clickListener() {
        binding.tvApplicantInfo.setOnClickListener {
            showApplicantInfo()
        }

        binding.tvMobileNumber.setOnClickListener {
            openDialPad(this, binding.tvMobileNumber.text.toString())
        }

        // Opens history for this case, passing both the master and the plain tracking number along
        // with a "redirect_from" tag.
        binding.tvHistory.setOnClickListener {
            val intent = Intent(this, HistoryActivity::class.java)
            intent.putExtra("redirect_from", "residence_address")
            intent.putExtra("master_tracking_number", assignedCpvListByUserItem?.masterTrackingNumber)
            intent.putExtra("tracking_number", assignedCpvListByUserItem?.trackingNumber)
            startActivity(intent)
        }

        // Documents opened from here are view-only, unlike the upload mode used after a successful
        // submit.
        binding.tvDocuments.setOnClickListener {
            val intent = Intent(this, DocumentUploadActivity::class.java)
            intent.putExtra("source", SourceScreen.DOCUMENTS.screen)
            intent.putExtra("tracking_number", assignedCpvListByUserItem?.trackingNumber)
            intent.putExtra("product_type", ProductType.LOAN.type)
            intent.putExtra("document_upload_option", DocumentViewAndUploadOptions.VIEW_ONLY.type)
            startActivity(intent)
        }

        // Only SUCCESSFUL takes the strict path. Every other status, including a null status when
        // nothing was picked, goes through inputValidationForUnsuccessful, whose first check then
        // reports the empty status field.
        binding.btnSaveAndNext.clickWithDebounce {
            when (verificationStatus) {
                VerificationStatus.SUCCESSFUL.type -> {
                    inputValidationForSuccessful()
                }

                VerificationStatus.UNSUCCESSFUL.type -> {
                    inputValidationForUnsuccessful()
                }

                // Previously verified cases are validated like unsuccessful ones, so a remark is
                // required and the organization fields are not.
                VerificationStatus.SUCCESSFUL_AND_PREVIOUSLY_VERIFIED.type -> {
                    inputValidationForUnsuccessful()
                }

                else -> {
                    inputValidationForUnsuccessful()
                }
            }
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first problem, setting that one error and
     * focusing the field. The confirmation dialog appears only when every check passes.
     */
    private fun inputValidationForUnsuccessful() {
        if (binding.spVerificationStatus.text.toString().isEmpty()) {
            binding.tilVerificationStatus.error =
                getString(R.string.verification_status_required)
            binding.spVerificationStatus.requestFocus()
        } else if (binding.spComment.text.toString().isEmpty()) {
            binding.tilComment.error =
                getString(R.string.comment_required)
            binding.spComment.requestFocus()
        } else if (comment.isNullOrEmpty()) {
            binding.tilComment.error =
                getString(R.string.invalid_comment)
            binding.spComment.requestFocus()
        } else if (binding.etRemark.text.toString().isBlank()) {
            binding.tilRemark.error = getString(R.string.remarks_required)
            binding.etRemark.requestFocus()
        } else {
            showSubmitAlertDialog()
        }
    }

    /**
     * Strict path for SUCCESSFUL. Contact name and designation must be non-blank, and nature of
     * business and comment must come from real dropdown picks. Employment status, designation
     * status and confirmed-by only need non-empty field text. LOI/SC, payslip, cash voucher,
     * dates, counts and remarks stay optional here.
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
        } else if (binding.spDesignationStatus.text.toString().isEmpty()) {
            binding.tilDesignationStatus.error =
                getString(R.string.designation_status_required)
            binding.spDesignationStatus.requestFocus()
        } else if (binding.spConfirmedBy.text.toString().isEmpty()) {
            binding.tilConfirmedBy.error =
                getString(R.string.confirmed_by_required)
            binding.spConfirmedBy.requestFocus()
        } else if (binding.spComment.text.toString().isEmpty()) {
            binding.tilComment.error =
                getString(R.string.comment_required)
            binding.spComment.requestFocus()
        } else if (comment.isNullOrEmpty()) {
            binding.tilComment.error =
                getString(R.string.invalid_comment)
            binding.spComment.requestFocus()
        } else {
            showSubmitAlertDialog()
        }
    }

    /**
     * Uses the toolbar from the layout by id; its back icon behaves like the system back action.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val ivBack = toolbar.findViewById<ImageView>(R.id.ivBack)
        val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
        // The title comes from the case's display name, so this must run after getData.
        tvTitle.text = assignedCpvListByUserItem?.verificationTypeDisplayName
        ivBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Besides storing the chosen status, a pick swaps the field hints so the asterisks match the
     * fields that the matching validation path will require.
     */
    private fun loadVerificationStatusSpinner() {
        val list = Utilities.getCpvVerificationStatus(this)
        val adapter =
            ArrayAdapter(
                this@CoApplicantOrganizationAddressActivity,
                android.R.layout.simple_spinner_dropdown_item,
                list
            )
        binding.spVerificationStatus.setAdapter(adapter)
        binding.spVerificationStatus.setOnItemClickListener { _, _, i, _ ->
            val lov = adapter.getItem(i)
            // Items with a null key are ignored, so picking one leaves both verificationStatus and
            // the hints unchanged.
            if (lov == null || lov.key == null) {
                return@setOnItemClickListener
            }
            verificationStatus = lov.value
            // The branches match the ones in clickListener. SUCCESSFUL gets the strict hints, and
            // every other value gets the hints that mark only Remarks as required.
            when (verificationStatus) {
                VerificationStatus.SUCCESSFUL.type -> {
                    setHintsForSuccessful()
                }

                VerificationStatus.UNSUCCESSFUL.type -> {
                    setHintsForUnsuccessful()
                }

                VerificationStatus.SUCCESSFUL_AND_PREVIOUSLY_VERIFIED.type -> {
                    setHintsForUnsuccessful()
                }

                else -> {
                    setHintsForUnsuccessful()
                }
            }
        }
    }

    /**
     * Adds a red asterisk through HTML to the six fields that inputValidationForSuccessful insists
     * on, and resets the others to plain hints. Remarks loses its asterisk here because this path
     * does not require it.
     */
    private fun setHintsForSuccessful() {
        binding.tilContactPersonName.hint = Html.fromHtml(
            "Contact Person Name<font color =\"#FF0000\">*</font>",
            FROM_HTML_MODE_LEGACY
        )
        binding.tilContactPersonDesignation.hint = Html.fromHtml(
            "Contact Person Designation<font color =\"#FF0000\">*</font>",
            FROM_HTML_MODE_LEGACY
        )
        binding.tilNatureOfBusiness.hint = Html.fromHtml(
            "Nature of Business<font color =\"#FF0000\">*</font>",
            FROM_HTML_MODE_LEGACY
        )
        binding.tilEmploymentStatus.hint = Html.fromHtml(
            "Employment Status<font color =\"#FF0000\">*</font>",
            FROM_HTML_MODE_LEGACY
        )
        binding.tilDesignationStatus.hint = Html.fromHtml(
            "Designation Status<font color =\"#FF0000\">*</font>",
            FROM_HTML_MODE_LEGACY
        )
        binding.tilConfirmedBy.hint = Html.fromHtml(
            "Confirmed By<font color =\"#FF0000\">*</font>",
            FROM_HTML_MODE_LEGACY
        )
        binding.tilLoiScStatus.hint = getString(R.string.loi_sc_status)
        binding.tilPayslipStatus.hint = getString(R.string.payslip_status)
        binding.tilCashVoucherStatus.hint = getString(R.string.cash_voucher_status)
        binding.tilRemark.hint = getString(R.string.remarks)
    }

    /**
     * Inverse of setHintsForSuccessful: every organization field goes back to a plain hint, and
     * only Remarks is marked, matching inputValidationForUnsuccessful.
     */
    private fun setHintsForUnsuccessful() {
        binding.tilContactPersonName.hint = getString(R.string.contact_person_name)
        binding.tilContactPersonDesignation.hint = getString(R.string.contact_person_designation)
        binding.tilNatureOfBusiness.hint = getString(R.string.nature_of_business)
        binding.tilEmploymentStatus.hint = getString(R.string.employment_status)
        binding.tilDesignationStatus.hint = getString(R.string.designation_status)
        binding.tilConfirmedBy.hint = getString(R.string.confirmed_by)
        binding.tilLoiScStatus.hint = getString(R.string.loi_sc_status)
        binding.tilPayslipStatus.hint = getString(R.string.payslip_status)
        binding.tilCashVoucherStatus.hint = getString(R.string.cash_voucher_status)
        binding.tilRemark.hint = Html.fromHtml(
            "Remarks<font color =\"#FF0000\">*</font>",
            FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * The same pattern repeats for each dropdown below: an ArrayAdapter over a value list from
     * Utilities, and a listener that stores the picked item's value.
     */
    private fun loadNatureOfBusinessSpinner() {
        val list = Utilities.getNatureOfBusiness(this)
        val adapter =
            ArrayAdapter(
                this@CoApplicantOrganizationAddressActivity,
                android.R.layout.simple_spinner_dropdown_item,
                list
            )
        binding.spNatureOfBusiness.setAdapter(adapter)
        binding.spNatureOfBusiness.setOnItemClickListener { _, _, i, _ ->
            val lov = adapter.getItem(i) ?: return@setOnItemClickListener
            if (lov.key == null) return@setOnItemClickListener
            natureOfBusiness = lov.value
        }
    }

    private fun loadEmploymentStatusSpinner() {
        val list = Utilities.getEmploymentStatus(this)
        val adapter =
            ArrayAdapter(
                this@CoApplicantOrganizationAddressActivity,
                android.R.layout.simple_spinner_dropdown_item,
                list
            )
        binding.spEmploymentStatus.setAdapter(adapter)
        binding.spEmploymentStatus.setOnItemClickListener { _, _, i, _ ->
            val lov = adapter.getItem(i) ?: return@setOnItemClickListener
            if (lov.key == null) return@setOnItemClickListener
            employmentStatus = lov.value
        }
    }

    private fun loadDesignationStatusSpinner() {
        val list = Utilities.getDesignationStatus(this)
        val adapter =
            ArrayAdapter(
                this@CoApplicantOrganizationAddressActivity,
                android.R.layout.simple_spinner_dropdown_item,
                list
            )
        binding.spDesignationStatus.setAdapter(adapter)
        binding.spDesignationStatus.setOnItemClickListener { _, _, i, _ ->
            val lov = adapter.getItem(i) ?: return@setOnItemClickListener
            if (lov.key == null) return@setOnItemClickListener
            designationStatus = lov.value
        }
    }

    private fun loadConfirmedBySpinner() {
        val list = Utilities.getConfirmedBy(this)
        val adapter =
            ArrayAdapter(
                this@CoApplicantOrganizationAddressActivity,
                android.R.layout.simple_spinner_dropdown_item,
                list
            )
        binding.spConfirmedBy.setAdapter(adapter)
        binding.spConfirmedBy.setOnItemClickListener { _, _, i, _ ->
            val lov = adapter.getItem(i) ?: return@setOnItemClickListener
            if (lov.key == null) return@setOnItemClickListener
            confirmedBy = lov.value
        }
    }

    private fun loadLoiScStatusSpinner() {
        val list = Utilities.getLoiScStatus(this)
        val adapter =
            ArrayAdapter(
                this@CoApplicantOrganizationAddressActivity,
                android.R.layout.simple_spinner_dropdown_item,
                list
            )
        binding.spLoiScStatus.setAdapter(adapter)
        binding.spLoiScStatus.setOnItemClickListener { _, _, i, _ ->
            val lov = adapter.getItem(i) ?: return@setOnItemClickListener
            if (lov.key == null) return@setOnItemClickListener
            loiScStatus = lov.value
        }
    }

    private fun loadPayslipStatusSpinner() {
        val list = Utilities.getPaySlipStatus(this)
        val adapter =
            ArrayAdapter(
                this@CoApplicantOrganizationAddressActivity,
                android.R.layout.simple_spinner_dropdown_item,
                list
            )
        binding.spPayslipStatus.setAdapter(adapter)
        binding.spPayslipStatus.setOnItemClickListener { _, _, i, _ ->
            val lov = adapter.getItem(i) ?: return@setOnItemClickListener
            if (lov.key == null) return@setOnItemClickListener
            payslipStatus = lov.value
        }
    }

    private fun loadCashVoucherStatusSpinner() {
        val list = Utilities.getCashVoucherStatus(this)
        val adapter =
            ArrayAdapter(
                this@CoApplicantOrganizationAddressActivity,
                android.R.layout.simple_spinner_dropdown_item,
                list
            )
        binding.spCashVoucherStatus.setAdapter(adapter)
        binding.spCashVoucherStatus.setOnItemClickListener { _, _, i, _ ->
            val lov = adapter.getItem(i) ?: return@setOnItemClickListener
            if (lov.key == null) return@setOnItemClickListener
            cashVoucherStatus = lov.value
        }
    }

    private fun loadOthersDocumentStatusSpinner() {
        val list = Utilities.getOthersDocumentStatus(this)
        val adapter =
            ArrayAdapter(
                this@CoApplicantOrganizationAddressActivity,
                android.R.layout.simple_spinner_dropdown_item,
                list
            )
        binding.spOtherDocumentStatus.setAdapter(adapter)
        binding.spOtherDocumentStatus.setOnItemClickListener { _, _, i, _ ->
            val lov = adapter.getItem(i) ?: return@setOnItemClickListener
            if (lov.key == null) return@setOnItemClickListener
            otherDocumentStatus = lov.value
        }
    }

    /**
     * The comment choices depend on the case's verification type id, so this must run after
     * getData. The list uses its own item layout rather than the platform dropdown row.
     */
    private fun loadCommentSpinner() {
        val list = Utilities.getCommentsByParentCode(
            this,
            assignedCpvListByUserItem?.verificationTypeId.toString()
        )
        val adapter =
            ArrayAdapter(
                this@CoApplicantOrganizationAddressActivity,
                R.layout.item_spinner_comment,
                list
            )
        binding.spComment.setAdapter(adapter)
        binding.spComment.setOnItemClickListener { _, _, i, _ ->
            val lov = adapter.getItem(i) ?: return@setOnItemClickListener
            if (lov.key == null) return@setOnItemClickListener
            comment = lov.value
        }
    }

    /**
     * Requests history for the case, using the same connectivity check and offline dialog as
     * getData.
     */
    private fun loadHistory() {
        val trackingNumber = assignedCpvListByUserItem?.trackingNumber
        trackingNumber?.let {
            if (Network.checkConnectivity(this)) viewModel.getHistory(trackingNumber)
            else {
                showFailedDialog(
                    getString(R.string.failure_exclamatory),
                    getString(R.string.the_internet_connection_appears_to_be_offline),
                    getString(R.string.ok_capital)
                ) { }
            }
        }
    }

    /**
     * Registers the three response observers. Each one shows the loader on LOADING and cancels it
     * on SUCCESS or ERROR, and other statuses do nothing.
     */
    private fun initObserver() {
        val historyResponse = viewModel.history
        historyResponse.observe(this) { response ->
            when (response.status) {
                APIStatus.LOADING -> {
                    // show loader
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    // hide loader
                    simpleArcDialog.cancel()
                    // isSuccess may be true, false or null; both false and null show the server's
                    // errorMessage in a warning dialog.
                    val success = response.data?.isSuccess
                    if (success == true) {
                        listHistory.clear()
                        listHistory.addAll(response.data.data ?: listOf())
                        val assignAbleList = listHistory.filter { it.isAssignable == true }
                        // The tag blinks only when both hold: the profile role is the CVU role,
                        // and at least one history entry is assignable. For example, a CVU user
                        // with zero assignable entries sees no tag.
                        if (Utilities.getProfileInfo(this).role == UserRole.CVU.type && assignAbleList.isNotEmpty()) blinkTag()
                    } else if (success == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage
                        ) { }
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage
                        ) { }
                    }
                }
                APIStatus.ERROR -> {
                    // handle errorMsg
                    simpleArcDialog.cancel()
                    showError(this, response.errorMsg)
                }
                else -> {}
            }
        }

        val applicantInfoResponse = viewModel.applicantInfo
        applicantInfoResponse.observe(this) { response ->
            when (response.status) {
                APIStatus.LOADING -> {
                    // show loader
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    // hide loader
                    simpleArcDialog.cancel()
                    // Only a true isSuccess stores the info; false or null shows the warning
                    // dialog and leaves applicantInfo as it was.
                    if (response.data?.isSuccess == true) {
                        applicantInfo = response.data.data
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage
                        ) { }
                    }
                }
                APIStatus.ERROR -> {
                    // handle errorMsg
                    simpleArcDialog.cancel()
                    showError(this, response.errorMsg)
                }
                else -> {}
            }
        }

        // Result of the post made by submitRequest. Success passes the tracking number from the
        // response, not the one from the intent, on to the document step.
        val verificationRequest = viewModel.verificationRequest
        verificationRequest.observe(this) { response ->
            when (response.status) {
                APIStatus.LOADING -> {
                    // show loader
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    // hide loader
                    simpleArcDialog.cancel()
                    val success = response.data?.isSuccess
                    if (success == true) {
                        showAttachmentAlertDialog(response.data.data?.trackingNumber)
                    } else if (success == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage
                        ) { }
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage
                        ) { }
                    }
                }
                APIStatus.ERROR -> {
                    // handle errorMsg
                    simpleArcDialog.cancel()
                    showError(this, response.errorMsg)
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a new bottom sheet on every tap from whatever applicantInfo holds at that moment. The
     * amount is converted to a double before currency formatting.
     */
    private fun showApplicantInfo() {
        val dialog = BottomSheetDialog(this)
        val itemView = this.layoutInflater.inflate(R.layout.bottom_sheet_applicant_info, null)
        val sheetBinding = BottomSheetApplicantInfoBinding.bind(itemView)
        sheetBinding.tvTitle.text = "Applicant Info"
        sheetBinding.tvAmountValue.text = applicantInfo?.amount?.toDouble().formatCurrency()
        sheetBinding.tvNameValue.text = applicantInfo?.name
        sheetBinding.tvContactNumberValue.text = applicantInfo?.contactNo
        sheetBinding.ivClose.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(true)
        dialog.setContentView(itemView)
        dialog.show()
    }

    private fun clearData() {
        try {
            PreferenceManager.getDefaultSharedPreferences(this).edit().clear().apply()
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
     * Shows the tag and fades it from fully visible to invisible over 1000 ms. REVERSE with
     * INFINITE repeats then fades it back in, so one full blink takes 2000 ms and never stops on
     * its own.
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
     * Last gate before posting. It cannot be dismissed by tapping outside, and only Yes calls
     * submitRequest.
     */
    private fun showSubmitAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention_exclamatory))
        builder.setMessage(getString(R.string.do_you_want_to_submit_information_for_co_applicant_organization_address_verification))
        builder.setCancelable(false)
        builder.setPositiveButton(
            getString(R.string.yes)
        ) { _, _ ->
            submitRequest()
        }
        builder.setNegativeButton(
            getString(R.string.no)
        ) { dialog, _ ->
            dialog.cancel()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * The payload must be prepared before it is attached, because the preparation step replaces
     * organizationAddress with a new object.
     */
    private fun submitRequest() {
        val dto = VerificationDTO()
        dto.trackingNumber = assignedCpvListByUserItem?.trackingNumber
        preparePayloadForCoApplicantOrganizationAddress()
        dto.coApplicantOrganizationAddressVerification = organizationAddress
        viewModel.postVerificationRequest(dto)
    }

    /**
     * Copies the stored dropdown values, the trimmed form text and the location data into a new
     * payload object. Dropdowns never picked stay null, while text fields are sent as trimmed
     * strings, which may be empty.
     */
    private fun preparePayloadForCoApplicantOrganizationAddress() {
        organizationAddress = CoApplicantOrganizationAddressVerification()
        organizationAddress?.addressStatus = verificationStatus
        organizationAddress?.contactPerson = binding.etContactPersonName.text.toString().trim()
        organizationAddress?.contactPersonsDesignation = binding.etContactPersonDesignation.text.toString().trim()
        organizationAddress?.designationStatus = designationStatus
        organizationAddress?.natureOfBusiness = natureOfBusiness
        organizationAddress?.employmentStatus = employmentStatus
        organizationAddress?.professionStatus = professionStatus
        // The visible text decides: an empty date field sends null even if an epoch value was
        // captured earlier.
        organizationAddress?.companyExistSince = if (binding.etCompanyExistenceSince.text.toString().trim().isEmpty()) null else companyExistenceSinceUnix
        organizationAddress?.joiningDate = if (binding.etJoiningDate.text.toString().trim().isEmpty()) null else joiningDateUnix
        // A blank or non-numeric count is sent as null, not 0. Text "12" is sent as 12.
        organizationAddress?.employeeAtOffice = if (binding.etEmployeeAtOffice.text.toString().trim().isEmpty()) null else binding.etEmployeeAtOffice.text.toString().trim().toIntOrNull()
        organizationAddress?.employeeAtFactory = if (binding.etEmployeeAtFactory.text.toString().trim().isEmpty()) null else binding.etEmployeeAtFactory.text.toString().trim().toIntOrNull()
        organizationAddress?.confirmedBy = confirmedBy
        organizationAddress?.loiScStatus = loiScStatus
        organizationAddress?.paySlipStatus = payslipStatus
        organizationAddress?.cashVoucherStatus = cashVoucherStatus
        organizationAddress?.othersDocName = binding.etOtherDocumentName.text.toString().trim()
        organizationAddress?.othersDocStatus = otherDocumentStatus
        organizationAddress?.remarks = binding.etRemark.text.toString().trim()
        organizationAddress?.comment = comment
        // A stored string that does not parse as a number becomes null rather than failing the
        // submit.
        organizationAddress?.latitude = latitude?.toDoubleOrNull()
        organizationAddress?.longitude = longitude?.toDoubleOrNull()
        organizationAddress?.location = location
    }

    /**
     * Shown only after a successful post. It cannot be cancelled, so the only way on is Proceed to
     * the document screen.
     */
    private fun showAttachmentAlertDialog(trackingNumber: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.success))
        builder.setMessage("Co-Applicant Organization Address Verification is successful. Need to attach at least 1 document.")
        builder.setCancelable(false)
        builder.setPositiveButton(
            getString(R.string.proceed)
        ) { _, _ ->
            redirectToDocumentScreen(trackingNumber)
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Opens document upload in verification mode for the returned tracking number, then finishes
     * this screen so back does not return to the submitted form.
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
