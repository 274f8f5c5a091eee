/*
 * Constrain block that centers an element vertically on consultationIcon by tying its top and
 * bottom to the icon's; it sets no horizontal position.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConsultationIconBoundsFirst(
    private val consultationIcon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(descriptionText: ConstrainScope) {
        descriptionText.apply {
            top.linkTo(consultationIcon.top)
            bottom.linkTo(consultationIcon.bottom)
        }
    }
}
