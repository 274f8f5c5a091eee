/*
 * Wraps a Kotlin function as a LiveData Observer and passes each changed value to that function.
 */
package com.veldalio.android.cpv.ui.document.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
    override fun getFunctionDelegate(): Function<*> = function as Function<*>

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Compares the delegates of any Observer that is also a FunctionAdapter, not only
        // instances of this class.
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }
    override fun hashCode(): Int {
        // Hashing the wrapped function keeps this consistent with equals.
        return functionDelegate.hashCode()
    }
}
