/*
 * Fills a box bounded on four sides. The top is 8.dp below notification's bottom, the sides run
 * from greetingBarrier to notification's end, and the bottom is horizontalCenterGuideline. Both
 * dimensions use fillToConstraints, so the element takes exactly that box.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class NotificationConstraints(
    private val notification: ConstrainedLayoutReference,
    private val greetingBarrier: ConstraintLayoutBaseScope.VerticalAnchor,
    private val horizontalCenterGuideline: ConstraintLayoutBaseScope.HorizontalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(
                anchor = notification.bottom,
                margin = 8.dp
            )
            // A barrier follows the outermost edge of the elements it groups, so this start moves
            // whenever those elements change width.
            start.linkTo(anchor = greetingBarrier)
            end.linkTo(anchor = notification.end)
            // If the guideline sits above notification's bottom plus 8.dp, the filled height has
            // no positive space to take.
            bottom.linkTo(anchor = horizontalCenterGuideline)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
