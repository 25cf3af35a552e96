package com.elnovik.prankapp

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

/**
 * A finger tap at the view's centre, given to its window: unlike performClick, a disabled view
 * ignores it, and a view that does not take it leaves it to its parents.
 */
fun tap(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val now = SystemClock.uptimeMillis()
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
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
