/*
 * Shows one account row per list entry through VHAccountInfo and hands each row the same click
 * callback.
 */
package com.veldalio.android.cpv.ui.deposit.etb.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veldalio.android.cpv.data.model.depositor.CbsDepositAccountInfo
import com.veldalio.android.cpv.databinding.ItemExistingAccountBinding

/**
 * The list is held as given and only read; nullable entries are allowed.
 */
class AccountInfoAdapter(private val list: List<CbsDepositAccountInfo?>,private val onItemClick:(cbsData: CbsDepositAccountInfo)->Unit): RecyclerView.Adapter<VHAccountInfo>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHAccountInfo {
        val view = VHAccountInfo(ItemExistingAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        return view
    }

    override fun onBindViewHolder(holder: VHAccountInfo, position: Int) {
        // Null entries are passed through, and bind turns them into blank rows.
        holder.bind(list[position],onItemClick)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
