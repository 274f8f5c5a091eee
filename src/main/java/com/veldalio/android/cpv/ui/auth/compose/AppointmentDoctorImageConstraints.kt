/*
 * Positions a composable to the right of a profile image, with their tops aligned and its start
 * offset 12.dp from the image's end.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AppointmentDoctorImageConstraints(
    private val appointmentDoctorProfileImage: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            // Only the top is linked vertically, so a neighbour taller than the image extends
            // downward past it rather than centring on it.
            top.linkTo(
                anchor = appointmentDoctorProfileImage.top
            )
            start.linkTo(
                anchor = appointmentDoctorProfileImage.end,
                margin = 12.dp
            )
        }
    }
}
