/*
 * Stores a chosen non-null AddressModel as the activity's residence address and shows its
 * formatted text in the residence address field.
 */
package com.veldalio.android.cpv.ui.deposit.ntb.view

import com.veldalio.android.cpv.data.model.division.AddressModel
import com.veldalio.android.cpv.utils.Utilities
import kotlin.jvm.internal.Lambda

internal class NtbResidenceAddressCallback(
    private val activity: NtbActivity
) : Lambda<Unit>(1), Function1<AddressModel?, Unit> {

    override fun invoke(it: AddressModel?) {
        // A null model keeps the previous params, but the field text is still rewritten.
        if (it != null) {
            activity.residenceAddressParams = it
        }
        activity.binding.etResidenceAddress.setText(
            Utilities.getFullAddressFromAddressFragment(
                activity, it
            )
        )
    }
}
