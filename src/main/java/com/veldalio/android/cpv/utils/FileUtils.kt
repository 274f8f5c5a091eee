package com.veldalio.android.cpv.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.math.min

object FileUtils {

    fun getFile(context: Context, uri: Uri?): File? {
        if (uri != null) {
            val path = getPath(context, uri)
            if (path != uri.toString() && isLocal(path)) {
                return File(path)
            }
        }
        return null
    }

    private fun getPath(context: Context, uri: Uri): String {
        // When no local path resolves, the uri's own string is used, and getFile then treats
        // the uri as unresolved.
        return getLocalPath(context, uri) ?: uri.toString()
    }


    private fun getLocalPath(context: Context, uri: Uri): String? {

        // Scheme matching ignores case, so "CONTENT" and "content" take the same branch.
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            if (isGooglePhotosUri(uri)) {
                return uri.lastPathSegment
            } else {
                if (isGoogleDriveUri(uri)) {
                    return getGoogleDriveFilePath(uri, context)
                }
                return getDataColumn(context, uri)
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }

        return null
    }


    private fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }


    private fun isGoogleDriveUri(uri: Uri): Boolean {
        return "com.google.android.apps.docs.storage.legacy" == uri.authority || "com.google.android.apps.docs.storage" == uri.authority
    }


    // Copies the Drive document into the cache directory and returns the copy's path
    private fun getGoogleDriveFilePath(uri: Uri, context: Context): String {
        val returnCursor = context.contentResolver.query(uri, null, null, null, null) ?: throw IllegalStateException("Required value was null.")
        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
        returnCursor.moveToFirst()
        val name = returnCursor.getString(nameIndex)
        returnCursor.getLong(sizeIndex).toString()
        returnCursor.close()
        // File(name).name keeps only the last path component, so the copy always lands directly
        // inside cacheDir.
        val file = File(context.cacheDir, File(name).name)
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(uri)
            outputStream = FileOutputStream(file)
            var read: Int
            if (inputStream == null) {
                throw IllegalStateException("Required value was null.")
            }

            val maxBufferSize = 1 * 1024 * 1024
            val bytesAvailable = inputStream.available()

            // The buffer is the available byte count capped at 1 MiB (1048576), or 1 MiB when no
            // bytes are reported. For example, 300000 available bytes gives a 300000-byte buffer.
            val bufferSize = if (bytesAvailable > 0) min(bytesAvailable, maxBufferSize) else maxBufferSize

            val buffers = ByteArray(bufferSize)
            while (true) {
                read = inputStream.read(buffers)
                if (read == -1) {
                    break
                }
                outputStream.write(buffers, 0, read)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An incomplete copy yields the uri string, which getFile treats as unresolved.
            return uri.toString()
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
        // The path is returned only when the copy completed.
        return file.path
    }

    private fun isLocal(url: String?): Boolean {
        // Null counts as not local. The prefix check is case-sensitive, and any other string
        // counts as local.
        return url != null && !url.startsWith("http://") && !url.startsWith("https://")
    }


    /**
     * Reads the "_data" column. Returns null when there is no cursor, no first row, or the query
     * throws.
     */
    private fun getDataColumn(context: Context, uri: Uri): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(
                uri, projection, null,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } catch (e: Exception) {
            // lookup failed, fall through to null
        } finally {
            // Runs on every exit, including the early return inside try.
            cursor?.close()
        }
        return null
    }

}
