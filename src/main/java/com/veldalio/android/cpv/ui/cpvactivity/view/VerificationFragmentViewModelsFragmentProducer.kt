/*
 * Zero-argument function object that always returns the fragment it was constructed with.
 */
package com.veldalio.android.cpv.ui.cpvactivity.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class VerificationFragmentViewModelsFragmentProducer(private val fragment: Fragment) :
    Lambda<Fragment>(0),
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
