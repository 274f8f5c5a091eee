/*
 * Constrain block that places an element 12 dp below consultationIcon and centers it horizontally
 * on the icon's span.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainBelowConsultationIcon(
    private val consultationIcon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(consultationText: ConstrainScope) {
        consultationText.apply {
            top.linkTo(consultationIcon.bottom, margin = 12.dp)
            // Start and end both go to the icon's edges, so the element stays centered on it
            // whatever its width.
            start.linkTo(consultationIcon.start)
            end.linkTo(consultationIcon.end)
        }
    }
}
