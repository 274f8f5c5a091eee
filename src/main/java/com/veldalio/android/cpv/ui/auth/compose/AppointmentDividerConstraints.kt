/*
 * Places a composable 16.dp below the referenced divider and aligns their starts, leaving the end
 * and the width unconstrained.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AppointmentDividerConstraints(
    private val appointmentDivider: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            // The margin is added to the divider's bottom edge, so a divider bottom at 100.dp puts
            // this element's top at 116.dp.
            top.linkTo(
                anchor = appointmentDivider.bottom,
                margin = 16.dp
            )
            start.linkTo(
                anchor = appointmentDivider.start
            )
        }
    }
}
