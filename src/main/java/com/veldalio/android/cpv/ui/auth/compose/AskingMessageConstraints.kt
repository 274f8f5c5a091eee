/*
 * Places a composable 32.dp below the referenced message, between that message's start and end.
 */
package com.veldalio.android.cpv.ui.auth.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AskingMessageConstraints(
    private val askingMessage: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(
                anchor = askingMessage.bottom,
                margin = 32.dp
            )
            // Start and end are both linked and no width is set, so a narrower element is centred
            // under the message by the default even bias.
            start.linkTo(
                anchor = askingMessage.start
            )
            end.linkTo(
                anchor = askingMessage.end
            )
        }
    }
}
