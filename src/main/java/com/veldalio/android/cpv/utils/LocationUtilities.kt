package com.veldalio.android.cpv.utils

import android.content.Context
import android.location.Geocoder
import io.reactivex.rxjava3.core.Observable
import java.util.Locale

object LocationUtilities {

    /**
     * Looks the coordinates up with the platform Geocoder when subscribed; callers subscribe on the
     * io scheduler because the lookup blocks. Emits the first address line, or "" when none is
     * found.
     */
    fun getAddress(latitude: Double, longitude: Double, context: Context): Observable<String> {
        return Observable.fromCallable {
            val addresses = Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)
            addresses?.firstOrNull()?.getAddressLine(0) ?: ""
        }
    }
}
