/*
 * Constrain block that links an element's top and bottom to consultationIcon's, centering it
 * vertically on the icon; it sets no horizontal constraint.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConsultationIconBoundsSecond(
    private val consultationIcon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(iconBarrier: ConstrainScope) {
        iconBarrier.apply {
            top.linkTo(consultationIcon.top)
            bottom.linkTo(consultationIcon.bottom)
        }
    }
}
