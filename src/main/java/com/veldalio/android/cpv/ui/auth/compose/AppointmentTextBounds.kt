/*
 * Constrain block that sizes an element to the box bounded by appointmentText above,
 * appointmentText's start, endGuideline and the bottom of appointmentDoctorProfileImage. Both
 * dimensions use fillToConstraints, so the element's size comes from its four links rather than
 * from its content.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class AppointmentTextBounds(
    private val appointmentText: ConstrainedLayoutReference,
    private val endGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val appointmentDoctorProfileImage: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(appointmentDoctorInfoText: ConstrainScope) {
        appointmentDoctorInfoText.apply {
            top.linkTo(appointmentText.bottom, margin = 16.dp)
            start.linkTo(appointmentText.start)
            end.linkTo(endGuideline)
            // Height comes from this bottom link together with the top link, so moving the profile
            // image also changes this element's height.
            bottom.linkTo(appointmentDoctorProfileImage.bottom, margin = (-16).dp)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
