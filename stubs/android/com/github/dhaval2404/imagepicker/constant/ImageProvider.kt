// Stand-in for com.github.dhaval2404:imagepicker (ImageProvider), written for this project: that
// library is not served. Only the providers this app picks from are here.
package com.github.dhaval2404.imagepicker.constant

/**
 * Where ImagePicker takes a file from. BOTH lets the user choose the camera or a file; FILES
 * offers files only (images and the other gallery MIME types, e.g. PDF).
 *
 * The picker also returns one of these as the "file_type" extra of its result: CAMERA or GALLERY
 * for an image, FILES for a file that is not an image (the caller uploads it as it is).
 */
enum class ImageProvider {
    CAMERA,
    GALLERY,
    BOTH,
    FILES
}
