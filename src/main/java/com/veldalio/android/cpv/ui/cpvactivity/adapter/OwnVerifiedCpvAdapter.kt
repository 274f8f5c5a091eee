/*
 * Lists HistoryData entries in a RecyclerView with the same tracking-number search as the request
 * list. The full history list stays as the source, and filtering produces the displayed list.
 * publishResults then replaces that list and refreshes every row. Each row reports option taps,
 * with an integer input, to the callback.
 */
package com.veldalio.android.cpv.ui.cpvactivity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.databinding.ItemOwnVerifiedCpvBinding

class OwnVerifiedCpvAdapter(private val listHistory: MutableList<HistoryData>, private val onOptionClick: (item: HistoryData, input: Int) -> Unit): RecyclerView.Adapter<VHOwnVerifiedCpv>(), Filterable {
    private var filterHistoryFiles: ArrayList<HistoryData> = ArrayList()

    init {
        // As in the request list, the displayed list initially aliases the source list, so the
        // constructor argument must be an ArrayList.
        filterHistoryFiles = listHistory as ArrayList<HistoryData>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHOwnVerifiedCpv {
        return VHOwnVerifiedCpv(ItemOwnVerifiedCpvBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return filterHistoryFiles.size
    }

    override fun onBindViewHolder(holder: VHOwnVerifiedCpv, position: Int) {
        holder.bind(filterHistoryFiles[position], onOptionClick)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filteredFiles = if (constraint.toString().isEmpty()) {
                    listHistory as ArrayList<HistoryData>
                } else {
                    // A fresh list is built for each query, so filtering never changes the source
                    // list.
                    val filterList: ArrayList<HistoryData> = ArrayList()
                    listHistory.forEach { historyItemData ->
                        if (historyItemData.masterTrackingNumber is String
                            &&
                            historyItemData.masterTrackingNumber!!.lowercase().contains(constraint.toString().trim().lowercase())
                        ) {
                            filterList.add(historyItemData)
                        }
                    }
                    filterList
                }

                val filterResults = FilterResults()
                filterResults.values = filteredFiles
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // publishResults runs on the main thread, so replacing the list and calling
                // notifyDataSetChanged here happens after the background filtering step has
                // finished.
                filterHistoryFiles = results?.values as ArrayList<HistoryData>
                notifyDataSetChanged()
            }

        }
    }
}
