/*
 * Runs the click block at most once per second. The last accepted click time lives in the
 * companion object, so all instances share one window: a click on any view within 1000 ms of the
 * previous accepted click is dropped.
 */
package com.elnovik.prankapp.widget

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(private val block: () -> Unit) : View.OnClickListener {
    companion object {
        private var lastClickTime: Long = 0
    }

    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        lastClickTime = SystemClock.elapsedRealtime()
        block()
    }

}
