/*
 * Binds one deposit account to a recycled row. The scheme code picks the badge colors or the card
 * outline. Each bind first restores the layout's original styling, then applies the item's
 * styling, text and click handler. A null item gives a blank row with no handler.
 */
package com.veldalio.android.cpv.ui.deposit.etb.adapter

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.depositor.CbsDepositAccountInfo
import com.veldalio.android.cpv.databinding.ItemExistingAccountBinding

class VHAccountInfo(private var viewBinding: ItemExistingAccountBinding): RecyclerView.ViewHolder(viewBinding.root)  {
    /**
     * These four defaults are read once from the inflated layout so each bind can restore them.
     * Without that, a recycled row would keep the previous item's blue badge or outline.
     */
    private val defaultSchemeTextColors = viewBinding.tvSchemeType.textColors
    private val defaultSchemeTint = viewBinding.tvSchemeType.backgroundTintList
    private val defaultStrokeColors = viewBinding.cardViewItemVerification.strokeColorStateList
    private val defaultStrokeWidth = viewBinding.cardViewItemVerification.strokeWidth
    /**
     * Returns itemView. A null item gives a blank row that does nothing when tapped.
     */
    fun bind(item: CbsDepositAccountInfo?, click:(cbsData: CbsDepositAccountInfo)->Unit): View = itemView.apply {
        // The reset must come before the when block below, so that only the current item's scheme
        // changes the defaults.
        viewBinding.tvSchemeType.setTextColor(defaultSchemeTextColors)
        viewBinding.tvSchemeType.backgroundTintList = defaultSchemeTint
        viewBinding.cardViewItemVerification.setStrokeColor(defaultStrokeColors)
        viewBinding.cardViewItemVerification.setStrokeWidth(defaultStrokeWidth)
        if (item != null) {
            // CAA and SBA both get blue badge text and tint. Any other code, null included, keeps
            // the default badge and gets a transparent card stroke.
            when(item.schmType){
                "CAA" -> {
                    viewBinding.tvSchemeType.setTextColor(ContextCompat.getColor(context,R.color.bg_blue))
                    viewBinding.tvSchemeType.backgroundTintList = ContextCompat.getColorStateList(context,R.color.bg_blue)
                }
                "SBA" -> {
                    viewBinding.tvSchemeType.setTextColor(ContextCompat.getColor(context,R.color.bg_blue))
                    viewBinding.tvSchemeType.backgroundTintList = ContextCompat.getColorStateList(context,R.color.bg_blue)
                }
                else -> {
                    viewBinding.cardViewItemVerification.setStrokeColor(resources.getColor(R.color.transparent,null))
                    // setStrokeWidth takes pixels, so this is 2 px whatever the screen density.
                    viewBinding.cardViewItemVerification.setStrokeWidth(2)
                }
            }
            // A null name shows the text "null", and an empty name shows nothing.
            viewBinding.tvLetter.text = item.accountName?.take(1).toString()
            viewBinding.tvName.text = item.accountName
            viewBinding.tvSchemeType.text = item.schmType
            // String templates print null values as the word null, e.g. "A/C: null".
            viewBinding.tvAccountNumber.text = "A/C: ${item.accountNumber}"
            viewBinding.tvCif.text = "CIF: ${item.cif}"
            viewBinding.tvBranchName.text = "BRANCH: ${item.branchName}"
            viewBinding.tvProfession.text = "PROFESSION: ${item.profession}"
            // The listener is replaced on every bind and captures this item, so a recycled row
            // never reports an old item.
            setOnClickListener {
                click.invoke(item)
            }

        } else {
            listOf(viewBinding.tvLetter, viewBinding.tvName, viewBinding.tvSchemeType, viewBinding.tvAccountNumber,
                viewBinding.tvCif, viewBinding.tvBranchName, viewBinding.tvProfession).forEach { it.text = "" }
            // Clears any handler left from an earlier bind of this recycled row.
            setOnClickListener(null)
        }

    }
}
