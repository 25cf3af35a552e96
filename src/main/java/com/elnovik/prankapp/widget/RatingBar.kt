package com.elnovik.prankapp.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The rating row of view_dialog_rate, a layout that no screen of this version shows.
 */
class RatingBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
