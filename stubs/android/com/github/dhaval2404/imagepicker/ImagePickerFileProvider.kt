// Stand-in for com.github.dhaval2404:imagepicker (its ImagePickerFileProvider), written for this
// project: that library is not served. It lets the camera app write the photo into the app's
// cache. Declare it in the app's manifest: <provider
// android:name="com.github.dhaval2404.imagepicker.ImagePickerFileProvider"
// android:authorities="${applicationId}.imagepicker.provider" android:exported="false"
// android:grantUriPermissions="true"/>.
package com.github.dhaval2404.imagepicker

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File
import java.io.FileNotFoundException

/** Serves, by name, the files of [directory]; nothing else. */
class ImagePickerFileProvider : ContentProvider() {

    companion object {
        fun authority(context: Context): String = "${context.packageName}.imagepicker.provider"

        /** The picker's working directory in the app's cache. */
        fun directory(context: Context): File =
            File(context.cacheDir, "image_picker").apply { mkdirs() }

        fun getUriForFile(context: Context, file: File): Uri = Uri.Builder()
            .scheme("content")
            .authority(authority(context))
            .appendPath(file.name)
            .build()
    }

    override fun onCreate(): Boolean = true

    private fun fileOf(uri: Uri): File {
        val name = uri.lastPathSegment ?: throw FileNotFoundException(uri.toString())
        // File(name).name drops any path, so only files directly in the directory are served.
        return File(directory(context!!), File(name).name)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode))

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val file = fileOf(uri)
        val columns = projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
        val cursor = MatrixCursor(columns)
        cursor.addRow(columns.map {
            when (it) {
                OpenableColumns.DISPLAY_NAME -> file.name
                OpenableColumns.SIZE -> file.length()
                else -> null
            }
        })
        return cursor
    }

    override fun getType(uri: Uri): String =
        if (uri.lastPathSegment?.endsWith(".jpg") == true) "image/jpeg" else "application/octet-stream"

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        if (fileOf(uri).delete()) 1 else 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0
}
