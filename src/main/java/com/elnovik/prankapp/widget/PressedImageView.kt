package com.elnovik.prankapp.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image button that dims while it is pressed.
 */
class PressedImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alpha = if (pressed) 0.6f else 1f
    }
}
