/*
 * Constrain block that sets only an element's top edge, pinning it to topGuideline with no margin;
 * it leaves horizontal placement and size untouched.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

private class TopGuidelineAnchor(
    private val topGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(ourServicesText: ConstrainScope) {
        ourServicesText.apply {
            top.linkTo(topGuideline)
        }
    }
}
