/*
 * Shows a picked from-date in the from-date field and stores its Long value in the shared ref,
 * where the creator can read it.
 */
package com.veldalio.android.cpv.ui.home.view

import com.veldalio.android.cpv.databinding.BottomSheetAdvanceFilterBinding
import kotlin.jvm.internal.Ref

class AdvanceFilterFromDateSelected(
    private var binding: BottomSheetAdvanceFilterBinding,
    private var fromDate: Ref.LongRef
) : Function2<String,Long, Unit> {
    override fun invoke(date: String, dateLong: Long) {
        binding.etFromDate.setText(date)
        // If the field's trimmed text is blank, the ref keeps its earlier value.
        if(binding.etFromDate.text.toString().trim().isNotEmpty()){
            fromDate.element = dateLong
        }
    }
}
