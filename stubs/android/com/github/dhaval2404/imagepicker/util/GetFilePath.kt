// Stand-in for the GetFilePath helper of the com.github.dhaval2404:imagepicker fork this app
// used, written for this project: that library is not served (and its published versions have no
// GetFilePath).
package com.github.dhaval2404.imagepicker.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/** Turns a picked file's Uri into a File the app can upload. */
class GetFilePath {

    /**
     * A file:// Uri (what ImagePicker returns) is the file itself. A content:// Uri is copied
     * into the app's cache under its display name. Returns null when nothing can be read.
     */
    fun getFileFromUri(context: Context, uri: Uri): File? {
        if (uri.scheme == null || uri.scheme == "file") {
            return uri.path?.let { File(it) }?.takeIf { it.exists() }
        }
        return try {
            val name = context.contentResolver.query(
                uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null
            )?.use { if (it.moveToFirst()) it.getString(0) else null }
                ?.let { File(it).name }
                ?: "FILE_${System.currentTimeMillis()}"
            val directory = File(context.cacheDir, "image_picker").apply { mkdirs() }
            val file = File(directory, name)
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
