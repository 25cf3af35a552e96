package com.elnovik.prankapp.widget

import android.view.View

// setOnclicklistener or using this extension to prevent spam click
fun View.setOnSingleClickListener(block: () -> Unit) {
    // Each call makes a new listener, but all of them share one throttle timestamp.
    val onSingleClickListener = OnSingleClickListener(block)
    setOnClickListener(onSingleClickListener)
}
