/*
 * Constrain block that top-aligns an element with consultationText and centers it horizontally on
 * the span of medicinesIcon.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class AlignWithMedicinesIcon(
    private val consultationText: ConstrainedLayoutReference,
    private val medicinesIcon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(freeConsultationText: ConstrainScope) {
        freeConsultationText.apply {
            top.linkTo(consultationText.top)
            // With start and end both tied to the icon's edges, the element sits centered on it,
            // whatever its width.
            start.linkTo(medicinesIcon.start)
            end.linkTo(medicinesIcon.end)
        }
    }
}
