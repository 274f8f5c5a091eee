package com.veldalio.android.cpv.ui.document.view

import android.content.DialogInterface
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.attachment.DocumentUploadDTO
import com.veldalio.android.cpv.data.model.depositor.DocumentImageItem
import com.veldalio.android.cpv.databinding.ActivityDocumentUploadBinding
import com.veldalio.android.cpv.utils.convertToBase64
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class DocumentUploadActivity: Hilt_DocumentUploadActivity() {

    private lateinit var binding: ActivityDocumentUploadBinding

    private val listDownloadedDocument = mutableListOf<DocumentImageItem>()
    private var file: File? = null
    private var isImage: Boolean? = null

    private fun updateDocumentSlider(docType: String, data: DocumentUploadDTO) {
        // Stays null when no file is held.
        var base64Image: String? = null
        file?.let {
            base64Image = convertToBase64(it)
        }
        val viewPagerItem = DocumentImageItem(
            docType,
            base64Image,
            if (isImage == false) ".PDF" else null
        )
        var position = 0
        // Ends on the last entry whose docType matches data.documentType, or stays 0 if none
        // match.
        listDownloadedDocument.forEachIndexed { index, doc ->
            if (doc.docType == data.documentType) {
                position = index
            }
        }
        // The new item goes before that matching entry and shifts it right; with no match it goes
        // to the front.
        listDownloadedDocument.add(
            position,
            viewPagerItem
        )
        getDocumentSliderAdapter().notifyItemChanged(position, viewPagerItem)
    }

    private fun showAlertDialog(msg: String) {
        val alertBuilder =
            AlertDialog.Builder(this)
        alertBuilder.setTitle("Success")
        alertBuilder.setMessage(msg)
        // Not cancelable, so the button that goes home is the only way to close it.
        alertBuilder.setCancelable(false)
        alertBuilder.setPositiveButton(
            getString(R.string.go_to_dashboard)
        ) { _: DialogInterface?, _: Int ->
            redirectToHomeScreen()
        }
        val alert = alertBuilder.create()
        alert.show()
    }

    private fun showDocumentUploadAlertDialog(msg: String) {
        val alertBuilder =
            AlertDialog.Builder(this)
        alertBuilder.setTitle(getString(R.string.attention_exclamatory))
        alertBuilder.setMessage(msg)
        // Not cancelable; OK only closes the dialog.
        alertBuilder.setCancelable(false)
        alertBuilder.setPositiveButton(
            getString(R.string.ok)
        ) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
        }
        val alert = alertBuilder.create()
        alert.show()
    }

    private fun showImageSlider() {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // These margin values are raw pixels, not dp.
        params.setMargins(8, 0, 8, 0)

        // One dot per document currently in the list.
        val dots = Array(listDownloadedDocument.size) { ImageView(this) }
        dots.forEach {
            it.setImageResource(R.drawable.ic_dot_inactive)
            binding.llSlideDot.addView(it, params)
        }

        // Guards dots[0], since an empty list gives an empty array.
        if (listDownloadedDocument.isNotEmpty()) {
            dots[0].setImageResource(R.drawable.ic_dot_active)
        }

        // Highlights the dot of the selected page
        val imageSliderPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Resets every dot first so only the selected page's dot stays active.
                dots.forEach { it.setImageResource(R.drawable.ic_dot_inactive) }
                dots[position].setImageResource(R.drawable.ic_dot_active)
            }
        }
        // Callback for page change of ViewPager2
        binding.viewPager.registerOnPageChangeCallback(imageSliderPageChangeListener)
    }

}
