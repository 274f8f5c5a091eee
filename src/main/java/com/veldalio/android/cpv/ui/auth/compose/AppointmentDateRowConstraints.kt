/*
 * Lays out a full-width row under a date element. Its top sits 16.dp below appointmentDate's
 * bottom. Its horizontal span runs from appointmentDateIcon's start to appointmentOptions' end.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp

internal class AppointmentDateRowConstraints(
    private val appointmentDate: ConstrainedLayoutReference,
    private val appointmentDateIcon: ConstrainedLayoutReference,
    private val appointmentOptions: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(
                anchor = appointmentDate.bottom,
                margin = 16.dp
            )
            start.linkTo(
                anchor = appointmentDateIcon.start
            )
            end.linkTo(
                anchor = appointmentOptions.end
            )
            // With fillToConstraints, the width equals the gap between the start and end links, so
            // the row grows or shrinks as those two references move.
            width = Dimension.fillToConstraints
        }
    }
}
