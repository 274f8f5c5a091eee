package com.veldalio.android.cpv.ui.base

import androidx.fragment.app.Fragment

/**
 * Common parent for fragments, as BaseActivity is for activities. It adds nothing yet.
 */
open class BaseFragment : Fragment()
