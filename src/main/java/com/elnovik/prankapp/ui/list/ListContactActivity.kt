/*
 * Shows a contact list screen that only inflates activity_list_contact, since every lifecycle hook
 * is empty.
 */
package com.elnovik.prankapp.ui.list

import databinding.ListContactBinding
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnovik.prankapp.R
import androidx.viewbinding.ViewBinding
import base.BaseActivity

class ListContactActivity : BaseActivity() {
    override fun createBinding(): ViewBinding {
        // Throws if inflation yields null, or ClassCastException if the root is not a
        // ConstraintLayout.
        return ListContactBinding((layoutInflater.inflate(R.layout.activity_list_contact, null, false) ?: throw NullPointerException("rootView")) as ConstraintLayout,1)
    }

    override fun onInitBefore() {

    }

    override fun initViews() {

    }

    override fun setupContent() {

    }

    override fun bindListeners() {

    }
}
