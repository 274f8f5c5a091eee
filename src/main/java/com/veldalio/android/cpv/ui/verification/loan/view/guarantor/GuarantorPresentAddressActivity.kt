/*
 * Drives one field-verification form for a guarantor's present address and submits it as part of a
 * loan verification. onCreate reads the assigned case from the launching Intent and fills the
 * header, then asks the view model for applicant info and history while a background lookup turns
 * stored coordinates into an address text. Each dropdown keeps the value of its picked item in a
 * field of its own, and the chosen address status decides which hints are starred and which
 * validation path runs. A confirmed submit builds a GuarantorPresentAddressVerification from those
 * fields, posts it, and on success sends the user to document upload.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.guarantor

import androidx.appcompat.app.AppCompatActivity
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
import com.veldalio.android.cpv.data.model.ApplicantInfoData
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.loan.guarantor.GuarantorPresentAddressVerification
import com.veldalio.android.cpv.databinding.ActivityGuarantorPresentAddressBinding
import com.veldalio.android.cpv.databinding.BottomSheetApplicantInfoBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.ui.history.view.HistoryActivity
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.guarantor.GuarantorPresentAddressViewModel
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
 * Hilt injects this activity, which is what lets the viewModels() delegate below supply a
 * GuarantorPresentAddressViewModel.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class GuarantorPresentAddressActivity : Hilt_GuarantorPresentAddressActivity() {
    /**
     * Holds the reverse-geocoding subscription so onDestroy can dispose it if the lookup is still
     * running when the screen closes.
     */
    private var addressDisposable: Disposable? = null

    private lateinit var binding: ActivityGuarantorPresentAddressBinding

    private val viewModel: GuarantorPresentAddressViewModel by viewModels()

    /**
     * Set once in getData from the Intent; the toolbar title, the comment list, history, applicant
     * info and the submitted tracking number all read it, so getData must run before them.
     */
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    /**
     * Stays null until the applicant-info request succeeds; the bottom sheet shows blank values
     * until then.
     */
    private var applicantInfo: ApplicantInfoData? = null
    /**
     * Reused for each history response: it is cleared and refilled, never appended to across
     * responses.
     */
    private val listHistory = mutableListOf<HistoryData>()
    /**
     * Latitude and longitude are kept as the stored strings and only parsed when the payload is
     * built; location stays null until the address lookup succeeds.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    private var location: String? = null
    /**
     * These selection fields hold the value of the picked dropdown item, not its shown text, and
     * are sent as they are, so an untouched dropdown contributes null.
     */
    private var pgAddressVerified: String? = null
    private var comment: String? = null
    private var contactPersonRelationWithPg: String? = null
    private var pgRelationFoundOk: String? = null
    private var pgSignStatus: String? = null
    private var pgCellNoStatus: String? = null
    /**
     * Rebuilt from scratch on every submit by preparePayloadForGuarantorPresentAddress.
     */
    private var guarantorPresentAddress: GuarantorPresentAddressVerification? = null

    /**
     * One loader is shared by all three request streams, so whichever response arrives first hides
     * it.
     */
    private lateinit var simpleArcDialog: SimpleArcDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuarantorPresentAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        simpleArcDialog = ArcLoader(this).simpleArcLoader("")

        // Order matters: getData sets assignedCpvListByUserItem, which setToolbar,
        // loadCommentSpinner and loadHistory read.
        getLatAndLong()
        getData()
        setToolbar()
        loadPgAddressVerifiedSpinner()
        loadContactPersonRelationWithPgSpinner()
        loadPgRelationStatusSpinner()
        loadPgSignStatusSpinner()
        loadPgCellNoStatusSpinner()
        loadCommentSpinner()
        // Observers are registered after getData has already started the applicant-info request;
        // LiveData still hands the latest value to an observer once the activity is started, so
        // that result is not lost.
        initObserver()
        loadHistory()
        clickListener()
    }

    override fun onDestroy() {
        // Disposing before super stops the geocoding callback from writing into a destroyed
        // activity.
        addressDisposable?.dispose()
        super.onDestroy()
    }

    private fun getLatAndLong() {
        try {
            val preferenceManager = PreferenceManager.getDefaultSharedPreferences(
                this
            )
            // Missing coordinates fall back to "0.0", so the lookup and the payload then use 0.0
            // rather than null.
            latitude = preferenceManager.getString("latitude", "0.0")
            longitude = preferenceManager.getString("longitude", "0.0")
            // Get Address From Coordinates
            addressDisposable = LocationUtilities.getAddress(
                latitude!!.toDouble(),
                longitude!!.toDouble(),
                this@GuarantorPresentAddressActivity
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { currentLocation ->
                        try {
                            // Only the last address text is kept; a submit made before this
                            // arrives sends a null location.
                            location = currentLocation
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    getLatAndLongError
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Declared as a property, so it is built when the activity is constructed and is ready before
     * onCreate passes it to subscribe.
     */
    private val getLatAndLongError = Consumer<Throwable> { throwable ->
        throwable.printStackTrace()
    }

    /**
     * Fills the header from the case passed by the previous screen, then loads applicant info when
     * there is a tracking number and the device is online.
     */
    private fun getData() {
        // The launching screen must put this extra in the Intent, because the non-null cast fails
        // when it is absent.
        assignedCpvListByUserItem =
            intent.getSerializableExtra(
                "assigned_cpv_list_by_user_item"
            ) as AssignedCpvListByUserItem

        binding.tvName.text = assignedCpvListByUserItem?.accountName
        binding.tvAmount.text = formatCurrency(assignedCpvListByUserItem?.amount)
        binding.tvLoanRef.text = assignedCpvListByUserItem?.masterTrackingNumber
        binding.tvMobileNumber.text = assignedCpvListByUserItem?.cellPhoneNumber
        binding.tvAddress.text = assignedCpvListByUserItem?.address?.detailsAddress

        // An empty or null landmark shows the label with N/A, so the line is never left blank.
        if (!assignedCpvListByUserItem?.address?.landMark.isNullOrEmpty()) {
            binding.tvNearestLandmark.text =
                "Nearest Landmark: ${assignedCpvListByUserItem?.address?.landMark}"
        } else {
            binding.tvNearestLandmark.text =
                "Nearest Landmark: N/A"
        }

        // Prefills the guarantor's relation with the applicant from the case data.
        binding.etPgRelationWithApplicant.setText(assignedCpvListByUserItem?.relationWithApplicant)

        val trackingNumber = assignedCpvListByUserItem?.trackingNumber

        // With no tracking number nothing is requested and no dialog is shown; offline, only a
        // failure dialog appears and no retry is scheduled.
        if (trackingNumber != null) {
            if (Network.checkConnectivity(this)) {
                viewModel.getApplicantInfo(trackingNumber)
            } else {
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

        binding.tvMobileNumber.setOnClickListener {
            openDialPad(this, binding.tvMobileNumber.text.toString())
        }

        // History opens with both tracking numbers so that screen can look up the case;
        // redirect_from tells it which screen opened it.
        binding.tvHistory.setOnClickListener {
            val intent = Intent(
                this,
                HistoryActivity::class.java
            )
            intent.putExtra("redirect_from", "residence_address")
            intent.putExtra(
                "master_tracking_number", assignedCpvListByUserItem?.masterTrackingNumber
            )
            intent.putExtra("tracking_number", assignedCpvListByUserItem?.trackingNumber)
            startActivity(intent)
        }

        // Documents open in view-only mode here; upload is offered only after a successful submit,
        // through redirectToDocumentScreen.
        binding.tvDocuments.setOnClickListener {
            val intent = Intent(
                this,
                DocumentUploadActivity::class.java
            )
            intent.putExtra("source", SourceScreen.DOCUMENTS.screen)
            intent.putExtra(
                "tracking_number", assignedCpvListByUserItem?.trackingNumber
            )
            intent.putExtra("product_type", ProductType.LOAN.type)
            intent.putExtra(
                "document_upload_option", DocumentViewAndUploadOptions.VIEW_ONLY.type
            )
            startActivity(intent)
        }

        // Debounced so quick repeated taps do not stack validation and confirmation dialogs.
        binding.btnSaveAndNext.clickWithDebounce {
            validateInputFields()
        }
    }

    private fun validateInputFields() {
        // Only SUCCESSFUL runs the stricter checks. Every other status, including null when
        // nothing is picked yet, goes to the unsuccessful checks, which then flag the empty
        // address-status field first.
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

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val ivBack: ImageView = toolbar.findViewById(R.id.ivBack)
        val tvTitle: TextView = toolbar.findViewById(R.id.tvTitle)
        // The title comes from the case's verification type name and is null if getData found
        // none.
        tvTitle.text = assignedCpvListByUserItem?.verificationTypeDisplayName

        ivBack.setOnClickListener { onBackPressed() }
    }

    /**
     * The address status picked here decides the required-field hints now and the validation path
     * on submit.
     */
    private fun loadPgAddressVerifiedSpinner() {
        val pgAddressVerifiedList = Utilities.getCpvVerificationStatus(this)
        val arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            pgAddressVerifiedList
        )
        binding.spPgAddressVerified.setAdapter(arrayAdapter)
        binding.spPgAddressVerified.setOnItemClickListener { _, _, position, _ ->
            val item = arrayAdapter.getItem(position)
            // Items with a null key are ignored, so the previous status and hints stay in place.
            if (item != null && item.key != null) {
                pgAddressVerified = item.value

                // Each status other than SUCCESSFUL gets the unsuccessful hints; for example,
                // SUCCESSFUL_AND_PREVIOUSLY_VERIFIED stars Remarks rather than the contact fields.
                if (item.value.equals(VerificationStatus.SUCCESSFUL.type)) {
                    setHintsForSuccessful()
                } else if (item.value.equals(VerificationStatus.UNSUCCESSFUL.type)) {
                    setHintsForUnsuccessful()
                } else if (item.value.equals(VerificationStatus.SUCCESSFUL_AND_PREVIOUSLY_VERIFIED.type)) {
                    setHintsForUnsuccessful()
                } else {
                    setHintsForUnsuccessful()
                }
            }
        }
    }

    /**
     * A red asterisk marks each field that inputValidationForSuccessful requires; sign status and
     * remarks stay plain because that path does not check them.
     */
    private fun setHintsForSuccessful() {
        binding.tilContactPersonName.hint =
            Html.fromHtml("Contact Person Name<font color =\"#FF0000\">*</font>", 0);
        binding.tilContactPersonRelationWithPg.hint =
            Html.fromHtml("Contact Person Relation with PG<font color =\"#FF0000\">*</font>", 0);
        binding.tilPgRelationStatus.hint =
            Html.fromHtml("PG Relation Status<font color =\"#FF0000\">*</font>", 0);
        binding.tilPgSignStatus.hint = getString(R.string.pg_sign_status)
        binding.tilPgCellNoStatus.hint =
            Html.fromHtml("PG Cell No. Status<font color =\"#FF0000\">*</font>", 0);
        binding.tilRemark.hint = getString(R.string.remarks)
    }

    /**
     * Mirrors inputValidationForUnsuccessful: only Remarks carries the asterisk, and every contact
     * field goes back to its plain hint.
     */
    private fun setHintsForUnsuccessful() {
        binding.tilContactPersonName.hint = getString(R.string.contact_person_name)
        binding.tilContactPersonRelationWithPg.hint =
            getString(R.string.contact_person_relation_with_pg)
        binding.tilPgRelationStatus.hint = getString(R.string.pg_relation_status)
        binding.tilPgSignStatus.hint = getString(R.string.pg_sign_status)
        binding.tilPgCellNoStatus.hint = getString(R.string.pg_cell_no_status)
        binding.tilRemark.hint =
            Html.fromHtml("Remarks<font color =\"#FF0000\">*</font>", 0);
    }

    /**
     * Checks stop at the first failure, which shows an error on that field and moves focus to it;
     * only when all pass is the confirmation dialog shown.
     */
    private fun inputValidationForUnsuccessful() {
        if (binding.spPgAddressVerified.text.toString().length == 0) {
            binding.tilPgAddressVerified.error = getString(R.string.pg_address_verified_required)
            binding.spPgAddressVerified.requestFocus()
        } else if (binding.spComment.text.toString().length == 0) {
            binding.tilComment.error = getString(R.string.comment_required)
            binding.spComment.requestFocus()
        } else if (comment == null || comment?.length == 0) {
            binding.tilComment.error = getString(R.string.invalid_comment)
            binding.spComment.requestFocus()
        } else if (binding.etRemark.text.toString().trim().length == 0) {
            binding.tilRemark.error = getString(R.string.remarks_required)
            binding.etRemark.requestFocus()
        } else {
            showSubmitAlertDialog()
        }
    }

    /**
     * Requires contact person, relation, relation status, cell status and a picked comment, but
     * neither sign status nor remarks; those are still sent if filled.
     */
    private fun inputValidationForSuccessful() {
        if (binding.spPgAddressVerified.text.toString().length == 0) {
            binding.tilPgAddressVerified.error = getString(R.string.pg_address_verified_required)
            binding.spPgAddressVerified.requestFocus()
        } else if (binding.etContactPersonName.text.toString().trim().length == 0) {
            binding.tilContactPersonName.error = getString(R.string.contact_person_name_required)
            binding.etContactPersonName.requestFocus()
        } else if (binding.spContactPersonRelationWithPg.text.toString().length == 0) {
            binding.tilContactPersonRelationWithPg.error = getString(R.string.contact_person_relation_with_pg_required)
            binding.spContactPersonRelationWithPg.requestFocus()
        } else if (binding.spPgRelationStatus.text.toString().length == 0) {
            binding.tilPgRelationStatus.error =
                getString(R.string.pg_relation_status_required)
            binding.spPgRelationStatus.requestFocus()
        } else if (binding.spPgCellNoStatus.text.toString().length == 0) {
            binding.tilPgCellNoStatus.error =
                getString(R.string.pg_cell_phone_status_required)
            binding.spPgCellNoStatus.requestFocus()
        } else if (binding.spComment.text.toString().length == 0) {
            binding.tilComment.error = getString(R.string.comment_required)
            binding.spComment.requestFocus()
        } else if (comment == null || comment?.length == 0) {
            binding.tilComment.error = getString(R.string.invalid_comment)
            binding.spComment.requestFocus()
        } else {
            showSubmitAlertDialog()
        }
    }

    /**
     * Relation choices come from the same list used for relation with the applicant; only the
     * picked item's value is stored.
     */
    private fun loadContactPersonRelationWithPgSpinner() {
        val relationWithPgList = Utilities.getRelationWithApplicant(this)
        val arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            relationWithPgList
        )
        binding.spContactPersonRelationWithPg.setAdapter(arrayAdapter)
        binding.spContactPersonRelationWithPg.setOnItemClickListener { _, _, position, _ ->
            val item = arrayAdapter.getItem(position)
            if (item != null && item.key != null) {
                contactPersonRelationWithPg = item.value
            }
        }
    }

    /**
     * Stores the value of the picked relation-status item, which is submitted as
     * relationWithApplicantStatus.
     */
    private fun loadPgRelationStatusSpinner() {
        val pgRelationFoundOkList = Utilities.getRelationWithApplicantStatus(this)
        val arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            pgRelationFoundOkList
        )
        binding.spPgRelationStatus.setAdapter(arrayAdapter)
        binding.spPgRelationStatus.setOnItemClickListener { _, _, position, _ ->
            val item = arrayAdapter.getItem(position)
            if (item != null && item.key != null) {
                pgRelationFoundOk = item.value
            }
        }
    }

    /**
     * Sign status is optional on both paths, so pgSignStatus may be null when the form is
     * submitted.
     */
    private fun loadPgSignStatusSpinner() {
        val pgSignStatusList = Utilities.getPgSignStatus(this)
        val arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            pgSignStatusList
        )
        binding.spPgSignStatus.setAdapter(arrayAdapter)
        binding.spPgSignStatus.setOnItemClickListener { _, _, position, _ ->
            val item = arrayAdapter.getItem(position)
            if (item != null && item.key != null) {
                pgSignStatus = item.value
            }
        }
    }

    /**
     * Stores the value of the picked cell-status item, which is submitted as cellPhoneStatus.
     */
    private fun loadPgCellNoStatusSpinner() {
        val pgCellNoStatusList = Utilities.getCpvCellPhoneStatus(this)
        val arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            pgCellNoStatusList
        )
        binding.spPgCellNoStatus.setAdapter(arrayAdapter)
        binding.spPgCellNoStatus.setOnItemClickListener { _, _, position, _ ->
            val item = arrayAdapter.getItem(position)
            if (item != null && item.key != null) {
                pgCellNoStatus = item.value
            }
        }
    }

    /**
     * Comments are filtered by the case's verification type, so getData must have run first; a
     * null id becomes the text "null" through the string template.
     */
    private fun loadCommentSpinner() {
        val commentList = Utilities.getCommentsByParentCode(
            this,
            "${assignedCpvListByUserItem?.verificationTypeId}"
        )
        val arrayAdapter = ArrayAdapter(
            this,
            R.layout.item_spinner_comment,
            commentList
        )
        binding.spComment.setAdapter(arrayAdapter)
        binding.spComment.setOnItemClickListener { _, _, position, _ ->
            val item = arrayAdapter.getItem(position)
            if (item != null && item.key != null) {
                comment = item.value
            }
        }
    }

    /**
     * Same tracking-number and connectivity guard as the applicant-info request in getData.
     */
    private fun loadHistory() {
        val trackingNumber = assignedCpvListByUserItem?.trackingNumber
        if (trackingNumber != null) {
            if (Network.checkConnectivity(this)) {
                viewModel.getHistory(
                    trackingNumber
                )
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
        viewModel.history.observe(this) {
            // Each stream follows the same pattern: LOADING shows the shared loader, SUCCESS or
            // ERROR hides it, and other statuses are ignored.
            when (it.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // The else branch covers a missing body or a null success flag, showing
                    // whatever error message exists, possibly null.
                    when (it.data?.isSuccess) {
                        true -> {
                            listHistory.clear()
                            listHistory.addAll(it.data!!.data ?: emptyList())
                            // Only entries flagged assignable count; one such entry is enough to
                            // start the blinking tag.
                            val isAssignableHistoryList = listHistory.filter {
                                it.isAssignable == true
                            }
                            // The tag blinks only when the signed-in profile's role is CVU and at
                            // least one history entry is assignable.
                            if (Utilities.getProfileInfo(this).role == UserRole.CVU.type && isAssignableHistoryList.isNotEmpty()) {
                                blinkTag()
                            }
                        }
                        false -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                it.data!!.errorMessage
                            ) { }
                        }
                        else -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                it.data?.errorMessage
                            ) { }
                        }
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
                    when (it.data?.isSuccess) {
                        true -> {
                            // Stored for the bottom sheet; a failed response leaves any earlier
                            // value in place.
                            applicantInfo = it.data!!.data
                        }
                        else -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                it.data?.errorMessage
                            ) { }
                        }
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(this, it.errorMsg)
                }
                else -> {}
            }
        }

        // Result of the submit posted by submitRequest.
        viewModel.verificationRequest.observe(this) {
            when (it.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    when (it.data?.isSuccess) {
                        true -> {
                            // The tracking number from the response, not the one sent, is handed
                            // on to the document screen.
                            showAttachmentAlertDialog(it.data!!.data?.trackingNumber)
                        }
                        false -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                it.data!!.errorMessage
                            ) { }
                        }
                        else -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                it.data?.errorMessage
                            ) { }
                        }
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

    /**
     * Clears every key in the default preferences, including the stored latitude and longitude
     * that getLatAndLong reads.
     */
    private fun clearData() {
        try {
            val preferenceManager = PreferenceManager.getDefaultSharedPreferences(
                this
            )
            preferenceManager.edit().clear().apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * finish() removes this screen, so back from login does not return to the form.
     */
    private fun redirectToLoginScreen() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    /**
     * Shows the tag, then fades it from opaque to clear over 1000 ms and back again, forever,
     * giving a 2-second blink cycle until the view is gone.
     */
    private fun blinkTag() {
        visible(binding.ivTag)

        val blinkAnimation: Animation =
            AlphaAnimation(1F, 0F)
        blinkAnimation.duration =
            1000
        blinkAnimation.interpolator = LinearInterpolator()
        blinkAnimation.repeatCount =
            Animation.INFINITE
        blinkAnimation.repeatMode =
            Animation.REVERSE
        binding.ivTag.startAnimation(
            blinkAnimation
        )
    }

    /**
     * Not cancelable, so the user must press Yes or No; only Yes submits.
     */
    private fun showSubmitAlertDialog() {
        // setup the alert builder
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention_exclamatory))
        builder.setMessage(getString(R.string.do_you_want_to_submit_information_for_guarantor_present_address_verification))
        builder.setCancelable(false)
        // add the buttons
        builder.setPositiveButton(getString(R.string.yes), DialogInterface.OnClickListener { _, _ ->
            submitRequest()
        })
        builder.setNegativeButton(getString(R.string.no), DialogInterface.OnClickListener { dialog, _ ->
            dialog.cancel()
        })
        // create and show the alert dialog
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Offline, nothing is built or sent and only a failure dialog appears.
     */
    private fun submitRequest() {
        if (Network.checkConnectivity(this)) {
            val verificationDTO = VerificationDTO()
            verificationDTO.trackingNumber = assignedCpvListByUserItem?.trackingNumber
            // Must run before the next assignment, which reads the guarantorPresentAddress field
            // this call replaces.
            preparePayloadForGuarantorPresentAddress()
            verificationDTO.guarantorPresentAddressVerification = guarantorPresentAddress
            viewModel.postVerificationRequest(verificationDTO)
        } else {
            showFailedDialog(
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital)
            ) { }
        }
    }

    /**
     * Collects dropdown values from the cached fields and text fields from the views; fields that
     * the chosen path does not require are still sent, empty or null.
     */
    private fun preparePayloadForGuarantorPresentAddress() {
        guarantorPresentAddress = GuarantorPresentAddressVerification()
        guarantorPresentAddress!!.addressStatus = pgAddressVerified
        guarantorPresentAddress!!.contactPerson = binding.etContactPersonName.text.toString().trim()
        guarantorPresentAddress!!.contactPersonRelationWithPg = contactPersonRelationWithPg
        guarantorPresentAddress!!.relationWithApplicantStatus = pgRelationFoundOk
        guarantorPresentAddress!!.pgSignStatus = pgSignStatus
        guarantorPresentAddress!!.cellPhoneStatus = pgCellNoStatus
        guarantorPresentAddress!!.remarks = binding.etRemark.text.toString().trim()
        guarantorPresentAddress!!.comment = comment
        guarantorPresentAddress!!.latitude = latitude?.toDoubleOrNull()
        guarantorPresentAddress!!.longitude = longitude?.toDoubleOrNull()
        guarantorPresentAddress!!.location = location
    }

    /**
     * Reached only after a successful submit; with a single Proceed button and no cancel, the user
     * can only leave it by going to document upload.
     */
    private fun showAttachmentAlertDialog(trackingNumber: String?) {
        // setup the alert builder
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.success))
        builder.setMessage("Guarantor Present Address Verification is successful. Need to attach at least 1 document.")
        builder.setCancelable(false)
        // add the buttons
        builder.setPositiveButton(getString(R.string.proceed), DialogInterface.OnClickListener { _, _ ->
            redirectToDocumentScreen(trackingNumber)
        })
        // create and show the alert dialog
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Builds a new bottom sheet on each tap from whatever applicantInfo holds at that moment.
     */
    private fun showApplicantInfo() {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_applicant_info, null)
        val binding = BottomSheetApplicantInfoBinding.bind(view)

        binding.tvTitle.text = "Applicant Info"

        // Blank values are expected here when the applicant-info request has not finished or has
        // failed.
        binding.tvAmountValue.text = formatCurrency(applicantInfo?.amount?.toDouble())

        binding.tvNameValue.text = applicantInfo?.name
        binding.tvContactNumberValue.text = applicantInfo?.contactNo

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCancelable(true)
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Opens upload mode for verification documents, unlike the view-only mode behind the Documents
     * link.
     */
    private fun redirectToDocumentScreen(trackingNumber: String?) {
        val intent = Intent(
            this,
            DocumentUploadActivity::class.java
        )
        intent.putExtra("source", SourceScreen.VERIFICATION.screen)
        intent.putExtra(
            "tracking_number", trackingNumber
        )
        intent.putExtra("product_type", ProductType.LOAN.type)
        intent.putExtra(
            "document_upload_option", DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_VERIFICATION_DOCUMENTS.type
        )
        startActivity(intent)
        // Finishing here keeps the already submitted form out of the back stack.
        finish()
    }
}
