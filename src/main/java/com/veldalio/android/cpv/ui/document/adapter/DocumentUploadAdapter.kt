/*
 * Binds a fixed list of DocumentUploadDTO rows to VHDocumentUpload holders. The row count is the
 * list size, and each row forwards clicks with its position and item through the constructor
 * callback.
 */
package com.veldalio.android.cpv.ui.document.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldalio.android.cpv.data.model.attachment.DocumentUploadDTO
import com.veldalio.android.cpv.databinding.ItemDocumentUploadBinding

class DocumentUploadAdapter(
    private val list: List<DocumentUploadDTO>,
    private val onItemClick: (Int, DocumentUploadDTO) -> Unit
) :
    RecyclerView.Adapter<VHDocumentUpload>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHDocumentUpload {
        val binding =
            ItemDocumentUploadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VHDocumentUpload(binding)
    }

    override fun onBindViewHolder(holder: VHDocumentUpload, position: Int) {
        holder.bind(list[position], onItemClick)
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
