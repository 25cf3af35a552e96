/*
 * Shows a full-screen dialog in the FABDialogCongratulations style whose layout holds a progress
 * spinner tinted yellow. It keeps no state and reports nothing back, so callers only show and
 * dismiss it.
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

class AdLoading(context: Context) : Dialog(context, R.style.FABDialogCongratulations) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_dialog_ads)

        window?.apply {
            // Sizing to MATCH_PARENT on both axes after setContentView makes the window fill the
            // screen instead of wrapping the layout.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        val mProgressBar: ProgressBar = findViewById(R.id.mProgressBar)

        val spinnerTint = PorterDuffColorFilter(
            ContextCompat.getColor(mProgressBar.context,
                R.color.color_yellow
            ), PorterDuff.Mode.MULTIPLY
        )
        // MULTIPLY scales each drawn pixel by the yellow, so white parts of the spinner appear
        // yellow and transparent parts stay transparent.
        mProgressBar.indeterminateDrawable.colorFilter = spinnerTint
    }
}
