/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value to that function.
 */
package com.veldalio.android.cpv.ui.deposit.ntb.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class NtbLiveDataObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash code follow the wrapped function, so two wrappers around the same function
     * count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
