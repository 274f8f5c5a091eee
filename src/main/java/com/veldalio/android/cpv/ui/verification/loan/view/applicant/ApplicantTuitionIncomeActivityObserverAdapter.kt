/*
 * Wraps a one-argument function as a LiveData Observer, so onChanged hands each emitted value,
 * null included, straight to that function.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData [Observer]; equality follows the wrapped function.
 */
internal class ApplicantTuitionIncomeActivityObserverAdapter(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    /**
     * Any Observer that is also a FunctionAdapter wrapping an equal function counts as equal,
     * whatever its class; hashCode uses the same function.
     */
    override fun equals(other: Any?): Boolean =
        (other is Observer<*> && other is FunctionAdapter) && functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun onChanged(t: Any?) = function.invoke(t)
}
