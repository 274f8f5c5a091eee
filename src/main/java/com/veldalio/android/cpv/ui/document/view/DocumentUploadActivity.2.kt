package com.veldalio.android.cpv.ui.document.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.attachment.DocumentUploadDTO
import com.veldalio.android.cpv.data.model.attachment.UpdateDocumentSubmissionStatusDTO
import com.veldalio.android.cpv.data.model.depositor.DocumentImageItem
import com.veldalio.android.cpv.databinding.ActivityDocumentUploadBinding
import com.veldalio.android.cpv.ui.home.view.HomeActivity
import com.veldalio.android.cpv.utils.DocumentViewAndUploadOptions
import com.veldalio.android.cpv.utils.FileUtils
import com.veldalio.android.cpv.utils.Network
import com.veldalio.android.cpv.utils.ProductType
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.clickWithDebounce
import com.veldalio.android.cpv.utils.showFailedDialog
import com.veldalio.android.cpv.utils.showToast
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import com.github.dhaval2404.imagepicker.util.GetFilePath
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class DocumentUploadActivity : BaseActivity() {

    private val forActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // A successful result is expected to carry the picked file's URI.
                val uri = it.data?.data!!
                // The picker's "FileType" extra drives selectedFileFound. A missing extra casts to
                // null and is treated as an image.
                selectedFileFound(it.data?.extras?.get("FileType") as String?, uri)
            } else if (it.resultCode == ImagePicker.RESULT_ERROR) {
                showToast("Task Cancelled")
            } else {
                showToast("Task Cancelled")
            }
        }
    private lateinit var documentTypeForVerification: Array<String>

    private var uploadDocumentType: String? = null

    private var downloadDocumentType: String? = null

    private var trackingNumber: String? = null

    private var productType: String? = null

    internal var documentType: DocumentUploadDTO? = null

    private var file: File? = null

    private var documentUploadOptions: String? =
        null          //if value -> viewUploadDeposit -> Display all Deposit Document Types else Display Deposit Applicant

    private var isImage: Boolean? = null

    private lateinit var binding: ActivityDocumentUploadBinding

    private val listDownloadedDocument = mutableListOf<DocumentImageItem>() //List to hold Downloaded documents

    private val listUploadedDocument = mutableListOf<DocumentUploadDTO>() // List to hold Uploaded documents

    private fun getDocuments() {
        // Skips the fetch when either value is missing, with no message to the user.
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

    private fun redirectToHomeScreen() {
        startActivity(Intent(this, HomeActivity::class.java))
        // Finishing removes this screen from the back stack, so Back from Home does not return
        // here.
        finish()
    }

    private fun initUi() {
        binding.viewPager.adapter = documentSliderAdapter
        documentSliderAdapter.submitList(listDownloadedDocument)
        binding.rvDocument.layoutManager = LinearLayoutManager(this)

        // Builds exactly four upload slots, so Utilities.getDepositPhotoType and
        // documentTypeForVerification each need at least four entries or this throws. The label
        // always comes from the deposit photo types, even when the type comes from
        // documentTypeForVerification.
        for (i in 1..4) {
            listUploadedDocument.add(
                DocumentUploadDTO(
                    documentType = if (productType == ProductType.DEPOSIT.type && documentUploadOptions == DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_DEPOSIT_DOCUMENTS.type) {
                        Utilities.getDepositPhotoType(this)[i - 1].key
                    } else {
                        documentTypeForVerification[i - 1]
                    },
                    label = Utilities.getDepositPhotoType(this)[i - 1].value,
                    status = 0
                )
            )
        }
        binding.rvDocument.adapter = documentUploadAdapter
    }

    private fun clickListener() {
        binding.btnSubmit.clickWithDebounce {
            // Any product type other than these three makes the submit button do nothing.
            when (productType) { //checking the Product Type of this verification
                ProductType.DEPOSIT.type -> {
                    when (documentUploadOptions) {
                        DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_DEPOSIT_DOCUMENTS.type -> {//checking if user came from  Deposit -> View&Upload Deposit Document
                            // Matches the exact label text, asterisk included. If no slot has this
                            // label, the null status is not 1, so the alert is shown.
                            if (listUploadedDocument.firstOrNull { it.label == "Applicant Image*" }?.status == 1) { //Before Submitting checking if document with type Applicant is uploaded, if not don't allow the user to Submit and Vice Versa.
                                submissionStatus()
                            } else {
                                showDocumentUploadAlertDialog("You need to upload applicant image.")
                            }
                        }
                        else -> {
                            // Status 1 marks an uploaded slot. Every slot starts at 0 in initUi.
                            if (listUploadedDocument.filter { it.status == 1 }
                                    .isNotEmpty()) { //Before Submitting checking if at least 1 document is Uploaded, if not don't allow the user to Submit and Vice Versa.
                                submissionStatus()
                            } else {
                                showDocumentUploadAlertDialog("At least 1 document required to Submit Verification.")
                            }
                        }
                    }
                }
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
        if (Network.checkConnectivity(this)) {                     //Checking for internet connectivity
            val submission = UpdateDocumentSubmissionStatusDTO().apply {
                this.trackingNumber = this@DocumentUploadActivity.trackingNumber
                this.imageUploadType = uploadDocumentType
            }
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
    internal fun launchFilePicker(documentType: String?) {
        // Compares against the name without the asterisk. Only this type gets the camera as well
        // as files; every other type can only pick from files.
        if (documentType == "Applicant Image") {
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
        if (uri != null) {
            val fileName: String
            // Only "pdf" goes through GetFilePath. Every other value is resolved with FileUtils as
            // an image.
            if (fileType == "pdf") {
                isImage = false
                file = uri.let {
                    GetFilePath().getFileFromUri(this, uri)
                }
                // Every upload of a kind uses this same fixed name, whatever the picked file was
                // called.
                fileName = "Cpv_Document.pdf"
            } else {
                isImage = true
                file = uri.let {
                    FileUtils.getFile(this, uri)
                }
                fileName = "Cpv_Document.jpeg"
            }
            if (Network.checkConnectivity(this)) {
                val upload = DocumentUploadDTO().apply {
                    this.image = file
                    this.trackingNumber = this@DocumentUploadActivity.trackingNumber
                    // Takes the type from the activity-level documentType, not the function
                    // parameter. It is null until that field is assigned, and the upload then
                    // carries no document type.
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

}
