/*
 * Constrain block that insets an element from the top-start corner of appointmentItemCard, 16 dp
 * down and 24 dp in; it sets no end or bottom link.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class AppointmentItemCardOffset(
    private val appointmentItemCard: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(appointmentDoctorProfileImage: ConstrainScope) {
        appointmentDoctorProfileImage.apply {
            // Margins count from the card's edges, so the element moves with the card.
            top.linkTo(appointmentItemCard.top, margin = 16.dp)
            start.linkTo(appointmentItemCard.start, margin = 24.dp)
        }
    }
}
