/*
 * Runs the form for one depositor residence address verification: it shows the assigned case
 * passed in the intent, collects the field officer's answers and posts them, then sends the user
 * on to document upload. onCreate reads the case item first, because the toolbar title, the
 * comment dropdown and the history request all depend on it. Each dropdown's click listener stores
 * the picked item's value in a field of the activity, and the picked verification status decides
 * both the required-field hints and which validation runs on save. A valid save asks for
 * confirmation, builds the payload from those fields, the form text and the stored coordinates,
 * and posts it through the view model. The view model's LiveData results come back to the
 * observers registered in initObserver, which drive the loader and the dialogs.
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
import androidx.lifecycle.Observer
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.deposit.DepositResidenceAddressVerification
import com.veldalio.android.cpv.databinding.ActivityDepositorResidenceAddressBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.ui.history.view.HistoryActivity
import com.veldalio.android.cpv.ui.verification.deposit.viewmodel.DepositorResidenceAddressViewModel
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
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import com.veldalio.android.cpv.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable

@AndroidEntryPoint(AppCompatActivity::class)
class DepositorResidenceAddressActivity : Hilt_DepositorResidenceAddressActivity() {
    /**
     * Subscription to the reverse-geocoding call started in getLatAndLong; it is kept so onDestroy
     * can dispose it and no result arrives after the activity is gone.
     */
    private var addressDisposable: Disposable? = null
    private lateinit var binding: ActivityDepositorResidenceAddressBinding
    private val viewModel by viewModels<DepositorResidenceAddressViewModel>()
    /**
     * Case item read from the intent in getData; most screen text, the extras for the history and
     * document screens and the tracking number sent on submit come from it.
     */
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null

    /**
     * Coordinates are read from default shared preferences as strings and converted to Double only
     * when the payload is built.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * Address text from the geocoding call; it stays null until that call emits, so a submit made
     * before then sends a null location.
     */
    private var location: String? = null

    /**
     * Reused across history responses: it is cleared and refilled on each successful response, so
     * it only ever holds the latest list.
     */
    private val listHistory = mutableListOf<HistoryData>()

    /**
     * Rebuilt by preparePayloadForResidenceAddress on each submit and attached to the request DTO.
     */
    private var residenceAddress: DepositResidenceAddressVerification? = null
    /**
     * These fields hold the value of the picked dropdown item, not its shown label; each stays
     * null until an item with a non-null key is picked.
     */
    private var verificationStatus: String? = null
    private var relationWithApplicant: String? = null
    private var cellPhoneStatus: String? = null
    private var residenceType: String? = null
    private var stayDuration: String? = null
    private var comment: String? = null

    /**
     * Created in onCreate before the observers are registered, so a LOADING result can always show
     * it.
     */
    private lateinit var simpleArcDialog: SimpleArcDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDepositorResidenceAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        simpleArcDialog = ArcLoader(this@DepositorResidenceAddressActivity).simpleArcLoader("")

        // getData must run before setToolbar, loadCommentSpinner and loadHistory, since all three
        // read assignedCpvListByUserItem.
        getLatAndLong()
        getData()
        setToolbar()
        loadVerificationStatusSpinner()
        loadRelationWithApplicantSpinner()
        loadCellNumberStatusSpinner()
        loadResidenceTypeSpinner()
        loadStayDurationSpinner()
        loadCommentSpinner()
        initObserver() //observers are registered before loadHistory() requests the history list
        loadHistory()
        clickListener()
    }

    override fun onDestroy() {
        // Stops the geocoding subscription so its callback no longer writes to this activity after
        // destruction.
        addressDisposable?.dispose()
        super.onDestroy()
    }

    private fun getLatAndLong() {
        try {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            // When a key is missing, "0.0" is used, so the geocoding request then runs for
            // coordinate 0.0, 0.0 rather than failing.
            latitude = prefs.getString("latitude", "0.0")
            longitude = prefs.getString("longitude", "0.0")

            addressDisposable = LocationUtilities.getAddress(latitude!!.toDouble(), longitude!!.toDouble(), this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ currentLocation ->
                    try {
                        location = currentLocation
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { throwable -> throwable.printStackTrace() })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getData() {
        // The cast expects the caller to have put an AssignedCpvListByUserItem under this key.
        assignedCpvListByUserItem = intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem
        binding.apply {
            tvAccountName.text = assignedCpvListByUserItem?.accountName
            val orgOwnerName = assignedCpvListByUserItem?.orgOwnerName
            // The owner line is shown only for non-individual accounts that have a non-empty owner
            // name; individual accounts, or a null or empty name, hide it.
            if (assignedCpvListByUserItem?.accountType == AccountType.NON_INDIVIDUAL.type && !orgOwnerName.isNullOrEmpty()) {
                tvOrgOwnerName.visible()
                tvOrgOwnerName.text = "Org. Owner Name: ${assignedCpvListByUserItem?.orgOwnerName}"
            } else {
                tvOrgOwnerName.gone()
            }
            tvLoanRef.text = assignedCpvListByUserItem?.masterTrackingNumber
            tvMobileNumber.text = assignedCpvListByUserItem?.cellPhoneNumber
            tvAddress.text = assignedCpvListByUserItem?.address?.detailsAddress
            // An empty or null landmark shows "N/A", so the label always starts with "Nearest
            // Landmark: ".
            if (!assignedCpvListByUserItem?.address?.landMark.isNullOrEmpty()) tvNearestLandmark.text = "Nearest Landmark: ${assignedCpvListByUserItem?.address?.landMark}" else tvNearestLandmark.text = "Nearest Landmark: N/A"
            etRequestType.setText(assignedCpvListByUserItem?.verificationRequestTypeDisplayName)
            // The cell number is pre-filled from the case item; whatever the user leaves here is
            // trimmed and sent as cellPhoneNumber.
            etCellNo.setText(assignedCpvListByUserItem?.cellPhoneNumber)
        }
    }

    private fun clickListener() {
        binding.apply {
            tvMobileNumber.setOnClickListener {
                // Opens the dialer with the number as currently shown in the view, which getData
                // set from the case item.
                openDialPad(this@DepositorResidenceAddressActivity, tvMobileNumber.text.toString())
            }

            tvHistory.setOnClickListener {
                Intent(this@DepositorResidenceAddressActivity, HistoryActivity::class.java).apply {
                    // The history screen receives both the master and the per-request tracking
                    // number, together with a tag naming this screen as the source.
                    putExtra("redirect_from", "residence_address")
                    putExtra("master_tracking_number", assignedCpvListByUserItem?.masterTrackingNumber)
                    putExtra("tracking_number", assignedCpvListByUserItem?.trackingNumber)
                    startActivity(this)
                }
            }

            tvDocuments.setOnClickListener {
                Intent(this@DepositorResidenceAddressActivity, DocumentUploadActivity::class.java).apply {
                    putExtra("source", SourceScreen.DOCUMENTS.screen)
                    // For viewing, the master tracking number is passed under the
                    // "tracking_number" key, while redirectToDocumentScreen passes the tracking
                    // number returned by the submit.
                    putExtra("tracking_number", assignedCpvListByUserItem?.masterTrackingNumber)
                    putExtra("product_type", ProductType.DEPOSIT.type)
                    putExtra("document_upload_option", DocumentViewAndUploadOptions.VIEW_ONLY.type)
                    startActivity(this)
                }
            }

            // A debounced click, so a rapid double tap does not run validation twice and stack two
            // confirmation dialogs.
            btnSaveAndNext.clickWithDebounce { validateInputFields() }
        }
    }

    private fun validateInputFields() {
        // Dispatches on the stored status value. Before any pick it is null and falls to the else
        // branch, where the empty verification-status field is caught as the second check.
        when (verificationStatus) {
            VerificationStatus.UNSUCCESSFUL.type -> inputValidationForUnsuccessful()
            VerificationStatus.SUCCESSFUL_AND_PREVIOUSLY_VERIFIED.type -> inputValidationForSuccessfulAndPreviouslyVerified()
            VerificationStatus.SUCCESSFUL.type -> inputValidationForSuccessful()

            else -> {
                inputValidationForUnsuccessful()
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which gets the error and the
     * focus. With a blank contact name and an empty relation, only the contact name is flagged.
     * Remarks are optional here.
     */
    private fun inputValidationForSuccessful() {
        binding.apply {
            if (etRequestType.text.toString().isEmpty()) {
                tilRequestType.error = getString(R.string.request_type_required)
                etRequestType.requestFocus()
            } else if (spVerificationStatus.text.toString().isEmpty()) {
                tilVerificationStatus.error = getString(R.string.verification_status_required)
                spVerificationStatus.requestFocus()
            } else if (etContactPersonName.text.toString().isBlank()) {
                tilContactPersonName.error = getString(R.string.contact_person_name_required)
                etContactPersonName.requestFocus()
            } else if (spRelationWithApplicant.text.toString().isEmpty()) {
                tilRelationWithApplicant.error = getString(R.string.relation_with_applicant_required)
                spRelationWithApplicant.requestFocus()
            } else if (spCellNoStatus.text.toString().isEmpty()) {
                tilCellNoStatus.error = getString(R.string.cell_no_status_required)
                spCellNoStatus.requestFocus()
            } else if (spResidenceType.text.toString().isEmpty()) {
                tilResidenceType.error = getString(R.string.residence_type_on_visit_required)
                spResidenceType.requestFocus()
            } else if (spStayDuration.text.toString().isEmpty()) {
                tilStayDuration.error = getString(R.string.stay_duration_required)
                spStayDuration.requestFocus()
            } else if (spComment.text.toString().isEmpty()) {
                tilComment.error = getString(R.string.comment_required)
                spComment.requestFocus()
            } else if (!comment.isNullOrEmpty()) {
                showSubmitAlertDialog()
            } else {
                tilComment.error = getString(R.string.invalid_comment)
                spComment.requestFocus()
            }
        }
    }

    /**
     * The shortest rule set: request type, status and comment are required, and remarks must also
     * be non-blank before the confirmation dialog opens. This also serves as the rule set for any
     * status value not matched in validateInputFields.
     */
    private fun inputValidationForUnsuccessful() {
        binding.apply {
            if (etRequestType.text.toString().isEmpty()) {
                tilRequestType.error = getString(R.string.request_type_required)
                etRequestType.requestFocus()
            } else if (spVerificationStatus.text.toString().isEmpty()) {
                tilVerificationStatus.error = getString(R.string.verification_status_required)
                spVerificationStatus.requestFocus()
            } else if (spComment.text.toString().isEmpty()) {
                tilComment.error = getString(R.string.comment_required)
                spComment.requestFocus()
            } else if (!comment.isNullOrEmpty()) {
                // Remarks are checked only after a valid comment exists, so a missing comment is
                // always reported before missing remarks.
                if (binding.etRemark.text.toString().isBlank()) {
                    tilRemark.error = getString(R.string.remarks_required)
                    binding.etRemark.requestFocus()
                } else {
                    showSubmitAlertDialog()
                }
            } else {
                tilComment.error = getString(R.string.invalid_comment)
                spComment.requestFocus()
            }
        }
    }

    /**
     * Only the cell number status and the comment are required beyond request type and status;
     * contact, relation, residence type, stay duration and remarks may stay empty.
     */
    private fun inputValidationForSuccessfulAndPreviouslyVerified() {
        binding.apply {
            if (etRequestType.text.toString().isEmpty()) {
                tilRequestType.error = getString(R.string.request_type_required)
                etRequestType.requestFocus()
            } else if (spVerificationStatus.text.toString().isEmpty()) {
                tilVerificationStatus.error = getString(R.string.verification_status_required)
                spVerificationStatus.requestFocus()
            } else if (spCellNoStatus.text.toString().isEmpty()) {
                tilCellNoStatus.error = getString(R.string.cell_no_status_required)
                spCellNoStatus.requestFocus()
            } else if (spComment.text.toString().isEmpty()) {
                tilComment.error = getString(R.string.comment_required)
                spComment.requestFocus()
            } else if (!comment.isNullOrEmpty()) {
                showSubmitAlertDialog()
            } else {
                tilComment.error = getString(R.string.invalid_comment)
                spComment.requestFocus()
            }
        }
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val ivBack = toolbar.findViewById<ImageView>(R.id.ivBack)
        val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
        // The toolbar title is the case's verification type display name, which is why this runs
        // after getData.
        tvTitle.text = assignedCpvListByUserItem?.verificationTypeDisplayName
        ivBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Each item has a key and a value. Only items whose key is non-null update the status, and
     * that item's value is matched against the VerificationStatus types to switch the hints.
     */
    private fun loadVerificationStatusSpinner() {
        val cpvVerificationStatus = Utilities.getCpvVerificationStatus(this@DepositorResidenceAddressActivity)
        val cpvVerificationStatusAdapter = ArrayAdapter(this@DepositorResidenceAddressActivity, android.R.layout.simple_spinner_dropdown_item, cpvVerificationStatus)
        binding.apply {
            spVerificationStatus.setAdapter(cpvVerificationStatusAdapter)
            spVerificationStatus.setOnItemClickListener { _, _, position, _ ->
                if (cpvVerificationStatusAdapter.getItem(position)?.key != null) {
                    verificationStatus = cpvVerificationStatusAdapter.getItem(position)?.value

                    if (cpvVerificationStatusAdapter.getItem(position)?.value.equals(VerificationStatus.SUCCESSFUL.type)) {
                        setHintsForSuccessful()
                    } else if (cpvVerificationStatusAdapter.getItem(position)?.value.equals(VerificationStatus.UNSUCCESSFUL.type)) {
                        setHintsForUnsuccessful()
                    } else if (cpvVerificationStatusAdapter.getItem(position)?.value.equals(VerificationStatus.SUCCESSFUL_AND_PREVIOUSLY_VERIFIED.type)) {
                        setHintsForSuccessfulAndPreviouslyVerified()
                    } else {
                        // Any other status value gets the unsuccessful hints, in line with
                        // validateInputFields, which also sends such values to the unsuccessful
                        // rules.
                        setHintsForUnsuccessful()
                    }
                }
            }
        }
    }

    /**
     * The hints mark the fields that inputValidationForSuccessful requires with an asterisk;
     * remarks are shown as optional.
     */
    private fun setHintsForSuccessful() {
        binding.apply {
            tilContactPersonName.hint = Html.fromHtml("Contact Person Name<font color =\"#FF0000\">*</font>", 0)
            tilRelationWithApplicant.hint = Html.fromHtml("Relation with Applicant<font color =\"#FF0000\">*</font>", 0)
            tilCellNoStatus.hint = Html.fromHtml("Cell No. Status<font color =\"#FF0000\">*</font>", 0)
            tilResidenceType.hint = Html.fromHtml("Residence Type<font color =\"#FF0000\">*</font>", 0)
            tilStayDuration.hint = Html.fromHtml("Stay Duration<font color =\"#FF0000\">*</font>", 0)
            tilRemark.hint = getString(R.string.remarks)
        }
    }

    /**
     * Only remarks are marked, in line with inputValidationForUnsuccessful; the other hints are
     * reset to plain text so markers from an earlier pick do not remain.
     */
    private fun setHintsForUnsuccessful() {
        binding.apply {
            tilContactPersonName.hint = getString(R.string.contact_person_name)
            tilRelationWithApplicant.hint = getString(R.string.relation_with_applicant)
            tilCellNoStatus.hint = getString(R.string.cell_no_status)
            tilResidenceType.hint = getString(R.string.residence_type)
            tilStayDuration.hint = getString(R.string.stay_duration)
            tilRemark.hint = Html.fromHtml("Remarks<font color =\"#FF0000\">*</font>", 0)
        }
    }

    /**
     * Only the cell number status is marked, in line with the rule set for this status.
     */
    private fun setHintsForSuccessfulAndPreviouslyVerified() {
        binding.apply {
            tilContactPersonName.hint = getString(R.string.contact_person_name)
            tilRelationWithApplicant.hint = getString(R.string.relation_with_applicant)
            tilCellNoStatus.hint = Html.fromHtml("Cell No. Status<font color =\"#FF0000\">*</font>", 0)
            tilResidenceType.hint = getString(R.string.residence_type)
            tilStayDuration.hint = getString(R.string.stay_duration)
            tilRemark.hint = getString(R.string.remarks)
        }
    }

    private fun loadRelationWithApplicantSpinner() {
        val relationWithApplicant = Utilities.getRelationWithApplicant(this@DepositorResidenceAddressActivity)
        val relationWithApplicantAdapter = ArrayAdapter(this@DepositorResidenceAddressActivity, android.R.layout.simple_spinner_dropdown_item, relationWithApplicant)
        binding.apply {
            spRelationWithApplicant.setAdapter(relationWithApplicantAdapter)
            spRelationWithApplicant.setOnItemClickListener { _, _, position, _ ->
                if (relationWithApplicantAdapter.getItem(position)?.key != null) {
                    // The qualified name is needed because the local list is also called
                    // relationWithApplicant and would otherwise shadow the field.
                    this@DepositorResidenceAddressActivity.relationWithApplicant = relationWithApplicantAdapter.getItem(position)?.value
                }
            }
        }
    }

    private fun loadCellNumberStatusSpinner() {
        val cpvCellPhoneStatus = Utilities.getCpvCellPhoneStatus(this@DepositorResidenceAddressActivity)
        val cpvCellPhoneStatusAdapter = ArrayAdapter(this@DepositorResidenceAddressActivity, android.R.layout.simple_spinner_dropdown_item, cpvCellPhoneStatus)
        binding.apply {
            spCellNoStatus.setAdapter(cpvCellPhoneStatusAdapter)
            spCellNoStatus.setOnItemClickListener { _, _, position, _ ->
                if (cpvCellPhoneStatusAdapter.getItem(position)?.key != null) {
                    // Only the value is stored; validation checks the shown text of this dropdown,
                    // not this field.
                    cellPhoneStatus = cpvCellPhoneStatusAdapter.getItem(position)?.value
                }
            }
        }
    }

    private fun loadResidenceTypeSpinner() {
        val cpvResidenceType = Utilities.getCpvResidenceType(this@DepositorResidenceAddressActivity)
        val cpvResidenceTypeAdapter = ArrayAdapter(this@DepositorResidenceAddressActivity, android.R.layout.simple_spinner_dropdown_item, cpvResidenceType)
        binding.apply {
            spResidenceType.setAdapter(cpvResidenceTypeAdapter)
            spResidenceType.setOnItemClickListener { _, _, position, _ ->
                if (cpvResidenceTypeAdapter.getItem(position)?.key != null) {
                    // As with the other dropdowns, a key-less pick is ignored and the previous
                    // value is kept.
                    residenceType = cpvResidenceTypeAdapter.getItem(position)?.value
                }
            }
        }
    }

    private fun loadStayDurationSpinner() {
        val stayDuration = Utilities.getStayDuration(this@DepositorResidenceAddressActivity)
        val stayDurationAdapter = ArrayAdapter(this@DepositorResidenceAddressActivity, android.R.layout.simple_spinner_dropdown_item, stayDuration)
        binding.apply {
            spStayDuration.setAdapter(stayDurationAdapter)
            spStayDuration.setOnItemClickListener { _, _, position, _ ->
                if (stayDurationAdapter.getItem(position)?.key != null) {
                    // Qualified for the same reason as the relation dropdown: the local
                    // stayDuration list shadows the field.
                    this@DepositorResidenceAddressActivity.stayDuration = stayDurationAdapter.getItem(position)?.value
                }
            }
        }
    }

    private fun loadCommentSpinner() {
        // The comment list depends on the case's verification type id. If the case item or the id
        // is null, toString yields the text "null", and that is what gets passed.
        val commentsByParentCode = Utilities.getCommentsByParentCode(this@DepositorResidenceAddressActivity, assignedCpvListByUserItem?.verificationTypeId.toString())
        // Unlike the other dropdowns, this one uses its own item layout.
        val commentAdapter = ArrayAdapter(this@DepositorResidenceAddressActivity, R.layout.item_spinner_comment, commentsByParentCode)
        binding.apply {
            spComment.setAdapter(commentAdapter)
            spComment.setOnItemClickListener { _, _, position, _ ->
                if (commentAdapter.getItem(position)?.key != null) {
                    // This field, not the shown text, decides whether validation accepts the
                    // comment.
                    comment = commentAdapter.getItem(position)?.value
                }
            }
        }
    }

    private fun loadHistory() {
        // Without a tracking number no request is made and no dialog is shown.
        assignedCpvListByUserItem?.trackingNumber?.let { trackingNumber ->
            if (Network.checkConnectivity(this@DepositorResidenceAddressActivity)) {
                viewModel.getHistory(trackingNumber)
            } else {
                showFailedDialog(
                    title = getString(R.string.failure_exclamatory),
                    message = getString(R.string.the_internet_connection_appears_to_be_offline),
                    buttonTitle = getString(R.string.ok_capital),
                    callback = { }
                )
            }
        }
    }

    private fun initObserver() {
        // The history result drives the loader and decides whether the tag blinks. LOADING shows
        // the loader; SUCCESS and ERROR close it.
        viewModel.history.observe(this, Observer { response ->
            when (response.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // A null isSuccess gets the same warning dialog as false, showing the
                    // response's error message.
                    when (response.data?.isSuccess) {
                        true -> {
                            listHistory.clear()
                            // A null data list is treated as empty, so the list is just cleared.
                            listHistory.addAll(response.data?.data ?: listOf())
                            // Only entries with isAssignable exactly true count; null and false
                            // are skipped. Three entries where one is true give a list of one,
                            // which is enough to blink.
                            val list = listHistory.filter { it.isAssignable == true }
                            // The tag blinks only for users whose stored profile role is CVU and
                            // only when at least one entry is assignable.
                            if (Utilities.getProfileInfo(this@DepositorResidenceAddressActivity).role == UserRole.CVU.type && list.isNotEmpty()) {
                                blinkTag()
                            }
                        }
                        false -> {
                            showFailedDialog(title = getString(R.string.warning_exclamatory), message = response.data?.errorMessage, callback = { })
                        }
                        else -> {
                            showFailedDialog(title = getString(R.string.warning_exclamatory), message = response.data?.errorMessage, callback = { })
                        }
                    }
                }

                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    this@DepositorResidenceAddressActivity.showError(response.errorMsg)
                }

                else -> {}
            }
        })

        // The submit result: on success the tracking number returned by the server, not the case's
        // own, goes to the attachment dialog and from there to the document screen.
        viewModel.verificationRequest.observe(this@DepositorResidenceAddressActivity, Observer { response ->
            when (response.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    when (response.data?.isSuccess) {
                        true -> {
                            showAttachmentAlertDialog(response.data?.data?.trackingNumber)
                        }
                        false -> {
                            showFailedDialog(title = getString(R.string.warning_exclamatory), message = response.data?.errorMessage, callback = { })
                        }
                        else -> {
                            showFailedDialog(title = getString(R.string.warning_exclamatory), message = response.data?.errorMessage, callback = { })
                        }
                    }
                }

                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    // Network or server errors close the loader and show the error text, and the
                    // form stays open so the user can submit again.
                    this@DepositorResidenceAddressActivity.showError(response.errorMsg)
                }

                else -> {}
            }
        })
    }

    private fun clearData() {
        try {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this@DepositorResidenceAddressActivity)
            // Clears every key in the default preferences, including the latitude and longitude
            // that getLatAndLong reads.
            prefs.edit().clear().apply()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun redirectToLoginScreen() {
        startActivity(
            Intent(this@DepositorResidenceAddressActivity, LoginActivity::class.java)
        )
        // Finishing keeps this screen off the back stack once the login screen opens.
        finish()
    }

    private fun blinkTag() {
        binding.apply {
            ivTag.visible()
            // Opacity goes from fully visible to invisible. With a 1000 ms duration, REVERSE and
            // INFINITE repeat, the tag fades out over one second and back in over the next, a
            // two-second cycle that never stops.
            val anim: Animation = AlphaAnimation(1.0f, 0.0f)
            anim.duration = 1000 //You can manage the blinking time with this parameter

            anim.interpolator = LinearInterpolator()
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE

            ivTag.startAnimation(anim)
        }
    }

    private fun showSubmitAlertDialog() {
        val builder = AlertDialog.Builder(this@DepositorResidenceAddressActivity)
        builder.setTitle(getString(R.string.attention_exclamatory))
        builder.setMessage(getString(R.string.do_you_want_to_submit_information_for_depositor_residence_address_verification))
        // The dialog cannot be dismissed by tapping outside; only Yes, which submits, or No, which
        // closes it, end it.
        builder.setCancelable(false)
        builder.apply {
            setPositiveButton(getString(R.string.yes)) { dialog: DialogInterface?, which ->
                submitRequest()
            }
            setNegativeButton(getString(R.string.no)) { dialog: DialogInterface, which ->
                dialog.cancel()
            }
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun submitRequest() {
        // Connectivity is checked before the payload is built, so when offline nothing is prepared
        // or posted.
        if (Network.checkConnectivity(this@DepositorResidenceAddressActivity)) {
            val input = VerificationDTO()
            input.trackingNumber = assignedCpvListByUserItem?.trackingNumber

            // The payload must be rebuilt before it is attached, since residenceAddress is
            // replaced on every call.
            preparePayloadForResidenceAddress()
            input.depositResidenceAddressVerification = residenceAddress

            viewModel.postVerificationRequest(input)
        } else {
            showFailedDialog(
                title = getString(R.string.failure_exclamatory),
                message = getString(R.string.the_internet_connection_appears_to_be_offline),
                buttonTitle = getString(R.string.ok_capital),
                callback = { }
            )
        }
    }

    private fun preparePayloadForResidenceAddress() {
        // A fresh object is built on every submit, so nothing carries over from an earlier
        // attempt. Fields outside the chosen status are still sent, with an empty string for
        // untouched text fields and null for unpicked lists.
        // Inside apply, a bare verificationStatus would be the new object's own (null) field: the picked status is the screen's.
        residenceAddress = DepositResidenceAddressVerification().apply { addressStatus = this@DepositorResidenceAddressActivity.verificationStatus }
        // Text fields are trimmed, so a contact name of "  Ali  " is sent as "Ali".
        residenceAddress?.contactPerson = binding.etContactPersonName.text.toString().trim()
        residenceAddress?.relationWithApplicant = relationWithApplicant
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

    /**
     * Shown after a successful submit. It cannot be cancelled and has only a proceed button, so
     * the user always goes on to upload at least one document.
     */
    private fun showAttachmentAlertDialog(trackingNumber: String?) {
        val builder = AlertDialog.Builder(this@DepositorResidenceAddressActivity)
        builder.setTitle(getString(R.string.success))
        builder.setMessage("Depositor Residence Address Verification is successful(Tracking Number: $trackingNumber). Need to attach at least 1 document.")
        builder.setCancelable(false)
        builder.apply {
            setPositiveButton(getString(R.string.proceed)) { dialog: DialogInterface?, which ->
                redirectToDocumentScreen(trackingNumber)
            }
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun redirectToDocumentScreen(trackingNumber: String?) {
        Intent(this@DepositorResidenceAddressActivity, DocumentUploadActivity::class.java).apply {
            putExtra("source", SourceScreen.VERIFICATION.screen)
            putExtra("tracking_number", trackingNumber)
            putExtra("product_type", ProductType.DEPOSIT.type)
            // Unlike the view-only entry from the documents link, this opens the upload mode for
            // verification documents.
            putExtra("document_upload_option", DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_VERIFICATION_DOCUMENTS.type)
            startActivity(this)
            // The form is finished after the document screen starts, so pressing back cannot
            // return to it and submit again.
            finish()
        }
    }
}
