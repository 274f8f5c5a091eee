/*
 * Fills one history row from a HistoryData item: the title, an address line chosen by verification
 * type, the account name, the verification date, the tracking number, a PB label that depends on
 * product type, and the tag icon's visibility and tint. Whether the tag is visible depends on the
 * signed-in profile's role, read through Utilities, while its tint depends on whether the item is
 * assignable. Both click listeners pass the same item back to the adapter's callbacks. A null item
 * leaves the row exactly as an earlier bind left it.
 */
package com.veldalio.android.cpv.ui.history.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.databinding.ItemHistoryBinding
import com.veldalio.android.cpv.utils.DATE_FORMAT
import com.veldalio.android.cpv.utils.ProductType
import com.veldalio.android.cpv.utils.UserRole
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.VerificationType
import com.veldalio.android.cpv.utils.getStringDateFromUnixTime
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.visible

class VHHistory(private var viewBinding: ItemHistoryBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * bind returns itemView through apply, and the adapter ignores that return value.
     */
    fun bind(
        item: HistoryData?,
        clickDetails: ((HistoryData) -> Unit),
        clickTag: ((HistoryData) -> Unit),
    ) = itemView.apply {
        item?.let {

            // The profile is looked up on every bind, and only the CVU role sees the tag icon; a
            // gone view also cannot be tapped.
            if (Utilities.getProfileInfo(context).role == UserRole.CVU.type) {
                viewBinding.ivTag.visible()
            } else {
                viewBinding.ivTag.gone()
            }


            viewBinding.tvTitle.text = item.verificationTypeDisplayName
            when (item.verificationType) {
                VerificationType.BANK_STATEMENT_VERIFICATION.type -> {
                    // A null bank or branch name is joined in as empty text, e.g. "Bank Name:
                    // ()".
                    viewBinding.tvAddress.text = "Bank Name: " + item.applicantBankStatementVerification?.bankName.orEmpty() + "(${item.applicantBankStatementVerification?.branchName.orEmpty()})"
                }

                VerificationType.CHAMBER_ADDRESS_VERIFICATION.type -> {
                    // A null chamber name or address also appears as empty text in the joined text.
                    viewBinding.tvAddress.text = (item.applicantChamberVerification?.chamberName.orEmpty() + ", " + item.address?.detailsAddress.orEmpty())
                }

                VerificationType.CO_APPLICANT_CHAMBER_ADDRESS_VERIFICATION.type -> {
                    viewBinding.tvAddress.text = (item.coApplicantChamberVerification?.chamberName.orEmpty() + ", " + item.address?.detailsAddress.orEmpty())
                }

                else -> {
                    // Other verification types show only the address details, and a null address
                    // leaves the field empty.
                    viewBinding.tvAddress.text = item.address?.detailsAddress
                }
            }

            // A null accountName appears as the literal text null, because that is how string
            // templates render null.
            viewBinding.tvAccountName.text = "Account Name: ${item.accountName}"
            // The date is set only when verifiedAt is present (cleared otherwise), but the text
            // comes from verifiedAtUnix formatted with DATE_FORMAT.
            if (item.verifiedAt != null) {
                viewBinding.tvVerifiedAt.text = item.verifiedAtUnix?.getStringDateFromUnixTime(DATE_FORMAT)
            } else {
                viewBinding.tvVerifiedAt.text = ""
            }
            viewBinding.tvTrackingNumber.text = item.masterTrackingNumber
            // The PB label is only toggled for deposit products; loan and credit card rows hide
            // tvPb.
            when (item.productType) {
                ProductType.LOAN.type -> viewBinding.tvPb.gone()
                ProductType.CREDIT_CARD.type -> viewBinding.tvPb.gone()
                ProductType.DEPOSIT.type -> {
                    // A null isPb hides the label, the same as false.
                    if (item.isPb == true) {
                        viewBinding.tvPb.visible()
                    } else {
                        viewBinding.tvPb.gone()
                    }
                }
            }
            // The tint is set whether or not the tag is visible, and a null isAssignable gets the
            // inactive color.
            if (item.isAssignable == true) {
                viewBinding.ivTag.setColorFilter(ContextCompat.getColor(context, R.color.document_active))
            } else {
                viewBinding.ivTag.setColorFilter(ContextCompat.getColor(context, R.color.document_inactive))
            }
            // Listeners are replaced on each non-null bind, so a recycled holder reports the item
            // from its latest such bind.
            viewBinding.ivOptions.setOnClickListener {
                clickDetails(item)
            }
            viewBinding.ivTag.setOnClickListener {
                clickTag(item)
            }
        }
    }
}
