/*
 * Constrain block that stretches an element across the parent's full width and from the parent's
 * top down to horizontalCenterGuideline.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

private class ConstrainToCenterGuideline(
    private val horizontalCenterGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(logo: ConstrainScope) {
        logo.apply {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            bottom.linkTo(horizontalCenterGuideline)

            // fillToConstraints makes the size equal to the linked region, so moving the guideline
            // resizes the element vertically.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
