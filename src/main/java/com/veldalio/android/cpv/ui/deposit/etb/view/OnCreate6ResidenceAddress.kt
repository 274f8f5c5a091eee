/*
 * Receives a residence address; null leaves the stored residenceAddressParams unchanged, but
 * etResidenceAddressNew is still set from the formatter's output for that null.
 */
package com.veldalio.android.cpv.ui.deposit.etb.view

import com.veldalio.android.cpv.data.model.division.AddressModel
import com.veldalio.android.cpv.utils.Utilities

internal class OnCreate6ResidenceAddress(private val activity: EtbActivity) : Function1<AddressModel?, Unit> {
    override fun invoke(address: AddressModel?) {
        address?.apply { activity.residenceAddressParams = this }
        activity.binding.etResidenceAddressNew.setText(Utilities.getFullAddressFromAddressFragment(activity, address))
    }
}
