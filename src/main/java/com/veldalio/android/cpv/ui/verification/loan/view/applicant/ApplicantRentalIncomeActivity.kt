/*
 * Collects an applicant rental income verification for one assigned case and posts it. onCreate
 * reads the case from the launching Intent, fills the header views, builds the four dropdowns and
 * starts a history request. Dropdown picks are held in fields, while typed fields are read
 * straight from the binding at submit time. Save and Next runs the checks chosen by the picked
 * status, asks for confirmation, then preparePayloadForApplicantRentalIncome builds the body that
 * the view model posts. Both view model results go through the same loader and error dialogs, and
 * a successful post leads to document upload for the returned tracking number.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant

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
import com.veldalio.android.cpv.data.model.verification.loan.applicant.ApplicantRentalIncomeVerification
import com.veldalio.android.cpv.databinding.ActivityApplicantRentalIncomeBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.ui.history.view.HistoryActivity
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantRentalIncomeViewModel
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
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import com.veldalio.android.cpv.utils.showError
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable

@AndroidEntryPoint(AppCompatActivity::class)
class ApplicantRentalIncomeActivity : Hilt_ApplicantRentalIncomeActivity() {
    /**
     * Holds the reverse geocoding subscription started in getLatAndLong so onDestroy can dispose
     * it.
     */
    private var addressDisposable: Disposable? = null

    private lateinit var binding: ActivityApplicantRentalIncomeBinding
    private val viewModel: ApplicantRentalIncomeViewModel by viewModels()
    /**
     * The case passed in by the launching screen; set by getData and read by the toolbar, the
     * comment dropdown, the history request, the link clicks and submit.
     */
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    /**
     * Replaced wholesale on each successful history response and used only to find assignable
     * entries.
     */
    private val listHistory = mutableListOf<HistoryData>()
    private lateinit var simpleArcDialog: SimpleArcDialog
    /**
     * Value of the picked verification status; it stays null until an item is chosen, and
     * validateInputFields then takes the unsuccessful path.
     */
    private var rentalIncomeStatus: String? = null
    /**
     * These three hold the value of the last dropdown item picked; typing into a dropdown does not
     * change them.
     */
    private var relationWithApplicant: String? = null
    private var propertyType: String? = null
    private var comment: String? = null
    /**
     * Rebuilt by preparePayloadForApplicantRentalIncome on each submit.
     */
    private var rentalIncome: ApplicantRentalIncomeVerification? = null
    /**
     * Latitude and longitude stay as the strings read from preferences and are parsed only when
     * the payload is built. Location is filled later by reverse geocoding and stays null until
     * that finishes.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    private var location: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplicantRentalIncomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created once with an empty message and shared by both observers.
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")
        // Starts reverse geocoding first; its result arrives later on the main thread and only
        // fills location.
        getLatAndLong()
        // getData must run before setToolbar, loadCommentSpinner and loadHistory, since all three
        // read assignedCpvListByUserItem.
        getData()
        setToolbar()
        loadVerificationStatusSpinner()
        loadRelationWithApplicantSpinner()
        loadPropertyTypeSpinner()
        loadCommentSpinner()
        // The observers are registered before loadHistory triggers the first request.
        initObserver()
        loadHistory()
        clickListener()
    }

    override fun onDestroy() {
        // Disposing stops the geocoding callback from writing location after the activity is gone.
        addressDisposable?.dispose()
        super.onDestroy()
    }

    private fun getLatAndLong() {
        try {
            val preferenceManager = PreferenceManager.getDefaultSharedPreferences(this)
            latitude = preferenceManager.getString("latitude", "")
            longitude = preferenceManager.getString("longitude", "")
            addressDisposable = LocationUtilities.getAddress(latitude!!.toDouble(), longitude!!.toDouble(), this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ currentLocation ->
                    try {
                        this.location = currentLocation
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { })
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getData() {
        // The launching Intent must carry this Serializable extra; because the cast is to a
        // non-null type, a missing extra throws here and onCreate fails.
        assignedCpvListByUserItem =
            intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem

        binding.tvName.text = assignedCpvListByUserItem?.accountName
        binding.tvAmount.text = assignedCpvListByUserItem?.amount.formatCurrency()
        binding.tvLoanRef.text = assignedCpvListByUserItem?.masterTrackingNumber
        binding.tvMobileNumber.text = assignedCpvListByUserItem?.cellPhoneNumber
        binding.tvAddress.text = assignedCpvListByUserItem?.address?.detailsAddress

        // An empty or missing landmark shows N/A instead of a bare label.
        if (!assignedCpvListByUserItem?.address?.landMark.isNullOrEmpty())
            binding.tvNearestLandmark.text = "Nearest Landmark: ${assignedCpvListByUserItem?.address?.landMark}"
        else binding.tvNearestLandmark.text = "Nearest Landmark: N/A"

        // Prefills the business rent field with the customer declared rent, or leaves it empty
        // when that value is null.
        binding.etTotalRentAsPerBusiness.setText(assignedCpvListByUserItem?.houseRentCustomerDeclared?.toString() ?: "")
    }

    private fun clickListener() {
        binding.tvMobileNumber.setOnClickListener {
            openDialPad(this, binding.tvMobileNumber.text.toString())
        }

        binding.tvHistory.setOnClickListener {
            val intent = Intent(this@ApplicantRentalIncomeActivity, HistoryActivity::class.java)
            intent.putExtra("redirect_from", "residence_address")
            intent.putExtra("master_tracking_number", assignedCpvListByUserItem?.masterTrackingNumber)
            intent.putExtra("tracking_number", assignedCpvListByUserItem?.trackingNumber)
            startActivity(intent)
        }
        // Opens the documents screen in view-only mode for this tracking number, unlike the upload
        // mode used after a successful submit.
        binding.tvDocuments.setOnClickListener {
            val intent = Intent(this@ApplicantRentalIncomeActivity, DocumentUploadActivity::class.java)
            intent.putExtra("source", SourceScreen.DOCUMENTS.screen)
            intent.putExtra("tracking_number", assignedCpvListByUserItem?.trackingNumber)
            intent.putExtra("product_type", ProductType.LOAN.type)
            intent.putExtra("document_upload_option", DocumentViewAndUploadOptions.VIEW_ONLY.type)
            startActivity(intent)
        }

        // Taps go through clickWithDebounce before validation runs.
        binding.btnSaveAndNext.clickWithDebounce {
            validateInputFields()
        }
    }

    private fun validateInputFields() {
        // Only the Successful status gets the full field checks. Unsuccessful, Successful and
        // previously verified, any other value and a null status (nothing picked yet) all use the
        // shorter unsuccessful checks.
        if (rentalIncomeStatus == VerificationStatus.UNSUCCESSFUL.type) inputValidationForUnsuccessful()
        else if (rentalIncomeStatus == VerificationStatus.SUCCESSFUL_AND_PREVIOUSLY_VERIFIED.type) inputValidationForUnsuccessful()
        else if (rentalIncomeStatus == VerificationStatus.SUCCESSFUL.type) {
            inputValidationForSuccessful()
        } else inputValidationForUnsuccessful()
    }

    private fun inputValidationForUnsuccessful() {
        // Checks stop at the first problem, set its error and move focus there; the confirmation
        // dialog opens only when every check passes. The order is status, comment text, a comment
        // actually picked from the list, then a non-blank remark.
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
        // Same first-failure pattern. A Successful submission needs status, contact name,
        // relation, owner name, CVU rent, property type and a picked comment, while remarks are
        // not checked here.
        if (binding.spVerificationStatus.text.toString().isEmpty()) {
            binding.tilVerificationStatus.error = getString(R.string.verification_status_required)
            binding.spVerificationStatus.requestFocus()
        } else if (binding.etContactPersonName.text.toString().isBlank()) {
            binding.tilContactPersonName.error = getString(R.string.contact_person_name_required)
            binding.etContactPersonName.requestFocus()
        } else if (binding.spRelationWithApplicant.text.toString().isEmpty()) {
            binding.tilRelationWithApplicant.error = getString(R.string.relation_with_applicant_required)
            binding.spRelationWithApplicant.requestFocus()
        } else if (binding.etPropertyOwnersName.text.toString().isEmpty()) {
            binding.tilPropertyOwnersName.error = getString(R.string.property_owner_name_required)
            binding.etPropertyOwnersName.requestFocus()
        } else if (binding.etTotalRentAsPerCvu.text.toString().isEmpty()) {
            binding.tilTotalRentAsPerCvu.error = getString(R.string.total_rent_as_per_cvu_required)
            binding.etTotalRentAsPerCvu.requestFocus()
        } else if (binding.spPropertyType.text.toString().isEmpty()) {
            binding.tilPropertyType.error = getString(R.string.property_type_required)
            binding.spPropertyType.requestFocus()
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

    private fun setToolbar() {
        // Expects the layout to include a Toolbar with ivBack and tvTitle. The title is the case's
        // verification type display name, so getData must have run first.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val backArrow: ImageView = toolbar.findViewById(R.id.ivBack)
        val title: TextView = toolbar.findViewById(R.id.tvTitle)
        title.text = assignedCpvListByUserItem?.verificationTypeDisplayName

        backArrow.setOnClickListener {
            onBackPressed()
        }
    }

    private fun loadVerificationStatusSpinner() {
        val arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            Utilities.getCpvVerificationStatus(this)
        )
        binding.spVerificationStatus.setAdapter(arrayAdapter)
        // Items with a null key are ignored. For others the item's value, not its key, becomes
        // rentalIncomeStatus, and the hints switch: Successful marks the detail fields required,
        // while every other status marks only Remarks.
        binding.spVerificationStatus.setOnItemClickListener { _, _, i, _ ->
            if (arrayAdapter.getItem(i) != null && arrayAdapter.getItem(i)!!.key != null) {
                rentalIncomeStatus = arrayAdapter.getItem(i)?.value

                if (arrayAdapter.getItem(i)?.value == VerificationStatus.SUCCESSFUL.type) {
                    setHintsForSuccessful()
                } else if (arrayAdapter.getItem(i)?.value == VerificationStatus.UNSUCCESSFUL.type) {
                    setHintsForUnsuccessful()
                } else if (arrayAdapter.getItem(i)?.value == VerificationStatus.SUCCESSFUL_AND_PREVIOUSLY_VERIFIED.type) {
                    setHintsForUnsuccessful()
                } else {
                    setHintsForUnsuccessful()
                }
            }
        }
    }

    private fun setHintsForSuccessful() {
        // Red asterisks come from inline HTML parsed with flag 0, the legacy mode. Remarks goes
        // back to a plain hint because the successful checks do not require it.
        binding.tilContactPersonName.hint = Html.fromHtml("Contact Person Name<font color =\"#FF0000\">*</font>", 0)
        binding.tilRelationWithApplicant.hint = Html.fromHtml("Relation with Applicant<font color =\"#FF0000\">*</font>", 0)
        binding.tilPropertyOwnersName.hint = Html.fromHtml("Property Owner's Name<font color =\"#FF0000\">*</font>", 0)
        binding.tilTotalRentAsPerBusiness.hint = Html.fromHtml("Total Rent as Per Business<font color =\"#FF0000\">*</font>", 0)
        binding.tilTotalRentAsPerCvu.hint = Html.fromHtml("Total Rent as Per CVU<font color =\"#FF0000\">*</font>", 0)
        binding.tilPropertyType.hint = Html.fromHtml("Property Type<font color =\"#FF0000\">*</font>", 0)
        binding.tilRemark.hint = getString(R.string.remarks)
    }

    private fun setHintsForUnsuccessful() {
        // Resets the detail field hints to plain strings and marks Remarks as required, matching
        // inputValidationForUnsuccessful.
        binding.tilContactPersonName.hint = getString(R.string.contact_person_name)
        binding.tilRelationWithApplicant.hint = getString(R.string.relation_with_applicant)
        binding.tilPropertyOwnersName.hint = getString(R.string.property_owner_s_name)
        binding.tilTotalRentAsPerBusiness.hint = getString(R.string.total_rent_as_per_business)
        binding.tilTotalRentAsPerCvu.hint = getString(R.string.total_rent_as_per_cvu)
        binding.tilPropertyType.hint = getString(R.string.property_type)
        binding.tilRemark.hint = Html.fromHtml("Remarks<font color =\"#FF0000\">*</font>", 0)
    }


    private fun loadRelationWithApplicantSpinner() {
        val arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            Utilities.getRelationWithApplicant(this)
        )
        binding.spRelationWithApplicant.setAdapter(arrayAdapter)
        // As with the status dropdown, a pick with a null key leaves the previous value in place.
        binding.spRelationWithApplicant.setOnItemClickListener { _, _, i, _ ->
            if (arrayAdapter.getItem(i) != null && arrayAdapter.getItem(i)!!.key != null) {
                relationWithApplicant = arrayAdapter.getItem(i)?.value
            }
        }
    }

    private fun loadPropertyTypeSpinner() {
        val arrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            Utilities.getPropertyType(this)
        )
        binding.spPropertyType.setAdapter(arrayAdapter)
        binding.spPropertyType.setOnItemClickListener { _, _, i, _ ->
            if (arrayAdapter.getItem(i) != null && arrayAdapter.getItem(i)!!.key != null) {
                propertyType = arrayAdapter.getItem(i)?.value
            }
        }
    }

    private fun loadCommentSpinner() {
        // Uses a custom item layout. The options come from Utilities keyed by the case's
        // verification type id turned into a string; a null case or id gives the text null as that
        // key.
        val arrayAdapter = ArrayAdapter(
            this,
            R.layout.item_spinner_comment,
            Utilities.getCommentsByParentCode(this, "${assignedCpvListByUserItem?.verificationTypeId}")
        )
        binding.spComment.setAdapter(arrayAdapter)
        binding.spComment.setOnItemClickListener { _, _, i, _ ->
            if (arrayAdapter.getItem(i) != null && arrayAdapter.getItem(i)!!.key != null) {
                comment = arrayAdapter.getItem(i)?.value
            }
        }
    }

    private fun loadHistory() {
        // Nothing happens when the case has no tracking number; with no connection, an offline
        // dialog is shown instead of the request.
        assignedCpvListByUserItem?.trackingNumber?.let { trackingNumber ->
            if (Network.checkConnectivity(this))
                viewModel.getHistory(trackingNumber = trackingNumber)
            else
                showFailedDialog(
                    getString(R.string.failure_exclamatory),
                    getString(R.string.the_internet_connection_appears_to_be_offline),
                    getString(R.string.ok_capital)
                ) {
                    it.dismiss()
                }
        }
    }

    private fun initObserver() {
        // LOADING shows the shared arc loader and SUCCESS or ERROR cancels it, so one loader
        // serves both the history and submit requests.
        viewModel.history.observe(this) { response ->
            when (response.status) {
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // On success the history list is replaced, with an empty list when data is
                    // null. A false or missing isSuccess both show the server's error message in a
                    // warning dialog.
                    if (response.data?.isSuccess == true) {
                        listHistory.clear()
                        listHistory.addAll(response.data.data ?: emptyList())
                        val listHistoryIsAssignable = listHistory.filter { history ->
                            history.isAssignable == true
                        }

                        // The tag blinks only for a CVU user with at least one assignable history
                        // entry.
                        if (Utilities.getProfileInfo(this).role == UserRole.CVU.type && listHistoryIsAssignable.isNotEmpty())
                            blinkTag()

                    } else if (response.data?.isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data.errorMessage
                        ) {
                            it.dismiss()
                        }
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage
                        ) {
                            it.dismiss()
                        }
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(response.errorMsg)
                }
                else -> {}
            }
        }
        // A successful post moves on to the attachment dialog with the tracking number returned in
        // the response; failures are shown the same way as for history.
        viewModel.verificationRequest.observe(this) { response ->
            when (response.status) {
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    if (response.data?.isSuccess == true) {
                        showAttachmentAlertDialog(response.data.data?.trackingNumber)
                    } else if (response.data?.isSuccess == false) {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data.errorMessage
                        ) {
                            it.dismiss()
                        }
                    } else {
                        showFailedDialog(
                            getString(R.string.warning_exclamatory),
                            response.data?.errorMessage
                        ) {
                            it.dismiss()
                        }
                    }
                }
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(response.errorMsg)
                }
                else -> {}
            }

        }
    }

    /**
     * Removes every key in the default preferences, including the latitude and longitude read by
     * getLatAndLong; failures are only logged.
     */
    private fun clearData() {
        try {
            val preferenceManager: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            preferenceManager.edit().clear().apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun redirectToLoginScreen() {
        // finish removes this screen so Back from the login screen does not return to it.
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun blinkTag() {
        binding.ivTag.visible()
        // Fades from opaque to transparent in 1000 ms and back in reverse, forever, so each full
        // blink cycle takes 2 seconds while the view lives.
        val anim = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 1000 // manage the time of the blink with this parameter
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        binding.ivTag.startAnimation(anim)
    }

    private fun showSubmitAlertDialog() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(getString(R.string.attention_exclamatory))
        alertDialog.setMessage(getString(R.string.do_you_want_to_submit_information_for_applicant_rental_income_verification))
        // Not cancelable, so only Yes, which submits, or No closes it.
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(getString(R.string.yes)) { _, _ ->
            submitRequest()
        }
        alertDialog.setNegativeButton(getString(R.string.no)) { dialog, _ ->
            dialog.cancel()
        }
        val alert: AlertDialog = alertDialog.create()
        alert.show()
    }

    private fun submitRequest() {
        // Connectivity is checked before the payload is built; with no network nothing is posted
        // and the form keeps its input.
        if (Network.checkConnectivity(this)) {
            val verificationDTO = VerificationDTO()
            // The request carries the case's tracking number and the freshly built payload in
            // applicantRentalIncomeVerification.
            verificationDTO.trackingNumber = assignedCpvListByUserItem?.trackingNumber
            preparePayloadForApplicantRentalIncome()
            verificationDTO.applicantRentalIncomeVerification = rentalIncome
            viewModel.postVerificationRequest(verificationDTO)
        } else showFailedDialog(
            getString(R.string.failure_exclamatory),
            getString(R.string.the_internet_connection_appears_to_be_offline),
            getString(R.string.ok_capital)
        ) {
            it.dismiss()
        }
    }

    private fun preparePayloadForApplicantRentalIncome() {
        // A new object each time, so a retry after a failed post sends the current form state.
        rentalIncome = ApplicantRentalIncomeVerification()
        rentalIncome?.rentalIncomeStatus = rentalIncomeStatus
        // Typed fields are trimmed and read whatever the status, so optional fields left empty are
        // sent as empty strings, while unpicked dropdowns go as null.
        rentalIncome?.contactPerson = binding.etContactPersonName.text.toString().trim()
        rentalIncome?.relationWithApplicant = relationWithApplicant
        rentalIncome?.propertyOwnerName = binding.etPropertyOwnersName.text.toString().trim()
        val totalRentAsCvu = binding.etTotalRentAsPerCvu.text.toString().trim()
        // Empty text becomes null, and text that is not a number also gives null. For example,
        // 12000.50 becomes 12000.5, while 12,000 becomes null.
        rentalIncome?.totalRentAsCvu = if (totalRentAsCvu.isEmpty()) null else totalRentAsCvu.toDoubleOrNull()
        rentalIncome?.propertyType = propertyType
        rentalIncome?.comment = comment
        rentalIncome?.remarks = binding.etRemark.text.toString().trim()
        // The stored strings are parsed here and an empty one gives null; location is whatever
        // geocoding has returned by this point, possibly null.
        rentalIncome?.latitude = latitude?.toDoubleOrNull()
        rentalIncome?.longitude = longitude?.toDoubleOrNull()
        rentalIncome?.location = location
    }

    private fun showAttachmentAlertDialog(trackingNumber: String?) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle(getString(R.string.success))
        // Only Proceed is offered and the dialog cannot be cancelled, so the user always goes on
        // to document upload.
        alertDialog.setMessage("Applicant Rental Income Verification is successful. Need to attach at least 1 document.")
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(getString(R.string.proceed)) { _, _ ->
            redirectToDocumentScreen(trackingNumber)
        }
        val alert: AlertDialog = alertDialog.create()
        alert.show()
    }

    private fun redirectToDocumentScreen(trackingNumber: String?) {
        val intent = Intent(this@ApplicantRentalIncomeActivity, DocumentUploadActivity::class.java)
        // Opens document upload in the mode for uploading verification documents, using the
        // tracking number from the response, then finishes so Back does not reopen this form.
        intent.putExtra("source", SourceScreen.VERIFICATION.screen)
        intent.putExtra("tracking_number", trackingNumber)
        intent.putExtra("product_type", ProductType.LOAN.type)
        intent.putExtra("document_upload_option", DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_VERIFICATION_DOCUMENTS.type)
        startActivity(intent)
        finish()
    }
}
