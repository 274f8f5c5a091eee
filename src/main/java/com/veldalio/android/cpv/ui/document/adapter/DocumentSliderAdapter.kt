/*
 * Shows document images in a list-diffed carousel. Each submitted DocumentImageItem becomes a card
 * with its file name and either a PDF icon or a bitmap decoded from its base64 bytes. Tapping the
 * card hands the item back through the constructor callback, and DiffCallback lets a newly
 * submitted list update only the rows that changed.
 */
package com.veldalio.android.cpv.ui.document.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.depositor.DocumentImageItem
import com.veldalio.android.cpv.databinding.ItemDocumentSliderBinding
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.inVisible
import com.veldalio.android.cpv.utils.visible

/**
 * Rows are bound by position from the submitted list, which also gives the row count.
 */
class DocumentSliderAdapter(
    private val onItemClick: (DocumentImageItem) -> Unit
) :
    ListAdapter<DocumentImageItem, DocumentSliderAdapter.VHDocumentSlider>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHDocumentSlider {
        val binding =
            ItemDocumentSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VHDocumentSlider(binding)
    }

    override fun onBindViewHolder(holder: VHDocumentSlider, position: Int) {
        holder.bind(getItem(position), onItemClick)
    }

    /**
     * Rows are matched by docType, so two items sharing a docType count as the same row; a changed
     * fileName or image under an unchanged docType rebinds that row rather than inserting a new
     * one.
     */
    class DiffCallback : DiffUtil.ItemCallback<DocumentImageItem>() {
        override fun areItemsTheSame(
            oldItem: DocumentImageItem,
            newItem: DocumentImageItem
        ): Boolean {
            return oldItem.docType == newItem.docType
        }

        override fun areContentsTheSame(
            oldItem: DocumentImageItem,
            newItem: DocumentImageItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    class VHDocumentSlider(private var viewBinding: ItemDocumentSliderBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: DocumentImageItem?, click: (DocumentImageItem) -> Unit) = itemView.apply {

            item?.let { docItem ->
                if (!docItem.fileName.isNullOrEmpty()) {
                    viewBinding.tvDocumentName.visible()
                    viewBinding.tvDocumentName.text = docItem.fileName
                } else {
                    viewBinding.tvDocumentName.inVisible()
                }

                // Only the exact strings .PDF and .pdf get the icon; for example .Pdf, or pdf
                // without a dot, falls through and documentByte is decoded as an image.
                if (docItem.fileType.equals(".PDF") || docItem.fileType.equals(".pdf")) {
                    viewBinding.imageView.setImageResource(R.drawable.ic_pdf);
                } else {
                    viewBinding.imageView.setImageBitmap(Utilities.base64toBitmap((docItem.documentByte)))
                }

                // The listener is replaced on every bind, so it captures the current item and not
                // the one a recycled holder was first bound to.
                viewBinding.cvImagePreview.setOnClickListener {
                    click(docItem)
                }
            }
        }
    }


}
