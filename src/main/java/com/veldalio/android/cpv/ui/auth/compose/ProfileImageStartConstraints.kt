/*
 * Places a composable 32.dp below the referenced image and aligns its start with startGuideline
 * rather than with the image.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ProfileImageStartConstraints(
    private val profileImage: ConstrainedLayoutReference,
    private val startGuideline: ConstraintLayoutBaseScope.VerticalAnchor
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            // An image bottom at 80.dp gives a top of 112.dp, while the horizontal position comes
            // from the guideline alone and does not depend on the image's x.
            top.linkTo(
                anchor = profileImage.bottom,
                margin = 32.dp
            )
            start.linkTo(
                anchor = startGuideline
            )
        }
    }
}
