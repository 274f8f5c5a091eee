/*
 * Records the result of a residence address check for a loan applicant and submits it to the
 * server. The assigned work item arrives as an intent extra and fills the header, the toolbar
 * title and the comment options, and it supplies the tracking number used for history and
 * submission. Dropdown picks are kept in fields as the item's value, while free-text inputs are
 * read from the views only when the payload is built. Save runs validation chosen by the selected
 * status, asks for confirmation, then posts through the view model. A successful post forces a
 * move to document upload. In parallel, the stored coordinates are turned into an address string
 * in the background.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant

import android.content.DialogInterface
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
import com.veldalio.android.cpv.data.model.verification.VerificationDTO
import com.veldalio.android.cpv.data.model.verification.loan.applicant.ApplicantResidenceAddressVerification
import com.veldalio.android.cpv.databinding.ActivityApplicantResidenceAddressBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.ui.history.view.HistoryActivity
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantResidenceAddressViewModel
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
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable

@AndroidEntryPoint(AppCompatActivity::class)
class ApplicantResidenceAddressActivity : Hilt_ApplicantResidenceAddressActivity() {
    /**
     * Kept so onDestroy can dispose of the background address lookup if the screen closes before
     * it finishes.
     */
    private var addressDisposable: Disposable? = null
    private lateinit var binding: ActivityApplicantResidenceAddressBinding
    private lateinit var simpleArcDialog: SimpleArcDialog

    /**
     * Set once in getData and read by the toolbar, the comment list, history loading and
     * submission, so getData has to run before any of those.
     */
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    /**
     * These selection fields hold the value of the chosen list entry, not the text shown, and stay
     * null until the user picks an entry.
     */
    private var verificationStatus: String? = null
    private var relationWithApplicant: String? = null
    private var residenceType: String? = null
    private var stayDuration: String? = null
    private var cellPhoneStatus: String? = null
    private var comment: String? = null
    /**
     * Read as strings from default shared preferences, and converted to numbers only when the
     * payload is built.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * Filled asynchronously by the address lookup, and stays null if the lookup has not finished
     * or fails.
     */
    private var location: String? = null

    /**
     * Rebuilt from scratch on every submit by preparePayloadForApplicantResidenceAddress.
     */
    private var residenceAddress: ApplicantResidenceAddressVerification? = null
    private val viewModel: ApplicantResidenceAddressViewModel by viewModels()
    /**
     * Holds the latest successful history response; its only use is to decide whether the tag
     * blinks.
     */
    private val listHistory: MutableList<HistoryData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplicantResidenceAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The same loader dialog is shown and cancelled by both observers in initObserver.
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")
        getLatAndLong()
        // Runs before the toolbar, spinner and history setup, because they read
        // assignedCpvListByUserItem.
        getData()
        setToolbar()
        loadVerificationStatusSpinner()
        loadRelationWithApplicantSpinner()
        loadCellNumberStatusSpinner()
        loadResidenceTypeSpinner()
        loadStayDurationSpinner()
        loadCommentSpinner()
        initObserver()
        loadHistory()
        clickListener()
    }

    /**
     * Disposes the address subscription before the activity is torn down, so the callback does not
     * write into a destroyed screen.
     */
    override fun onDestroy() {
        addressDisposable?.dispose()
        super.onDestroy()
    }

    private fun getLatAndLong() {
        try {
            val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            // Missing keys fall back to "0.0", so with nothing stored the lookup runs for
            // coordinates 0.0, 0.0.
            latitude = prefs.getString("latitude", "0.0")
            longitude = prefs.getString("longitude", "0.0")
            addressDisposable = LocationUtilities.getAddress(latitude!!.toDouble(), longitude!!.toDouble(), this@ApplicantResidenceAddressActivity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ currentLocation: String? ->
                    try {
                        // The result is only stored here; it reaches the server only if it arrives
                        // before the user submits.
                        location = currentLocation
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }) { throwable: Throwable ->
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the work item's account, amount, reference, phone and address into the header views.
     */
    private fun getData() {
        assignedCpvListByUserItem = intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem
        binding.tvName.text = assignedCpvListByUserItem?.accountName
        binding.tvAmount.text = assignedCpvListByUserItem?.amount.formatCurrency()
        binding.tvLoanRef.text = assignedCpvListByUserItem?.masterTrackingNumber
        binding.tvMobileNumber.text = assignedCpvListByUserItem?.cellPhoneNumber
        binding.tvAddress.text = assignedCpvListByUserItem?.address?.detailsAddress
        val landMark = assignedCpvListByUserItem?.address?.landMark
        // An empty or null landmark shows "Nearest Landmark: N/A"; a landmark of "Mosque" shows
        // "Nearest Landmark: Mosque".
        if (!landMark.isNullOrEmpty()) {
            binding.tvNearestLandmark.text = "Nearest Landmark: $landMark"
        } else {
            binding.tvNearestLandmark.text = "Nearest Landmark: N/A"
        }
        // Prefills the editable cell number, so the submitted number is this value unless the user
        // changes it.
        binding.etCellNo.setText(assignedCpvListByUserItem?.cellPhoneNumber)
    }

    private fun clickListener() {
        binding.tvMobileNumber.setOnClickListener { openDialPad(binding.tvMobileNumber.text.toString()) }
        // Passes both tracking numbers and a redirect tag so the history screen knows which record
        // and screen it came from.
        binding.tvHistory.setOnClickListener {
            val intent = Intent(this, HistoryActivity::class.java)
            intent.putExtra("redirect_from", "residence_address")
            intent.putExtra("master_tracking_number", assignedCpvListByUserItem?.masterTrackingNumber)
            intent.putExtra("tracking_number", assignedCpvListByUserItem?.trackingNumber)
            startActivity(intent)
        }
        binding.tvDocuments.setOnClickListener {
            // Opens documents in view-only mode, unlike the upload mode used after a successful
            // submit.
            val intent = Intent(this, DocumentUploadActivity::class.java)
            intent.putExtra("source", SourceScreen.DOCUMENTS.screen)
            intent.putExtra("tracking_number", assignedCpvListByUserItem?.trackingNumber)
            intent.putExtra("product_type", ProductType.LOAN.type)
            intent.putExtra("document_upload_option", DocumentViewAndUploadOptions.VIEW_ONLY.type)
            startActivity(intent)
        }
        // Debounced so repeated taps do not stack several validation runs and confirmation
        // dialogs.
        binding.btnSaveAndNext.clickWithDebounce {
            validateInputFields()
        }
    }

    /**
     * Only SUCCESSFUL gets the stricter field checks. Every other status, including null when
     * nothing is picked, uses the unsuccessful rules, which require a remark.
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
     * Checks run in order and stop at the first failure, which sets that field's error and moves
     * focus to it; only when all pass does the confirmation dialog appear.
     */
    private fun inputValidationForUnsuccessful() {
        if (binding.spVerificationStatus.text.toString().isEmpty()) {
            binding.tilVerificationStatus.error = getString(R.string.verification_status_required)
            binding.spVerificationStatus.requestFocus()
        } else if (binding.spComment.text.toString().isEmpty()) {
            binding.tilComment.error = getString(R.string.comment_required)
            binding.spComment.requestFocus()
        } else if (comment == null || comment!!.isEmpty()) {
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
     * Requires contact person, relation, cell status, residence type, stay duration and a picked
     * comment. Remarks and the cell number are not checked on this path.
     */
    private fun inputValidationForSuccessful() {
        if (binding.spVerificationStatus.text.toString().isEmpty()) {
            binding.tilVerificationStatus.error = getString(R.string.verification_status_required)
            binding.spVerificationStatus.requestFocus()
        } else if (binding.etContactPersonName.text.toString().isBlank()) {
            binding.tilContactPersonName.error = getString(R.string.contact_person_name_required)
            binding.etContactPersonName.requestFocus()
        } else if (binding.spRelationWithApplicant.text.toString().isEmpty()) {
            binding.tilRelationWithApplicant.error = getString(R.string.relation_with_applicant_required)
            binding.spRelationWithApplicant.requestFocus()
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
        } else if (comment == null || comment!!.isEmpty()) {
            binding.tilComment.error = getString(R.string.invalid_comment)
            binding.spComment.requestFocus()
        } else {
            showSubmitAlertDialog()
        }
    }

    /**
     * Takes the toolbar title from the work item, which getData must already have loaded.
     */
    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val ivBack = toolbar.findViewById<ImageView>(R.id.ivBack)
        val tvTitle = toolbar.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = assignedCpvListByUserItem?.verificationTypeDisplayName
        // The custom back icon behaves like the system back action.
        ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Entries expose a key and a value. Picks whose key is null are ignored, which keeps the
     * previous status.
     */
    private fun loadVerificationStatusSpinner() {
        val verificationStatus = Utilities.getCpvVerificationStatus(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, verificationStatus)
        binding.spVerificationStatus.setAdapter(adapter)
        binding.spVerificationStatus.setOnItemClickListener { _, _, i, _ ->
            val lov = adapter.getItem(i)
            if (lov == null || lov.key == null) return@setOnItemClickListener
            this.verificationStatus = adapter.getItem(i)?.value
            // Hint choice mirrors validateInputFields: SUCCESSFUL marks the success-path fields as
            // required, and every other status marks Remarks instead.
            if (adapter.getItem(i)?.value.equals(VerificationStatus.SUCCESSFUL.type)) {
                setHintsForSuccessful()
            } else if (adapter.getItem(i)?.value.equals(VerificationStatus.UNSUCCESSFUL.type)) {
                setHintsForUnsuccessful()
            } else if (adapter.getItem(i)?.value.equals(VerificationStatus.SUCCESSFUL_AND_PREVIOUSLY_VERIFIED.type)) {
                setHintsForUnsuccessful()
            } else {
                setHintsForUnsuccessful()
            }
        }
    }

    /**
     * Adds a coloured asterisk to the labels of the fields the successful path requires, and shows
     * Remarks as a plain, optional label.
     */
    private fun setHintsForSuccessful() {
        binding.tilContactPersonName.hint = Html.fromHtml(
            "Contact Person Name<font color =\"#FF0000\">*</font>",
            Html.FROM_HTML_MODE_LEGACY
        )
        binding.tilRelationWithApplicant.hint = Html.fromHtml(
            "Relation with Applicant<font color =\"#FF0000\">*</font>",
            Html.FROM_HTML_MODE_LEGACY
        )
        binding.tilCellNoStatus.hint = Html.fromHtml(
            "Cell No. Status<font color =\"#FF0000\">*</font>",
            Html.FROM_HTML_MODE_LEGACY
        )
        binding.tilResidenceType.hint = Html.fromHtml(
            "Residence Type<font color =\"#FF0000\">*</font>",
            Html.FROM_HTML_MODE_LEGACY
        )
        binding.tilStayDuration.hint = Html.fromHtml(
            "Stay Duration<font color =\"#FF0000\">*</font>",
            Html.FROM_HTML_MODE_LEGACY
        )
        binding.tilRemark.hint = getString(R.string.remarks)
    }

    /**
     * Resets those labels to plain text and marks only Remarks as required, matching
     * inputValidationForUnsuccessful. This method also resets the cell number label, which the
     * successful variant leaves alone.
     */
    private fun setHintsForUnsuccessful() {
        binding.tilContactPersonName.hint = getString(R.string.contact_person_name)
        binding.tilRelationWithApplicant.hint = getString(R.string.relation_with_applicant)
        binding.tilCellNo.hint = getString(R.string.cell_no)
        binding.tilCellNoStatus.hint = getString(R.string.cell_no_status)
        binding.tilResidenceType.hint = getString(R.string.residence_type)
        binding.tilStayDuration.hint = getString(R.string.stay_duration)
        binding.tilRemark.hint = Html.fromHtml(
            "Remarks<font color =\"#FF0000\">*</font>",
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Stores the picked relation value for the payload; entries without a key are ignored.
     */
    private fun loadRelationWithApplicantSpinner() {
        val relationWithApplicant = Utilities.getRelationWithApplicant(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, relationWithApplicant)
        binding.spRelationWithApplicant.setAdapter(adapter)
        binding.spRelationWithApplicant.setOnItemClickListener { _, _, i, _ ->
            val lov = adapter.getItem(i)
            if (lov == null || lov.key == null) return@setOnItemClickListener
            this.relationWithApplicant = adapter.getItem(i)?.value
        }
    }

    /**
     * Stores the picked cell phone status value; entries without a key leave the previous choice.
     */
    private fun loadCellNumberStatusSpinner() {
        val cellPhoneStatus = Utilities.getCpvCellPhoneStatus(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, cellPhoneStatus)
        binding.spCellNoStatus.setAdapter(adapter)
        binding.spCellNoStatus.setOnItemClickListener { _, _, i, _ ->
            val lov = adapter.getItem(i)
            if (lov == null || lov.key == null) return@setOnItemClickListener
            this.cellPhoneStatus = adapter.getItem(i)?.value
        }
    }

    /**
     * Stores the picked residence type value, which the payload sends as residentStatus.
     */
    private fun loadResidenceTypeSpinner() {
        val residentStatus = Utilities.getCpvResidenceType(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, residentStatus)
        binding.spResidenceType.setAdapter(adapter)
        binding.spResidenceType.setOnItemClickListener { _, _, i, _ ->
            val lov = adapter.getItem(i)
            if (lov == null || lov.key == null) return@setOnItemClickListener
            residenceType = adapter.getItem(i)?.value
        }
    }

    /**
     * Stores the picked stay duration value, which the payload sends as yearsOfStayStatus.
     */
    private fun loadStayDurationSpinner() {
        val stayDuration = Utilities.getStayDuration(this)
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, stayDuration)
        binding.spStayDuration.setAdapter(adapter)
        binding.spStayDuration.setOnItemClickListener { _, _, i, _ ->
            val lov = adapter.getItem(i)
            if (lov == null || lov.key == null) return@setOnItemClickListener
            this.stayDuration = adapter.getItem(i)?.value
        }
    }

    /**
     * Comment options depend on the work item's verification type id. When the item or the id is
     * null, Kotlin's toString passes the text "null" as the parent code.
     */
    private fun loadCommentSpinner() {
        val cmtResidenceAddress = Utilities.getCommentsByParentCode(this, assignedCpvListByUserItem?.verificationTypeId.toString())
        val adapter = ArrayAdapter(this, R.layout.item_spinner_comment, cmtResidenceAddress)
        binding.spComment.setAdapter(adapter)
        binding.spComment.setOnItemClickListener { _, _, i, _ ->
            val lov = adapter.getItem(i)
            if (lov == null || lov.key == null) return@setOnItemClickListener
            comment = adapter.getItem(i)?.value
        }
    }

    /**
     * Does nothing when the work item or its tracking number is null. When offline, it shows a
     * dismissible failure dialog instead of requesting.
     */
    private fun loadHistory() {
        assignedCpvListByUserItem?.let {
            it.trackingNumber?.let { trackingNumber ->
                if (Network.checkConnectivity(this@ApplicantResidenceAddressActivity)) {
                    viewModel.getHistory(trackingNumber)
                } else showFailedDialog(
                    getString(R.string.failure_exclamatory),
                    getString(R.string.the_internet_connection_appears_to_be_offline),
                    getString(R.string.ok_capital)
                ) { dialog: DialogInterface -> dialog.dismiss() }
            }
        }
    }

    /**
     * Both observers follow one pattern: LOADING shows the loader, SUCCESS and ERROR hide it, and
     * any other status, including null, is ignored.
     */
    private fun initObserver() {
        viewModel.history.observe(this) {
            when (it?.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // The response has its own success flag, so a transport-level SUCCESS can
                    // still carry a failure whose message is shown as a warning.
                    if (it.data?.isSuccess == true) {
                        listHistory.clear()
                        listHistory.addAll(it.data?.data ?: listOf())
                        // The tag blinks only when the user's role is CVU and at least one history
                        // entry has isAssignable true. For example, three entries with one
                        // assignable and role CVU make it blink.
                        val list = listHistory.filter { historyData -> historyData.isAssignable == true }
                        if (Utilities.getProfileInfo(this).role == UserRole.CVU.type && list.isNotEmpty()) {
                            blinkTag()
                        }
                    } else if (it.data?.isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data!!.errorMessage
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
                    showError(it.errorMsg)
                }
                else -> {}
            }
        }

        viewModel.verificationRequest.observe(this) {
            when (it?.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // On success, the document step uses the tracking number returned by the
                    // server, not the one from the work item.
                    if (it.data?.isSuccess == true) {
                        showAttachmentAlertDialog(it.data?.data?.trackingNumber)
                    } else if (it.data?.isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            it.data!!.errorMessage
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
                    showError(it.errorMsg)
                }
                else -> {}
            }
        }
    }

    /**
     * Clears every key in the default shared preferences, including the latitude and longitude
     * read by getLatAndLong.
     */
    private fun clearData() {
        try {
            val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            prefs.edit().clear().apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Finishing after starting login removes this screen from the back stack.
     */
    private fun redirectToLoginScreen() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun blinkTag() {
        binding.ivTag.visible()
        // Fades from fully visible to invisible over 1000 ms and reverses forever, so one
        // visible-invisible-visible cycle takes 2 seconds.
        val anim = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 1000
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        binding.ivTag.startAnimation(anim)
    }

    private fun showSubmitAlertDialog() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(getString(R.string.attention_exclamatory))
        alertDialog.setMessage(getString(R.string.do_you_want_to_submit_information_for_residence_address_verification))
        // Not cancelable, so the dialog closes only through Yes, which submits, or No.
        alertDialog.setCancelable(false)

        alertDialog.setPositiveButton(getString(R.string.yes)) { _, _ ->
            submitRequest()
        }
        alertDialog.setNegativeButton(getString(R.string.no)) { dialog, _ ->
            dialog.cancel()
        }
        val alert = alertDialog.create()
        alert.show()
    }

    /**
     * Connectivity is checked before the payload is built; offline, the user gets a failure dialog
     * and nothing is posted.
     */
    private fun submitRequest() {
        if (Network.checkConnectivity(this)) {
            var request = VerificationDTO()
            request.trackingNumber = assignedCpvListByUserItem?.trackingNumber
            // Fills residenceAddress from the current fields and views before it is attached to
            // the request.
            preparePayloadForApplicantResidenceAddress()
            request.applicantResidenceAddressVerification = residenceAddress
            viewModel.postVerificationRequest(request)
        } else showFailedDialog(
            getString(R.string.failure_exclamatory),
            getString(R.string.the_internet_connection_appears_to_be_offline),
            getString(R.string.ok_capital)
        ) { dialog: DialogInterface -> dialog.dismiss() }
    }

    /**
     * Text inputs are trimmed, while dropdown fields send the stored entry values, which are null
     * if never picked.
     */
    private fun preparePayloadForApplicantResidenceAddress() {
        residenceAddress = ApplicantResidenceAddressVerification()
        residenceAddress?.addressStatus = verificationStatus
        residenceAddress?.contactPerson = binding.etContactPersonName.text.toString().trim()
        residenceAddress?.cellPhoneNumber = binding.etCellNo.text.toString().trim()
        residenceAddress?.cellPhoneStatus = cellPhoneStatus
        residenceAddress?.relationWithApplicant = relationWithApplicant
        residenceAddress?.yearsOfStayStatus = stayDuration
        residenceAddress?.residentStatus = residenceType
        residenceAddress?.remarks = binding.etRemark.text.toString().trim()
        residenceAddress?.comment = comment
        residenceAddress?.latitude = latitude?.toDoubleOrNull()
        residenceAddress?.longitude= longitude?.toDoubleOrNull()
        // Null when the address lookup has not yet finished or did not succeed.
        residenceAddress?.location = location
    }

    /**
     * The only button is Proceed and the dialog cannot be cancelled, so after a successful submit
     * the user must go to document upload.
     */
    private fun showAttachmentAlertDialog(trackingNumber: String?) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(getString(R.string.success))
        alertDialog.setMessage("Applicant Residence Address Verification is successful. Need to attach at least 1 document.")
        alertDialog.setCancelable(false)

        alertDialog.setPositiveButton(getString(R.string.proceed)) { _, _ ->
            redirectToDocumentScreen(trackingNumber)
        }
        val alert = alertDialog.create()
        alert.show()
    }

    private fun redirectToDocumentScreen(trackingNumber: String?) {
        val intent = Intent(this, DocumentUploadActivity::class.java)
        // The VERIFICATION source together with the upload option opens the upload flow, unlike
        // the view-only Documents link.
        intent.putExtra("source", SourceScreen.VERIFICATION.screen)
        intent.putExtra("tracking_number", trackingNumber)
        intent.putExtra("product_type", ProductType.LOAN.type)
        intent.putExtra("document_upload_option", DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_VERIFICATION_DOCUMENTS.type)
        startActivity(intent)
        // Finishing means Back from the upload screen does not return to this already submitted
        // form.
        finish()
    }
}
