// Stand-in for com.github.dhaval2404:imagepicker (ImagePicker), written for this project: that
// library is not served. It keeps the builder calls this app makes; the picking itself is done by
// ImagePickerActivity through the system's camera and ACTION_GET_CONTENT intents.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import com.github.dhaval2404.imagepicker.constant.ImageProvider

/**
 * Usage, as in the library:
 * `ImagePicker.with(activity).provider(ImageProvider.BOTH).galleryMimeTypes(arrayOf("application/pdf"))
 *     .crop().compress(1024).maxResultSize(1080, 1080).createIntent { launcher.launch(it) }`
 *
 * The launched activity answers with RESULT_OK and an intent whose data is a file:// Uri of the
 * picked (for images: scaled and compressed JPEG) copy in the app's cache, with the extra
 * [EXTRA_FILE_TYPE] (an [ImageProvider]); with [RESULT_ERROR] and a message for [getError]; or
 * with RESULT_CANCELED.
 */
class ImagePicker {

    companion object {
        /** Result code of a failed pick; the message is read with [getError]. */
        const val RESULT_ERROR = 64

        internal const val EXTRA_IMAGE_PROVIDER = "extra.image_provider"
        internal const val EXTRA_MIME_TYPES = "extra.mime_types"
        internal const val EXTRA_CROP = "extra.crop"
        internal const val EXTRA_MAX_WIDTH = "extra.max_width"
        internal const val EXTRA_MAX_HEIGHT = "extra.max_height"
        internal const val EXTRA_IMAGE_MAX_SIZE = "extra.image_max_size"
        internal const val EXTRA_ERROR = "extra.error"
        const val EXTRA_FILE_PATH = "extra.file_path"
        /** Serializable [ImageProvider]: FILES for a picked file that is not an image. */
        const val EXTRA_FILE_TYPE = "file_type"

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        /** The error message of a [RESULT_ERROR] result. */
        @JvmStatic
        fun getError(data: Intent?): String =
            data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }

    class Builder(private val activity: Activity) {
        private var imageProvider = ImageProvider.BOTH
        private var mimeTypes: Array<String> = emptyArray()
        private var crop = false
        private var maxWidth = 0
        private var maxHeight = 0
        private var maxSize = 0L

        fun provider(imageProvider: ImageProvider): Builder {
            this.imageProvider = imageProvider
            return this
        }

        /** MIME types offered when picking from files, e.g. "application/pdf" and the image types. */
        fun galleryMimeTypes(mimeTypes: Array<String>): Builder {
            this.mimeTypes = mimeTypes
            return this
        }

        /**
         * Accepted for the library's call chain. This stand-in has no crop screen: the whole
         * image is kept (then scaled and compressed as set).
         */
        fun crop(): Builder {
            this.crop = true
            return this
        }

        /** Largest size of a picked image in KB; the JPEG quality is lowered until it fits. */
        fun compress(maxSize: Int): Builder {
            this.maxSize = maxSize * 1024L
            return this
        }

        /** A picked image is scaled down to fit within width x height pixels. */
        fun maxResultSize(width: Int, height: Int): Builder {
            this.maxWidth = width
            this.maxHeight = height
            return this
        }

        /** Builds the intent for ImagePickerActivity and hands it to [onResult] to launch. */
        fun createIntent(onResult: (Intent) -> Unit) {
            val intent = Intent(activity, ImagePickerActivity::class.java)
                .putExtra(EXTRA_IMAGE_PROVIDER, imageProvider)
                .putExtra(EXTRA_MIME_TYPES, mimeTypes)
                .putExtra(EXTRA_CROP, crop)
                .putExtra(EXTRA_MAX_WIDTH, maxWidth)
                .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
                .putExtra(EXTRA_IMAGE_MAX_SIZE, maxSize)
            onResult(intent)
        }
    }
}
