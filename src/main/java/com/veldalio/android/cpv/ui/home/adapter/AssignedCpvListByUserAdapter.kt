/*
 * Feeds a fixed list of assigned verification items into a RecyclerView. It inflates one item
 * layout per holder and passes each row's item, together with the shared option callback, to
 * VHVerification.bind.
 */
package com.veldalio.android.cpv.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.databinding.ItemVerificationBinding

class AssignedCpvListByUserAdapter(
    private val list: List<AssignedCpvListByUserItem>,
    private val onOptionClick: (AssignedCpvListByUserItem, Int) -> Unit
) : RecyclerView.Adapter<VHVerification>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHVerification {
        // attachToRoot is false because RecyclerView adds the row view itself, while passing
        // parent still lets the layout params resolve.
        val binding = ItemVerificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VHVerification(binding)
    }

    override fun onBindViewHolder(holder: VHVerification, position: Int) {
        holder.bind(list[position], onOptionClick)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
