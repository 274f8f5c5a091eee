/*
 * Shows a fixed list of application process steps in a RecyclerView, one row per item. Each row is
 * inflated from ItemLifeCycleBinding and filled by VHApplicationProcess, which also gets
 * onItemClick, so tapping a row hands that row's item back to the caller.
 */
package com.veldalio.android.cpv.ui.lifecycle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veldalio.android.cpv.data.model.lifecycle.ApplicationProcessDetailsItem
import com.veldalio.android.cpv.databinding.ItemLifeCycleBinding

class LifeCycleAdapter(
    private val list: List<ApplicationProcessDetailsItem>,
    private val onItemClick: (data: ApplicationProcessDetailsItem) -> Unit
) : RecyclerView.Adapter<VHApplicationProcess>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHApplicationProcess {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemLifeCycleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VHApplicationProcess(binding)
    }

    override fun onBindViewHolder(holder: VHApplicationProcess, position: Int) {
        holder.bind(list[position], onItemClick)
    }

    override fun getItemCount(): Int = list.size

}
