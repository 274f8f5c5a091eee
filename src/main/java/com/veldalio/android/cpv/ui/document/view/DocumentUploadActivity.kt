package com.veldalio.android.cpv.ui.document.view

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

/**
 * Hilt injects this activity; the view model from viewModels() is created through Hilt's factory.
 */
@AndroidEntryPoint
class DocumentUploadActivity : Hilt_DocumentUploadActivity() {

    private lateinit var binding: ActivityDocumentUploadBinding
    private lateinit var simpleArcDialog: SimpleArcDialog

    private val viewModel: DocumentUploadActivityViewModel by viewModels()

    private var downloadDocumentType: String? = null
    private var uploadDocumentType: String? = null
    private var documentUploadOptions: String? = null
    private var productType: String? = null
    private var sourceScreen: String? = null
    private var trackingNumber: String? = null

    private var file: File? = null
    private var uri: Uri? = null

    private val listDownloadedDocument = arrayListOf<DocumentImageItem>()
    private val listUploadedDocument = arrayListOf<DocumentUploadDTO>()

    var documentType: DocumentUploadDTO? = null
    /**
     * -1 means no upload row has been picked yet; the adapter callback sets it together with
     * documentType.
     */
    var selectedPosition = -1
    private var isImage: Boolean? = false

    private val documentTypeForVerification = arrayOf(
        "Document/Image 1",
        "Document/Image 2",
        "Document/Image 3",
        "Document/Image 4",
    )

    private val documentSliderAdapter by lazy {
        DocumentSliderAdapter(listDownloadedDocument, ::redirectToDocumentViewerScreen)
    }

    private val documentUploadAdapter by lazy {
        DocumentUploadAdapter(listUploadedDocument) { item: DocumentUploadDTO, position: Int ->
            documentType = item
            selectedPosition = position
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity is STARTED, which
     * registerForActivityResult requires.
     */
    private val forActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            if (resultCode == Activity.RESULT_OK) {
                // Even with RESULT_OK, a null result intent only shows a toast and leaves uri and
                // isImage unchanged.
                if (result.data != null) {
                    uri = data?.data

                    // Any value other than ImageProvider.FILES is handled as an image, including
                    // camera, gallery or a missing "file_type" extra.
                    val fileType = result.data?.extras?.getSerializable("file_type")

                    if (fileType == ImageProvider.FILES) {
                        isImage = false
                        selectedFileFound("pdf", uri)
                    } else {
                        isImage = true
                        selectedFileFound("image", uri)
                    }
                } else {
                    showToast("No URI found.")
                }
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                showToast(ImagePicker.getError(data))
            } else {
                showToast("Task Cancelled")
            }
        }

    /**
     * The item is passed as JSON under "document_details" in default shared preferences, not as an
     * intent extra. If serialising fails, the error is logged and the viewer still opens. apply()
     * updates the in-memory map at once, so the value can be read right after this call.
     */
    private fun redirectToDocumentViewerScreen(data: DocumentImageItem) {
        try {
            val sp = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = sp.edit()
            val gson = Gson().toJson(data)
            editor.putString("document_details", gson)
            editor.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val intent = Intent(this, DocumentViewerActivity::class.java)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDocumentUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created before getData(), which ends by calling getDocuments().
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")
        // getData() must run after setContentView, because setToolbar() looks up views, and it
        // must fill trackingNumber before the title is built.
        getData()
        initUi()
        initObserver()
        clickListener()
    }

    private fun getData() {
        val intent = intent
        sourceScreen = intent.getStringExtra("source")
        trackingNumber = intent.getStringExtra("tracking_number")
        productType = intent.getStringExtra("product_type")
        documentUploadOptions = intent.getStringExtra("document_upload_option")

        setToolbar()

        // For an unrecognised or null option, both document types stay null and the list and
        // submit button keep their layout visibility.
        if (documentUploadOptions == DocumentViewAndUploadOptions.VIEW_ONLY.type) {
            binding.rvDocument.inVisible()
            binding.btnSubmit.inVisible()

            // A product type that matches none of these leaves downloadDocumentType null.
            if (productType == ProductType.LOAN.type) {
                downloadDocumentType = DocumentDownloadType.LOAN.type
            } else if (productType == ProductType.CREDIT_CARD.type) {
                // Credit card documents are fetched with the LOAN download type.
                downloadDocumentType = DocumentDownloadType.LOAN.type
            } else if (productType == ProductType.DEPOSIT.type) {
                downloadDocumentType = DocumentDownloadType.DEPOSIT.type
            }

        } else if (documentUploadOptions == DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_DEPOSIT_DOCUMENTS.type) {
            binding.rvDocument.visible()
            binding.btnSubmit.visible()

            downloadDocumentType = DocumentDownloadType.DEPOSIT.type
            uploadDocumentType = DocumentUploadType.DEPOSIT.type

        } else if (documentUploadOptions == DocumentViewAndUploadOptions.VIEW_AND_UPLOAD_VERIFICATION_DOCUMENTS.type) {
            binding.rvDocument.visible()
            binding.btnSubmit.visible()

            downloadDocumentType = DocumentDownloadType.VERIFICATION.type
            uploadDocumentType = DocumentUploadType.VERIFICATION.type
        }

        getDocuments()
    }

    private fun setToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        val ivBack = toolbar.findViewById<ImageView>(R.id.ivBack)
        val ivPreview = toolbar.findViewById<ImageView>(R.id.ivPreview)
        val ivHome = toolbar.findViewById<ImageView>(R.id.ivHome)
        // Kotlin string templates print a null trackingNumber as "null".
        toolbar.findViewById<TextView>(R.id.tvTitle).text =
            "${getString(R.string.documents)} : $trackingNumber"

        // An unknown or null source hides all three toolbar icons.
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

        ivBack.setOnClickListener {
            onBackPressed()
        }

        ivPreview.setOnClickListener {
            // With a null tracking number, the preview click does nothing.
            trackingNumber?.let {
                if (Network.checkConnectivity(this)) {
                    viewModel.getVerifiedCpvInfoByTrackingNumber(it)
                } else {
                    val title = getString(R.string.failure_exclamatory)
                    val body =
                        getString(R.string.the_internet_connection_appears_to_be_offline)
                    val positiveButtonText = getString(R.string.ok_capital)

                    // The empty callback means the OK button only closes the dialog.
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

}
