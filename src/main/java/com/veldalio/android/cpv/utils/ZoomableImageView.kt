/*
 * Shows an image fitted inside the view and lets the user pinch-zoom, drag, and double-tap back to
 * the fit. baseMatrix fits and centres the drawable, and zoomMatrix gathers the user's scaling and
 * dragging in view coordinates. applyMatrix combines the two into the image matrix. resetZoom
 * rebuilds both whenever a bitmap is set, the size changes or the user double-taps.
 */
package com.veldalio.android.cpv.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that fits its image to the view and lets the user pinch to zoom (1x to 5x), drag the
 * zoomed image and double-tap to go back to the fitted size.
 */
class ZoomableImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    private val baseMatrix = Matrix()
    private val zoomMatrix = Matrix()
    private val drawMatrix = Matrix()
    private var zoom = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Each step is measured against the clamped total. For example, at zoom 4 a
            // scaleFactor of 1.5 gives newZoom 5 rather than 6, so the matrix is scaled by only
            // 1.25 around the fingers.
            val newZoom = (zoom * detector.scaleFactor).coerceIn(MIN_ZOOM, MAX_ZOOM)
            val factor = newZoom / zoom
            zoom = newZoom
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            // Back at 1x, any drag left in zoomMatrix is dropped, so the image snaps back to its
            // fitted place.
            if (zoom <= MIN_ZOOM) zoomMatrix.reset()
            applyMatrix()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (zoom <= MIN_ZOOM) return false
            // The distances are the old finger position minus the new one, so they are negated to
            // make the image follow the finger.
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            resetZoom()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        resetZoom()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetZoom()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // Consuming every event keeps the rest of each gesture flowing to both detectors.
        return true
    }

    private fun resetZoom() {
        zoom = 1f
        zoomMatrix.reset()
        baseMatrix.reset()
        val image = drawable
        if (image != null && width > 0 && height > 0 && image.intrinsicWidth > 0 && image.intrinsicHeight > 0) {
            // Fit inside: a 2000x2000 image in a 1000x500 view gets scale 0.25. It is drawn at
            // 500x500 and shifted 250 px to the right to centre it.
            val scale = minOf(width.toFloat() / image.intrinsicWidth, height.toFloat() / image.intrinsicHeight)
            baseMatrix.postScale(scale, scale)
            baseMatrix.postTranslate(
                (width - image.intrinsicWidth * scale) / 2f,
                (height - image.intrinsicHeight * scale) / 2f
            )
        }
        applyMatrix()
    }

    private fun applyMatrix() {
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(zoomMatrix)
        imageMatrix = drawMatrix
    }

    private companion object {
        const val MIN_ZOOM = 1f
        const val MAX_ZOOM = 5f
    }
}
