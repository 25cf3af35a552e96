/*
 * Shows a full-screen dialog in the StyleDialogProcess style whose layout holds a progress spinner
 * tinted green. It keeps no state, so callers only show and dismiss it around their work.
 */
package com.elnovik.prankapp.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.elnovik.prankapp.R

class ProcessDialog(context: Context) : Dialog(context, R.style.StyleDialogProcess) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_dialog_process)

        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // Assigning to the non-null ProgressBar type throws NullPointerException if the layout has
        // no view with this id.
        val mProgressBar: ProgressBar = findViewById(R.id.mProgressBar)

        val spinnerTint = PorterDuffColorFilter(
            ContextCompat.getColor(mProgressBar.context,
                R.color.color_green
            ), PorterDuff.Mode.MULTIPLY
        )
        // MULTIPLY scales the spinner's pixels by the green and keeps its transparency.
        mProgressBar.indeterminateDrawable.colorFilter = spinnerTint
    }
}
