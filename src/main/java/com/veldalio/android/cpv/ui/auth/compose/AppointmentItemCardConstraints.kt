/*
 * Pins a composable 8.dp in from the card's end edge and places it vertically against the date
 * block. Its top anchor is appointmentDateText's top and its bottom anchor is appointmentDate's
 * bottom.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AppointmentItemCardConstraints(
    private val appointmentItemCard: ConstrainedLayoutReference,
    private val appointmentDateText: ConstrainedLayoutReference,
    private val appointmentDate: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            end.linkTo(
                anchor = appointmentItemCard.end,
                margin = 8.dp
            )
            top.linkTo(
                anchor = appointmentDateText.top
            )
            // Top and bottom are both linked but no height is set, so the element keeps its own
            // height and is centred between the two anchors. With no start link, only the end
            // positions it horizontally.
            bottom.linkTo(
                anchor = appointmentDate.bottom
            )
        }
    }
}
