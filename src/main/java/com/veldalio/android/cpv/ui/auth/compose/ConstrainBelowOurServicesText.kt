/*
 * Constrain block that sets only a vertical position: the element's top sits 16 dp below
 * ourServicesText's bottom, and no horizontal link is set here.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainBelowOurServicesText(
    private val ourServicesText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(consultationIcon: ConstrainScope) {
        consultationIcon.apply {
            top.linkTo(ourServicesText.bottom, margin = 16.dp)
        }
    }
}
