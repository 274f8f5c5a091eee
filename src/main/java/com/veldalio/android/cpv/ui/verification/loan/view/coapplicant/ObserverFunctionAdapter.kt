/*
 * Wraps a plain function as a LiveData Observer, passing each changed value to it and exposing it
 * as the delegate that equality and hashing compare.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    // Adapters wrapping the same function are equal.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    /**
     * Hashes the delegate so that adapters which compare equal also hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
