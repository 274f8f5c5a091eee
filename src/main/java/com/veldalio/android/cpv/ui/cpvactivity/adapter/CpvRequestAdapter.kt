/*
 * Lists assigned CPV items in a RecyclerView and narrows them by a text query on the master
 * tracking number. It holds the full source list and a separate displayed list. The Filter
 * computes a new displayed list, and publishResults swaps it in and redraws all rows. Each row
 * passes edit, document and option taps to the constructor callbacks.
 */
package com.veldalio.android.cpv.ui.cpvactivity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.databinding.ItemCpvRequestBinding

class CpvRequestAdapter(private val listAssignedCpv: MutableList<AssignedCpvListByUserItem>, private val onEditClick: (item: AssignedCpvListByUserItem) -> Unit, private val onDocumentClick: (item: AssignedCpvListByUserItem) -> Unit, private val onOptionClick: (item: AssignedCpvListByUserItem, input: Int) -> Unit): RecyclerView.Adapter<VHCpvActivity>(), Filterable {
    private var filterList: ArrayList<AssignedCpvListByUserItem> = ArrayList()

    init {
        // The displayed list starts as the same object as the source list, not a copy, and the
        // cast requires the caller to pass an ArrayList.
        filterList = listAssignedCpv as ArrayList<AssignedCpvListByUserItem>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHCpvActivity {
        return VHCpvActivity(ItemCpvRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    override fun onBindViewHolder(holder: VHCpvActivity, position: Int) {
        holder.bind(filterList[position], onEditClick, onDocumentClick, onOptionClick)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Only an exactly empty query shows the full list. A query of spaces trims to
                // empty, so it keeps every item with a non-null tracking number and drops the
                // rest.
                val filteredList = if (constraint.toString().isEmpty()) {
                    listAssignedCpv as ArrayList<AssignedCpvListByUserItem>
                } else {
                    val filterList: ArrayList<AssignedCpvListByUserItem> = ArrayList()
                    // Matching is a case-insensitive substring search: the query " ab " becomes
                    // "ab" and keeps an item whose tracking number is "XAB12".
                    listAssignedCpv.forEach { assignedCpvList ->
                        if (assignedCpvList.masterTrackingNumber is String
                            &&
                            assignedCpvList.masterTrackingNumber!!.lowercase().contains(constraint.toString().trim().lowercase())
                        ) {
                            filterList.add(assignedCpvList)
                        }
                    }
                    filterList
                }

                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filterList = results?.values as ArrayList<AssignedCpvListByUserItem>
                notifyDataSetChanged()
            }
        }
    }
}
