/*
 * Runs the guarantor organization address verification form. It reads the assigned item from the
 * intent, fills the header, and preloads two editable fields. The five dropdowns store the
 * selected item's value in fields when the user picks one. The view model fetches applicant info
 * and history, and the LiveData observers drive one shared loader and the error dialogs. On save,
 * the chosen address status decides which fields are required. After a yes in the confirm dialog,
 * a payload is built from the cached values, the text fields and the geocoded location, then
 * posted. A successful post leads to the document upload screen.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.guarantor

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
import com.veldalio.android.cpv.data.model.verification.loan.guarantor.GuarantorOrganizationAddressVerification
import com.veldalio.android.cpv.databinding.ActivityGuarantorOrganizationAddressBinding
import com.veldalio.android.cpv.databinding.BottomSheetApplicantInfoBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.ui.history.view.HistoryActivity
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.guarantor.GuarantorOrganizationAddressViewModel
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
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList

/**
 * Hilt entry point: the class extends the Hilt base class named in the annotation, and that base
 * class performs injection, so the viewModels() delegate can obtain the view model here.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class GuarantorOrganizationAddressActivity : Hilt_GuarantorOrganizationAddressActivity() {
    /**
     * Kept so that onDestroy can dispose of the reverse-geocoding subscription started in
     * getLatAndLong.
     */
    private var addressDisposable: Disposable? = null
    /**
     * Scoped to this activity through the viewModels() delegate, so the LiveData observed in
     * initObserver outlives configuration changes.
     */
    private val viewModel: GuarantorOrganizationAddressViewModel by viewModels()
    private lateinit var binding: ActivityGuarantorOrganizationAddressBinding
    private lateinit var simpleArcDialog: SimpleArcDialog
    /**
     * Set once in getData and then read with safe calls by the toolbar, the comment dropdown,
     * history, documents and the submit step.
     */
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    /**
     * Replaced with a new object on every submit by preparePayloadForOrganizationAddress.
     */
    private var organizationAddress: GuarantorOrganizationAddressVerification? = null
    /**
     * These five hold the value of the picked dropdown item, not its visible text. Each stays null
     * until the user selects an item with a non-null key.
     */
    private var contactPersonRelationWithPg: String? = null
    private var pgAddressVerified: String? = null
    private var pgDesignationFoundOk: String? = null
    private var pgSignStatus: String? = null
    private var comment: String? = null
    /**
     * Cleared and refilled on each successful history response, and used only to decide whether
     * the tag blinks.
     */
    private val listHistory: MutableList<HistoryData> = ArrayList()
    private var applicantInfo: ApplicantInfoData? = null
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * Filled later by the geocoding callback. It stays null if the lookup fails or has not
     * returned by the time the user submits.
     */
    private var location: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuarantorOrganizationAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")

        // getData must run before setToolbar and loadCommentSpinner, because both read
        // assignedCpvListByUserItem, which getData sets.
        getLatAndLong()
        getData()
        setToolbar()
        loadVerificationStatusSpinner()
        loadPgDesignationFoundOkSpinner()
        loadContactPersonRelationWithPgSpinner()
        loadPgSignStatusSpinner()
        loadCommentSpinner()
        initObserver()
        loadHistory()
        clickListener()
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so the geocoding callback no longer writes into this
        // activity once it is destroyed.
        addressDisposable?.dispose()
        super.onDestroy()
    }

    private fun getLatAndLong() {
        try {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            // When a key is absent, getString returns the default "0.0", so the lookup below runs
            // on the coordinates 0.0, 0.0.
            latitude = prefs.getString("latitude", "0.0")
            longitude = prefs.getString("longitude", "0.0")

            addressDisposable = LocationUtilities.getAddress(latitude!!.toDouble(), longitude!!.toDouble(), this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try {
                        location = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, {
                    // A failed lookup is only printed, and location keeps its null value.
                    it.printStackTrace()
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getData() {
        // The starting intent must carry this extra as an AssignedCpvListByUserItem. The cast is
        // to a non-null type, so a missing extra makes it throw and onCreate does not complete.
        assignedCpvListByUserItem =
            intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem

        binding.tvName.text = assignedCpvListByUserItem?.accountName
        binding.tvAmount.text = formatCurrency(assignedCpvListByUserItem?.amount)
        binding.tvLoanRef.text = assignedCpvListByUserItem?.masterTrackingNumber
        binding.tvMobileNumber.text = assignedCpvListByUserItem?.cellPhoneNumber
        binding.tvAddress.text = assignedCpvListByUserItem?.address?.detailsAddress

        // isNullOrEmpty covers both a null address and a missing landmark, so either one shows
        // "N/A".
        if (!assignedCpvListByUserItem?.address?.landMark.isNullOrEmpty()) {
            binding.tvNearestLandmark.text = "Nearest Landmark: " + assignedCpvListByUserItem?.address?.landMark
        } else {
            binding.tvNearestLandmark.text = "Nearest Landmark: N/A"
        }

        // Prefills editable fields from the assignment, so the user can correct the organization
        // name and designation in place.
        binding.etOrganizationName.setText(assignedCpvListByUserItem?.organizationName)
        binding.etPgDesignation.setText(assignedCpvListByUserItem?.designation)

        // Applicant info is requested only when a tracking number exists. When offline, only a
        // dialog is shown, so applicantInfo stays null and the bottom sheet shows empty values.
        assignedCpvListByUserItem?.trackingNumber?.let {
            if (Network.checkConnectivity(this)) {
                viewModel.getApplicantInfo(it)
            } else {
                showFailedDialog(
                    getString(R.string.failure_exclamatory),
                    getString(R.string.the_internet_connection_appears_to_be_offline),
                    getString(R.string.ok_capital)
                ) {}
            }
        }
    }

    private fun clickListener() {
        binding.tvApplicantInfo.setOnClickListener {
            showApplicantInfo()
        }

        binding.tvMobileNumber.setOnClickListener {
            openDialPad(this, binding.tvMobileNumber.text.toString())
        }

        // Opens history for the same master and tracking numbers shown in the header.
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
            intent.putExtra(
                "tracking_number",
                assignedCpvListByUserItem?.trackingNumber
            )
            startActivity(intent)
        }

        // From this button, documents are opened view-only. Uploading is offered only after a
        // successful submit, through redirectToDocumentScreen.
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

        // Save only validates. The request is sent later, from the confirm dialog's positive
        // button.
        binding.btnSaveAndNext.clickWithDebounce {
            validateInputFields()
        }
    }

    /**
     * Only SUCCESSFUL gets the full set of checks. Every other value, including null when no
     * status has been picked, goes to the unsuccessful checks. For example, choosing
     * SUCCESSFUL_AND_PREVIOUSLY_VERIFIED requires a comment and a remark but no contact person.
     */
    private fun validateInputFields() {
        when (pgAddressVerified) {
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
     * Checks run in order and stop at the first failure, which sets the error on its layout and
     * moves focus there. The comment text can be non-empty while the cached comment is still null,
     * and that case falls to the invalid_comment branch.
     */
    private fun inputValidationForUnsuccessful() {
        if (binding.spVerificationStatus.text.toString().isEmpty()) {
            binding.tilVerificationStatus.error = getString(R.string.pg_address_verified_required)
            binding.spVerificationStatus.requestFocus()
        } else if (binding.spComment.text.toString().isEmpty()) {
            binding.tilComment.error = getString(R.string.comment_required)
            binding.spComment.requestFocus()
        } else if (!comment.isNullOrEmpty()) {
            // isBlank rejects a remark made only of spaces, which matches the trimming done when
            // the payload is built.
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
     * With a successful status, the remark and the sign status are optional, which matches the
     * hints set by setHintsForSuccessful.
     */
    private fun inputValidationForSuccessful() {
        if (binding.spVerificationStatus.text.toString().isEmpty()) {
            binding.tilVerificationStatus.error = getString(R.string.pg_address_verified_required)
            binding.spVerificationStatus.requestFocus()
        } else if (binding.spPgDesignationStatus.text.toString().isEmpty()) {
            binding.tilPgDesignationStatus.error =
                getString(R.string.pg_designation_status_required)
            binding.spPgDesignationStatus.requestFocus()
        } else if (binding.etContactPersonName.text.toString().isBlank()) {
            binding.tilContactPersonName.error = getString(R.string.contact_person_name_required)
            binding.etContactPersonName.requestFocus()
        } else if (binding.etContactPersonDesignation.text.toString().isBlank()) {
            binding.tilContactPersonDesignation.error =
                getString(R.string.contact_person_designation_required)
            binding.etContactPersonDesignation.requestFocus()
        } else if (binding.spPgRelationWithContactPerson.text.toString().isEmpty()) {
            binding.tilPgRelationWithContactPerson.error =
                getString(R.string.pg_relation_with_contact_person_required)
            binding.spPgRelationWithContactPerson.requestFocus()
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
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val ivBack = toolbar.findViewById<ImageView>(R.id.ivBack)
        val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
        // The title comes from the assignment, which is why this runs after getData.
        tvTitle.text = assignedCpvListByUserItem?.verificationTypeDisplayName

        ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun loadVerificationStatusSpinner() {
        val verificationStatusList = Utilities.getCpvVerificationStatus(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, verificationStatusList)
        binding.spVerificationStatus.setAdapter(adapter)

        // Items whose key is null are ignored, so they never change pgAddressVerified. The hint
        // switch marks the fields that the matching validation branch requires.
        binding.spVerificationStatus.setOnItemClickListener { _, _, position, _ ->
            if (adapter.getItem(position) != null && adapter.getItem(position)!!.key != null) {
                this.pgAddressVerified = adapter.getItem(position)?.value
                when {
                    adapter.getItem(position)?.value.equals(VerificationStatus.SUCCESSFUL.type) -> {
                        setHintsForSuccessful()
                    }
                    adapter.getItem(position)?.value.equals(VerificationStatus.UNSUCCESSFUL.type) -> {
                        setHintsForUnsuccessful()
                    }

                    adapter.getItem(position)?.value.equals(VerificationStatus.SUCCESSFUL_AND_PREVIOUSLY_VERIFIED.type) -> {
                        setHintsForUnsuccessful()
                    }

                    else ->
                        setHintsForUnsuccessful()
                }
            }
        }
    }

    /**
     * Adds a red asterisk to the four fields that inputValidationForSuccessful requires. The flag
     * 0 passed to Html.fromHtml is FROM_HTML_MODE_LEGACY.
     */
    private fun setHintsForSuccessful() {
        binding.tilPgDesignationStatus.hint =
            Html.fromHtml("PG Designation Status<font color =\"#FF0000\">*</font>", 0)
        binding.tilContactPersonName.hint =
            Html.fromHtml("Contact Person Name<font color =\"#FF0000\">*</font>", 0)
        binding.tilContactPersonDesignation.hint =
            Html.fromHtml("Contact Person Designation<font color =\"#FF0000\">*</font>", 0)
        binding.tilPgRelationWithContactPerson.hint =
            Html.fromHtml("PG Relation with Contact Person<font color =\"#FF0000\">*</font>", 0)
        // Sign status and remark get plain hints here because the successful path does not require
        // them.
        binding.tilPgSignStatus.hint = getString(R.string.pg_sign_status)
        binding.tilRemark.hint = getString(R.string.remarks)
    }

    /**
     * The opposite of setHintsForSuccessful: the contact fields lose the asterisk and only the
     * remark is marked as required.
     */
    private fun setHintsForUnsuccessful() {
        binding.tilPgDesignationStatus.hint = getString(R.string.pg_designation_status)
        binding.tilContactPersonName.hint = getString(R.string.contact_person_name)
        binding.tilContactPersonDesignation.hint = getString(R.string.contact_person_designation)
        binding.tilPgRelationWithContactPerson.hint =
            getString(R.string.pg_relation_with_contact_person)
        binding.tilPgSignStatus.hint = getString(R.string.pg_sign_status)
        binding.tilRemark.hint = Html.fromHtml("Remarks<font color =\"#FF0000\">*</font>", 0)
    }

    private fun loadPgDesignationFoundOkSpinner() {
        // This local variable shadows the field of the same name, so the listener needs this. to
        // write the field. The other dropdown loaders below follow the same pattern.
        val pgDesignationFoundOk = Utilities.getDesignationStatus(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, pgDesignationFoundOk)
        binding.spPgDesignationStatus.setAdapter(adapter)

        binding.spPgDesignationStatus.setOnItemClickListener { _, _, position, _ ->
            if (adapter.getItem(position) != null && adapter.getItem(position)!!.key != null) {
                this.pgDesignationFoundOk = adapter.getItem(position)?.value
            }
        }
    }

    private fun loadContactPersonRelationWithPgSpinner() {
        // The relation options come from the same list used for relation with the applicant.
        val contactPersonRelationWithPg = Utilities.getRelationWithApplicant(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, contactPersonRelationWithPg)
        binding.spPgRelationWithContactPerson.setAdapter(adapter)

        binding.spPgRelationWithContactPerson.setOnItemClickListener { _, _, position, _ ->
            if (adapter.getItem(position) != null && adapter.getItem(position)!!.key != null) {
                this.contactPersonRelationWithPg = adapter.getItem(position)?.value
            }
        }
    }

    private fun loadPgSignStatusSpinner() {
        val pgSignStatus = Utilities.getPgSignStatus(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, pgSignStatus)
        binding.spPgSignStatus.setAdapter(adapter)

        binding.spPgSignStatus.setOnItemClickListener { _, _, position, _ ->
            if (adapter.getItem(position) != null && adapter.getItem(position)!!.key != null) {
                this.pgSignStatus = adapter.getItem(position)?.value
            }
        }
    }

    private fun loadCommentSpinner() {
        // The comment options depend on the assignment's verification type id, so this must run
        // after getData.
        val comment = Utilities.getCommentsByParentCode(
            this,
            assignedCpvListByUserItem?.verificationTypeId.toString()
        )
        val adapter = ArrayAdapter(this, R.layout.item_spinner_comment, comment)
        binding.spComment.setAdapter(adapter)

        binding.spComment.setOnItemClickListener { _, _, position, _ ->
            if (adapter.getItem(position) != null && adapter.getItem(position)!!.key != null) {
                this.comment = adapter.getItem(position)?.value
            }
        }
    }

    private fun loadHistory() {
        assignedCpvListByUserItem?.trackingNumber?.let {
            // When offline, both this call and the one in getData show the offline dialog.
            if (Network.checkConnectivity(this)) {
                viewModel.getHistory(it)
            } else {
                showFailedDialog(
                    getString(R.string.failure_exclamatory),
                    getString(R.string.the_internet_connection_appears_to_be_offline),
                    getString(R.string.ok_capital)
                ) {}
            }
        }
    }

    private fun initObserver() {
        // Each observer shows the shared loader on LOADING and cancels it on SUCCESS or ERROR. Any
        // other status is ignored.
        viewModel.history.observe(this) {
            when (it.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }

                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // isSuccess is tested against true and false separately. The final else covers
                    // a null body or a null flag, in which case errorMessage may also be null.
                    if (it.data?.isSuccess == true) {
                        listHistory.clear()
                        listHistory.addAll(it.data.data ?: emptyList())

                        // An item with a null isAssignable counts as not assignable. Only users
                        // with the CVU role see the blink, and only when at least one item
                        // qualifies.
                        val filteredList = listHistory.filter { filteredItem ->
                            filteredItem.isAssignable == true
                        }

                        if (Utilities.getProfileInfo(this).role == UserRole.CVU.type && filteredList.isNotEmpty()) {
                            blinkTag()
                        }

                    } else if (it.data?.isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data.errorMessage
                        ) {}
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data?.errorMessage
                        ) {}
                    }
                }

                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(this, it.errorMsg)
                }

                else -> {}
            }
        }

        viewModel.applicantInfo.observe(this) {
            when (it.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }

                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    if (it.data?.isSuccess == true) {
                        // Cached for showApplicantInfo. A failed response leaves the previous
                        // value in place.
                        applicantInfo = it.data.data
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data?.errorMessage
                        ) {}
                    }
                }

                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(this, it.errorMsg)
                }

                else -> {}
            }
        }

        viewModel.verificationRequest.observe(this) {
            when (it.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }

                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()

                    if (it.data?.isSuccess == true) {
                        // The tracking number passed on comes from the server response, not from
                        // the assignment.
                        showAttachmentAlertDialog(it.data.data?.trackingNumber)
                    } else if (it.data?.isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data.errorMessage
                        ) {}
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data?.errorMessage
                        ) {}
                    }
                }

                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(this, it.errorMsg)
                }

                else -> {}
            }
        }
    }

    private fun clearData() {
        try {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            // Removes every key in the default preferences, including the latitude and longitude
            // that getLatAndLong reads. apply writes in the background.
            prefs.edit().clear().apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun redirectToLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun blinkTag() {
        binding.ivTag.visible()
        // Alpha goes from 1 to 0 over 1000 ms and then reverses, repeating forever, so the tag
        // fades out and back in every 2 seconds. Nothing in this class stops the animation.
        val anim: Animation = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 1000
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        binding.ivTag.startAnimation(anim)
    }

    private fun showSubmitAlertDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention_exclamatory))
        builder.setMessage(getString(R.string.do_you_want_to_submit_information_for_guarantor_organization_address_verification))
        // Not cancelable, so back and outside taps cannot dismiss it. The user must choose yes or
        // no.
        builder.setCancelable(false)

        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            submitRequest()
        }

        builder.setNegativeButton(getString(R.string.no)) { dialog, _ ->
            dialog.cancel()
        }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    private fun submitRequest() {
        // Connectivity is checked again at submit time, since it may have changed since the screen
        // opened.
        if (Network.checkConnectivity(this)) {
            val verificationDTO = VerificationDTO()
            verificationDTO.trackingNumber = assignedCpvListByUserItem?.trackingNumber

            // The payload is rebuilt on every attempt, so edits made after a failed post are
            // included.
            preparePayloadForOrganizationAddress()
            verificationDTO.guarantorOrganizationAddressVerification = organizationAddress
            viewModel.postVerificationRequest(verificationDTO)
        } else {
            showFailedDialog(
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital)
            ) {}
        }
    }

    private fun preparePayloadForOrganizationAddress() {
        // All fields are filled whatever the status, so values the chosen branch does not require
        // may be sent as null or empty strings.
        organizationAddress = GuarantorOrganizationAddressVerification()
        // Text fields are trimmed, so input made only of spaces is sent as an empty string.
        // Validation treats such input as empty, so it does not pass the required-field checks.
        organizationAddress?.contactPerson = binding.etContactPersonName.text.toString().trim()
        organizationAddress?.contactPersonsDesignation = binding.etContactPersonDesignation.text.toString().trim()
        organizationAddress?.contactPersonRelationWithPg = contactPersonRelationWithPg
        organizationAddress?.addressStatus = pgAddressVerified
        organizationAddress?.pgSignStatus = pgSignStatus
        organizationAddress?.pgDesignationStatus = pgDesignationFoundOk
        organizationAddress?.remarks = binding.etRemark.text.toString().trim()
        organizationAddress?.comment = comment
        organizationAddress?.latitude = latitude?.toDoubleOrNull()
        organizationAddress?.longitude = longitude?.toDoubleOrNull()
        organizationAddress?.location = location
    }

    private fun showAttachmentAlertDialog(trackingNumber: String?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.success))
        builder.setMessage("Guarantor Organization Address Verification is successful. Need to attach at least 1 document.")
        // Not cancelable and with only a positive button, so the only way on is the document
        // screen.
        builder.setCancelable(false)

        builder.setPositiveButton(getString(R.string.proceed)) { _, _ ->
            redirectToDocumentScreen(trackingNumber)
        }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    private fun showApplicantInfo() {
        val builder = BottomSheetDialog(this)
        // Builds a new sheet on every tap. The local binding shadows the activity's binding inside
        // this method.
        val view = layoutInflater.inflate(R.layout.bottom_sheet_applicant_info, null)
        val binding = BottomSheetApplicantInfoBinding.bind(view)

        binding.tvTitle.text = "Applicant Info"
        // All values come from applicantInfo, so they show empty until the applicant-info request
        // succeeds.
        binding.tvAmountValue.text = formatCurrency(applicantInfo?.amount?.toDouble())
        binding.tvNameValue.text = applicantInfo?.name
        binding.tvContactNumberValue.text = applicantInfo?.contactNo
        binding.ivClose.setOnClickListener {
            builder.dismiss()
        }

        builder.setCancelable(true)
        builder.setContentView(view)
        builder.show()
    }

    private fun redirectToDocumentScreen(trackingNumber: String?) {
        val intent = Intent(this, DocumentUploadActivity::class.java)
        // The source and upload option here allow uploading, unlike the view-only documents
        // button.
        intent.putExtra("source", SourceScreen.VERIFICATION.screen)
        intent.putExtra("tracking_number", trackingNumber)
        intent.putExtra("product_type", ProductType.LOAN.type)
        intent.putExtra(
            "document_upload_option",
            DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_VERIFICATION_DOCUMENTS.type
        )
        startActivity(intent)
        // finish removes this form from the back stack, so returning from the upload screen does
        // not show the submitted form again.
        finish()
    }
}
