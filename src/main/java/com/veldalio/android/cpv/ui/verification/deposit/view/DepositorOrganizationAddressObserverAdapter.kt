/*
 * Lets a plain function act as a LiveData Observer by forwarding every value to it, with hashCode
 * taken from the function to match its equality rule.
 */
package com.veldalio.android.cpv.ui.verification.deposit.view

import androidx.lifecycle.Observer

internal class DepositorOrganizationAddressObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Adapters wrapping the same function are equal.
    override fun equals(other: Any?): Boolean =
        other is DepositorOrganizationAddressObserverAdapter && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
