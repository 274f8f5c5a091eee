/*
 * Places a composable beside the referenced element, with its top aligned to that element's top
 * and its start sitting 4.dp past that element's end.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AppointmentDateIconConstraints(
    private val appointmentDateIcon: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    /**
     * The scope passed in belongs to the element being placed, so these links move that element
     * and leave the referenced one where it is.
     */
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(
                anchor = appointmentDateIcon.top
            )
            start.linkTo(
                anchor = appointmentDateIcon.end,
                margin = 4.dp
            )
        }
    }
}
