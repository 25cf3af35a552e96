/*
 * Reads its two stroke attributes once, at construction, and hands them to OutlineTextView.
 */
package com.elnovik.prankapp.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.elnovik.prankapp.R

/**
 * An OutlineTextView set from the StrokeTextView attributes: stroke (a dimension) and strokeColor.
 */
class StrokeTextView(context: Context, attrs: AttributeSet?) : OutlineTextView(context, attrs) {
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        // Without strokeColor, the outline takes the current text colour.
        setStrokeColor(a.getColor(R.styleable.StrokeTextView_strokeColor, currentTextColor))
        // getDimension already converts dp and sp to pixels, hence the pixel unit. A missing
        // stroke gives width 0.
        setStrokeWidth(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.StrokeTextView_stroke, 0f))
        // Returns the typed array to the system. It must not be read after this.
        a.recycle()
    }
}
