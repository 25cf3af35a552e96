/*
 * Multiplies by the display's scaledDensity and adds 0.5, so 2f at density 3 gives 6.5.
 */
package com.elnovik.prankapp.widget

import android.content.Context

fun Float.toPx(context: Context): Float {
    return (this * context.resources.displayMetrics.scaledDensity) + 0.5f
}
