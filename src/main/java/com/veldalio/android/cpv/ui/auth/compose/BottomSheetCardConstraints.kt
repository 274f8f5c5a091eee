package com.veldalio.android.cpv.ui.auth.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints relative to [bottomSheetCard]: top with a 24.dp margin, start with a 16.dp margin.
 */
internal class BottomSheetCardConstraints(
    private val bottomSheetCard: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * Only top and start are linked, so the view keeps its own size and sits 24.dp down and 16.dp
     * in from the card's top-start corner.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(bottomSheetCard.top, margin = 24.dp)
        constrainAs.start.linkTo(bottomSheetCard.start, margin = 16.dp)
    }
}
