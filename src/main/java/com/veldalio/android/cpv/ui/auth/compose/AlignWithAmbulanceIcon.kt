/*
 * Constrain block that top-aligns an element with consultationText and centers it horizontally on
 * the span of ambulanceIcon.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class AlignWithAmbulanceIcon(
    private val consultationText: ConstrainedLayoutReference,
    private val ambulanceIcon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(symptomsCheckerText: ConstrainScope) {
        symptomsCheckerText.apply {
            top.linkTo(consultationText.top)
            // Linking both start and end to the icon's edges centers the element on it, whatever
            // its width.
            start.linkTo(ambulanceIcon.start)
            end.linkTo(ambulanceIcon.end)
        }
    }
}
