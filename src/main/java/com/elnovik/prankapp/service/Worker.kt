package com.elnovik.prankapp.service

import android.content.Context
import android.os.Handler
import android.os.HandlerThread

/**
 * Runs queued tasks one at a time on its own thread: workDoInBackground there, then run on the
 * main thread.
 */
class Worker(context: Context) {
    private val mainHandler = Handler(context.mainLooper)
    private var thread: HandlerThread? = null
    private var handler: Handler? = null

    abstract class Task : Runnable {
        open fun workDoInBackground() {}

        override fun run() {}
    }

    fun start() {
        thread = HandlerThread("Worker").apply { start() }
        handler = Handler(thread!!.looper)
    }

    fun stop() {
        thread?.quitSafely()
        thread = null
        handler = null
    }

    fun add(task: Task) {
        handler?.post {
            task.workDoInBackground()
            mainHandler.post(task)
        }
    }
}
