// Stand-in for com.github.barteksc:android-pdf-viewer (PDFView), written for this project: that
// library is not served. It keeps the configurator calls this app makes; the pages are drawn by
// Apache PDFBox (a pure-Java renderer, as this host cannot run android.graphics.pdf.PdfRenderer),
// one below the other, in a vertically scrolling view.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.view.doOnLayout
import org.apache.pdfbox.Loader
import org.apache.pdfbox.rendering.PDFRenderer

/**
 * Usage, as in the library: `pdfView.fromBytes(bytes).enableSwipe(true).defaultPage(0)
 * .spacing(0).load()`. Pages are drawn at the view's width. Not offered by this stand-in:
 * horizontal paging, double-tap zoom, scroll handles, annotation switches and password-protected
 * files (a file PDFBox can't open leaves the view empty and is logged).
 */
class PDFView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    private val pagesLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var swipeEnabled = true
    private var loadCount = 0

    init {
        isFillViewport = true
        addView(pagesLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun fromBytes(bytes: ByteArray): Configurator = Configurator(bytes)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        swipeEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        swipeEnabled && super.onTouchEvent(ev)

    inner class Configurator internal constructor(private val bytes: ByteArray) {
        private var enableSwipe = true
        private var defaultPage = 0
        private var antialiasing = true
        private var spacing = 0

        /** Scrolling through the pages by touch. */
        fun enableSwipe(enableSwipe: Boolean): Configurator {
            this.enableSwipe = enableSwipe
            return this
        }

        /** Accepted for the library's call chain; the pages always run vertically here. */
        fun swipeHorizontal(swipeHorizontal: Boolean): Configurator {
            return this
        }

        /** Accepted for the library's call chain; this stand-in has no zoom. */
        fun enableDoubletap(enableDoubletap: Boolean): Configurator {
            return this
        }

        /** The page (from 0) scrolled to once the pages are drawn. */
        fun defaultPage(defaultPage: Int): Configurator {
            this.defaultPage = defaultPage
            return this
        }

        /** Accepted for the library's call chain; the page is drawn as the file has it. */
        fun enableAnnotationRendering(annotationRendering: Boolean): Configurator {
            return this
        }

        /** Accepted for the library's call chain; no password-protected file is opened. */
        fun password(password: String?): Configurator {
            return this
        }

        /** Accepted for the library's call chain; this stand-in draws no scroll handle. */
        fun scrollHandle(scrollHandle: View?): Configurator {
            return this
        }

        /** Smooths the page bitmaps when they are scaled to the view. */
        fun enableAntialiasing(antialiasing: Boolean): Configurator {
            this.antialiasing = antialiasing
            return this
        }

        /** Gap between pages, in dp. */
        fun spacing(spacing: Int): Configurator {
            this.spacing = spacing
            return this
        }

        /** Renders the pages as soon as the view has its width. */
        fun load() {
            swipeEnabled = enableSwipe
            val load = ++loadCount
            pagesLayout.removeAllViews()
            doOnLayout {
                // A later load() replaces this one.
                if (load == loadCount) render(this)
            }
        }

        internal fun renderInto() {
            Loader.loadPDF(bytes).use { document ->
                val renderer = PDFRenderer(document)
                val width = (this@PDFView.width - paddingLeft - paddingRight).coerceAtLeast(1)
                val gap = (spacing * resources.displayMetrics.density).toInt()
                for (index in 0 until document.numberOfPages) {
                    val image = renderer.renderImage(index, width / document.getPage(index).mediaBox.width)
                    val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
                    val bitmap = Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
                    val drawable = BitmapDrawable(resources, bitmap).apply {
                        isFilterBitmap = antialiasing
                        setAntiAlias(antialiasing)
                    }
                    val imageView = ImageView(context).apply {
                        adjustViewBounds = true
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        setImageDrawable(drawable)
                    }
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    if (index > 0) params.topMargin = gap
                    pagesLayout.addView(imageView, params)
                }
            }
            if (defaultPage in 0 until pagesLayout.childCount) {
                pagesLayout.doOnLayout { scrollTo(0, pagesLayout.getChildAt(defaultPage).top) }
            }
        }
    }

    private fun render(configurator: Configurator) {
        try {
            configurator.renderInto()
        } catch (e: Exception) {
            Log.e("PDFView", "Cannot render the PDF", e)
            pagesLayout.removeAllViews()
        }
    }
}
