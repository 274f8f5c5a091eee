/*
 * Aligns a composable vertically with the referenced image by linking its top and bottom to the
 * image's edges, which centres it on the image when their heights differ.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ProfileImageConstraints(
    private val profileImage: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(
                anchor = profileImage.top
            )
            // No horizontal link is set, so this block fixes only the vertical position.
            bottom.linkTo(
                anchor = profileImage.bottom
            )
        }
    }
}
