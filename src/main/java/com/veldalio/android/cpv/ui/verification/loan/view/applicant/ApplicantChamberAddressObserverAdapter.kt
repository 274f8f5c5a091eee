/*
 * Wraps a Kotlin function as a LiveData Observer that passes each new value straight to it.
 */
package com.veldalio.android.cpv.ui.verification.loan.view.applicant

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ApplicantChamberAddressObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two adapters are equal when they wrap the same function, so a fresh adapter around it
     * matches a registered one.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
