/*
 * Binds one assigned verification item to a row view and wires its options popup. bind colours a
 * priority strip by how many days have passed since first assignment, fills the title, address,
 * dates and tracking number, and toggles the loan-type and PB badges by product type. Because
 * holders are recycled, bind resets the strip and the date texts before filling them. Tapping the
 * options icon opens a role-filtered popup, and the chosen entry reaches the adapter's callback as
 * the item plus an action code.
 */
package com.veldalio.android.cpv.ui.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.view.View

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.veldalio.android.cpv.R
import com.veldalio.android.cpv.data.model.home.AssignedCpvListByUserItem
import com.veldalio.android.cpv.databinding.ItemVerificationBinding
import com.veldalio.android.cpv.utils.DATE_FORMAT
import com.veldalio.android.cpv.utils.DATE_TIME_FORMAT_IN
import com.veldalio.android.cpv.utils.OpsLoanType
import com.veldalio.android.cpv.utils.ProductType
import com.veldalio.android.cpv.utils.TimeAndDatePicker
import com.veldalio.android.cpv.utils.UserRole
import com.veldalio.android.cpv.utils.Utilities
import com.veldalio.android.cpv.utils.VerificationType
import com.veldalio.android.cpv.utils.getStringDateFromUnixTime
import com.veldalio.android.cpv.utils.gone
import com.veldalio.android.cpv.utils.visible

import java.util.Date

class VHVerification(
    private var viewBinding: ItemVerificationBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * A null item leaves the row untouched, including any listener and text from its previous
     * bind. The expression returns itemView through apply.
     */
    fun bind(
        item: AssignedCpvListByUserItem?,
        onOptionClick: (AssignedCpvListByUserItem, Int) -> Unit
    ) = itemView.apply {
        item?.let { data ->
            val date: Date = Date()
            // Today is formatted with DATE_FORMAT and parsed back, so both sides of the later
            // comparison pass through the same pattern and compare equal when they fall on the
            // same formatted day.
            val formatter = SimpleDateFormat(DATE_FORMAT)
            val todayText: String = formatter.format(date)
            val todayCalendar = Calendar.getInstance()
            todayCalendar.time = formatter.parse(todayText)

            val calendar = Calendar.getInstance()
            // This reset comes first so a recycled row with no firstAssignedDate shows no strip
            // colour.
            viewBinding.vPriority.setBackgroundColor(Color.TRANSPARENT)
            data.firstAssignedDate?.let {
                // The stored timestamp is rewritten from DATE_TIME_FORMAT_IN into DATE_FORMAT
                // before parsing, so it has the same shape as todayCalendar.
                calendar.time = formatter.parse(
                    TimeAndDatePicker.formatDate(
                        it,
                        DATE_TIME_FORMAT_IN,
                        DATE_FORMAT
                    )
                )
                // Days since first assignment, counted back from today up to 4
                var differenceDays: Int
                todayCalendar.apply {
                    // Each miss moves todayCalendar back one day in place and compares again. For
                    // example, an item assigned two days ago matches after the second step, giving
                    // 2. A date four or more days back, or one later than today, never matches and
                    // gives 4.
                    differenceDays = when (time) {
                        calendar.time -> 0
                        else -> {
                            add(Calendar.DATE, -1)
                            if (time == calendar.time)
                                1
                            else {
                                add(Calendar.DATE, -1)
                                if (time == calendar.time) 2
                                else {
                                    add(Calendar.DATE, -1)
                                    if (time == calendar.time) 3
                                    else 4
                                }
                            }
                        }
                    }
                }
                when {
                    // A value of 0 picks the first colour and 1 the second; 2 and above, including
                    // the fallback 4, pick the third.
                    differenceDays < 1 -> {
                        viewBinding.vPriority.setBackgroundColor(Color.parseColor("#04A81E"))
                    }
                    differenceDays == 1 -> {
                        viewBinding.vPriority.setBackgroundColor(Color.parseColor("#FFD800"))
                    }
                    differenceDays >= 2 -> {
                        viewBinding.vPriority.setBackgroundColor(Color.parseColor("#E50707"))
                    }
                    else -> {
                        viewBinding.vPriority.setBackgroundColor(Color.parseColor("#04A81E"))
                    }
                }
            }

            viewBinding.tvTitle.text = data.verificationTypeDisplayName
            // Bank statement rows show bank and branch, and both chamber types prefix the chamber
            // name. Every other type shows the detail address, which may be null and then leaves
            // the text empty.
            when {
                data.verificationType == VerificationType.BANK_STATEMENT_VERIFICATION.type ->
                    viewBinding.tvAddress.text = "${data.bankName.orEmpty()}, ${data.branchName.orEmpty()}"
                data.verificationType == VerificationType.CHAMBER_ADDRESS_VERIFICATION.type
                        || data.verificationType == VerificationType.CO_APPLICANT_CHAMBER_ADDRESS_VERIFICATION.type ->
                    viewBinding.tvAddress.text = "${data.chamberName.orEmpty()}, " +
                            data.address?.detailsAddress.orEmpty()
                else -> viewBinding.tvAddress.text = data.address?.detailsAddress
            }
            // These are cleared first so a recycled row without these dates does not keep the
            // previous item's text.
            viewBinding.tvFirstAssignDate.text = ""
            viewBinding.tvAssignedAtDate.text = ""
            // The presence check is on firstAssignedDate, but the shown value comes from
            // firstAssignDateUnix formatted with DATE_FORMAT.
            data.firstAssignedDate?.let {
                viewBinding.tvFirstAssignDate.text = "First Assign Date: " +
                        data.firstAssignDateUnix?.getStringDateFromUnixTime(DATE_FORMAT)
            }
            data.assignedAt?.let {
                viewBinding.tvAssignedAtDate.text = data.assignedAtUnix
                    ?.getStringDateFromUnixTime(DATE_FORMAT)
            }
            viewBinding.tvTrackingNumber.text = data.masterTrackingNumber
            // Product types not matched here leave tvPb and tvOpsLoanType with the visibility set
            // by the row's previous bind.
            when (data.productType) {
                ProductType.LOAN.type -> {
                    viewBinding.tvPb.gone()
                    viewBinding.tvOpsLoanType.visible()
                    // A null isTopUp counts as a new loan. In both branches the badge's background
                    // tint and its text colour use the same colour resource.
                    if (data.isTopUp == true) {
                        viewBinding.tvOpsLoanType.text = OpsLoanType.TOP_UP.type
                        viewBinding.tvOpsLoanType
                            .backgroundTintList = ContextCompat.getColorStateList(
                            context,
                            R.color.bg_orange
                        )
                        viewBinding.tvOpsLoanType.setTextColor(
                            ContextCompat.getColor(context, R.color.bg_orange)
                        )
                    } else {
                        viewBinding.tvOpsLoanType.text = OpsLoanType.NEW_LOAN.type
                        viewBinding.tvOpsLoanType
                            .backgroundTintList = ContextCompat.getColorStateList(
                            context,
                            R.color.bg_green
                        )
                        viewBinding.tvOpsLoanType.setTextColor(
                            ContextCompat.getColor(context, R.color.bg_green)
                        )
                    }
                }
                ProductType.CREDIT_CARD.type -> {
                    viewBinding.tvPb.gone()
                    viewBinding.tvOpsLoanType.gone()
                }
                ProductType.DEPOSIT.type -> {
                    viewBinding.tvOpsLoanType.gone()
                    // The PB badge appears only for deposits whose isPb is true, and null hides
                    // it.
                    if (data.isPb == true) {
                        viewBinding.tvPb.visible()
                    } else {
                        viewBinding.tvPb.gone()
                    }
                }
            }

            // The listener is replaced on each bind, so it always captures the item currently
            // shown in this row.
            viewBinding.ivOptions.setOnClickListener {
                context.performOptionsMenuClick(
                    viewBinding.ivOptions,
                    data,
                    onOptionClick
                )
            }
        }
    }

    /**
     * Builds and shows a fresh popup on every tap. The role is read from the stored profile each
     * time, so a role change applies the next time the menu opens.
     */
    @SuppressLint("RestrictedApi")
    private fun Context.performOptionsMenuClick(
        view: View,
        data: AssignedCpvListByUserItem,
        onOptionClick: (AssignedCpvListByUserItem, Int) -> Unit
    ) {
        PopupMenu(this, view).apply {
            // Icons are forced on so the menu entries display their icons inside the popup.
            setForceShowIcon(true)
            inflate(R.menu.menu_home_options)
            // Items are removed after inflate, because removeItem only affects entries that
            // already exist.
            // The role decides which menu items stay. CVU and any unlisted role keep every item,
            // while BRANCH and SALES lose forward.
            when (Utilities.getProfileInfo(this@performOptionsMenuClick).role) {
                UserRole.CVU.type -> {

                }
                UserRole.BRANCH.type -> {
                    menu.removeItem(R.id.menu_forward)
                }
                UserRole.SALES.type -> {
                    menu.removeItem(R.id.menu_forward)
                }
            }

            // The action codes passed to the callback are verify 1, forward 2, life cycle 3 and
            // map 4. Returning true marks the click as handled, and unknown ids return false.
            setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    R.id.menu_verify -> {
                        onOptionClick(data, 1)
                        true
                    }
                    R.id.menu_forward -> {
                        onOptionClick(data, 2)
                        true
                    }
                    R.id.menu_life_cycle -> {
                        onOptionClick(data, 3)
                        true
                    }
                    R.id.menu_map -> {
                        onOptionClick(data, 4)
                        true
                    }
                    else -> false
                }
            }
        }.show()
    }
}
