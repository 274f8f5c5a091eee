package com.veldalio.android.cpv.utils.loader

import android.content.Context

class ArcLoader(private val context: Context) {

    /**
     * Builds, but does not show, a loader dialog with the given caption; an empty caption hides
     * the text.
     */
    fun simpleArcLoader(message: String): SimpleArcDialog {
        return SimpleArcDialog(context, message)
    }
}
