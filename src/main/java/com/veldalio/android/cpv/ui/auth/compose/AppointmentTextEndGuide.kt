/*
 * Constrain block that puts an element's top on appointmentText's top and its end on endGuideline;
 * with no start link, it keeps its own width and grows leftward from the guideline.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

private class AppointmentTextEndGuide(
    private val appointmentText: ConstrainedLayoutReference,
    private val endGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(seeAllAppointmentText: ConstrainScope) {
        seeAllAppointmentText.apply {
            top.linkTo(appointmentText.top)
            end.linkTo(endGuideline)
        }
    }
}
