/*
 * Screen that inflates the contact layout into a binding and leaves every setup hook of the base
 * activity empty, so it only shows that layout.
 */
package com.elnovik.prankapp.ui.detail

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.elnovik.prankapp.R
import a8.ListContactBinding
import z7.BaseActivity

class ContactDetailActivity : BaseActivity() {
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_contact, null, false)
            ?: throw NullPointerException("rootView")
        // The cast throws ClassCastException unless the root view of the layout is a
        // ConstraintLayout.
        return ListContactBinding(view as ConstraintLayout, 0)
    }

    override fun onBeforeSetup() {}

    override fun setupViews() {}

    override fun setupWindow() {}
    override fun setupListeners() {}
}
