/*
 * A RecyclerView view holder that fills one request row from an AssignedCpvListByUserItem and
 * routes the row's edit, document and options taps to callbacks supplied by the caller. bind
 * writes each text view, shows or hides the badge and edit views, tints the document icon and
 * attaches fresh click listeners that capture the bound item. The options icon opens a popup menu
 * whose entries reach onOptionClick as integer codes. bind must run before any tap on the row can
 * reach a callback, because the listeners are only attached there.
 */
package com.veldalio.android.cpv.ui.cpvactivity.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.databinding.ItemCpvRequestBinding
import com.veldalio.android.cpv.utils.AssignType
import com.veldalio.android.cpv.utils.DATE_FORMAT
import com.veldalio.android.cpv.utils.DocumentUploadStatus
import com.veldalio.android.cpv.utils.OverAllVerificationStatus
import com.veldalio.android.cpv.utils.getStringDateFromUnixTime
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.visible

/**
 * Keeps the generated binding so bind can reach every row view directly, without view lookups on
 * each bind.
 */
class VHCpvActivity(private val viewBinding: ItemCpvRequestBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * The lint warning is suppressed because the labels are built by string templates rather than
     * from string resources.
     */
    @SuppressLint("SetTextI18n")
    fun bind(
        item: AssignedCpvListByUserItem?,
        onEditClick: (data: AssignedCpvListByUserItem) -> Unit,
        onDocumentClick: (data: AssignedCpvListByUserItem) -> Unit,
        onOptionClick: (data: AssignedCpvListByUserItem, optionType: Int) -> Unit,
    ): View {
        // A null item skips all updates, so the row keeps whatever text and listeners it had from
        // its last bind, and the root view is still returned.
        if (item != null) {
            // Cleared first so a recycled row shows an empty title, not the previous item's title,
            // when this item's display name is null or empty.
            viewBinding.tvTitle.text = ""
            if (item.verificationTypeDisplayName.isNullOrEmpty().not()) {
                viewBinding.tvTitle.text = item.verificationTypeDisplayName
            }
            viewBinding.tvAddress.text = ""
            if (item.address?.fullAddress.isNullOrEmpty().not()) {
                viewBinding.tvAddress.text = item.address?.fullAddress
            }
            // The labelled fields below share one rule: a null or empty value is shown as "Nil"
            // after the label, so every bind rewrites these views.
            if (item.accountName.isNullOrEmpty().not()) {
                viewBinding.tvAccountName.text = "A/C Name: ${item.accountName}"
            } else {
                viewBinding.tvAccountName.text = "A/C Name: Nil"
            }

            if (item.addressStatus.isNullOrEmpty().not()) {
                viewBinding.tvAddressStatus.text = "Address Status: ${item.addressStatus}"
            } else {
                viewBinding.tvAddressStatus.text = "Address Status: Nil"
            }

            if (item.verificationComment.isNullOrEmpty().not()) {
                viewBinding.tvComment.text = "Comment: ${item.verificationComment}"
            } else {
                viewBinding.tvComment.text = "Comment: Nil"
            }

            if (item.verificationRemarks.isNullOrEmpty().not()) {
                viewBinding.tvRemarks.text = "Remarks: ${item.verificationRemarks}"
            } else {
                viewBinding.tvRemarks.text = "Remarks: Nil"
            }

            // Black is the default colour, red is used only for the literal "Undone", and green
            // only for OverAllVerificationStatus.DONE.type. Any other non-empty status stays
            // black.
            if (item.overAllVerificationStatus.isNullOrEmpty().not()) {
                viewBinding.tvOverallStatus.setTextColor(Color.parseColor("#000000"))
                if (item.overAllVerificationStatus == "Undone"){
                    viewBinding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                }else if (item.overAllVerificationStatus == OverAllVerificationStatus.DONE.type){
                    viewBinding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                }
                viewBinding.tvOverallStatus.text = "Overall Status: ${item.overAllVerificationStatus}"

            } else {
                viewBinding.tvOverallStatus.setTextColor(Color.parseColor("#000000"))
                viewBinding.tvOverallStatus.text = "Overall Status: Nil"
            }

            if (item.approvalRemarks.isNullOrEmpty().not()) {
                viewBinding.tvApproverRemarks.text = "Approver Remarks: ${item.approvalRemarks}"
            } else {
                viewBinding.tvApproverRemarks.text = "Approver Remarks: Nil"
            }

            if (item.verificationStatus.isNullOrEmpty().not()) {
                viewBinding.tvCurrentStatus.text = "Current Status: ${item.verificationStatus}"
            } else {
                viewBinding.tvCurrentStatus.text = "Current Status: Nil"
            }

            viewBinding.tvDate.text = ""
            // The date source depends on the assign type: items of type CVU show their creation
            // time, and all other items show their assignment time, each formatted with
            // DATE_FORMAT.
            if (item.assignType != AssignType.CVU.type) {
                if (item.assignedAt != null) {
                    viewBinding.tvDate.text =
                        item.assignedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                }
            } else {
                if (item.createAt != null) {
                    viewBinding.tvDate.text =
                        item.createdAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)
                }
            }
            viewBinding.tvTrackingNumber.text = item.masterTrackingNumber
            // A null isPb or isEditable counts as false, so that view is hidden.
            if (item.isPb == true) {
                viewBinding.tvPb.visible()
            } else {
                viewBinding.tvPb.gone()
            }
            if (item.isEditable == true) {
                viewBinding.tvEdit.visible()
            } else {
                viewBinding.tvEdit.gone()
            }
            // The icon gets the inactive tint only for DEPOSIT_DOCUMENT_NOT_EXIST. Any other
            // value, including null, gets the active tint.
            if (item.isDocumentUpload == DocumentUploadStatus.DEPOSIT_DOCUMENT_NOT_EXIST.type) {
                viewBinding.ivDocument.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.document_inactive
                    )
                )
            } else {
                viewBinding.ivDocument.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.document_active
                    )
                )
            }
            // Listeners are replaced on every bind and capture this item, so taps on a recycled
            // row report the item it currently shows.
            viewBinding.tvEdit.setOnClickListener {
                onEditClick(item)
            }
            viewBinding.ivDocument.setOnClickListener {
                onDocumentClick(item)
            }
            viewBinding.ivOptions.setOnClickListener {
                performOptionsMenuClick(itemView.context, viewBinding.ivOptions, item, onOptionClick)
            }
        }
        return itemView
    }

    // Option type passed on: 1 = life cycle, 2 = map
    private fun performOptionsMenuClick(
        context: Context,
        view: View,
        data: AssignedCpvListByUserItem,
        onOptionClick: (data: AssignedCpvListByUserItem, optionType: Int) -> Unit
    ) {
        // A new popup is built on each tap, anchored to the options icon; setForceShowIcon makes
        // the menu's icons appear beside their titles.
        PopupMenu(context, view).apply {
            setForceShowIcon(true)
            inflate(R.menu.menu_my_cpv_request_options)
            setOnMenuItemClickListener {
                // Returning true marks the click as handled for the two known ids. Any other id,
                // or a null item, returns false without calling onOptionClick.
                when (it?.itemId) {
                    R.id.menu_life_cycle -> {
                        onOptionClick(data, 1)
                    }
                    R.id.menu_map -> {
                        onOptionClick(data, 2)
                    }
                    else -> {
                        return@setOnMenuItemClickListener false
                    }
                }
                return@setOnMenuItemClickListener true
            }
            show()
        }
    }
}
