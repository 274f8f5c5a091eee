/*
 * Constrain block that places an element 30 dp below consultationText and aligns its start edge to
 * startGuideline.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

private class ConsultationTextStartGuide(
    private val consultationText: ConstrainedLayoutReference,
    private val startGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(viewAllDoctorsText: ConstrainScope) {
        viewAllDoctorsText.apply {
            // Vertical position follows consultationText while horizontal position follows the
            // guideline, so each can move without affecting the other axis.
            top.linkTo(consultationText.bottom, margin = 30.dp)
            start.linkTo(startGuideline)
        }
    }
}
