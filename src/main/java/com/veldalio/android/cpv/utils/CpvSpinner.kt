package com.veldalio.android.cpv.utils

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/**
 * Drop-down field used in place of a Spinner inside an exposed-dropdown TextInputLayout. Callers
 * give it an ArrayAdapter and react to item clicks; the picked item's text is shown.
 */
class CpvSpinner(context: Context, attrs: AttributeSet?) : MaterialAutoCompleteTextView(context, attrs)
