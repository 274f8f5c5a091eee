package com.veldalio.android.cpv.utils.loader

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.veldalio.android.cpv.R
import kotlin.math.min

/**
 * Spinning arcs drawn around the centre of the view, one arc per colour.
 *
 * Attributes (R.styleable.SimpleArcLoader): arc_colors (reference to an integer-array of colours),
 * arc_thickness and arc_margin (dimensions; arc_margin is the gap between arcs), arc_speed
 * (degrees turned per frame) and arc_style (0 = the arcs share one circle, 1 = nested rings
 * turning in alternate directions).
 */
class SimpleArcLoader(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()
    private var colors = intArrayOf(
        Color.parseColor("#F90101"),
        Color.parseColor("#0266C8"),
        Color.parseColor("#F2B50F"),
        Color.parseColor("#00933B")
    )
    private val density = resources.displayMetrics.density
    private var arcThickness = 4f * density
    private var arcMargin = 6f * density
    private var arcSpeed = 6
    private var arcStyle = STYLE_SIMPLE_ARC
    private var angle = 0f

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleArcLoader)
        val colorsId = typedArray.getResourceId(R.styleable.SimpleArcLoader_arc_colors, 0)
        if (colorsId != 0) {
            val configured = resources.getIntArray(colorsId)
            if (configured.isNotEmpty()) colors = configured
        }
        arcThickness = typedArray.getDimension(R.styleable.SimpleArcLoader_arc_thickness, arcThickness)
        arcMargin = typedArray.getDimension(R.styleable.SimpleArcLoader_arc_margin, arcMargin)
        arcSpeed = typedArray.getInt(R.styleable.SimpleArcLoader_arc_speed, arcSpeed)
        arcStyle = typedArray.getInt(R.styleable.SimpleArcLoader_arc_style, arcStyle)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val radius = min(contentWidth, contentHeight) / 2f - arcThickness / 2f
        if (radius <= 0f) return
        val centerX = paddingLeft + contentWidth / 2f
        val centerY = paddingTop + contentHeight / 2f
        paint.strokeWidth = arcThickness

        if (arcStyle == STYLE_COMPLETE_ARC) {
            // Nested rings, each a 270 degree arc; neighbours turn the other way.
            colors.forEachIndexed { index, color ->
                val ringRadius = radius - index * (arcThickness + arcMargin)
                if (ringRadius <= 0f) return@forEachIndexed
                paint.color = color
                oval.set(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius)
                val start = if (index % 2 == 0) angle else -angle
                canvas.drawArc(oval, start + index * 45f, 270f, false, paint)
            }
        } else {
            // All arcs on one circle, separated by a gap of arcMargin along the circle.
            oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
            val section = 360f / colors.size
            val gap = Math.toDegrees((arcMargin + arcThickness) / radius.toDouble()).toFloat()
            val sweep = (section - gap).coerceAtLeast(1f)
            colors.forEachIndexed { index, color ->
                paint.color = color
                canvas.drawArc(oval, angle + index * section, sweep, false, paint)
            }
        }

        // Keeps turning while the view is drawn; a hidden or detached view stops the loop.
        angle = (angle + arcSpeed) % 360f
        postInvalidateOnAnimation()
    }

    private companion object {
        const val STYLE_SIMPLE_ARC = 0
        const val STYLE_COMPLETE_ARC = 1
    }
}
