/*
 * Handles a picked end date by writing the formatted text into the filter sheet's to-date field.
 * When that field isn't blank, it also stores the raw date in the shared LongRef the caller reads.
 */
package com.veldalio.android.cpv.ui.cpvactivity.view

import com.veldalio.android.cpv.databinding.BottomSheetFilterVerificationBinding
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class VerificationFragmentToDatePicked(
    private val binding: BottomSheetFilterVerificationBinding,
    private val toDate: Ref.LongRef
) : Lambda<Unit>(2),
    (String, Long) -> Unit {
    override fun invoke(selectedDateFormatted: String, selectedDate: Long) {
        binding.etToDate.setText(selectedDateFormatted)
        // Blank text leaves the earlier toDate value in place.
        if (binding.etToDate.text.toString().trim().isNotEmpty()) toDate.element = selectedDate
    }
}
