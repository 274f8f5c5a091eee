/*
 * Shows one assigned applicant bank-statement verification case, collects the field officer's
 * verdict and submits it, then sends the officer on to attach documents. The case arrives as an
 * intent extra and fills the header and bank fields. Two dropdowns store their chosen values in
 * fields, and a reverse-geocoded address arrives asynchronously into `location`. On "Save and
 * Next" the inputs are validated and a confirmation dialog is shown. The result is built into a
 * `VerificationDTO` and posted through the ViewModel, and a successful response leads to the
 * document upload screen. A separate history request, observed through LiveData, makes a tag image
 * blink for CVU users when any history entry is assignable.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.AdapterView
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
import com.veldalio.android.cpv.data.model.verification.loan.applicant.ApplicantBankStatementVerification
import com.veldalio.android.cpv.databinding.ActivityApplicantBankStatementBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.ui.document.view.DocumentUploadActivity
import com.veldalio.android.cpv.ui.history.view.HistoryActivity
import com.veldalio.android.cpv.ui.verification.loan.viewmodel.applicant.ApplicantBankStatementViewModel
import com.veldalio.android.cpv.utils.DocumentViewAndUploadOptions
import com.veldalio.android.cpv.utils.LocationUtilities
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.ProductType
import com.veldalio.android.cpv.utils.SourceScreen
import com.veldalio.android.cpv.utils.UserRole
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.VerificationType
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.veldalio.android.cpv.utils.formatCurrency
import com.veldalio.android.cpv.utils.openDialPad
import com.veldalio.android.cpv.utils.showError
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Hilt entry point, so the `viewModels()` delegate below can supply the injected
 * `ApplicantBankStatementViewModel`.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ApplicantBankStatementActivity : Hilt_ApplicantBankStatementActivity() {
    /**
     * Holds the reverse-geocoding subscription so `onDestroy` can dispose it if the lookup is
     * still running when the screen closes.
     */
    private var addressDisposable: Disposable? = null
    private lateinit var binding: ActivityApplicantBankStatementBinding
    private lateinit var simpleArcDialog: SimpleArcDialog
    private val viewModel: ApplicantBankStatementViewModel by viewModels()
    /**
     * Replaced as a whole on each successful history response and only read to find assignable
     * entries.
     */
    private val listHistory: MutableList<HistoryData> = mutableListOf()
    private var assignedCpvListByUserItem: AssignedCpvListByUserItem? = null
    /**
     * Both hold the `value` of the dropdown item last picked and stay null until the user picks
     * one.
     */
    private var statementVerificationStatus: String? = null
    /**
     * Rebuilt from the current inputs on every submit and never reused across attempts.
     */
    private var bankStatement: ApplicantBankStatementVerification? = null
    private var comment: String? = null
    /**
     * Coordinates are kept as the strings read from preferences and converted only when needed;
     * `location` stays null until geocoding succeeds, so a submit made before that sends no
     * location.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    private var location: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityApplicantBankStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        simpleArcDialog = ArcLoader(this).simpleArcLoader("")

        // `getData` must run before `setToolbar`, `loadCommentSpinner` and `loadHistory`, because
        // the toolbar title, the comment parent code and the history tracking number all come from
        // the case it loads.
        getLatAndLong()
        getData()
        setToolbar()
        loadStatementVerificationStatusSpinner()
        loadCommentSpinner()
        initObserver()
        loadHistory()
        clickListener()
    }

    override fun onDestroy() {
        addressDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Reads the last stored coordinates and starts an asynchronous address lookup for them.
     */
    private fun getLatAndLong() {
        try {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            // A missing key falls back to "0.0", so the lookup still runs, for 0.0, 0.0.
            latitude = sharedPreferences.getString("latitude", "0.0")
            longitude = sharedPreferences.getString("longitude", "0.0")

            val lat = latitude!!.toDouble()
            val lon = longitude!!.toDouble()

            // The geocode runs on the IO scheduler and its result is delivered on the main thread;
            // lookup errors are dropped silently, leaving `location` null.
            addressDisposable = LocationUtilities.getAddress(lat, lon, this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: String? ->
                    try {
                        location = response
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }) { _: Throwable? -> }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getData() {
        // The cast is non-nullable, so the activity needs this extra to be present and of this
        // type when it is started.
        assignedCpvListByUserItem = intent.getSerializableExtra("assigned_cpv_list_by_user_item") as AssignedCpvListByUserItem

        binding.tvName.text = assignedCpvListByUserItem?.accountName
        binding.tvAmount.text = formatCurrency(assignedCpvListByUserItem?.amount)
        binding.tvLoanRef.text = assignedCpvListByUserItem?.masterTrackingNumber
        binding.tvMobileNumber.text = assignedCpvListByUserItem?.cellPhoneNumber

        // Bank statement cases show the bank and branch as the address, for example "City Bank,
        // Main Branch"; every other type shows the stored detailed address.
        if (assignedCpvListByUserItem?.verificationType != VerificationType.BANK_STATEMENT_VERIFICATION.type) {
            binding.tvAddress.text = assignedCpvListByUserItem?.address?.detailsAddress
        } else {
            binding.tvAddress.text = "${assignedCpvListByUserItem?.bankName}, ${assignedCpvListByUserItem?.branchName}"
        }

        if (!assignedCpvListByUserItem?.address?.landMark.isNullOrEmpty()) {
            binding.tvNearestLandmark.text = "Nearest Landmark: ${assignedCpvListByUserItem?.address?.landMark}"
        } else {
            binding.tvNearestLandmark.text = "Nearest Landmark: N/A"
        }

        binding.etAccountNumber.setText(assignedCpvListByUserItem?.accountNumber)
        binding.etBankName.setText(assignedCpvListByUserItem?.bankName)
        binding.etBranchName.setText(assignedCpvListByUserItem?.branchName)
    }

    /**
     * Wires the header actions and the submit button; the button is debounced so rapid taps start
     * only one validation.
     */
    private fun clickListener() {
        binding.tvMobileNumber.setOnClickListener {
            openDialPad(this, binding.tvMobileNumber.text.toString())
        }

        binding.tvHistory.setOnClickListener {
            val intent = Intent(this, HistoryActivity::class.java)
            // The history screen is opened with "residence_address" as its `redirect_from` value.
            intent.putExtra("redirect_from", "residence_address")
            intent.putExtra("master_tracking_number", assignedCpvListByUserItem?.masterTrackingNumber)
            intent.putExtra("tracking_number", assignedCpvListByUserItem?.trackingNumber)
            startActivity(intent)
        }

        binding.tvDocuments.setOnClickListener {
            val intent = Intent(this, DocumentUploadActivity::class.java)
            intent.putExtra("source", SourceScreen.DOCUMENTS.screen)
            intent.putExtra("tracking_number", assignedCpvListByUserItem?.trackingNumber)
            intent.putExtra("product_type", ProductType.LOAN.type)
            // Documents opened from here are view-only; uploading is offered only after a
            // successful submit.
            intent.putExtra("document_upload_option", DocumentViewAndUploadOptions.VIEW_ONLY.type)
            startActivity(intent)
        }

        binding.btnSaveAndNext.clickWithDebounce {
            validateInputFields()
        }
    }

    /**
     * Checks run in order and stop at the first failure, which sets that field's error and moves
     * focus to it.
     */
    private fun validateInputFields() {
        when {
            binding.spVerificationStatus.text.toString().isEmpty() -> {
                binding.tilVerificationStatus.error = getString(R.string.verification_status_required)
                binding.spVerificationStatus.requestFocus()
            }

            binding.spComment.text.toString().isEmpty() -> {
                binding.tilComment.error = getString(R.string.comment_required)
                binding.spComment.requestFocus()
            }

            // `comment` is set only by the dropdown's item click, so visible comment text without
            // a picked item still fails here.
            comment.isNullOrEmpty() -> {
                binding.tilComment.error = getString(R.string.invalid_comment)
                binding.spComment.requestFocus()
            }

            else -> {
                showSubmitAlertDialog()
            }
        }
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val imageView = toolbar.findViewById<ImageView>(R.id.ivBack)
        val textView = toolbar.findViewById<TextView>(R.id.tvTitle)

        textView.text = assignedCpvListByUserItem?.verificationTypeDisplayName

        imageView.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Values come from `Utilities` as items with a key and a value; the field keeps only the value
     * of an item whose key is non-null.
     */
    private fun loadStatementVerificationStatusSpinner() {
        val values = Utilities.getStatementVerificationStatus(this)
        val spinnerAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, values)

        binding.spVerificationStatus.setAdapter(spinnerAdapter)
        binding.spVerificationStatus.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (spinnerAdapter.getItem(position)?.key != null) {
                statementVerificationStatus = spinnerAdapter.getItem(position)?.value
            }
        }
    }

    private fun loadCommentSpinner() {
        // Comment options are filtered by the case's verification type id used as the parent code.
        val values = Utilities.getCommentsByParentCode(this, "${assignedCpvListByUserItem?.verificationTypeId}")
        val spinnerAdapter = ArrayAdapter(this, R.layout.item_spinner_comment, values)

        binding.spComment.setAdapter(spinnerAdapter)
        binding.spComment.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (spinnerAdapter.getItem(position)?.key != null) {
                comment = spinnerAdapter.getItem(position)?.value
            }
        }
    }

    /**
     * Requests history only when the case has a tracking number; otherwise nothing is requested
     * and the tag never blinks.
     */
    private fun loadHistory() {
        assignedCpvListByUserItem?.trackingNumber?.let {
            viewModel.getHistory(it)
        }
    }

    /**
     * Both observers share one loading dialog: LOADING shows it, SUCCESS and ERROR cancel it, and
     * any other status is ignored.
     */
    private fun initObserver() {
        viewModel.history.observe(this) { response ->
            when (response.status) {
                APIStatus.LOADING -> {
                    simpleArcDialog.show()
                }

                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()

                    val responseDto = response.data

                    val isSuccess = responseDto?.isSuccess
                    // A response can arrive with SUCCESS status but `isSuccess` false; that case
                    // shows the server's error message instead.
                    if (isSuccess == true) {
                        listHistory.clear()
                        listHistory.addAll(response.data!!.data ?: emptyList())

                        val assignableList = listHistory.filter {
                            it.isAssignable == true
                        }

                        val profileData = Utilities.getProfileInfo(this)

                        // Blinking needs both conditions, for example a CVU user with two history
                        // entries of which one has `isAssignable` true.
                        if (profileData.role == UserRole.CVU.type && assignableList.isNotEmpty()) {
                            blinkTag()
                        }
                    } else {
                        showFailedDialog(getString(R.string.warning_exclamatory), responseDto?.errorMessage) { dialog ->
                            dialog.dismiss()
                        }
                    }
                }

                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(this@ApplicantBankStatementActivity, response.errorMsg)
                }

                else -> {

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

                    val responseDto = response.data

                    val isSuccess = responseDto?.isSuccess
                    if (isSuccess == true) {
                        // The tracking number passed on comes from the response body, not from the
                        // case this screen was opened with.
                        showAttachmentAlertDialog(responseDto?.data?.trackingNumber)
                    } else {
                        showFailedDialog(getString(R.string.warning_exclamatory), responseDto?.errorMessage) { dialog ->
                            dialog.dismiss()
                        }
                    }
                }

                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showError(this@ApplicantBankStatementActivity, response.errorMsg)
                }

                else -> {

                }
            }
        }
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
     * Fades the tag from fully opaque to transparent over 1000 ms and back again, forever, so one
     * visible blink cycle lasts 2 seconds.
     */
    private fun blinkTag() {
        binding.ivTag.visible()

        val anim = AlphaAnimation(1f, 0f)
        anim.duration = 1000
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        binding.ivTag.startAnimation(anim)
    }

    private fun showSubmitAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention_exclamatory))
        builder.setMessage(getString(R.string.do_you_want_to_submit_information_for_applicant_bank_statement_verification))
        // Not cancelable, so the dialog closes only through Yes, which submits, or No.
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.yes)) { dialog, id ->
            submitRequest()
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, id ->
            dialog.cancel()
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Without connectivity nothing is built or posted, and an offline dialog is shown instead.
     */
    private fun submitRequest() {
        if (Network.checkConnectivity(this)) {
            val requestDto = VerificationDTO()
            requestDto.trackingNumber = assignedCpvListByUserItem?.trackingNumber
            // Must run before the next line, because it replaces `bankStatement` with a fresh
            // object built from the current inputs.
            preparePayloadForApplicantBankStatement()
            requestDto.applicantBankStatementVerification = bankStatement

            viewModel.postVerificationRequest(requestDto)
        } else {
            showFailedDialog(getString(R.string.failure_exclamatory), getString(R.string.the_internet_connection_appears_to_be_offline), getString(R.string.ok_capital)) { dialog ->
                dialog.dismiss()
            }
        }
    }

    /**
     * Copies the chosen dropdown values, the trimmed remark (for example "  ok " becomes "ok") and
     * the coordinates into a new payload.
     */
    private fun preparePayloadForApplicantBankStatement() {
        bankStatement = ApplicantBankStatementVerification()
        bankStatement?.verificationStatus = statementVerificationStatus
        bankStatement?.comment = comment
        bankStatement?.remarks = binding.etRemark.text.toString().trim()
        bankStatement?.latitude = latitude?.toDoubleOrNull()
        bankStatement?.longitude = longitude?.toDoubleOrNull()
        bankStatement?.location = location
    }

    /**
     * Not cancelable and given only a Proceed button, so after a successful submit the only way on
     * is the document screen.
     */
    private fun showAttachmentAlertDialog(trackingNumber: String?) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.success))
        builder.setMessage("Applicant Bank Statement Verification is successful. Need to attach at least 1 document.")
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.proceed)) { dialog, which ->
            redirectToDocumentScreen(trackingNumber)
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Opens document upload in upload mode for verification documents, then finishes this activity
     * so Back does not return to the form that has already been submitted.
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
