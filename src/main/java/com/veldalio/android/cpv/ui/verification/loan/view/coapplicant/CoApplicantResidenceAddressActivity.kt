/*
 * Runs a loan co-applicant residence-address verification form: it reads the assigned case from
 * the launching Intent, fills the header, loads the dropdowns, and asks the view model for
 * applicant info and case history. Each dropdown writes its picked item's value into a field of
 * this activity. On save, the chosen verification status decides which validation set runs, then a
 * confirmation dialog follows, and the payload is built from those fields plus the text inputs and
 * the stored location. The view model's three response streams share one loader dialog, and a
 * successful submit leads to the document upload screen, closing this one.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import android.annotation.SuppressLint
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
import com.veldalio.android.cpv.data.model.verification.loan.coapplicant.CoApplicantResidenceAddressVerification
import com.veldalio.android.cpv.databinding.ActivityCoApplicantResidenceAddressBinding
import com.veldalio.android.cpv.databinding.BottomSheetApplicantInfoBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.ui.history.view.HistoryActivity
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.coapplicant.CoApplicantResidenceAddressViewModel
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
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import com.veldalio.android.cpv.utils.openDialPad
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.visible
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Hilt generates the Hilt_ base class named in the extends clause, and the view model below is
 * obtained through it with viewModels().
 */
@AndroidEntryPoint(AppCompatActivity::class)
class CoApplicantResidenceAddressActivity : Hilt_CoApplicantResidenceAddressActivity() {
    /**
     * Subscription for the reverse-geocoding call started in getLatAndLong; it is held so
     * onDestroy can dispose it and a late result is not written into a destroyed activity.
     */
    private var addressDisposable: Disposable? = null

    private lateinit var binding: ActivityCoApplicantResidenceAddressBinding
    private val viewModel: CoApplicantResidenceAddressViewModel by viewModels()
    private lateinit var simpleArcDialog: SimpleArcDialog
    /**
     * Case passed in by the caller, set once in getData and read by the toolbar, the comment list,
     * history, the document links and the payload.
     */
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    /**
     * Filled only by a successful applicant-info response and null until then, so the bottom sheet
     * shows blank values if opened earlier.
     */
    private var applicantInfo: ApplicantInfoData? = null
    /**
     * Value, not label, of the picked status item; null until the user picks one, which
     * validateInputFields treats like any non-successful status.
     */
    private var verificationStatus: String? = null
    /**
     * This and the next five fields hold the value of the last clicked item in their dropdowns;
     * they change only through item clicks and are read when the payload is built.
     */
    private var contactPersonRelationWithCoApplicant: String? = null
    private var coApplicantRelationStatus: String? = null
    private var cellPhoneStatus: String? = null
    private var residenceType: String? = null
    private var stayDuration: String? = null
    private var comment: String? = null
    /**
     * Rebuilt from scratch by preparePayloadForCoApplicantResidenceAddress on every submit.
     */
    private var residenceAddress: CoApplicantResidenceAddressVerification? = null
    /**
     * Replaced wholesale on each successful history response and only used to look for assignable
     * entries.
     */
    private val listHistory = mutableListOf<HistoryData>()
    /**
     * Kept as the strings read from preferences; they are converted to numbers only when the
     * payload is built.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * Address text from reverse geocoding; it stays null if the lookup has not finished, or has
     * failed, when the user submits.
     */
    private var location: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoApplicantResidenceAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The loader is created before any request is made so the observers can show it.
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")
        // Geocoding starts first so it has as long as possible to finish before a submit.
        getLatAndLong()
        // Must come before setToolbar, loadCommentSpinner and loadHistory, which all read the
        // assignedCpvListByUserItem this call sets.
        getData()
        setToolbar()
        loadResidenceAddressVerifiedSpinner()
        loadContactPersonRelationWithCoApplicantSpinner()
        loadCoApplicantRelationFoundOkSpinner()
        loadCellNumberStatusSpinner()
        loadResidenceTypeSpinner()
        loadStayDurationSpinner()
        loadCommentSpinner()
        initObserver()
        loadHistory()
        clickListener()
    }

    override fun onDestroy() {
        // Stops the geocoding subscription so its callback no longer writes to this activity after
        // destruction.
        addressDisposable?.dispose()
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    private fun getLatAndLong() {
        try {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            // Missing preference keys fall back to "0.0", so the lookup then runs for coordinates
            // 0.0, 0.0.
            latitude = sharedPreferences.getString("latitude", "0.0")
            longitude = sharedPreferences.getString("longitude", "0.0")

            addressDisposable = LocationUtilities.getAddress(
                latitude!!.toDouble(),
                longitude!!.toDouble(),
                this
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ location ->
                    try {
                        this.location = location
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { it.printStackTrace() })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getData() {
        // The cast requires the launching Intent to carry this extra as an
        // AssignedCpvListByUserItem; the safe calls below only cover null properties of the item.
        assignedCpvListByUserItem =
            intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem
        binding.tvName.text = assignedCpvListByUserItem?.accountName
        binding.tvAmount.text = formatCurrency(assignedCpvListByUserItem?.amount)
        binding.tvLoanRef.text = assignedCpvListByUserItem?.masterTrackingNumber
        binding.tvMobileNumber.text = assignedCpvListByUserItem?.cellPhoneNumber
        binding.tvAddress.text = assignedCpvListByUserItem?.address?.detailsAddress
        val nearestLandmark = assignedCpvListByUserItem?.address?.landMark
        // Example: a landMark of null or "" gives "Nearest Landmark: N/A", while "Clock Tower"
        // gives "Nearest Landmark: Clock Tower".
        if (!nearestLandmark.isNullOrEmpty())
            binding.tvNearestLandmark.text = "Nearest Landmark: $nearestLandmark"
        else
            binding.tvNearestLandmark.text = "Nearest Landmark: N/A"
        // Relation and cell number are prefilled from the case; the cell field is sent back in the
        // payload as whatever it holds at submit time.
        binding.etCoApplicantRelationWithApplicant.setText(assignedCpvListByUserItem?.relationWithApplicant)
        binding.etCellNo.setText(assignedCpvListByUserItem?.cellPhoneNumber)
        // Without a tracking number, neither the request nor the offline dialog happens.
        assignedCpvListByUserItem?.trackingNumber?.let { trackingNumber ->
            if (Network.checkConnectivity(this))
                viewModel.getApplicantInfo(trackingNumber)
            else {
                // When offline nothing is requested, so applicantInfo stays null for this screen's
                // lifetime.
                showFailedDialog(
                    getString(R.string.failure_exclamatory),
                    getString(R.string.the_internet_connection_appears_to_be_offline),
                    getString(R.string.ok_capital)
                ) { }
            }
        }
    }

    private fun clickListener() {
        binding.tvApplicantInfo.setOnClickListener {
            showApplicantInfo()
        }

        // Dials whatever the header shows, which getData copied from the case's cell number.
        binding.tvMobileNumber.setOnClickListener {
            openDialPad(this, binding.tvMobileNumber.text.toString())
        }

        // History is opened with both tracking numbers and a "residence_address" marker naming
        // this calling screen.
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

        // Opens a view-only documents screen for the same case, as opposed to the upload mode used
        // after a successful submit.
        binding.tvDocuments.setOnClickListener {
            val intent = Intent(this, DocumentUploadActivity::class.java)
            intent.putExtra("source", SourceScreen.DOCUMENTS.screen)
            intent.putExtra("tracking_number", assignedCpvListByUserItem?.trackingNumber)
            intent.putExtra("product_type", ProductType.LOAN.type)
            intent.putExtra(
                "document_upload_option",
                DocumentViewAndUploadOptions.VIEW_ONLY.type
            )
            startActivity(intent)
        }

        // Save only runs validation; the actual submission waits for the confirmation dialog.
        binding.btnSaveAndNext.clickWithDebounce {
            validateInputFields()
        }
    }

    private fun showApplicantInfo() {
        // Built fresh on each tap, with values taken from the last successful applicant-info
        // response.
        val bottomSheetDialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_applicant_info, null)
        val bindings = BottomSheetApplicantInfoBinding.bind(view)
        bindings.tvTitle.text = "Applicant Info"
        bindings.tvAmountValue.text = formatCurrency(applicantInfo?.amount?.toDouble())
        bindings.tvNameValue.text = applicantInfo?.name
        bindings.tvContactNumberValue.text = applicantInfo?.contactNo
        bindings.ivClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    private fun validateInputFields() {
        // Only SUCCESSFUL gets the full rules. UNSUCCESSFUL, SUCCESSFUL_AND_PREVIOUSLY_VERIFIED
        // and any other value get the short rules, and so does null when no status was picked.
        // Example: nothing picked gives null, which goes to else and then
        // inputValidationForUnsuccessful, whose first check flags the empty status field.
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
     * Checks run in order and stop at the first failure, which gets an error message and focus.
     * Remarks are required here, matching the asterisk that setHintsForUnsuccessful puts on that
     * hint.
     */
    private fun inputValidationForUnsuccessful() {
        if (binding.spVerificationStatus.text.toString().isEmpty()) {
            binding.tilVerificationStatus.error = getString(R.string.verification_status_required)
            binding.spVerificationStatus.requestFocus()
        } else if (binding.spComment.text.toString().isEmpty()) {
            binding.tilComment.error = getString(R.string.comment_required)
            binding.spComment.requestFocus()
        } else if (!comment.isNullOrEmpty()) {
            if (binding.etRemark.text.toString().isBlank()) {
                binding.tilRemark.error = getString(R.string.remarks_required)
                binding.etRemark.requestFocus()
            } else {
                showSubmitAlertDialog()
            }
        } else {
            binding.tilComment.error = getString(R.string.invalid_comment)
            binding.spComment.requestFocus()
        }
    }

    /**
     * Uses the same first-failure order over status, contact name, the relation, cell and
     * residence dropdowns, stay duration and comment. Remarks are optional here, and the cell
     * number text is not checked.
     */
    private fun inputValidationForSuccessful() {
        if (binding.spVerificationStatus.text.toString().isEmpty()) {
            binding.tilVerificationStatus.error = getString(R.string.verification_status_required)
            binding.spVerificationStatus.requestFocus()
        } else if (binding.etContactPersonName.text.toString().isBlank()) {
            binding.tilContactPersonName.error = getString(R.string.contact_person_name_required)
            binding.etContactPersonName.requestFocus()
        } else if (binding.spContactPersonRelationWithCoApplicant.text.toString().isEmpty()) {
            binding.tilContactPersonRelationWithCoApplicant.error =
                getString(R.string.contact_person_relation_with_co_applicant_required)
            binding.spContactPersonRelationWithCoApplicant.requestFocus()
        } else if (binding.spCoApplicantRelationStatus.text.toString().isEmpty()) {
            binding.tilCoApplicantRelationStatus.error =
                getString(R.string.co_applicant_relation_status_required)
            binding.spCoApplicantRelationStatus.requestFocus()
        } else if (binding.spCellNoStatus.text.toString().isEmpty()) {
            binding.tilCellNoStatus.error = getString(R.string.cell_no_status_required)
            binding.spCellNoStatus.requestFocus()
        } else if (binding.spResidenceType.text.toString().isEmpty()) {
            binding.tilResidenceType.error = getString(R.string.residence_type_required)
            binding.spResidenceType.requestFocus()
        } else if (binding.spStayDuration.text.toString().isEmpty()) {
            binding.tilStayDuration.error = getString(R.string.stay_duration_required)
            binding.spStayDuration.requestFocus()
        } else if (binding.spComment.text.toString().isEmpty()) {
            binding.tilComment.error = getString(R.string.comment_required)
            binding.spComment.requestFocus()
        } else if (!comment.isNullOrEmpty()) {
            showSubmitAlertDialog()
        } else {
            binding.tilComment.error = getString(R.string.invalid_comment)
            binding.spComment.requestFocus()
        }
    }

    private fun setToolbar() {
        // The toolbar is looked up by id inside the inflated layout, and its title is the case's
        // display name, so this runs after getData.
        val toolbar =
            findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val ivBack = toolbar.findViewById<ImageView>(R.id.ivBack)
        val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = assignedCpvListByUserItem?.verificationTypeDisplayName
        ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun loadResidenceAddressVerifiedSpinner() {
        // Each dropdown below follows one pattern: key/value items from Utilities, an
        // ArrayAdapter, and an item-click listener that stores the item's value only when both the
        // item and its key are non-null.
        val verificationStatusList = Utilities.getCpvVerificationStatus(this@CoApplicantResidenceAddressActivity)
        val verificationStatusAdapter =
            ArrayAdapter(
                this@CoApplicantResidenceAddressActivity,
                android.R.layout.simple_spinner_dropdown_item,
                verificationStatusList
            )
        binding.spVerificationStatus.setAdapter(verificationStatusAdapter)
        binding.spVerificationStatus.setOnItemClickListener { parent, view, position, id ->
            val status = verificationStatusAdapter.getItem(position)
            if (status != null && status.key != null) {
                verificationStatus = status.value
                // Hints follow the same split as validateInputFields: only SUCCESSFUL marks the
                // detail fields required, and every other value marks remarks required instead.
                if (status.value == VerificationStatus.SUCCESSFUL.type)
                    setHintsForSuccessful()
                else if (status.value == VerificationStatus.UNSUCCESSFUL.type)
                    setHintsForUnsuccessful()
                else if (status.value == VerificationStatus.SUCCESSFUL_AND_PREVIOUSLY_VERIFIED.type)
                    setHintsForUnsuccessful()
                else
                    setHintsForUnsuccessful()
            }
        }
    }

    private fun setHintsForSuccessful() {
        // The asterisk marks fields that inputValidationForSuccessful requires; Html.fromHtml
        // turns the font tag into a coloured span inside the hint.
        binding.tilContactPersonName.hint =
            Html.fromHtml("Contact Person Name<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilContactPersonRelationWithCoApplicant.hint =
            Html.fromHtml("Contact Person Relation with Co-Applicant<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilCoApplicantRelationStatus.hint =
            Html.fromHtml("Co-Applicant Relation Status<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilCellNoStatus.hint =
            Html.fromHtml("Cell No. Status<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilResidenceType.hint =
            Html.fromHtml("Residence Type<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding.tilStayDuration.hint = Html.fromHtml("Stay Duration<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
        // Remarks loses its asterisk here because the successful rules do not require it.
        binding.tilRemark.hint  = getString(R.string.remarks)
    }

    private fun setHintsForUnsuccessful() {
        // Plain string resources drop the asterisks from the detail fields, which the short rules
        // do not check.
        binding.tilContactPersonName.hint = getString(R.string.contact_person_name)
        binding.tilContactPersonRelationWithCoApplicant.hint =
            getString(R.string.contact_person_relation_with_co_applicant)
        binding.tilCoApplicantRelationStatus.hint = getString(R.string.co_applicant_relation_status)
        binding.tilCellNoStatus.hint = getString(R.string.cell_no_status)
        binding.tilResidenceType.hint = getString(R.string.residence_type)
        binding.tilStayDuration.hint = getString(R.string.stay_duration)
        binding.tilRemark.hint = Html.fromHtml("Remarks<font color =\"#FF0000\">*</font>", Html.FROM_HTML_MODE_LEGACY)
    }

    private fun loadContactPersonRelationWithCoApplicantSpinner() {
        val contactPersonRelationWithCoApplicantStatusList = Utilities.getRelationWithApplicant(this@CoApplicantResidenceAddressActivity)
        val contactPersonRelationWithCoApplicantStatusAdapter =
            ArrayAdapter(
                this@CoApplicantResidenceAddressActivity,
                android.R.layout.simple_spinner_dropdown_item,
                contactPersonRelationWithCoApplicantStatusList
            )
        binding.spContactPersonRelationWithCoApplicant.setAdapter(contactPersonRelationWithCoApplicantStatusAdapter)
        binding.spContactPersonRelationWithCoApplicant.setOnItemClickListener { parent, view, position, id ->
            val status =
                contactPersonRelationWithCoApplicantStatusAdapter.getItem(position)
            if (status != null && status.key != null) {
                contactPersonRelationWithCoApplicant = status.value
            }
        }
    }

    private fun loadCoApplicantRelationFoundOkSpinner() {
        val coApplicantRelationFoundOkList = Utilities.getRelationWithApplicantStatus(this@CoApplicantResidenceAddressActivity)
        val coApplicantRelationFoundOkAdapter =
            ArrayAdapter(
                this@CoApplicantResidenceAddressActivity,
                android.R.layout.simple_spinner_dropdown_item,
                coApplicantRelationFoundOkList
            )
        binding.spCoApplicantRelationStatus.setAdapter(coApplicantRelationFoundOkAdapter)
        binding.spCoApplicantRelationStatus.setOnItemClickListener { parent, view, position, id ->
            val status =
                coApplicantRelationFoundOkAdapter.getItem(position)
            if (status != null && status.key != null) {
                coApplicantRelationStatus = status.value
            }
        }
    }

    private fun loadCellNumberStatusSpinner() {
        val cellNumberStatusList = Utilities.getCpvCellPhoneStatus(this)
        val cellNoStatusAdapter =
            ArrayAdapter(
                this@CoApplicantResidenceAddressActivity,
                android.R.layout.simple_spinner_dropdown_item,
                cellNumberStatusList
            )
        binding.spCellNoStatus.setAdapter(cellNoStatusAdapter)
        binding.spCellNoStatus.setOnItemClickListener { parent, view, position, id ->
            val status =
                cellNoStatusAdapter.getItem(position)
            if (status != null && status.key != null) {
                cellPhoneStatus = status.value
            }
        }
    }

    private fun loadResidenceTypeSpinner() {
        val residenceTypeList = Utilities.getCpvResidenceType(this)
        val residenceTypeAdapter =
            ArrayAdapter(
                this@CoApplicantResidenceAddressActivity,
                android.R.layout.simple_spinner_dropdown_item,
                residenceTypeList
            )
        binding.spResidenceType.setAdapter(residenceTypeAdapter)
        binding.spResidenceType.setOnItemClickListener { parent, view, position, id ->
            val status =
                residenceTypeAdapter.getItem(position)
            if (status != null && status.key != null) {
                residenceType = status.value
            }
        }
    }

    private fun loadStayDurationSpinner() {
        val stayDurationList = Utilities.getStayDuration(
            this@CoApplicantResidenceAddressActivity
        )
        val stayDurationAdapter =
            ArrayAdapter(
                this@CoApplicantResidenceAddressActivity,
                android.R.layout.simple_spinner_dropdown_item,
                stayDurationList
            )
        binding.spStayDuration.setAdapter(stayDurationAdapter)
        binding.spStayDuration.setOnItemClickListener { parent, view, position, id ->
            val status =
                stayDurationAdapter.getItem(position)
            if (status != null && status.key != null) {
                stayDuration = status.value
            }
        }
    }

    private fun loadCommentSpinner() {
        // Comment options depend on the case's verification type id, so this must run after
        // getData.
        val commentList = Utilities.getCommentsByParentCode(
            this@CoApplicantResidenceAddressActivity,
            assignedCpvListByUserItem?.verificationTypeId.toString()
        )
        val commentAdapter =
            ArrayAdapter(this, R.layout.item_spinner_comment, commentList)
        binding.spComment.setAdapter(commentAdapter)
        binding.spComment.setOnItemClickListener { parent, view, position, id ->
            val status = commentAdapter.getItem(position)
            if (status != null && status.key != null) {
                comment = status.value
            }
        }
    }

    private fun loadHistory() {
        // Applies the same connectivity guard as getData before requesting history for the case.
        assignedCpvListByUserItem?.trackingNumber?.let { trackingNumber ->
            if (Network.checkConnectivity(this))
                viewModel.getHistory(trackingNumber)
            else {
                showFailedDialog(
                    getString(R.string.failure_exclamatory),
                    getString(R.string.the_internet_connection_appears_to_be_offline),
                    getString(R.string.ok_capital)
                ) { }
            }
        }
    }

    private fun initObserver() {
        // All three observers share one shape: LOADING shows the shared loader, and SUCCESS and
        // ERROR hide it. Because the loader is shared, whichever request ends first hides it.
        viewModel.history.observe(this) { response ->
            when (response.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }

                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // isSuccess is nullable. true and false are handled, while null, or a missing
                    // body, falls to else, which shows the error message through a safe call.
                    when (response.data?.isSuccess) {
                        true -> {
                            // Clearing before adding stops repeated responses from piling up
                            // entries, and a null list becomes empty.
                            listHistory.clear()
                            listHistory.addAll(response.data.data ?: emptyList())
                            val assignableHistories = listHistory.filter {
                                it.isAssignable == true
                            }
                            // The tag blinks only when the signed-in role is CVU and at least one
                            // history entry is assignable. Example: entries with isAssignable
                            // true, null and false give one match and start the blink.
                            if (Utilities.getProfileInfo(this).role == UserRole.CVU.type && assignableHistories.isNotEmpty())
                                blinkTag()
                        }

                        false -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                response.data.errorMessage
                            ) { }
                        }

                        else -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                response.data?.errorMessage
                            ) { }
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
        }
        viewModel.applicantInfo.observe(this) { response ->
            when (response.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }

                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    if (response.data?.isSuccess == true) {
                        // Stored for showApplicantInfo; on a failed response, any earlier value
                        // stays.
                        applicantInfo = response.data.data
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage
                        ) { }
                    }
                }

                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(this, response.errorMsg)
                }

                else -> {}
            }
        }

        viewModel.verificationRequest.observe(this) { response ->
            when (response.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }

                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    when (response.data?.isSuccess) {
                        true -> {
                            // The tracking number comes from the response body, not from the case,
                            // and is handed on to the document screen.
                            showAttachmentAlertDialog(response.data.data?.trackingNumber)
                        }

                        false -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                response.data.errorMessage
                            ) { }
                        }

                        else -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                response.data?.errorMessage
                            ) { }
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
        }
    }

    private fun clearData() {
        try {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            sharedPreferences.edit().clear().apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun redirectToLoginScreen() {
        val intent = Intent(this@CoApplicantResidenceAddressActivity, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun blinkTag() {
        // The tag is made visible first, because the animation only changes its alpha.
        binding.ivTag.visible()
        // Alpha runs from fully opaque to transparent; with REVERSE and INFINITE it fades out and
        // back in, so one full blink cycle takes 2000 ms.
        val anim = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 1000 // You can manage the blinking time with this parameter
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        binding.ivTag.startAnimation(anim)
    }

    private fun showSubmitAlertDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.apply {
            setTitle(getString(R.string.attention_exclamatory))
            setMessage(getString(R.string.do_you_want_to_submit_information_for_co_applicant_residence_address_verification))
            // Not cancelable, so the user must answer Yes or No, and only Yes submits.
            setCancelable(false)
            setPositiveButton(getString(R.string.yes)) { _, _ ->
                submitRequest()
            }
            setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.cancel()
            }
        }
        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    private fun submitRequest() {
        // Connectivity is checked again at submit time, not only when the screen loads.
        if (Network.checkConnectivity(this)) {
            val verificationDTO = VerificationDTO()
            verificationDTO.trackingNumber = assignedCpvListByUserItem?.trackingNumber
            // Must run before the next line, because it replaces residenceAddress with the new
            // object that gets attached.
            preparePayloadForCoApplicantResidenceAddress()
            verificationDTO.coApplicantResidenceAddressVerification = residenceAddress
            viewModel.postVerificationRequest(verificationDTO)
        } else {
            showFailedDialog(
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital)
            ) { }
        }
    }

    private fun preparePayloadForCoApplicantResidenceAddress() {
        // A new object on each call, so values from an earlier failed submit do not linger on it.
        residenceAddress = CoApplicantResidenceAddressVerification()
        // Dropdown fields come from the stored item values and text fields from the trimmed
        // inputs; for a non-successful status, the unchecked fields may be empty or null.
        residenceAddress?.addressStatus = verificationStatus
        residenceAddress?.contactPerson = binding.etContactPersonName.text.toString().trim()
        residenceAddress?.contactPersonRelationWithCoApplicant =
            contactPersonRelationWithCoApplicant
        residenceAddress?.relationWithApplicantStatus = coApplicantRelationStatus
        residenceAddress?.cellPhoneNumber = binding.etCellNo.text.toString().trim()
        residenceAddress?.cellPhoneStatus = cellPhoneStatus
        residenceAddress?.residentStatus = residenceType
        residenceAddress?.yearsOfStayStatus = stayDuration
        residenceAddress?.comment = comment
        residenceAddress?.remarks = binding.etRemark.text.toString().trim()
        residenceAddress?.latitude = latitude?.toDoubleOrNull()
        residenceAddress?.longitude = longitude?.toDoubleOrNull()
        residenceAddress?.location = location
    }

    private fun showAttachmentAlertDialog(trackingNumber: String?) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.apply {
            setTitle(getString(R.string.success))
            setMessage("Co-Applicant Residence Address Verification is successful. Need to attach at least 1 document.")
            // Not cancelable and has a single button, so the only way on is the document screen.
            setCancelable(false)
            setPositiveButton(getString(R.string.proceed)) { _, _ ->
                redirectToDocumentScreen(trackingNumber)
            }
        }
        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    private fun redirectToDocumentScreen(trackingNumber: String?) {
        val intent = Intent(this, DocumentUploadActivity::class.java)
        // Uses the VERIFICATION source with the upload option, unlike the view-only Documents
        // link.
        intent.putExtra("source", SourceScreen.VERIFICATION.screen)
        intent.putExtra("tracking_number", trackingNumber)
        intent.putExtra("product_type", ProductType.LOAN.type)
        intent.putExtra(
            "document_upload_option",
            DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_VERIFICATION_DOCUMENTS.type
        )
        startActivity(intent)
        // Finishing here means back navigation does not return to the form that was already
        // submitted.
        finish()
    }
}
