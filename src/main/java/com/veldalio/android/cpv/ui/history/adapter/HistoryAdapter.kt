/*
 * Shows a fixed list of HistoryData rows in a RecyclerView, inflating an ItemHistoryBinding for
 * each holder and passing the details and tag click callbacks through to VHHistory.bind.
 */
package com.veldalio.android.cpv.ui.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.databinding.ItemHistoryBinding

/**
 * The item count and positions come straight from list, and the adapter has no method to replace
 * that list.
 */
class HistoryAdapter(
    private val list: List<HistoryData>,
    private val onShowDetailsClick: (HistoryData) -> Unit,
    private val onTagClick: (HistoryData) -> Unit
) :
    RecyclerView.Adapter<VHHistory>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHHistory {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return VHHistory(ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size;
    }

    override fun onBindViewHolder(holder: VHHistory, position: Int) {
        holder.bind(
            item = list[position],
            clickDetails = {
                onShowDetailsClick(it)
            },
            clickTag = {
                onTagClick(it)
            }
        )
    }
}
