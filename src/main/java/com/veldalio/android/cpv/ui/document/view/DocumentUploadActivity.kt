/*
 * Shows the documents already stored for one tracking number in a swipeable pager with page dots,
 * lets the user fill four upload slots and submit them, and can preview a submitted verification
 * in a bottom sheet. onCreate reads the intent extras: the mode extra picks the download and
 * upload types, and the source extra picks the toolbar buttons. It then builds the slots,
 * subscribes to four view-model streams and wires the submit button. An upload runs from slot tap
 * to file picker, result callback, selectedFileFound and the view model, then to the
 * uploadDocument observer, which adds the file to the pager and marks its slot uploaded. The
 * fields documentType, selectedPosition, file and isImage carry one pick across these steps, so
 * each must still describe that pick when its response arrives.
 */
package com.veldalio.android.cpv.ui.document.view

import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.attachment.DocumentUploadDTO
import com.veldalio.android.cpv.data.model.depositor.DocumentImageItem
import com.veldalio.android.cpv.databinding.ActivityDocumentUploadBinding
import com.veldalio.android.cpv.ui.document.adapter.DocumentSliderAdapter
import com.veldalio.android.cpv.ui.document.adapter.DocumentUploadAdapter
import com.veldalio.android.cpv.ui.document.viewmodel.DocumentUploadActivityViewModel
import com.veldalio.android.cpv.utils.DocumentDownloadType
import com.veldalio.android.cpv.utils.DocumentUploadType
import com.veldalio.android.cpv.utils.DocumentViewAndUploadOptions
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.ProductType
import com.veldalio.android.cpv.utils.SourceScreen
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.inVisible
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.showToast
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldalio.android.cpv.data.model.attachment.UpdateDocumentSubmissionStatusDTO
import com.veldalio.android.cpv.ui.home.view.HomeActivity
import com.veldalio.android.cpv.utils.FileUtils
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.github.dhaval2404.imagepicker.util.GetFilePath
import com.veldalio.android.cpv.data.api.APIStatus
import com.veldalio.android.cpv.data.api.ErrorMsg
import com.veldalio.android.cpv.utils.showError
import android.content.DialogInterface
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.veldalio.android.cpv.utils.convertToBase64
import android.graphics.Color
import android.view.View
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.databinding.BottomSheetVerificationApplicantBankStatementInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationApplicantChamberInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationApplicantOrganizationAddressInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationApplicantRentalInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationApplicantResidenceAddressInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationApplicantTuitionIncomeInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationCoApplicantChamberInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationCoApplicantOrganizationAddressInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationCoApplicantRentalInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationCoApplicantResidenceAddressInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationDepositorOrganizationAddressInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationDepositorResidenceAddressInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationGuarantorOrganizationAddressInfoBinding
import com.veldalio.android.cpv.databinding.BottomSheetVerificationGuarantorPresentAddressInfoBinding
import com.veldalio.android.cpv.ui.auth.view.LoginActivity
import com.veldalio.android.cpv.utils.DATE_FORMAT
import com.veldalio.android.cpv.utils.OverAllVerificationStatus
import com.veldalio.android.cpv.utils.VerificationType
import com.veldalio.android.cpv.utils.getStringDateFromUnixTime
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Hilt entry point for this screen. All screen state lives in plain fields and nothing is written
 * to or read from savedInstanceState, so a recreated activity starts again from the intent extras
 * and fetches the documents anew.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class DocumentUploadActivity : Hilt_DocumentUploadActivity() {

    //View Binding
    private lateinit var binding: ActivityDocumentUploadBinding
    /**
     * One loading dialog shared by all four observers: each LOADING emission shows it, and each
     * SUCCESS or ERROR cancels it. It is lateinit, so onCreate must create it before getData can
     * start the first request.
     */
    private lateinit var simpleArcDialog: SimpleArcDialog

    /**
     * Obtained through viewModels(), so it is created on first access and is scoped to this
     * activity. Every network call of the screen goes through it, and every result comes back
     * through the streams observed in initObserver.
     */
    private val viewModel: DocumentUploadActivityViewModel by viewModels()

    /**
     * Download type sent with getDocumentImage. Only getData sets it, from the mode extra, and
     * while it stays null getDocuments sends no request at all.
     */
    private var downloadDocumentType: String? = null
    /**
     * Upload type sent as imageUploadType with each upload and with the final submission. It stays
     * null in VIEW_ONLY mode and for a mode extra that matches none of the known options.
     */
    private var uploadDocumentType: String? = null
    /**
     * Compared against the three DocumentViewAndUploadOptions types. It decides which widgets are
     * visible, both document types, the slot codes built in initUi and which submit rule applies
     * to a deposit.
     */
    private var documentUploadOptions: String? = null          //if value -> viewUploadDeposit -> Display all Deposit Document Types else Display Deposit Applicant
    /**
     * Product type from the intent. It picks the download type in VIEW_ONLY mode, the slot codes
     * in initUi and the submit rule. A value that matches none of the three ProductType types
     * makes the submit button do nothing.
     */
    private var productType: String? = null
    /**
     * Source screen from the intent. Only setToolbar reads it, to decide which of the back,
     * preview and home buttons are visible.
     */
    private var sourceScreen: String? = null
    /**
     * Tracking number from the intent, shown in the toolbar title and sent with every request.
     * While it is null, no documents are fetched and the preview button does nothing.
     */
    private var trackingNumber: String? = null

    /**
     * Local copy of the most recently picked file. selectedFileFound sets it and uploads it, and
     * updateDocumentSlider reads it again later to build the pager image, so it must still hold
     * that same file when the upload response arrives.
     */
    private var file: File? = null
    /**
     * Uri returned by the picker. It is stored here and also passed straight on to
     * selectedFileFound, which works from the argument.
     */
    private var uri: Uri? = null

    /**
     * The slider adapter receives this same list object in initUi, so it is edited in place. The
     * documentImage observer clears and refills it, and updateDocumentSlider patches it, each
     * followed by a notify call.
     */
    private val listDownloadedDocument = arrayListOf<DocumentImageItem>() //List to hold Downloaded documents
    /**
     * Always holds the four slots built in initUi, in slot order. Afterwards only their status
     * changes: 0 means not uploaded and 1 means uploaded. The documentImage observer reads indices
     * 0 to 3 directly, so the list must keep its four entries.
     */
    private val listUploadedDocument = arrayListOf<DocumentUploadDTO>() // List to hold Uploaded documents

    /**
     * Slot the user tapped last. Its documentType is sent as the document code of the next upload,
     * and it stays null until the first tap.
     */
    var documentType: DocumentUploadDTO? = null
    /**
     * Row index of the last tapped slot, or -1 before any tap. After a successful upload, the
     * uploadDocument observer redraws this row.
     */
    var selectedPosition = -1
    /**
     * Whether the last picked file is treated as an image: false for the FILES provider, true
     * otherwise. updateDocumentSlider tags the pager item with ".PDF" only when this is exactly
     * false.
     */
    private var isImage: Boolean? = false

    /**
     * Slot codes used outside deposit upload mode: slot i, for i from 1 to 4, gets entry i - 1.
     * The uploadDocument observer also accepts a returned documentType equal to any of these
     * strings as a slot code.
     */
    private val documentTypeForVerification = arrayOf(
        "Document/Image 1",
        "Document/Image 2",
        "Document/Image 3",
        "Document/Image 4",
    )

    /**
     * Created on first use in initUi. Tapping a pager item passes that item to
     * redirectToDocumentViewerScreen.
     */
    private val documentSliderAdapter by lazy {
        DocumentSliderAdapter(::redirectToDocumentViewerScreen)
    }

    /**
     * Created on first use in initUi and bound to listUploadedDocument. A slot tap first records
     * the slot and its index and only then opens the picker. This order lets the later callbacks
     * know which slot the returned file belongs to.
     */
    private val documentUploadAdapter by lazy {
        DocumentUploadAdapter(listUploadedDocument) { position: Int, item: DocumentUploadDTO ->
            documentType = item
            selectedPosition = position
            // The label, not the code, decides whether the camera is offered (see
            // launchFilePicker).
            launchFilePicker(documentType?.label)
        }
    }

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity reaches STARTED. Every picker result arrives here, and a
     * usable one is routed to selectedFileFound.
     */
    private val forActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            // RESULT_OK with an intent goes on towards the upload. ImagePicker.RESULT_ERROR shows
            // the picker's error text. Any other code shows a cancel toast.
            if (resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    // May still be null when the result intent carries no data uri.
                    // selectedFileFound then shows its own "No File Found!" toast.
                    uri = data?.data

                    // Read from the result extras under "file_type". A missing extra reads as
                    // null, which is not FILES.
                    val fileType = result.data?.extras?.getSerializable("file_type")

                    // Only the FILES provider takes the pdf path. A camera result, any other
                    // provider or a null value takes the image path, whatever the file's actual
                    // mime type.
                    if (fileType == ImageProvider.FILES) {
                        isImage = false
                        selectedFileFound("pdf", uri)
                    } else {
                        isImage = true
                        selectedFileFound("image", uri)
                    }
                } else {
                    // Reached when RESULT_OK carries no intent at all. Nothing is uploaded and the
                    // slot keeps its status.
                    showToast("No URI found.")
                }
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                // The picker's own error text, taken from its result intent, is shown as a toast.
                showToast(ImagePicker.getError(data))
            } else {
                // Any other result code ends here with no upload, for example RESULT_CANCELED when
                // the user backs out of the picker.
                showToast("Task Cancelled")
            }
        }

    /**
     * Hands the tapped item to DocumentViewerActivity through the default shared preferences
     * instead of intent extras. The item is written as JSON under "document_details", and the
     * viewer is then started with an intent that has no extras. If serialising or writing fails,
     * the stack trace is printed and the viewer still opens.
     */
    internal fun redirectToDocumentViewerScreen(data: DocumentImageItem) {
        try {
            val sp = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = sp.edit()
            val json = Gson().toJson(data)
            editor.putString("document_details", json)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a reader in the same process sees the new JSON straight away.
            editor.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val intent = Intent(this, DocumentViewerActivity::class.java)
        startActivity(intent)
    }

    /**
     * The steps run in this order. First the binding is inflated and set as content, since getData
     * and setToolbar touch its views. Then the loader is created, the extras are read and the
     * document fetch starts. Next the pager adapter and four slots are built, the observers are
     * attached and submit is wired. The fetch starts before the slots exist, but only the
     * documentImage observer handles its result, and initObserver attaches it later in this same
     * call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDocumentUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        simpleArcDialog = ArcLoader(this).simpleArcLoader("")
        getData()
        initUi()
        initObserver()
        clickListener()
    }

    /**
     * Reads the four extras, each null when absent, then applies the mode. VIEW_ONLY hides the
     * slot list and the submit button and derives the download type from the product. The deposit
     * and verification upload modes show both and set the download and upload types to the same
     * family. A mode matching none of these leaves both types null and the views as laid out, so
     * no fetch happens.
     */
    private fun getData() {
        sourceScreen = intent.getStringExtra("source")
        trackingNumber = intent.getStringExtra("tracking_number")
        productType = intent.getStringExtra("product_type")
        documentUploadOptions = intent.getStringExtra("document_upload_option")

        // Must run after the extras are read, because the toolbar title and buttons depend on
        // trackingNumber and sourceScreen.
        setToolbar()

        if (documentUploadOptions == DocumentViewAndUploadOptions.VIEW_ONLY.type) {
            binding.rvDocument.inVisible()
            binding.btnSubmit.inVisible()

            // For example, product LOAN or CREDIT_CARD gives the LOAN download type and DEPOSIT
            // gives DEPOSIT. Any other product leaves the download type null, so nothing is
            // fetched. The upload type stays null throughout this mode.
            if (productType == ProductType.LOAN.type) {
                downloadDocumentType = DocumentDownloadType.LOAN.type
            } else if (productType == ProductType.CREDIT_CARD.type) {
                downloadDocumentType = DocumentDownloadType.LOAN.type
            } else if (productType == ProductType.DEPOSIT.type) {
                downloadDocumentType = DocumentDownloadType.DEPOSIT.type
            }

        } else if (documentUploadOptions == DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_DEPOSIT_DOCUMENTS.type) {
            binding.rvDocument.visible()
            binding.btnSubmit.visible()

            // Deposit upload mode: downloads and uploads both use the DEPOSIT type, so stored
            // deposit documents fill the pager and new files are sent as deposit uploads.
            downloadDocumentType = DocumentDownloadType.DEPOSIT.type
            uploadDocumentType = DocumentUploadType.DEPOSIT.type

        } else if (documentUploadOptions == DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_VERIFICATION_DOCUMENTS.type) {
            binding.rvDocument.visible()
            binding.btnSubmit.visible()

            // Verification upload mode uses the VERIFICATION type in both directions. In this mode
            // initUi always gives the slots the fixed codes from documentTypeForVerification.
            downloadDocumentType = DocumentDownloadType.VERIFICATION.type
            uploadDocumentType = DocumentUploadType.VERIFICATION.type
        }

        // Runs last, once the download type has been chosen, because getDocuments needs it.
        getDocuments()
    }

    /**
     * Wires the custom toolbar. It sets the toolbar as the action bar and writes the title as the
     * documents string, a colon and the tracking number; a missing number appears as the text
     * null. It then picks the visible buttons by source. Only HOME shows the preview button,
     * DEPOSIT and VERIFICATION show home instead of back, and an unknown or missing source shows
     * none.
     */
    private fun setToolbar() {
        // Found by id in the content view, so setContentView must already have run.
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        val ivBack = toolbar.findViewById<ImageView>(R.id.ivBack)
        val ivPreview = toolbar.findViewById<ImageView>(R.id.ivPreview)
        val ivHome = toolbar.findViewById<ImageView>(R.id.ivHome)
        toolbar.findViewById<TextView>(R.id.tvTitle).text =
            "${getString(R.string.documents)} : $trackingNumber"

        // Each source branch sets all three buttons explicitly, so no visibility from the layout
        // carries over.
        if (sourceScreen == SourceScreen.CPV_ACTIVITY.screen) {
            ivBack.visible()
            ivPreview.gone()
            ivHome.gone()
        } else if (sourceScreen == SourceScreen.DEPOSIT.screen) {
            ivBack.gone()
            ivPreview.gone()
            ivHome.visible()
        } else if (sourceScreen == SourceScreen.DOCUMENTS.screen) {
            ivBack.visible()
            ivPreview.gone()
            ivHome.gone()
        } else if (sourceScreen == SourceScreen.HOME.screen) {
            ivBack.visible()
            ivPreview.visible()
            ivHome.gone()
        } else if (sourceScreen == SourceScreen.VERIFICATION.screen) {
            ivBack.gone()
            ivPreview.gone()
            ivHome.visible()
        } else {
            ivBack.gone()
            ivPreview.gone()
            ivHome.gone()
        }

        // Back goes through the activity's normal back handling. Home starts HomeActivity and
        // finishes this screen.
        ivBack.setOnClickListener {
            onBackPressed()
        }

        // Preview needs a tracking number and a connection. Without a tracking number the tap does
        // nothing, and offline it shows the failure dialog. Otherwise the response comes back
        // through the verifiedCpvInfo observer, which opens the matching bottom sheet.
        ivPreview.setOnClickListener {
            trackingNumber?.let {
                if (Network.checkConnectivity(this)) {
                    viewModel.getVerifiedCpvInfoByTrackingNumber(it)
                } else {
                    val title = getString(R.string.failure_exclamatory)
                    val body =
                        getString(R.string.the_internet_connection_appears_to_be_offline)
                    val positiveButtonText = getString(R.string.ok_capital)

                    this.showFailedDialog(
                        title,
                        body,
                        positiveButtonText
                    ) { }
                }
            }
        }

        ivHome.setOnClickListener {
            redirectToHomeScreen()
        }
    }


    /**
     * Both values are required: a missing tracking number or an unset download type makes this a
     * silent no-op. Offline, the user gets the failure dialog with no retry. getData calls this
     * only once from onCreate, so the pager stays empty for this instance.
     */
    private fun getDocuments() {
        if (trackingNumber != null && downloadDocumentType != null) {
            if (Network.checkConnectivity(this)) {  //Checking for internet connectivity
                viewModel.getDocumentImage(
                    trackingNumber!!, downloadDocumentType!!
                )                              //call for getting previously captured images if any
            } else showFailedDialog(
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital)
            ) { }
        }
    }

    /**
     * Finishing removes this screen, so going back from the home screen does not return to it.
     */
    private fun redirectToHomeScreen() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    /**
     * Connects both adapters and creates the four slots. The pager receives the live
     * listDownloadedDocument, which is still empty at this point and is filled later by the
     * documentImage observer.
     */
    private fun initUi() {
        binding.viewPager.adapter = documentSliderAdapter
        documentSliderAdapter.submitList(listDownloadedDocument)
        // LinearLayoutManager's default vertical orientation stacks the slots as a list.
        binding.rvDocument.layoutManager = LinearLayoutManager(this)

        // Builds exactly four upload slots, so Utilities.getDepositPhotoType and
        // documentTypeForVerification each need at least four entries or this throws. The label
        // always comes from the deposit photo types, even when the type comes from
        // documentTypeForVerification. A Lov's key is the label shown (getDepositPhotoType stars the
        // required "Applicant Image*") and its value is the code sent as the document type.
        for (i in 1..4) {
            // Example in verification mode: i = 2 gives the code "Document/Image 2", the second
            // deposit photo label and status 0.
            listUploadedDocument.add(
                DocumentUploadDTO(
                    documentType = if (productType == ProductType.DEPOSIT.type && documentUploadOptions == DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_DEPOSIT_DOCUMENTS.type) {
                        // Deposit codes need both the DEPOSIT product and the deposit upload
                        // option. Every other combination, including DEPOSIT opened in VIEW_ONLY,
                        // uses the fixed verification codes.
                        Utilities.getDepositPhotoType(this)[i - 1].value
                    } else {
                        documentTypeForVerification[i - 1]
                    },
                    label = Utilities.getDepositPhotoType(this)[i - 1].key,
                    status = 0
                )
            )
        }
        // Set after the four slots are added, so the list is complete when it is first drawn.
        binding.rvDocument.adapter = documentUploadAdapter
    }

    /**
     * Gates submission by product and mode. A status of 1 counts whether it came from a stored
     * document found at load time or from an upload made on this screen. A productType outside the
     * three cases makes the button do nothing.
     */
    private fun clickListener() {
        // Each rule below either calls submissionStatus or shows the attention dialog with the
        // reason, and nothing else.
        binding.btnSubmit.clickWithDebounce {
            when (productType) { //checking the Product Type of this verification
                ProductType.DEPOSIT.type -> {
                    when (documentUploadOptions) {
                        DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_DEPOSIT_DOCUMENTS.type -> {//checking if user came from  Deposit -> View&Upload Deposit Document
                            if (listUploadedDocument.firstOrNull { it.label == "Applicant Image*" }?.status == 1) { //Before Submitting checking if document with type Applicant is uploaded, if not don't allow the user to Submit and Vice Versa.
                                submissionStatus()
                            } else {
                                // The slots stay as they are, so the user can tap the applicant
                                // slot, upload and submit again.
                                showDocumentUploadAlertDialog("You need to upload applicant image.")
                            }
                        }
                        else -> {
                            // Covers a DEPOSIT product opened in any other mode, for example
                            // verification upload mode, where one uploaded slot of any kind is
                            // enough.
                            if (listUploadedDocument.filter { it.status == 1 }
                                    .isNotEmpty()) { //Before Submitting checking if at least 1 document is Uploaded, if not don't allow the user to Submit and Vice Versa.
                                submissionStatus()
                            } else {
                                showDocumentUploadAlertDialog("At least 1 document required to Submit Verification.")
                            }
                        }
                    }
                }
                // Loans and credit cards use the same at-least-one-uploaded rule.
                ProductType.LOAN.type -> {
                    if (listUploadedDocument.filter { it.status == 1 }
                            .isNotEmpty()) { //Before Submitting checking if at least 1 document is Uploaded, if not don't allow the user to Submit and Vice Versa.
                        submissionStatus()
                    } else {
                        showDocumentUploadAlertDialog("At least 1 document required to Submit Verification.")
                    }
                }
                ProductType.CREDIT_CARD.type -> {
                    if (listUploadedDocument.filter { it.status == 1 }
                            .isNotEmpty()) { //Before Submitting checking if at least 1 document is Uploaded, if not don't allow the user to Submit and Vice Versa.
                        submissionStatus()
                    } else {
                        showDocumentUploadAlertDialog("At least 1 document required to Submit Verification.")
                    }
                }
            }
        }
    }

    //Called after submit Button Clicked
    private fun submissionStatus() {
        // Sends only the tracking number and the upload type, with no file attached. The reply
        // arrives at the updateDocumentSubmissionStatus observer, which on success offers the way
        // to the dashboard. Offline, a failure dialog is shown and nothing is sent.
        if (Network.checkConnectivity(this)) {                     //Checking for internet connectivity
            val submission = UpdateDocumentSubmissionStatusDTO().apply {
                this.trackingNumber = this@DocumentUploadActivity.trackingNumber
                this.imageUploadType = uploadDocumentType
            }
            // The loader and the result dialog are both driven by the
            // updateDocumentSubmissionStatus observer.
            viewModel.updateDocumentSubmissionStatus(submission)                    //call for submitting the document
        } else {
            showFailedDialog(
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital)
            ) { }
        }
    }

    //called to open Camera or Media to capture images
    internal fun launchFilePicker(label: String?) {
        // Only this label gets the camera as well as files; every other one can only pick from files.
        if (label == "Applicant Image*") {
            // Both branches share the same mime filter, crop, compression and size cap and differ
            // only in provider. In each, the built intent is launched through forActivityResult,
            // whose callback receives the result.
            ImagePicker.with(this).provider(ImageProvider.BOTH).galleryMimeTypes(
                arrayOf(
                    "application/pdf",
                    "image/*",
                )
            ).crop().compress(1024).maxResultSize(
                1080, 1080
            )                //Final image resolution will be less than 1080 x 1080(Optional)
                .createIntent { forActivityResult.launch(it) }
        } else {
            // If the result reports the FILES provider, forActivityResult sends it down the pdf
            // path.
            ImagePicker.with(this).provider(ImageProvider.FILES).galleryMimeTypes(
                arrayOf(
                    "application/pdf",
                    "image/*",
                )
            ).crop().compress(1024).maxResultSize(
                1080, 1080
            )                //Final image resolution will be less than 1080 x 1080(Optional)
                .createIntent { forActivityResult.launch(it) }
        }
    }

    //Called once file is successfully selected from Camera or Media
    private fun selectedFileFound(fileType: String?, uri: Uri?) {
        // Turns the picked uri into a local File and uploads it for the last tapped slot. A pdf is
        // resolved with GetFilePath and named Cpv_Document.pdf; anything else is resolved with
        // FileUtils and named Cpv_Document.jpeg. Every upload of one kind therefore goes out under
        // the same fixed name. A null uri or an unreadable file only shows a toast, and offline
        // shows the failure dialog.
        if (uri != null) {
            val fileName: String
            // fileType is the string chosen in forActivityResult, "pdf" or "image". Any value
            // other than "pdf" takes the image branch.
            if (fileType == "pdf") {
                isImage = false
                // The result is also kept in the file field, where updateDocumentSlider reads it
                // once the upload succeeds.
                file = uri.let {
                    GetFilePath().getFileFromUri(this, uri)
                }
                fileName = "Cpv_Document.pdf"
            } else {
                isImage = true
                file = uri.let {
                    FileUtils.getFile(this, uri)
                }
                fileName = "Cpv_Document.jpeg"
            }
            // A picked file that could not be read into a local file is not uploaded.
            if (file == null) showToast("No File Found!")
            else if (Network.checkConnectivity(this)) {
                // documentType is the code of the tapped slot and imageUploadType is the mode's
                // upload type. The response returns through the uploadDocument observer.
                val upload = DocumentUploadDTO().apply {
                    this.image = file
                    this.trackingNumber = this@DocumentUploadActivity.trackingNumber
                    this.documentType = this@DocumentUploadActivity.documentType?.documentType
                    this.imageUploadType = uploadDocumentType
                    this.fileName = fileName
                }
                viewModel.uploadDepositDocument(upload)              //call for uploading the document
            } else showFailedDialog(
                getString(R.string.failure_exclamatory),
                getString(R.string.the_internet_connection_appears_to_be_offline),
                getString(R.string.ok_capital)
            ) { }
        } else showToast("No File Found!")
    }

    // Subscribes to the view model's LiveData and reacts to each API status.
    private fun initObserver() {

        // Stored documents for the tracking number. The list is cleared on every emission, before
        // the status is checked, so LOADING and ERROR also leave it empty. Only the success path
        // notifies the slider and builds the dots.
        viewModel.documentImage.observe(this) {
            listDownloadedDocument.clear()
            when (it.status) {
                // LOADING shows the shared loader, and SUCCESS and ERROR cancel it before doing
                // anything else.
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // isSuccess() chooses between filling the screen and a warning dialog. A null
                    // body falls into the else branch, which shows the same warning with a null
                    // message.
                    when (it.data?.isSuccess()) {
                        true -> {
                            // A null data list adds nothing and leaves an empty pager.
                            listDownloadedDocument.addAll(it.data?.data ?: emptyList())
                            if(listDownloadedDocument.size > 1)
                                // docType is compared as text, so "1", "10" and "2" sort in that
                                // order rather than numerically, and a null docType sorts first.
                                listDownloadedDocument.sortBy { item -> item.docType }
                            // notifyDataSetChanged is used because the list was cleared and
                            // refilled as a whole.
                            documentSliderAdapter.notifyDataSetChanged()


                            // Marks the matching upload slot (doc types "1".."4") as already uploaded
                            it.data?.data?.forEach { item ->
                                when (item.docType) {
                                    "1" -> {
                                        // Only docTypes "1" to "4" map to slots, at index docType
                                        // - 1. Any other type still shows in the pager but marks
                                        // no slot. No slot is set back to 0 here.
                                        listUploadedDocument[0].status = 1
                                    }
                                    "2" -> {
                                        listUploadedDocument[1].status = 1
                                    }
                                    "3" -> {
                                        listUploadedDocument[2].status = 1
                                    }
                                    "4" -> {
                                        listUploadedDocument[3].status = 1
                                    }
                                }
                            }
                            // Redraws every slot row, then builds one dot per loaded item.
                            documentUploadAdapter.notifyDataSetChanged()
                            showImageSlider()

                        }
                        false -> {

                            // The body reported no success, so its errorMessage is shown under the
                            // warning title and the pager stays empty.
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                it.data?.errorMessage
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
                    // showError receives the raw errorMsg from the response.
                    showError(this, it.errorMsg)
                }
            }
        }


        // Result of the preview request started from the toolbar's preview button.
        viewModel.verifiedCpvInfo.observe(this) {
            when (it.status) {
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // Only a true isSuccess() opens the bottom sheet. A false result and a null
                    // body both show the warning.
                    when (it.data?.isSuccess()) {
                        true -> {
                            // previewSubmittedInfo shows nothing for a null record or an unknown
                            // verification type.
                            previewSubmittedInfo(it.data?.data)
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
            }
        }


        // Result of an upload started in selectedFileFound.
        viewModel.uploadDocument.observe(this) {
            when (it.status) {
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    // isSuccess() gates every update. A body without success leaves the pager and
                    // the slots unchanged.
                    when (it.data?.isSuccess()) {
                        true -> {
                            (it.data?.data as? DocumentUploadDTO)?.documentType?.let { documentType ->
                                updateDocumentSlider(
                                    documentType,
                                    it.data?.data as DocumentUploadDTO
                                )
                                // Every successful upload goes to the slider. Only doc types "1"
                                // to "4" and the four verification types also mark an upload slot
                                // as done.
                                when (documentType) {
                                    "1", "2", "3", "4", in documentTypeForVerification -> {
                                        // The slot is looked up by an equal code, not by
                                        // selectedPosition. If no slot carries that code, item is
                                        // null and no status changes.
                                        var item = listUploadedDocument.find { slot ->
                                            slot.documentType == (it.data?.data as? DocumentUploadDTO)?.documentType
                                        }
                                        item?.status = 1
                                        // Redraws only the row the user tapped, passing the found
                                        // slot as the change payload.
                                        documentUploadAdapter.notifyItemChanged(selectedPosition, item)
                                    }
                                }
                            }

                        }
                        false -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                it.data?.errorMessage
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
            }
        }

        // Result of the submit request sent by submissionStatus.
        viewModel.updateDocumentSubmissionStatus.observe(this) {
            when (it.status) {
                APIStatus.LOADING -> simpleArcDialog.show()
                APIStatus.SUCCESS -> {
                    simpleArcDialog.cancel()
                    when (it.data?.isSuccess()) {
                        true -> {
                            // The response data is shown through toString(), so a null payload
                            // appears as the text null.
                            showAlertDialog(it.data?.data.toString())
                        }
                        false -> {
                            showFailedDialog(
                                getString(R.string.warning_exclamatory),
                                it.data?.errorMessage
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
                // Unlike the other observers, this one shows the errorMessage of an ErrorMsg in a
                // failure dialog instead of calling showError. The hard cast requires errorMsg to
                // be an ErrorMsg here.
                APIStatus.ERROR -> {
                    simpleArcDialog.cancel()
                    showFailedDialog(
                        getString(R.string.warning_exclamatory),
                        (it.errorMsg as ErrorMsg).errorMessage
                    ) { }

                }
            }
        }
    }

    /**
     * Puts the just-uploaded file into the pager. The image is the base64 of the file field, so it
     * reflects the last picked file. Example: with types "1", "2", "2" in the list, an upload of
     * "2" replaces index 2. An upload of "3" is inserted at index 0, ahead of the sorted items.
     */
    private fun updateDocumentSlider(docType: String, data: DocumentUploadDTO) {
        var base64Image: String? = null
        file?.let {
            // With no file kept, base64Image stays null and the new pager item has no image text.
            base64Image = convertToBase64(it)
        }
        // Built from the doc type, the base64 text and, for a pdf only, the marker ".PDF". Because
        // isImage is nullable, only false sets the marker; true and null both leave it null.
        val viewPagerItem = DocumentImageItem(
            docType,
            base64Image,
            if (isImage == false) ".PDF" else null
        )
        var position = -1
        // Ends on the last entry whose docType matches data.documentType, or stays -1 if none
        // match.
        listDownloadedDocument.forEachIndexed { index, doc ->
            if (doc.docType == data.documentType) {
                position = index
            }
        }
        // The new item replaces that matching entry; with no match it goes to the front.
        if (position >= 0) {
            listDownloadedDocument[position] = viewPagerItem
            documentSliderAdapter.notifyItemChanged(position, viewPagerItem)
        } else {
            listDownloadedDocument.add(
                0,
                viewPagerItem
            )
            documentSliderAdapter.notifyItemInserted(0)
        }
    }

    /**
     * Success dialog for a submission. It cannot be dismissed with back or an outside tap, so its
     * only button is the way out: it opens the home screen and finishes this one.
     */
    private fun showAlertDialog(msg: String) {
        val alertBuilder =
            AlertDialog.Builder(this)
        alertBuilder.setTitle(getString(R.string.success))
        alertBuilder.setMessage(msg)
        alertBuilder.setCancelable(false)
        alertBuilder.setPositiveButton(
            getString(R.string.go_to_dashboard)
        ) { _: DialogInterface?, _: Int ->
            redirectToHomeScreen()
        }
        val alert = alertBuilder.create()
        alert.show()
    }

    /**
     * Blocking notice used when a submit rule is not met. Its OK button only closes the dialog and
     * leaves the slots as they were.
     */
    private fun showDocumentUploadAlertDialog(msg: String) {
        val alertBuilder =
            AlertDialog.Builder(this)
        alertBuilder.setTitle(getString(R.string.attention_exclamatory))
        alertBuilder.setMessage(msg)
        alertBuilder.setCancelable(false)
        alertBuilder.setPositiveButton(
            getString(R.string.ok)
        ) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
        }
        val alert = alertBuilder.create()
        alert.show()
    }

    /**
     * Builds the dot indicator: one inactive dot per pager item at call time, with 8-pixel side
     * margins, since LayoutParams margins are in pixels rather than dp. The first dot is active
     * when there is at least one item. It then registers a page callback that lights the selected
     * page's dot.
     */
    private fun showImageSlider() {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(8, 0, 8, 0)

        // The callback below captures this array, so the number of dots is fixed at the moment of
        // this call.
        val dots = Array(listDownloadedDocument.size) { ImageView(this) }
        dots.forEach {
            it.setImageResource(R.drawable.ic_dot_inactive)
            // Every dot shares the same params object and is appended to llSlideDot.
            binding.llSlideDot.addView(it, params)
        }

        // The guard is needed because dots[0] would throw on an empty list.
        if (listDownloadedDocument.isNotEmpty()) {
            dots[0].setImageResource(R.drawable.ic_dot_active)
        }

        // Highlights the dot of the selected page
        val imageSliderPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
            // Resets every dot to inactive first, so exactly one dot is active after each page
            // change.
            override fun onPageSelected(position: Int) {
                dots.forEach { it.setImageResource(R.drawable.ic_dot_inactive) }
                // Pages added by an upload after the dots were made have no dot of their own.
                dots.getOrNull(position)?.setImageResource(R.drawable.ic_dot_active)
            }
        }
        // Callback for page change of ViewPager2
        binding.viewPager.registerOnPageChangeCallback(imageSliderPageChangeListener)
    }

    // Shows the submitted details of a verification record in a bottom sheet whose layout
    // depends on the verification type.
    private fun previewSubmittedInfo(data: HistoryData?) {
        // Declared without values and assigned inside each branch. The close icon's listener
        // captures this dialog in order to dismiss it.
        var dialog: BottomSheetDialog
        var dialogBottomSheet: View

        // Each of fourteen verification types gets its own layout and binding. A null record, or
        // any other type, matches no branch and nothing is shown. In every branch, blank or null
        // text shows as empty, and dates go through getStringDateFromUnixTime with DATE_FORMAT.
        when (data?.verificationType) {
            // Depositor residence reads depositResidentialAddressVerification. This branch and the
            // depositor organization branch are the only two that also show the record's approval,
            // account and NID rows.
            VerificationType.DEPOSITOR_RESIDENT_ADDRESS_VERIFICATION.type -> {
                // A new dialog is created on each call, so every preview starts from a fresh
                // sheet.
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                // Inflated without a parent; the view is attached only when it becomes the
                // dialog's content below.
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_depositor_residence_address_info,
                    null
                )

                // The binding is bound to that inflated view, so every it.tv reference below is a
                // view inside this sheet.
                BottomSheetVerificationDepositorResidenceAddressInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        // The overall status gets one fixed colour when it equals UNDONE and the
                        // other colour for any other value.
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName
                        // The status is appended to a fixed prefix, so a null status would read
                        // "Overall Status: null".
                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        // May be null. Every field below then reads null through ?. and is shown
                        // empty.
                        val verificationData = data.depositResidentialAddressVerification

                        (verificationData).also { depositResidenceAddressVerification ->

                            it.tvAddressStatus.text =
                                depositResidenceAddressVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        // let is called without ?., so the lambda also runs for
                                        // null. isNullOrBlank turns null, "" and spaces into empty
                                        // text, and any other value is shown as it is.
                                        addressStatus
                                    }
                                }


                            it.tvContactPerson.text =
                                depositResidenceAddressVerification?.contactPerson.let { contactPerson ->
                                    if (contactPerson.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPerson
                                    }
                                }


                            it.tvRelationWithApplicant.text =
                                depositResidenceAddressVerification?.relationWithApplicant.let { relationWithApplicant ->
                                    if (relationWithApplicant.isNullOrBlank()) {
                                        ""
                                    } else {
                                        relationWithApplicant
                                    }
                                }

                            // This sheet shows both the cell number and its status; the applicant
                            // residence sheet shows only the status.
                            it.tvCellPhone.text =
                                depositResidenceAddressVerification?.cellPhoneNumber.let { cellPhoneNumber ->
                                    if (cellPhoneNumber.isNullOrBlank()) {
                                        ""
                                    } else {
                                        cellPhoneNumber
                                    }
                                }

                            it.tvCellPhoneStatus.text =
                                depositResidenceAddressVerification?.cellPhoneStatus.let { cellPhoneStatus ->
                                    if (cellPhoneStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        cellPhoneStatus
                                    }
                                }

                            // In this layout residentStatus goes to tvResidenceType.
                            it.tvResidenceType.text =
                                depositResidenceAddressVerification?.residentStatus.let { residentStatus ->
                                    if (residentStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        residentStatus
                                    }
                                }

                            it.tvYearsOfStayStatus.text =
                                depositResidenceAddressVerification?.yearsOfStayStatus.let { yearsOfStayStatus ->
                                    if (yearsOfStayStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        yearsOfStayStatus
                                    }
                                }


                            it.tvComment.text =
                                depositResidenceAddressVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }

                            // This layout names the remarks view tvRemark, as does the applicant
                            // organization sheet; the others use tvRemarks.
                            it.tvRemark.text =
                                depositResidenceAddressVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }
                        }
                        // From here on, the values come from the record itself, not from the
                        // verification sub-object, so they fill even when that sub-object is null.
                        it.tvApprovalStatus.text =
                            data.approvalStatus.let { approvalStatus ->
                                if (approvalStatus.isNullOrBlank()) {
                                    ""
                                } else {
                                    // The non-blank branch returns data.approvalStatus, the same
                                    // value the lambda received.
                                    data.approvalStatus
                                }
                            }
                        it.tvApprovalComment.text =
                            data.approvalComment.let { approvalComment ->
                                if (approvalComment.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.approvalComment
                                }
                            }

                        it.tvAccountNumber.text =
                            data.accountNumber.let { accountNumber ->
                                if (accountNumber.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.accountNumber
                                }
                            }

                        it.tvAccountName.text =
                            data.accountName.let { accountName ->
                                if (accountName.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.accountName
                                }
                            }
                        it.tvAccountType.text =
                            data.accountType.let { accountType ->
                                if (accountType.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.accountType
                                }
                            }

                        it.tvNid.text =
                            data.nid.let { nid ->
                                if (nid.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.nid
                                }
                            }

                        // A null timestamp gives null text, which the TextView shows as empty.
                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        // Joined without a blank check: name "Officer" and id 12 give
                        // "Officer(12)", and a null id prints as "(null)".
                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        it.tvVerifiedDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)


                        // The close icon dismisses the sheet. With setCancelable(true), back or an
                        // outside tap dismisses it too.
                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        // The content is the same view the binding was bound to, so the texts set
                        // above are what appear.
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Applicant residence reads applicantResidenceAddressVerification. It shows only the
            // verification rows and the creator and verifier lines, with no approval, account or
            // NID rows.
            VerificationType.RESIDENT_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_applicant_residence_address_info,
                    null
                )

                BottomSheetVerificationApplicantResidenceAddressInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName
                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        val verificationData = data.applicantResidenceAddressVerification

                        (verificationData).also { applicantResidenceAddressVerification ->
                            it.tvAddressStatus.text =
                                applicantResidenceAddressVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        addressStatus
                                    }
                                }

                            it.tvContactPerson.text =
                                applicantResidenceAddressVerification?.contactPerson.let { contactPerson ->
                                    if (contactPerson.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPerson
                                    }
                                }

                            it.tvRelationWithApplicant.text =
                                applicantResidenceAddressVerification?.relationWithApplicant.let { relationWithApplicant ->
                                    if (relationWithApplicant.isNullOrBlank()) {
                                        ""
                                    } else {
                                        relationWithApplicant
                                    }
                                }

                            // Only the phone status is shown here, not the number itself.
                            it.tvCellPhoneStatus.text =
                                applicantResidenceAddressVerification?.cellPhoneStatus.let { cellPhoneStatus ->
                                    if (cellPhoneStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        cellPhoneStatus
                                    }
                                }

                            // In this layout resident status goes to tvResidentType; each of the
                            // three residence layouts names this view differently.
                            it.tvResidentType.text =
                                applicantResidenceAddressVerification?.residentStatus.let { residentStatus ->
                                    if (residentStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        residentStatus
                                    }
                                }

                            it.tvYearsOfStayStatus.text =
                                applicantResidenceAddressVerification?.yearsOfStayStatus.let { yearsOfStayStatus ->
                                    if (yearsOfStayStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        yearsOfStayStatus
                                    }
                                }

                            it.tvComment.text =
                                applicantResidenceAddressVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }



                            it.tvRemarks.text =
                                applicantResidenceAddressVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }
                        }


                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        it.tvVerifiedDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)


                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Guarantor present address reads guarantorPresentAddressVerification. Its relation,
            // sign and phone rows use the Pg-named views of this layout.
            VerificationType.GUARANTOR_PRESENT_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_guarantor_present_address_info,
                    null
                )

                BottomSheetVerificationGuarantorPresentAddressInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName
                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        val verificationData = data.guarantorPresentAddressVerification

                        (verificationData).also { guarantorPresentAddressVerification ->
                            it.tvAddressStatus.text =
                                guarantorPresentAddressVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        addressStatus
                                    }
                                }

                            it.tvContactPerson.text =
                                guarantorPresentAddressVerification?.contactPerson.let { contactPerson ->
                                    if (contactPerson.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPerson
                                    }
                                }

                            // contactPersonRelationWithPg is a separate field from the
                            // relationWithApplicantStatus shown next, and both appear.
                            it.tvContactPersonRelationWithPg.text =
                                guarantorPresentAddressVerification?.contactPersonRelationWithPg.let { contactPersonRelationWithPg ->
                                    if (contactPersonRelationWithPg.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPersonRelationWithPg
                                    }
                                }

                            // relationWithApplicantStatus is shown in tvPgRelationStatus.
                            it.tvPgRelationStatus.text =
                                guarantorPresentAddressVerification?.relationWithApplicantStatus.let { relationWithApplicantStatus ->
                                    if (relationWithApplicantStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        relationWithApplicantStatus
                                    }
                                }

                            it.tvPgSignStatus.text =
                                guarantorPresentAddressVerification?.pgSignStatus.let { pgSignStatus ->
                                    if (pgSignStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        pgSignStatus
                                    }
                                }

                            // cellPhoneStatus feeds tvPgCellNumberStatus in this layout.
                            it.tvPgCellNumberStatus.text =
                                guarantorPresentAddressVerification?.cellPhoneStatus.let { cellPhoneStatus ->
                                    if (cellPhoneStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        cellPhoneStatus
                                    }
                                }

                            it.tvComment.text =
                                guarantorPresentAddressVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }

                            it.tvRemarks.text =
                                guarantorPresentAddressVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }
                        }


                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        it.tvVerifiedDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Co-applicant residence reads coApplicantResidenceAddressVerification, with relation
            // rows named for the co-applicant.
            VerificationType.CO_APPLICANT_RESIDENT_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_co_applicant_residence_address_info,
                    null
                )

                BottomSheetVerificationCoApplicantResidenceAddressInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName
                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        val verificationData = data.coApplicantResidenceAddressVerification

                        (verificationData).also { coApplicantResidenceAddressVerification ->
                            it.tvAddressStatus.text =
                                coApplicantResidenceAddressVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        addressStatus
                                    }
                                }

                            it.tvContactPerson.text =
                                coApplicantResidenceAddressVerification?.contactPerson.let { contactPerson ->
                                    if (contactPerson.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPerson
                                    }
                                }

                            // The contact person's relation to the co-applicant is kept apart from
                            // the co-applicant's relation status shown next.
                            it.tvContactPersonRelationWithCoApplicant.text =
                                coApplicantResidenceAddressVerification?.contactPersonRelationWithCoApplicant.let { contactPersonRelationWithCoApplicant ->
                                    if (contactPersonRelationWithCoApplicant.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPersonRelationWithCoApplicant
                                    }
                                }

                            it.tvCoApplicantRelationWithApplicantStatus.text =
                                coApplicantResidenceAddressVerification?.relationWithApplicantStatus.let { relationWithApplicantStatus ->
                                    if (relationWithApplicantStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        relationWithApplicantStatus
                                    }
                                }

                            it.tvCellPhoneStatus.text =
                                coApplicantResidenceAddressVerification?.cellPhoneStatus.let { cellPhoneStatus ->
                                    if (cellPhoneStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        cellPhoneStatus
                                    }
                                }

                            // Here residentStatus goes to tvResidentStatus.
                            it.tvResidentStatus.text =
                                coApplicantResidenceAddressVerification?.residentStatus.let { residentStatus ->
                                    if (residentStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        residentStatus
                                    }
                                }

                            it.tvYearsOfStayStatus.text =
                                coApplicantResidenceAddressVerification?.yearsOfStayStatus.let { yearsOfStayStatus ->
                                    if (yearsOfStayStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        yearsOfStayStatus
                                    }
                                }

                            it.tvComment.text =
                                coApplicantResidenceAddressVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }

                            it.tvRemarks.text =
                                coApplicantResidenceAddressVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }
                        }

                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        it.tvVerifiedDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Depositor organization reads depositOrgAddressVerification. Like the depositor
            // residence sheet, it adds approval, account and NID rows from the record.
            VerificationType.DEPOSITOR_ORGANIZATION_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_depositor_organization_address_info,
                    null
                )

                BottomSheetVerificationDepositorOrganizationAddressInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName
                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        val verificationData = data.depositOrgAddressVerification

                        (verificationData).also { depositOrganizationAddressVerification ->
                            it.tvAddressStatus.text =
                                depositOrganizationAddressVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        addressStatus
                                    }
                                }

                            it.tvContactPerson.text =
                                depositOrganizationAddressVerification?.contactPerson.let { contactPerson ->
                                    if (contactPerson.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPerson
                                    }
                                }

                            it.tvContactPersonsDesignation.text =
                                depositOrganizationAddressVerification?.contactPersonsDesignation.let { contactPersonsDesignation ->
                                    if (contactPersonsDesignation.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPersonsDesignation
                                    }
                                }
                            // The owner name and its status are separate rows, and so are the
                            // nature of business and its status.
                            it.tvOwnerName.text =
                                depositOrganizationAddressVerification?.ownerName.let { ownerName ->
                                    if (ownerName.isNullOrBlank()) {
                                        ""
                                    } else {
                                        ownerName
                                    }
                                }

                            it.tvOwnerNameStatus.text =
                                depositOrganizationAddressVerification?.ownerNameStatus.let { ownerNameStatus ->
                                    if (ownerNameStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        ownerNameStatus
                                    }
                                }

                            it.tvNatureOfBusiness.text =
                                depositOrganizationAddressVerification?.natureOfBusiness.let { natureOfBusiness ->
                                    if (natureOfBusiness.isNullOrBlank()) {
                                        ""
                                    } else {
                                        natureOfBusiness
                                    }
                                }

                            it.tvNatureOfBusinessStatus.text =
                                depositOrganizationAddressVerification?.natureOfBusinessStatus.let { natureOfBusinessStatus ->
                                    if (natureOfBusinessStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        natureOfBusinessStatus
                                    }
                                }

                            // signboardStatus and the profession row appear only in this sheet.
                            it.tvSignboardStatus.text =
                                depositOrganizationAddressVerification?.signboardStatus.let { signboardStatus ->
                                    if (signboardStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        signboardStatus
                                    }
                                }

                            it.tvProfession.text =
                                depositOrganizationAddressVerification?.profession.let { profession ->
                                    if (profession.isNullOrBlank()) {
                                        ""
                                    } else {
                                        profession
                                    }
                                }

                            it.tvOrganizationName.text =
                                depositOrganizationAddressVerification?.organizationName.let { organizationName ->
                                    if (organizationName.isNullOrBlank()) {
                                        ""
                                    } else {
                                        organizationName
                                    }
                                }

                            it.tvComment.text =
                                depositOrganizationAddressVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }

                            it.tvRemarks.text =
                                depositOrganizationAddressVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }
                        }

                        // The approval and account rows read the record, not
                        // depositOrgAddressVerification, so they fill even when the sub-object is
                        // null.
                        it.tvApprovalStatus.text =
                            data.approvalStatus.let { approvalStatus ->
                                if (approvalStatus.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.approvalStatus
                                }
                            }
                        it.tvApprovalComment.text =
                            data.approvalComment.let { approvalComment ->
                                if (approvalComment.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.approvalComment
                                }
                            }

                        it.tvAccountNumber.text =
                            data.accountNumber.let { accountNumber ->
                                if (accountNumber.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.accountNumber
                                }
                            }

                        it.tvAccountName.text =
                            data.accountName.let { accountName ->
                                if (accountName.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.accountName
                                }
                            }
                        it.tvAccountType.text =
                            data.accountType.let { accountType ->
                                if (accountType.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.accountType
                                }
                            }

                        it.tvNid.text =
                            data.nid.let { nid ->
                                if (nid.isNullOrBlank()) {
                                    ""
                                } else {
                                    data.nid
                                }
                            }

                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        it.tvVerifiedDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Applicant organization reads applicantOrganizationAddressVerification. Besides text
            // rows it has two dates and two head counts, each shown empty when 0.
            VerificationType.ORGANIZATION_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_applicant_organization_address_info,
                    null
                )

                BottomSheetVerificationApplicantOrganizationAddressInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName
                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        val verificationData = data.applicantOrganizationAddressVerification

                        (verificationData).also { applicantOrganizationAddressVerification ->

                            it.tvAddressStatus.text =
                                applicantOrganizationAddressVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        addressStatus
                                    }
                                }

                            it.tvOrganizationName.text =
                                applicantOrganizationAddressVerification?.organizationName.let { organizationName ->
                                    if (organizationName.isNullOrBlank()) {
                                        ""
                                    } else {
                                        organizationName
                                    }
                                }

                            it.tvContactPerson.text =
                                applicantOrganizationAddressVerification?.contactPerson.let { contactPerson ->
                                    if (contactPerson.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPerson
                                    }
                                }

                            it.tvContactPersonsDesignation.text =
                                applicantOrganizationAddressVerification?.contactPersonsDesignation.let { contactPersonsDesignation ->
                                    if (contactPersonsDesignation.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPersonsDesignation
                                    }
                                }

                            it.tvNatureOfBusiness.text =
                                applicantOrganizationAddressVerification?.natureOfBusiness.let { natureOfBusiness ->
                                    if (natureOfBusiness.isNullOrBlank()) {
                                        ""
                                    } else {
                                        natureOfBusiness
                                    }
                                }

                            it.tvEmploymentStatus.text =
                                applicantOrganizationAddressVerification?.employmentStatus.let { employmentStatus ->
                                    if (employmentStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        employmentStatus
                                    }
                                }

                            it.tvDesignationStatus.text =
                                applicantOrganizationAddressVerification?.designationStatus.let { designationStatus ->
                                    if (designationStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        designationStatus
                                    }
                                }

                            // A zero timestamp means no date was given
                            if (applicantOrganizationAddressVerification?.companyExistSince?.toInt() == 0) {
                                it.tvCompanyExistSince.text = ""
                            } else {
                                // A null sub-object or field makes ?.toInt() null, which is not 0,
                                // so this branch runs and sets null text, which also shows empty.
                                // So 0 and null both end blank, and any other value is formatted
                                // with DATE_FORMAT.
                                it.tvCompanyExistSince.text =
                                    applicantOrganizationAddressVerification?.companyExistSince?.getStringDateFromUnixTime(
                                        DATE_FORMAT
                                    )
                            }

                            // The joining date follows the same rule: 0 or null shows empty, and
                            // any other value is formatted.
                            if (applicantOrganizationAddressVerification?.joiningDate?.toInt() == 0) {
                                it.tvJoiningDate.text = ""
                            } else {
                                it.tvJoiningDate.text =
                                    applicantOrganizationAddressVerification?.joiningDate?.getStringDateFromUnixTime(
                                        DATE_FORMAT
                                    )
                            }

                            // Count fields treat 0 the same as null and show a blank, so a real
                            // count of zero cannot be shown.
                            it.tvEmployeeAtOffice.text =
                                applicantOrganizationAddressVerification?.employeeAtOffice.let { employeeAtOffice ->
                                    if (employeeAtOffice == null || employeeAtOffice == 0) {
                                        ""
                                    } else {
                                        employeeAtOffice.toString()
                                    }
                                }

                            it.tvEmployeeAtFactory.text =
                                applicantOrganizationAddressVerification?.employeeAtFactory.let { employeeAtFactory ->
                                    if (employeeAtFactory == null || employeeAtFactory == 0) {
                                        ""
                                    } else {
                                        employeeAtFactory.toString()
                                    }
                                }

                            // confirmedBy and the status rows that follow (loiScStatus,
                            // paySlipStatus, cashVoucherStatus and the two others-document rows)
                            // are plain text with the blank check.
                            it.tvConfirmedBy.text =
                                applicantOrganizationAddressVerification?.confirmedBy.let { confirmedBy ->
                                    if (confirmedBy.isNullOrBlank()) {
                                        ""
                                    } else {
                                        confirmedBy
                                    }
                                }

                            it.tvloiScStatus.text =
                                applicantOrganizationAddressVerification?.loiScStatus.let { loiScStatus ->
                                    if (loiScStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        loiScStatus
                                    }
                                }

                            it.tvPaySlipStatus.text =
                                applicantOrganizationAddressVerification?.paySlipStatus.let { paySlipStatus ->
                                    if (paySlipStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        paySlipStatus
                                    }
                                }

                            it.tvCashVoucherStatus.text =
                                applicantOrganizationAddressVerification?.cashVoucherStatus.let { cashVoucherStatus ->
                                    if (cashVoucherStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        cashVoucherStatus
                                    }
                                }

                            // othersDocName and othersDocStatus are shown as two separate rows.
                            it.tvOthersDocName.text =
                                applicantOrganizationAddressVerification?.othersDocName.let { othersDocName ->
                                    if (othersDocName.isNullOrBlank()) {
                                        ""
                                    } else {
                                        othersDocName
                                    }
                                }

                            it.tvOthersDocStatus.text =
                                applicantOrganizationAddressVerification?.othersDocStatus.let { othersDocStatus ->
                                    if (othersDocStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        othersDocStatus
                                    }
                                }

                            it.tvComment.text =
                                applicantOrganizationAddressVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }

                            it.tvRemark.text =
                                applicantOrganizationAddressVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }

                        }

                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        it.tvVerifiedDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Guarantor organization reads guarantorOrganizationAddressVerification. It has PG
            // designation and sign rows and shows the contact person in tvContactPersonName.
            VerificationType.GUARANTOR_ORGANIZATION_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_guarantor_organization_address_info,
                    null
                )

                BottomSheetVerificationGuarantorOrganizationAddressInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName

                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        val verificationData = data.guarantorOrganizationAddressVerification

                        (verificationData).also { guarantorOrganizationAddressVerification ->

                            it.tvAddressStatus.text =
                                guarantorOrganizationAddressVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        addressStatus
                                    }
                                }

                            it.tvOrganizationName.text =
                                guarantorOrganizationAddressVerification?.organizationName.let { organizationName ->
                                    if (organizationName.isNullOrBlank()) {
                                        ""
                                    } else {
                                        organizationName
                                    }
                                }

                            // pgDesignationStatus appears only in this sheet.
                            it.tvPgDesignationStatus.text =
                                guarantorOrganizationAddressVerification?.pgDesignationStatus.let { pgDesignationStatus ->
                                    if (pgDesignationStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        pgDesignationStatus
                                    }
                                }

                            it.tvContactPersonName.text =
                                guarantorOrganizationAddressVerification?.contactPerson.let { contactPerson ->
                                    if (contactPerson.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPerson
                                    }
                                }

                            // contactPersonsDesignation is shown in tvContactPersonDesignation in
                            // this layout.
                            it.tvContactPersonDesignation.text =
                                guarantorOrganizationAddressVerification?.contactPersonsDesignation.let { contactPersonsDesignation ->
                                    if (contactPersonsDesignation.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPersonsDesignation
                                    }
                                }

                            it.tvContactPersonRelationWithPg.text =
                                guarantorOrganizationAddressVerification?.contactPersonRelationWithPg.let { contactPersonRelationWithPg ->
                                    if (contactPersonRelationWithPg.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPersonRelationWithPg
                                    }
                                }

                            it.tvPgSignStatus.text =
                                guarantorOrganizationAddressVerification?.pgSignStatus.let { pgSignStatus ->
                                    if (pgSignStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        pgSignStatus
                                    }
                                }

                            it.tvComment.text =
                                guarantorOrganizationAddressVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }

                            it.tvRemarks.text =
                                guarantorOrganizationAddressVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }

                        }

                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        it.tvVerifiedDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Co-applicant organization has the same rows and zero rules as the applicant
            // organization sheet, read from coApplicantOrganizationAddressVerification, with the
            // verified date in tvVerificationDate.
            VerificationType.CO_APPLICANT_ORGANIZATION_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_co_applicant_organization_address_info,
                    null
                )

                BottomSheetVerificationCoApplicantOrganizationAddressInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName
                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        val verificationData = data.coApplicantOrganizationAddressVerification

                        (verificationData).also { coApplicantOrganizationAddressVerification ->

                            it.tvAddressStatus.text =
                                coApplicantOrganizationAddressVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        addressStatus
                                    }
                                }

                            it.tvContactPerson.text =
                                coApplicantOrganizationAddressVerification?.contactPerson.let { contactPerson ->
                                    if (contactPerson.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPerson
                                    }
                                }

                            it.tvContactPersonsDesignation.text =
                                coApplicantOrganizationAddressVerification?.contactPersonsDesignation.let { contactPersonsDesignation ->
                                    if (contactPersonsDesignation.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPersonsDesignation
                                    }
                                }

                            it.tvNatureOfBusiness.text =
                                coApplicantOrganizationAddressVerification?.natureOfBusiness.let { natureOfBusiness ->
                                    if (natureOfBusiness.isNullOrBlank()) {
                                        ""
                                    } else {
                                        natureOfBusiness
                                    }
                                }

                            it.tvEmployemtStatus.text =
                                coApplicantOrganizationAddressVerification?.employmentStatus.let { employmentStatus ->
                                    if (employmentStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        employmentStatus
                                    }
                                }

                            it.tvDesignationStatus.text =
                                coApplicantOrganizationAddressVerification?.designationStatus.let { designationStatus ->
                                    if (designationStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        designationStatus
                                    }
                                }

                            // A zero timestamp means no date was given
                            if (coApplicantOrganizationAddressVerification?.companyExistSince?.toInt() == 0) {
                                it.tvCompanyExistSince.text = ""
                            } else {
                                // A non-zero timestamp is formatted with DATE_FORMAT through
                                // getStringDateFromUnixTime.
                                it.tvCompanyExistSince.text =
                                    coApplicantOrganizationAddressVerification?.companyExistSince?.getStringDateFromUnixTime(
                                        DATE_FORMAT
                                    )
                            }

                            if (coApplicantOrganizationAddressVerification?.joiningDate?.toInt() == 0) {
                                it.tvJoiningDate.text = ""
                            } else {
                                it.tvJoiningDate.text =
                                    coApplicantOrganizationAddressVerification?.joiningDate?.getStringDateFromUnixTime(
                                        DATE_FORMAT
                                    )
                            }

                            // The office and factory head counts show empty for null or 0 and
                            // otherwise show toString(), so 45 appears as "45".
                            it.tvEmployeeAtOffice.text =
                                coApplicantOrganizationAddressVerification?.employeeAtOffice.let { employeeAtOffice ->
                                    if (employeeAtOffice == null || employeeAtOffice == 0) {
                                        ""
                                    } else {
                                        employeeAtOffice.toString()
                                    }
                                }

                            it.tvEmployeeAtFactory.text =
                                coApplicantOrganizationAddressVerification?.employeeAtFactory.let { employeeAtFactory ->
                                    if (employeeAtFactory == null || employeeAtFactory == 0) {
                                        ""
                                    } else {
                                        employeeAtFactory.toString()
                                    }
                                }

                            it.tvConfirmedBy.text =
                                coApplicantOrganizationAddressVerification?.confirmedBy.let { confirmedBy ->
                                    if (confirmedBy.isNullOrBlank()) {
                                        ""
                                    } else {
                                        confirmedBy
                                    }
                                }

                            it.tvloiScStatus.text =
                                coApplicantOrganizationAddressVerification?.loiScStatus.let { loiScStatus ->
                                    if (loiScStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        loiScStatus
                                    }
                                }

                            it.tvPaySlipStatus.text =
                                coApplicantOrganizationAddressVerification?.paySlipStatus.let { paySlipStatus ->
                                    if (paySlipStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        paySlipStatus
                                    }
                                }

                            it.tvCashVoucherStatus.text =
                                coApplicantOrganizationAddressVerification?.cashVoucherStatus.let { cashVoucherStatus ->
                                    if (cashVoucherStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        cashVoucherStatus
                                    }
                                }

                            it.tvOthersDocName.text =
                                coApplicantOrganizationAddressVerification?.othersDocName.let { othersDocName ->
                                    if (othersDocName.isNullOrBlank()) {
                                        ""
                                    } else {
                                        othersDocName
                                    }
                                }

                            it.tvOthersDocStatus.text =
                                coApplicantOrganizationAddressVerification?.othersDocStatus.let { othersDocStatus ->
                                    if (othersDocStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        othersDocStatus
                                    }
                                }

                            it.tvComment.text =
                                coApplicantOrganizationAddressVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }

                            it.tvRemarks.text =
                                coApplicantOrganizationAddressVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }

                        }

                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        // In this layout the verified date goes to tvVerificationDate.
                        it.tvVerificationDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Bank statement reads applicantBankStatementVerification. It shows the address and
            // statement verification statuses and the bank and branch names.
            VerificationType.BANK_STATEMENT_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_applicant_bank_statement_info,
                    null
                )

                BottomSheetVerificationApplicantBankStatementInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName
                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        val verificationData = data.applicantBankStatementVerification

                        (verificationData).also { applicantBankStatementVerification ->

                            it.tvAddressStatus.text =
                                applicantBankStatementVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        addressStatus
                                    }
                                }

                            it.tvStatementVerificationStatus.text =
                                applicantBankStatementVerification?.statementVerificationStatus.let { statementVerificationStatus ->
                                    if (statementVerificationStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        statementVerificationStatus
                                    }
                                }

                            it.tvBankName.text =
                                applicantBankStatementVerification?.bankName.let { bankName ->
                                    if (bankName.isNullOrBlank()) {
                                        ""
                                    } else {
                                        bankName
                                    }
                                }

                            it.tvBranchName.text =
                                applicantBankStatementVerification?.branchName.let { branchName ->
                                    if (branchName.isNullOrBlank()) {
                                        ""
                                    } else {
                                        branchName
                                    }
                                }

                            it.tvComment.text =
                                applicantBankStatementVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }

                            it.tvRemarks.text =
                                applicantBankStatementVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }
                        }

                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        it.tvVerifiedDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Tuition income reads applicantTuitionIncomeVerification and mixes text rows with
            // four numeric rows that are blanked at 0.
            VerificationType.TUITION_INCOME_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet = layoutInflater.inflate(
                    R.layout.bottom_sheet_verification_applicant_tuition_income_info,
                    null
                )

                BottomSheetVerificationApplicantTuitionIncomeInfoBinding.bind(
                    dialogBottomSheet
                ).also {
                        if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        } else {
                            it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        }

                        it.tvTitle.text =
                            data.verificationTypeDisplayName

                        it.tvOverallStatus.text =
                            "Overall Status: " + data.overAllVerificationStatus

                        val verificationData = data.applicantTuitionIncomeVerification

                        (verificationData).also { applicantTuitionIncomeVerification ->

                            it.tvAddressStatus.text =
                                applicantTuitionIncomeVerification?.addressStatus.let { addressStatus ->
                                    if (addressStatus.isNullOrBlank()) {
                                        ""
                                    } else {
                                        addressStatus
                                    }
                                }

                            it.tvContactPerson.text =
                                applicantTuitionIncomeVerification?.contactPerson.let { contactPerson ->
                                    if (contactPerson.isNullOrBlank()) {
                                        ""
                                    } else {
                                        contactPerson
                                    }
                                }

                            it.tvRelationWithApplicant.text =
                                applicantTuitionIncomeVerification?.relationWithApplicant.let { relationWithApplicant ->
                                    if (relationWithApplicant.isNullOrBlank()) {
                                        ""
                                    } else {
                                        relationWithApplicant
                                    }
                                }

                            // batchCount is handled as text with a blank check, unlike the numeric
                            // counts below.
                            it.tvBatchCount.text =
                                applicantTuitionIncomeVerification?.batchCount.let { batchCount ->
                                    if (batchCount.isNullOrBlank()) {
                                        ""
                                    } else {
                                        batchCount
                                    }
                                }

                            it.tvBatchTime.text =
                                applicantTuitionIncomeVerification?.batchTime.let { batchTime ->
                                    if (batchTime.isNullOrBlank()) {
                                        ""
                                    } else {
                                        batchTime
                                    }
                                }

                            // The numeric rows compare toInt() with 0, so any value that converts
                            // to 0 is shown empty. If the field holds a fraction, 0.4 becomes 0
                            // and is hidden, while 2.5 is shown as "2.5".
                            it.tvVisitTime.text =
                                applicantTuitionIncomeVerification?.visitTime.let { visitTime ->
                                    if (visitTime == null || visitTime.toInt() == 0) {
                                        ""
                                    } else {
                                        visitTime.toString()
                                    }
                                }

                            it.tvStudentCount.text =
                                applicantTuitionIncomeVerification?.studentCount.let { studentCount ->
                                    if (studentCount == null || studentCount.toInt() == 0) {
                                        ""
                                    } else {
                                        studentCount.toString()
                                    }
                                }

                            it.tvPerStudentFeesAvg.text =
                                applicantTuitionIncomeVerification?.perStudentFees.let { perStudentFees ->
                                    if (perStudentFees == null || perStudentFees.toInt() == 0) {
                                        ""
                                    } else {
                                        perStudentFees.toString()
                                    }
                                }

                            // The total is displayed as received; it is not recomputed from the
                            // student count and the fee.
                            it.tvTotalTuitionIncome.text =
                                applicantTuitionIncomeVerification?.totalTuitionIncomeAmount.let { totalTuitionIncomeAmount ->
                                    if (totalTuitionIncomeAmount == null || totalTuitionIncomeAmount.toInt() == 0) {
                                        ""
                                    } else {
                                        totalTuitionIncomeAmount.toString()
                                    }
                                }

                            it.tvLengthOfTeaching.text =
                                applicantTuitionIncomeVerification?.lengthOfTeaching.let { lengthOfTeaching ->
                                    if (lengthOfTeaching.isNullOrBlank()) {
                                        ""
                                    } else {
                                        lengthOfTeaching
                                    }
                                }

                            it.tvComment.text =
                                applicantTuitionIncomeVerification?.comment.let { comment ->
                                    if (comment.isNullOrBlank()) {
                                        ""
                                    } else {
                                        comment
                                    }
                                }

                            it.tvRemarks.text =
                                applicantTuitionIncomeVerification?.remarks.let { remarks ->
                                    if (remarks.isNullOrBlank()) {
                                        ""
                                    } else {
                                        remarks
                                    }
                                }

                        }

                        it.tvCreatedBy.text =
                            data.createdByName + "(${data.createdBy})"

                        it.tvCreatedDate.text =
                            data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.tvVerifiedBy.text =
                            data.verifiedName + "(${data.verifiedBy})"

                        it.tvVerifiedDate.text =
                            data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                        it.ivClose.setOnClickListener {
                            dialog.dismiss()
                        }

                        dialog.setCancelable(true)
                        dialog.setContentView(dialogBottomSheet)
                        dialog.show()

                    }
            }
            // Rental income reads applicantRentalIncomeVerification, with owner, property type and
            // rent rows.
            VerificationType.RENTAL_INCOME_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet =
                    layoutInflater.inflate(
                        R.layout.bottom_sheet_verification_applicant_rental_info,
                        null
                    )

                BottomSheetVerificationApplicantRentalInfoBinding.bind(dialogBottomSheet)
                        .also {

                            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                                it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                            } else {
                                it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                            }

                            it.tvTitle.text = data.verificationTypeDisplayName
                            it.tvOverallStatus.text =
                                "Overall Status: " + data.overAllVerificationStatus

                            val verificationData = data.applicantRentalIncomeVerification

                            (verificationData).also { applicantRentalIncomeVerification ->

                                it.tvAddressStatus.text =
                                    applicantRentalIncomeVerification?.addressStatus.let { addressStatus ->
                                        if (addressStatus.isNullOrBlank()) {
                                            ""
                                        } else {
                                            addressStatus
                                        }
                                    }

                                it.tvContactPerson.text =
                                    applicantRentalIncomeVerification?.contactPerson.let { contactPerson ->
                                        if (contactPerson.isNullOrBlank()) {
                                            ""
                                        } else {
                                            contactPerson
                                        }
                                    }

                                it.tvPropertyOwnerName.text =
                                    applicantRentalIncomeVerification?.propertyOwnerName.let { propertyOwnerName ->
                                        if (propertyOwnerName.isNullOrBlank()) {
                                            ""
                                        } else {
                                            propertyOwnerName
                                        }
                                    }

                                it.tvPropertyType.text =
                                    applicantRentalIncomeVerification?.propertyType.let { propertyType ->
                                        if (propertyType.isNullOrBlank()) {
                                            ""
                                        } else {
                                            propertyType
                                        }
                                    }

                                // totalRentAsCvu is a Double compared with 0.0, and its toString()
                                // keeps the decimal, so 12500.0 shows "12500.0". From ten million
                                // upward Double.toString switches to exponent form, for example
                                // "1.0E7".
                                it.tvRentalIncome.text =
                                    applicantRentalIncomeVerification?.totalRentAsCvu.let { totalRentAsCvu ->
                                        if (totalRentAsCvu == null || totalRentAsCvu == 0.0) {
                                            ""
                                        } else {
                                            totalRentAsCvu.toString()
                                        }
                                    }

                                it.tvComment.text =
                                    applicantRentalIncomeVerification?.comment.let { comment ->
                                        if (comment.isNullOrBlank()) {
                                            ""
                                        } else {
                                            comment
                                        }
                                    }

                                it.tvRemarks.text =
                                    applicantRentalIncomeVerification?.remarks.let { remarks ->
                                        if (remarks.isNullOrBlank()) {
                                            ""
                                        } else {
                                            remarks
                                        }
                                    }
                            }

                            it.tvCreatedBy.text =
                                data.createdByName + "(${data.createdBy})"

                            it.tvCreatedDate.text =
                                data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                            it.tvVerifiedBy.text =
                                data.verifiedName + "(${data.verifiedBy})"

                            // In this layout the verified date goes to tvVerificationDate.
                            it.tvVerificationDate.text =
                                data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                            it.ivClose.setOnClickListener {
                                dialog.dismiss()
                            }

                            dialog.setCancelable(true)
                            dialog.setContentView(dialogBottomSheet)
                            dialog.show()

                        }

            }
            // Co-applicant rental income has the rental rows from
            // coApplicantRentalIncomeVerification plus the co-applicant's relation to the
            // applicant, and uses tvVerifiedDate.
            VerificationType.CO_APPLICANT_RENTAL_INCOME_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet =
                    layoutInflater.inflate(
                        R.layout.bottom_sheet_verification_co_applicant_rental_info,
                        null
                    )

                BottomSheetVerificationCoApplicantRentalInfoBinding.bind(dialogBottomSheet)
                        .also {

                            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                                it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                            } else {
                                it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                            }

                            it.tvTitle.text = data.verificationTypeDisplayName
                            it.tvOverallStatus.text =
                                "Overall Status: " + data.overAllVerificationStatus

                            val verificationData =
                                data.coApplicantRentalIncomeVerification

                            (verificationData).also { coApplicantRentalIncomeVerification ->

                                it.tvAddressStatus.text =
                                    coApplicantRentalIncomeVerification?.addressStatus.let { addressStatus ->
                                        if (addressStatus.isNullOrBlank()) {
                                            ""
                                        } else {
                                            addressStatus
                                        }
                                    }

                                it.tvContactPerson.text =
                                    coApplicantRentalIncomeVerification?.contactPerson.let { contactPerson ->
                                        if (contactPerson.isNullOrBlank()) {
                                            ""
                                        } else {
                                            contactPerson
                                        }
                                    }

                                it.tvCoApplicantRelationWithApplicant.text =
                                    coApplicantRentalIncomeVerification?.relationWithApplicant.let { relationWithApplicant ->
                                        if (relationWithApplicant.isNullOrBlank()) {
                                            ""
                                        } else {
                                            relationWithApplicant
                                        }
                                    }

                                it.tvPropertyType.text =
                                    coApplicantRentalIncomeVerification?.propertyType.let { propertyType ->
                                        if (propertyType.isNullOrBlank()) {
                                            ""
                                        } else {
                                            propertyType
                                        }
                                    }

                                it.tvPropertyOwnerName.text =
                                    coApplicantRentalIncomeVerification?.propertyOwnerName.let { propertyOwnerName ->
                                        if (propertyOwnerName.isNullOrBlank()) {
                                            ""
                                        } else {
                                            propertyOwnerName
                                        }
                                    }

                                // The same 0.0 rule and decimal display apply as on the applicant
                                // rental sheet.
                                it.tvRentalIncome.text =
                                    coApplicantRentalIncomeVerification?.totalRentAsCvu.let { totalRentAsCvu ->
                                        if (totalRentAsCvu == null || totalRentAsCvu == 0.0) {
                                            ""
                                        } else {
                                            totalRentAsCvu.toString()
                                        }
                                    }

                                it.tvComment.text =
                                    coApplicantRentalIncomeVerification?.comment.let { comment ->
                                        if (comment.isNullOrBlank()) {
                                            ""
                                        } else {
                                            comment
                                        }
                                    }

                                it.tvRemarks.text =
                                    coApplicantRentalIncomeVerification?.remarks.let { remarks ->
                                        if (remarks.isNullOrBlank()) {
                                            ""
                                        } else {
                                            remarks
                                        }
                                    }
                            }

                            it.tvCreatedBy.text =
                                data.createdByName + "(${data.createdBy})"

                            it.tvCreatedDate.text =
                                data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                            it.tvVerifiedBy.text =
                                data.verifiedName + "(${data.verifiedBy})"

                            it.tvVerifiedDate.text =
                                data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)

                            it.ivClose.setOnClickListener {
                                dialog.dismiss()
                            }

                            dialog.setCancelable(true)
                            dialog.setContentView(dialogBottomSheet)
                            dialog.show()

                        }
            }
            // Chamber reads applicantChamberVerification. Practice days, patient counts, visit
            // fees and length of practice are numbers blanked when null or 0.
            VerificationType.CHAMBER_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet =
                    layoutInflater.inflate(
                        R.layout.bottom_sheet_verification_applicant_chamber_info,
                        null
                    )

                BottomSheetVerificationApplicantChamberInfoBinding.bind(dialogBottomSheet)
                        .also {

                            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                                it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                            } else {
                                it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                            }

                            it.tvTitle.text = data.verificationTypeDisplayName
                            it.tvOverallStatus.text =
                                "Overall Status: " + data.overAllVerificationStatus

                            val verificationData = data.applicantChamberVerification

                            (verificationData).also { applicantChamberVerification ->

                                it.tvAddressStatus.text =
                                    applicantChamberVerification?.addressStatus.let { addressStatus ->
                                        if (addressStatus.isNullOrBlank()) {
                                            ""
                                        } else {
                                            addressStatus
                                        }
                                    }

                                it.tvChamberName.text =
                                    applicantChamberVerification?.chamberName.let { chamberName ->
                                        if (chamberName.isNullOrBlank()) {
                                            ""
                                        } else {
                                            chamberName
                                        }
                                    }

                                it.tvContactPerson.text =
                                    applicantChamberVerification?.contactPerson.let { contactPerson ->
                                        if (contactPerson.isNullOrBlank()) {
                                            ""
                                        } else {
                                            contactPerson
                                        }
                                    }

                                it.tvContactPersonDesignation.text =
                                    applicantChamberVerification?.contactPersonDesignation.let { contactPersonDesignation ->
                                        if (contactPersonDesignation.isNullOrBlank()) {
                                            ""
                                        } else {
                                            contactPersonDesignation
                                        }
                                    }

                                // Compared with the Int 0, so 5 practice days show "5" and 0 shows
                                // nothing.
                                it.tvWeeklyPracticeDays.text =
                                    applicantChamberVerification?.weeklyPracticeDays.let { weeklyPracticeDays ->
                                        if (weeklyPracticeDays == null || weeklyPracticeDays == 0) {
                                            ""
                                        } else {
                                            weeklyPracticeDays.toString()
                                        }
                                    }

                                // practiceTime is text, unlike weeklyPracticeDays above.
                                it.tvPracticeTime.text =
                                    applicantChamberVerification?.practiceTime.let { practiceTime ->
                                        if (practiceTime.isNullOrBlank()) {
                                            ""
                                        } else {
                                            practiceTime
                                        }
                                    }

                                // New and old patients each have their own count row and fee row.
                                it.tvNumberOfPatientsPerDayNew.text =
                                    applicantChamberVerification?.numberOfPatientsPerDayNew.let { numberOfPatientsPerDayNew ->
                                        if (numberOfPatientsPerDayNew == null || numberOfPatientsPerDayNew == 0) {
                                            ""
                                        } else {
                                            numberOfPatientsPerDayNew.toString()
                                        }
                                    }

                                // Fees follow the count rule: null or 0 shows nothing, and any
                                // other value shows its toString().
                                it.tvVisitFeePatientNew.text =
                                    applicantChamberVerification?.visitFeePatientNew.let { visitFeePatientNew ->
                                        if (visitFeePatientNew == null || visitFeePatientNew == 0) {
                                            ""
                                        } else {
                                            visitFeePatientNew.toString()
                                        }
                                    }

                                it.tvNumberOfPatientsPerDayOld.text =
                                    applicantChamberVerification?.numberOfPatientsPerDayOld.let { numberOfPatientsPerDayOld ->
                                        if (numberOfPatientsPerDayOld == null || numberOfPatientsPerDayOld == 0) {
                                            ""
                                        } else {
                                            numberOfPatientsPerDayOld.toString()
                                        }
                                    }

                                it.tvVisitFeePatientOld.text =
                                    applicantChamberVerification?.visitFeePatientOld.let { visitFeePatientOld ->
                                        if (visitFeePatientOld == null || visitFeePatientOld == 0) {
                                            ""
                                        } else {
                                            visitFeePatientOld.toString()
                                        }
                                    }

                                it.tvSpecialized.text =
                                    applicantChamberVerification?.specialized.let { specialized ->
                                        if (specialized.isNullOrBlank()) {
                                            ""
                                        } else {
                                            specialized
                                        }
                                    }

                                // lengthOfPractice is numeric here, while the tuition sheet's
                                // lengthOfTeaching is text.
                                it.tvLengthOfPractice.text =
                                    applicantChamberVerification?.lengthOfPractice.let { lengthOfPractice ->
                                        if (lengthOfPractice == null || lengthOfPractice == 0) {
                                            ""
                                        } else {
                                            lengthOfPractice.toString()
                                        }
                                    }

                                it.tvComment.text =
                                    applicantChamberVerification?.comment.let { comment ->
                                        if (comment.isNullOrBlank()) {
                                            ""
                                        } else {
                                            comment
                                        }
                                    }

                                it.tvRemarks.text =
                                    applicantChamberVerification?.remarks.let { remarks ->
                                        if (remarks.isNullOrBlank()) {
                                            ""
                                        } else {
                                            remarks
                                        }
                                    }
                            }

                            it.tvCreatedBy.text =
                                data.createdByName + "(${data.createdBy})"

                            it.tvCreatedDate.text =
                                data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                            it.tvVerifiedBy.text =
                                data.verifiedName + "(${data.verifiedBy})"

                            it.tvVerificationDate.text =
                                data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)


                            it.ivClose.setOnClickListener {
                                dialog.dismiss()
                            }

                            dialog.setCancelable(true)
                            dialog.setContentView(dialogBottomSheet)
                            dialog.show()

                        }
            }
            // Co-applicant chamber has the chamber rows read from coApplicantChamberVerification
            // plus a relation-to-applicant row.
            VerificationType.CO_APPLICANT_CHAMBER_ADDRESS_VERIFICATION.type -> {
                dialog = BottomSheetDialog(this@DocumentUploadActivity)
                dialogBottomSheet =
                    layoutInflater.inflate(
                        R.layout.bottom_sheet_verification_co_applicant_chamber_info,
                        null
                    )

                BottomSheetVerificationCoApplicantChamberInfoBinding.bind(dialogBottomSheet)
                        .also {

                            if (data.overAllVerificationStatus.equals(OverAllVerificationStatus.UNDONE.type)) {
                                it.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                            } else {
                                it.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                            }

                            it.tvTitle.text = data.verificationTypeDisplayName
                            it.tvOverallStatus.text =
                                "Overall Status: " + data.overAllVerificationStatus

                            val verificationData = data.coApplicantChamberVerification

                            (verificationData).also { coApplicantChamberVerification ->

                                it.tvAddressStatus.text =
                                    coApplicantChamberVerification?.addressStatus.let { addressStatus ->
                                        if (addressStatus.isNullOrBlank()) {
                                            ""
                                        } else {
                                            addressStatus
                                        }
                                    }

                                it.tvChamberName.text =
                                    coApplicantChamberVerification?.chamberName.let { chamberName ->
                                        if (chamberName.isNullOrBlank()) {
                                            ""
                                        } else {
                                            chamberName
                                        }
                                    }

                                it.tvContactPerson.text =
                                    coApplicantChamberVerification?.contactPerson.let { contactPerson ->
                                        if (contactPerson.isNullOrBlank()) {
                                            ""
                                        } else {
                                            contactPerson
                                        }
                                    }

                                it.tvContactPersonDesignation.text =
                                    coApplicantChamberVerification?.contactPersonDesignation.let { contactPersonDesignation ->
                                        if (contactPersonDesignation.isNullOrBlank()) {
                                            ""
                                        } else {
                                            contactPersonDesignation
                                        }
                                    }

                                // Of the two chamber sheets, only the co-applicant one has this
                                // relation row.
                                it.tvCoApplicantRelationWithApplicant.text =
                                    coApplicantChamberVerification?.relationWithApplicant.let { relationWithApplicant ->
                                        if (relationWithApplicant.isNullOrBlank()) {
                                            ""
                                        } else {
                                            relationWithApplicant
                                        }
                                    }

                                it.tvWeeklyPracticeDays.text =
                                    coApplicantChamberVerification?.weeklyPracticeDays.let { weeklyPracticeDays ->
                                        if (weeklyPracticeDays == null || weeklyPracticeDays == 0) {
                                            ""
                                        } else {
                                            weeklyPracticeDays.toString()
                                        }
                                    }

                                it.tvPracticeTime.text =
                                    coApplicantChamberVerification?.practiceTime.let { practiceTime ->
                                        if (practiceTime.isNullOrBlank()) {
                                            ""
                                        } else {
                                            practiceTime
                                        }
                                    }

                                it.tvNumberOfPatientsPerDayNew.text =
                                    coApplicantChamberVerification?.numberOfPatientsPerDayNew.let { numberOfPatientsPerDayNew ->
                                        if (numberOfPatientsPerDayNew == null || numberOfPatientsPerDayNew == 0) {
                                            ""
                                        } else {
                                            numberOfPatientsPerDayNew.toString()
                                        }
                                    }

                                it.tvVisitFeePatientNew.text =
                                    coApplicantChamberVerification?.visitFeePatientNew.let { visitFeePatientNew ->
                                        if (visitFeePatientNew == null || visitFeePatientNew == 0) {
                                            ""
                                        } else {
                                            visitFeePatientNew.toString()
                                        }
                                    }

                                it.tvNumberOfPatientsPerDayOld.text =
                                    coApplicantChamberVerification?.numberOfPatientsPerDayOld.let { numberOfPatientsPerDayOld ->
                                        if (numberOfPatientsPerDayOld == null || numberOfPatientsPerDayOld == 0) {
                                            ""
                                        } else {
                                            numberOfPatientsPerDayOld.toString()
                                        }
                                    }

                                it.tvVisitFeePatientOld.text =
                                    coApplicantChamberVerification?.visitFeePatientOld.let { visitFeePatientOld ->
                                        if (visitFeePatientOld == null || visitFeePatientOld == 0) {
                                            ""
                                        } else {
                                            visitFeePatientOld.toString()
                                        }
                                    }

                                it.tvSpecialized.text =
                                    coApplicantChamberVerification?.specialized.let { specialized ->
                                        if (specialized.isNullOrBlank()) {
                                            ""
                                        } else {
                                            specialized
                                        }
                                    }

                                it.tvLengthOfPractice.text =
                                    coApplicantChamberVerification?.lengthOfPractice.let { lengthOfPractice ->
                                        if (lengthOfPractice == null || lengthOfPractice == 0) {
                                            ""
                                        } else {
                                            lengthOfPractice.toString()
                                        }
                                    }

                                it.tvComment.text =
                                    coApplicantChamberVerification?.comment.let { comment ->
                                        if (comment.isNullOrBlank()) {
                                            ""
                                        } else {
                                            comment
                                        }
                                    }

                                it.tvRemarks.text =
                                    coApplicantChamberVerification?.remarks.let { remarks ->
                                        if (remarks.isNullOrBlank()) {
                                            ""
                                        } else {
                                            remarks
                                        }
                                    }
                            }

                            it.tvCreatedBy.text =
                                data.createdByName + "(${data.createdBy})"

                            it.tvCreatedDate.text =
                                data.requestDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                            it.tvVerifiedBy.text =
                                data.verifiedName + "(${data.verifiedBy})"

                            it.tvVerificationDate.text =
                                data.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)


                            it.ivClose.setOnClickListener {
                                dialog.dismiss()
                            }

                            dialog.setCancelable(true)
                            dialog.setContentView(dialogBottomSheet)
                            dialog.show()

                        }
            }
        }
    }

    /**
     * Clears every key in the default shared preferences, including the "document_details" entry
     * written by redirectToDocumentViewerScreen. A failure is printed, not rethrown.
     */
    private fun clearData() {
        try {
            val pref = PreferenceManager.getDefaultSharedPreferences(this)
            pref.edit().clear().apply()
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * Opens LoginActivity and finishes this screen.
     */
    private fun redirectToLoginScreen() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
