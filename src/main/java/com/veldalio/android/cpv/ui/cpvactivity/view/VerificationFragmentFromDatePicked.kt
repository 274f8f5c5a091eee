/*
 * Handles a picked start date by writing the formatted text into the filter sheet's from-date
 * field. When that field isn't blank, it also stores the raw date in the shared LongRef the caller
 * reads.
 */
package com.veldalio.android.cpv.ui.cpvactivity.view

import com.veldalio.android.cpv.databinding.BottomSheetFilterVerificationBinding
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class VerificationFragmentFromDatePicked(
    private val binding: BottomSheetFilterVerificationBinding,
    private val fromDate: Ref.LongRef
) : Lambda<Unit>(2),
    (String, Long) -> Unit {
    override fun invoke(selectedDateFormatted: String, selectedDate: Long) {
        binding.etFromDate.setText(selectedDateFormatted)
        // Blank text leaves the earlier fromDate value in place.
        if (binding.etFromDate.text.toString().trim().isNotEmpty()) fromDate.element = selectedDate
    }
}
