/*
 * Activity that shows the activity_ringtone layout, wrapping its root in a ListContactBinding;
 * every BaseActivity hook it overrides is empty.
 */
package com.elnovik.prankapp.ui.ringtone

import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseActivity
import com.elnovik.prankapp.R
import databinding.ListContactBinding

class RingToneActivity:BaseActivity<ListContactBinding>() {
    override fun getViewBinding(): ListContactBinding {
        val view = layoutInflater.inflate(R.layout.activity_ringtone, null, false)
            ?: throw NullPointerException("rootView")
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return ListContactBinding(view as ConstraintLayout, 2)
    }

    override fun addListener() {
    }

    override fun onView() {
    }

    override fun onCreateData() {
    }

    override fun onCreatePopup() {
    }
}
