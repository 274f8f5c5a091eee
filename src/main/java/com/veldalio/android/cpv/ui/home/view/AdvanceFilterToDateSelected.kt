/*
 * Shows a picked to-date in the to-date field and stores its Long value in the shared ref, where
 * the creator can read it.
 */
package com.veldalio.android.cpv.ui.home.view

import com.veldalio.android.cpv.databinding.BottomSheetAdvanceFilterBinding
import kotlin.jvm.internal.Ref

class AdvanceFilterToDateSelected(
    private var binding: BottomSheetAdvanceFilterBinding,
    private var toDate: Ref.LongRef
) : Function2<String,Long, Unit> {
    override fun invoke(date: String, dateLong: Long) {
        binding.etToDate.setText(date)
        // If the field's trimmed text is blank, the ref keeps its earlier value.
        if(binding.etToDate.text.toString().trim().isNotEmpty()){
            toDate.element = dateLong
        }
    }
}
