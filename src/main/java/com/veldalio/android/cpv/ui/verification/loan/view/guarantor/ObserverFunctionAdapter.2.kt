package com.veldalio.android.cpv.ui.verification.loan.view.guarantor

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData Observer; equality follows the wrapped function
internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Wrappers around the same function compare equal, so a new wrapper can match an observer
     * LiveData already holds.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            this.getFunctionDelegate() == other.getFunctionDelegate()
        else
            false

    /**
     * Delegates to the function so hashing stays consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function(t)
    }

}
