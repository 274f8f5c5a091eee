/*
 * Bridges a plain one-argument function to LiveData: each change is passed as is to the function
 * in onChanged.
 */
package com.veldalio.android.cpv.ui.home.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Wraps a function as a LiveData [Observer]; equality follows the wrapped function. */
internal class LifecycleObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    /**
     * Two adapters around the same function compare equal. Only objects that are both an Observer
     * and a FunctionAdapter can match.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Hashes the wrapped function, consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
