/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value straight to that
 * function.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class LifecycleObserverAdapter(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter{
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(value: Any?) = function.invoke(value)
    /**
     * Two adapters are equal when they wrap the same function delegate, and hashCode follows the
     * same delegate.
     */
    override fun equals(other: Any?): Boolean =
            if (other is Observer<*> && other is FunctionAdapter) {
                functionDelegate == other.functionDelegate
            } else {
                false
            }
    override fun hashCode(): Int = functionDelegate.hashCode()
}
