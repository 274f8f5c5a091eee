package com.veldalio.android.cpv.ui.auth.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

/**
 * Top linked to [horizontalCenterGuideline] with a -4.dp margin; start, end and bottom linked to the parent.
 * Width and height fill the constraints.
 */
internal class CenterGuidelineFillConstraints(
    private val horizontalCenterGuideline: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // The negative margin lifts the top 4.dp above the guideline, so this view overlaps
        // whatever ends at it.
        constrainAs.top.linkTo(horizontalCenterGuideline, margin = -4.dp)

        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)

        constrainAs.bottom.linkTo(constrainAs.parent.bottom)

        // With both sizes fill-to-constraints, the view spans exactly between its linked edges.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.fillToConstraints
    }
}
