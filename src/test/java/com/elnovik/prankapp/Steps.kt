package com.elnovik.prankapp

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

/** A finger tap: unlike performClick, a disabled view ignores it. */
fun tap(view: View) {
    val now = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
    AppHost.idle(100)
}

/** Runs the app until done() holds; fails after 10 s. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("not reached in 10 s")
        AppHost.idle(50)
    }
}
