/*
 * Wraps a Kotlin function as a lifecycle Observer and passes each changed value to it. Equality
 * and hash code follow the wrapped function, so two adapters around the same function are equal.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.coapplicant

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) {
        function(t as T)
    }

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate() = function as Function<*>
}
