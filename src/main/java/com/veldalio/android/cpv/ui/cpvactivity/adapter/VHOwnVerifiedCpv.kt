/*
 * Fills one list row for a verification the user has carried out, then lets the row's options
 * button open a popup menu. bind reads one HistoryData and writes text, colours and visibility
 * into the bound views: the address line depends on the verification type, while the status views
 * and badges shown depend on the product type. A tap on the options icon calls
 * performOptionsMenuClick, which builds a popup and passes the picked entry back to the caller as
 * the item plus a code, 1 or 2. When the item is null, bind writes nothing into the row.
 */
package com.veldalio.android.cpv.ui.cpvactivity.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.history.HistoryData
import com.veldalio.android.cpv.databinding.ItemOwnVerifiedCpvBinding
import com.veldalio.android.cpv.utils.DATE_FORMAT
import com.veldalio.android.cpv.utils.OpsLoanType
import com.veldalio.android.cpv.utils.OverAllVerificationStatus
import com.veldalio.android.cpv.utils.ProductType
import com.veldalio.android.cpv.utils.VerificationStatus
import com.veldalio.android.cpv.utils.VerificationType
import com.veldalio.android.cpv.utils.getStringDateFromUnixTime
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.visible

/**
 * Keeps the generated binding for one row layout; its root view is the view handed to
 * RecyclerView.ViewHolder.
 */
class VHOwnVerifiedCpv(
    private var viewBinding: ItemOwnVerifiedCpvBinding
) : RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * The body is itemView.apply, so bind returns the row's View, and `context` inside it is that
     * view's context. Views are reused across rows, so each product branch sets the visibility of
     * the views it manages instead of relying on the layout's defaults.
     */
    fun bind(item: HistoryData?, onOptionClick: (HistoryData, Int) -> Unit) =
        itemView.apply {
            if (item != null) {


                // Verification Type set up
                viewBinding.tvVerificationType.text = item.verificationTypeDisplayName

                // Address set up
                if (item.verificationType == VerificationType.BANK_STATEMENT_VERIFICATION.type) {
                    // A missing name is left empty. For example, a missing bankName with branch
                    // "X" gives "Bank Name: (X)".
                    viewBinding.tvAddress.text =
                        "Bank Name: ${item.applicantBankStatementVerification?.bankName.orEmpty()}(${item.applicantBankStatementVerification?.branchName.orEmpty()})"

                } else if (item.verificationType == VerificationType.CHAMBER_ADDRESS_VERIFICATION.type) {
                    // A null chamberName or detailsAddress is left empty in the joined text.
                    viewBinding.tvAddress.text =
                        "${item.applicantChamberVerification?.chamberName.orEmpty()}, ${item.address?.detailsAddress.orEmpty()}"

                } else if (item.verificationType == VerificationType.CO_APPLICANT_CHAMBER_ADDRESS_VERIFICATION.type) {
                    // Co-applicant chamber rows read the chamber name from
                    // coApplicantChamberVerification but still take the street text from the
                    // shared address field.
                    viewBinding.tvAddress.text =
                        "${item.coApplicantChamberVerification?.chamberName.orEmpty()}, ${item.address?.detailsAddress.orEmpty()}"

                } else
                    viewBinding.tvAddress.text = item.address?.detailsAddress

                // Account Name
                viewBinding.tvAccountName.text = "A/C Name: ${item.accountName}"

                // Account Number
                viewBinding.tvAccountNumber.text = "A/C Number: ${item.accountNumber}"

                // Tracking Number
                viewBinding.tvTrackingNumber.text = item.masterTrackingNumber


                // Product type
                if (item.productType == ProductType.LOAN.type){
                    // Loan rows hide the account number, the overall status and the PB badge, and
                    // show the loan type tag.
                    viewBinding.tvAccountNumber.gone()
                    viewBinding.tvOverallStatus.gone()
                    viewBinding.tvPb.gone()
                    viewBinding.tvOpsLoanType.visible()
                    // For bank statement verifications the statement status takes the place of the
                    // address status, so exactly one of the two views is shown.
                    if (item.verificationType == VerificationType.BANK_STATEMENT_VERIFICATION.type) {
                        viewBinding.tvAddressStatus.gone()
                        viewBinding.tvStatementVerificationStatus.visible()
                    } else {
                        viewBinding.tvAddressStatus.visible()
                        viewBinding.tvStatementVerificationStatus.gone()
                    }
                    // Both status texts are written on every path, including the hidden one. A
                    // non-empty addressStatus takes priority. A status equal to
                    // VerificationStatus.SUCCESSFUL.type turns green, and any other non-empty
                    // value turns red.
                    if (!item.addressStatus.isNullOrEmpty()){
                        if (item.addressStatus == VerificationStatus.SUCCESSFUL.type)
                            viewBinding.tvAddressStatus.setTextColor(Color.parseColor("#009933"))
                        else viewBinding.tvAddressStatus.setTextColor(Color.parseColor("#F44336"))
                        viewBinding.tvAddressStatus.text = "Address Status: ${item.addressStatus}"
                        // The string template prints "null" when the statement object or its
                        // status is missing, so this line can read "Statement Verification Status:
                        // null".
                        viewBinding.tvStatementVerificationStatus.text = "Statement Verification Status: ${item.applicantBankStatementVerification?.statementVerificationStatus}"
                    }
                    else if (!item.applicantBankStatementVerification?.statementVerificationStatus.isNullOrEmpty()){
                        // This case means there is no address status but there is a statement
                        // status: the address line reads "Nil" in black.
                        viewBinding.tvAddressStatus.setTextColor(Color.parseColor("#000000"))
                        viewBinding.tvAddressStatus.text =  "Address Status: Nil"
                        viewBinding.tvStatementVerificationStatus.text = "Statement Verification Status: ${item.applicantBankStatementVerification?.statementVerificationStatus}"
                    }
                    else {
                        // Neither status is present, so both lines read "Nil".
                        viewBinding.tvAddressStatus.setTextColor(Color.parseColor("#000000"))
                        viewBinding.tvAddressStatus.text =  "Address Status: Nil"
                        viewBinding.tvStatementVerificationStatus.text = "Statement Verification Status: Nil"
                    }

                    // Only an explicit true marks a top-up. A null or false isTopUp is shown as a
                    // new loan.
                    if (item.isTopUp != true) {
                        viewBinding.tvOpsLoanType.text = OpsLoanType.NEW_LOAN.type
                        // One colour resource sets both the background tint and the text colour of
                        // the tag.
                        viewBinding.tvOpsLoanType.backgroundTintList =
                            ContextCompat.getColorStateList(context, R.color.bg_green)
                        viewBinding.tvOpsLoanType.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.bg_green
                            )
                        )

                    } else {
                        viewBinding.tvOpsLoanType.text = OpsLoanType.TOP_UP.type
                        viewBinding.tvOpsLoanType.backgroundTintList =
                            ContextCompat.getColorStateList(context, R.color.bg_orange)
                        viewBinding.tvOpsLoanType.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.bg_orange
                            )
                        )
                    }
                }
                else if (item.productType == ProductType.DEPOSIT.type){
                    // Deposit rows show the account number and the overall status, and hide the
                    // address status, the statement status and the loan type tag.
                    viewBinding.tvAccountNumber.visible()
                    viewBinding.tvAddressStatus.gone()
                    viewBinding.tvStatementVerificationStatus.gone()
                    viewBinding.tvOpsLoanType.gone()
                    viewBinding.tvOverallStatus.visible()

                    // An overall status equal to OverAllVerificationStatus.DONE.type turns green,
                    // and any other non-empty value turns red. A null or empty status reads "Nil"
                    // in black.
                    if (!item.overAllVerificationStatus.isNullOrEmpty()){
                        if (item.overAllVerificationStatus == OverAllVerificationStatus.DONE.type)
                            viewBinding.tvOverallStatus.setTextColor(Color.parseColor("#009933"))
                        else viewBinding.tvOverallStatus.setTextColor(Color.parseColor("#F44336"))
                        viewBinding.tvOverallStatus.text = "Overall Status: ${item.overAllVerificationStatus}"
                    }
                    else {
                        viewBinding.tvOverallStatus.setTextColor(Color.parseColor("#000000"))
                        viewBinding.tvOverallStatus.text =  "Overall Status: Nil"
                    }

                    // A null isPb counts as false, so the PB badge is hidden.
                    if (item.isPb == true)
                        viewBinding.tvPb.visible()
                    else viewBinding.tvPb.gone()
                }
                else if (item.productType == ProductType.CREDIT_CARD.type){
                    // Credit card rows follow the loan status rules, but they have no loan type
                    // tag and hide every view that only deposit rows use.
                    viewBinding.tvAccountNumber.gone()
                    viewBinding.tvOverallStatus.gone()
                    viewBinding.tvPb.gone()
                    viewBinding.tvOpsLoanType.gone()
                    if (item.verificationType == VerificationType.BANK_STATEMENT_VERIFICATION.type) {
                        viewBinding.tvAddressStatus.gone()
                        viewBinding.tvStatementVerificationStatus.visible()
                    } else {
                        viewBinding.tvAddressStatus.visible()
                        viewBinding.tvStatementVerificationStatus.gone()
                    }
                    if (!item.addressStatus.isNullOrEmpty()){
                        if (item.addressStatus == VerificationStatus.SUCCESSFUL.type)
                            viewBinding.tvAddressStatus.setTextColor(Color.parseColor("#009933"))
                        else viewBinding.tvAddressStatus.setTextColor(Color.parseColor("#F44336"))
                        viewBinding.tvAddressStatus.text = "Address Status: ${item.addressStatus}"
                        viewBinding.tvStatementVerificationStatus.text = "Statement Verification Status: ${item.applicantBankStatementVerification?.statementVerificationStatus}"
                    }
                    else if (!item.applicantBankStatementVerification?.statementVerificationStatus.isNullOrEmpty()){
                        viewBinding.tvAddressStatus.setTextColor(Color.parseColor("#000000"))
                        viewBinding.tvAddressStatus.text =  "Address Status: Nil"
                        viewBinding.tvStatementVerificationStatus.text = "Statement Verification Status: ${item.applicantBankStatementVerification?.statementVerificationStatus}"
                    }
                    else {
                        viewBinding.tvAddressStatus.setTextColor(Color.parseColor("#000000"))
                        viewBinding.tvAddressStatus.text =  "Address Status: Nil"
                        viewBinding.tvStatementVerificationStatus.text = "Statement Verification Status: Nil"
                    }
                }




                // Verified At
                if (item.verifiedAt != null)
                    // The null check is on verifiedAt, but the text is formatted from
                    // verifiedAtUnix. If verifiedAtUnix is null, let gives null and the text is
                    // cleared.
                    viewBinding.tvVerifiedAt.text = item.verifiedAtUnix?.let { toDate ->
                        getStringDateFromUnixTime(
                            toDate,
                            DATE_FORMAT
                        )
                    }
                else viewBinding.tvVerifiedAt.text = null

                // Options Click
                viewBinding.ivOptions.setOnClickListener {
                    // The listener is set again on each bind, so a recycled row opens the menu for
                    // the item it now shows.
                    performOptionsMenuClick(context, viewBinding.ivOptions, item, onOptionClick)
                }
            }
        }

    /**
     * Silences lint's restricted-API check for this method. A new popup is built on every tap,
     * anchored to the tapped options icon.
     */
    @SuppressLint("RestrictedApi")
    private fun performOptionsMenuClick(
        context: Context,
        view: View,
        data: HistoryData,
        onOptionClick: (HistoryData, Int) -> Unit
    ) {

        val popupMenu = PopupMenu(context, view)
        // Asks the popup to draw the menu entries' icons, which a popup menu would otherwise leave
        // out.
        popupMenu.setForceShowIcon(true)
        popupMenu.inflate(R.menu.menu_own_verification_options)
        popupMenu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {
                // The `return true` inside each branch exits onMenuItemClick at once. Any other id
                // returns false, which reports the click as not handled.
                return when (item?.itemId) {
                    R.id.menu_details -> {
                        // Code 1 stands for the details entry and code 2 for the life cycle entry.
                        // The caller tells the two apart only by this number.
                        onOptionClick(data, 1)
                        return true
                    }
                    R.id.menu_life_cycle -> {
                        onOptionClick(data, 2)
                        return true
                    }
                    else -> false
                }
            }
        })
        // The menu is inflated and its listener attached before show(), so taps on it are handled
        // from the moment it appears.
        popupMenu.show()
    }
}
