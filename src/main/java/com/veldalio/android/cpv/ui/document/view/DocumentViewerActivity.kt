/*
 * Shows one document read from default shared preferences under the key "document_details", where
 * it is stored as JSON for a DocumentImageItem. onCreate inflates the layout, then getData parses
 * the entry and passes it to setToolbar, which sets up the action bar and calls previewDocument to
 * fill the views. A PDF is drawn in the PDF viewer, and anything else is decoded from Base64 into
 * a bitmap for the image view. Only one of the two viewers is visible at a time.
 */
package com.veldalio.android.cpv.ui.document.view

import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Base64
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.veldalio.android.cpv.data.model.depositor.DocumentImageItem
import com.veldalio.android.cpv.databinding.ActivityDocumentViewerBinding
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.inVisible
import com.veldalio.android.cpv.utils.visible
import com.veldalio.android.cpv.utils.loader.ArcLoader
import com.veldalio.android.cpv.utils.loader.SimpleArcDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class DocumentViewerActivity : Hilt_DocumentViewerActivity() {
    private lateinit var binding: ActivityDocumentViewerBinding
    private var documentImageItem: DocumentImageItem? = null
    private lateinit var simpleArcDialog: SimpleArcDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        simpleArcDialog = ArcLoader(this).simpleArcLoader("")
        getData()
        clickListener()
    }

    private fun clickListener() {
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    /**
     * A missing entry reads as an empty string, which Gson parses to null, so the !! below throws
     * and the catch leaves the screen empty. Malformed JSON or a bad Base64 payload further down
     * ends the same way, with only a printed stack trace.
     */
    private fun getData() {
        try {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            documentImageItem = Gson().fromJson(
                prefs.getString("document_details", "").toString(),
                object : TypeToken<DocumentImageItem>() {}.type
            )
            setToolbar(documentImageItem!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setToolbar(documentImageItem: DocumentImageItem) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = "Preview"
        previewDocument(documentImageItem)
    }

    private fun previewDocument(documentImage: DocumentImageItem) {

        if (documentImage.fileName?.isNotEmpty() == true) {
            binding.tvDocumentName.text = documentImage.fileName
            binding.tvDocumentName.visible()
        } else {
            binding.tvDocumentName.inVisible()
        }

        // Only the exact extensions ".pdf" and ".PDF" take this branch, so a mixed-case value such
        // as ".Pdf" falls through to the bitmap path.
        if (documentImage.fileType == ".pdf" || documentImage.fileType == ".PDF") {
            binding.imageViewer.gone()
            binding.pdfViewer.visible()

            // documentByte holds the whole file as Base64 text and must be non-null here; loading
            // starts at page 0 with vertical scrolling.
            binding.pdfViewer.fromBytes(Base64.decode(documentImage.documentByte!!, Base64.DEFAULT))
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0).load()
        } else {
            binding.imageViewer.visible()
            binding.pdfViewer.gone()

            val imgBitmap = Utilities.base64toBitmap(documentImage.documentByte)
            binding.imageViewer.setImageBitmap(imgBitmap)
        }
    }

    /**
     * The up arrow enabled in setToolbar acts like the back button; every other item goes to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)

    }
}
