/*
 * Wraps a (T) -> Unit so it can be registered as a LiveData Observer, and each onChanged call
 * passes the value straight to that function.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer; equality follows the wrapped function.
internal class ChangedObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: T) = function(t)
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        // An Observer that is not a FunctionAdapter has no delegate to compare, so it is never
        // equal.
        if (other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }
    /**
     * Hashes the same delegate that equals compares, so adapters around one function hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
