/*
 * Outlines text by drawing it twice: first filled in the text color, then stroked in the outline
 * color on top. The outline color and width come from the outlineAttrs styleable attributes or
 * from the public setters, and widths are stored in pixels. While onDraw swaps the text color for
 * the stroke pass, the isDrawing flag turns invalidate into a no-op.
 */
package com.elnovik.prankapp.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.AutoSizeableTextView

import com.elnovik.prankapp.R

open class OutlineTextView : AppCompatTextView, AutoSizeableTextView {
    private var strokeWidth = 0f
    private var strokeColor = 0
    private var defaultStrokeWidth = 0f
    private var isDrawing: Boolean = false

    /**
     * A null context fails the !! before initResources runs.
     */
    constructor(context: Context?) : super(context!!) {
        initResources(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initResources(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initResources(context, attrs)
    }

    private fun initResources(context: Context?, attrs: AttributeSet?) {
        if (attrs != null) {
            // Attributes missing from the layout fall back to the current text color and to
            // defaultStrokeWidth, which stays 0.
            val a = context?.obtainStyledAttributes(attrs, R.styleable.outlineAttrs)!!
            strokeColor = a.getColor(R.styleable.outlineAttrs_outlineColor, currentTextColor)
            strokeWidth = a.getFloat(R.styleable.outlineAttrs_outlineWidth, defaultStrokeWidth)
            a.recycle()
        } else {
            strokeColor = currentTextColor
            strokeWidth = defaultStrokeWidth
        }
        // Passes the raw width through toPx, so the stored width is in pixels.
        setStrokeWidth(strokeWidth)
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth.toPx(context)
    }

    /**
     * The unit is a TypedValue dimension unit such as COMPLEX_UNIT_DIP, converted with the display
     * metrics.
     */
    fun setStrokeWidth(unit: Int, strokeWidth: Float) {
        this.strokeWidth = TypedValue.applyDimension(
            unit, strokeWidth,
            context.resources.displayMetrics
        )
    }

    // setTextColor inside onDraw would otherwise trigger a redraw loop
    override fun invalidate() {
        if (this.isDrawing) {
            return
        }
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (this.strokeWidth > 0) {
            isDrawing = true
            val textPaint = this.paint
            textPaint.style = Paint.Style.FILL
            super.onDraw(canvas)
            // Saved before the stroke pass so the fill color can be restored after it.
            val currentTextColor = this.currentTextColor
            textPaint.style = Paint.Style.STROKE
            textPaint.strokeWidth = this.strokeWidth
            setTextColor(strokeColor)
            super.onDraw(canvas)
            setTextColor(currentTextColor)
            isDrawing = false
        } else {
            super.onDraw(canvas)
        }
    }


}
