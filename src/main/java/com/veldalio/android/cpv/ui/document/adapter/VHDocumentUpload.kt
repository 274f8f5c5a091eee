/*
 * Styles one upload row as active or inactive from its status and reports each tap with the row's
 * current adapter position.
 */
package com.veldalio.android.cpv.ui.document.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.attachment.DocumentUploadDTO
import com.veldalio.android.cpv.databinding.ItemDocumentUploadBinding

class VHDocumentUpload(private var viewBinding: ItemDocumentUploadBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: DocumentUploadDTO?, click: (Int, DocumentUploadDTO) -> Unit) = itemView.apply {

        item?.let { docItem ->
            viewBinding.tvDocument.text = docItem.label
            // Only status 1 counts as active; 0, 2 or any other value gets the inactive icon, text
            // colour and tick. Each branch sets all three views, so a recycled row never keeps the
            // previous row's style.
            if (docItem.status != 1) {
                viewBinding.ivDocument.setImageResource(R.drawable.ic_icon_document_placeholder_inactive)
                viewBinding.tvDocument.setTextColor(Color.parseColor("#a7a5a5"))
                viewBinding.ivDocumentStatus.setImageResource(R.drawable.ic_tick_inactive)
            } else {
                viewBinding.ivDocument.setImageResource(R.drawable.ic_icon_document_placeholder_active)
                viewBinding.tvDocument.setTextColor(Color.parseColor("#0081c8"))
                viewBinding.ivDocumentStatus.setImageResource(R.drawable.ic_tick_active)
            }

            itemView.setOnClickListener {
                // The position is read at tap time, so it follows later moves; it is
                // RecyclerView.NO_POSITION if the row has already been removed.
                click(absoluteAdapterPosition, docItem)
            }


        }
    }
}
