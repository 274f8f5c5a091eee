// Stand-in for the MapUtils helper of the com.github.dhaval2404:imagepicker fork this app used,
// written for this project: that library is not served (and its published versions have no
// MapUtils).
package com.github.dhaval2404.imagepicker.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/** Opens an address in a maps app. */
class MapUtils {

    /** Starts ACTION_VIEW on a geo: Uri that searches for [address]. */
    fun showDirection(context: Context, address: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No maps app found", Toast.LENGTH_SHORT).show()
        }
    }
}
