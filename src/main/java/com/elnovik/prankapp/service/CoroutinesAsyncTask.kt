/*
 * Starts a coroutine on the main dispatcher, runs the background work on the IO dispatcher, then
 * delivers the result back on the main thread. status is RUNNING from execute and FINISHED once
 * the result arrives or cancel is called.
 */
package com.elnovik.prankapp.service

import com.elnovik.prankapp.constant.Constant
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AsyncTask on coroutines: onPreExecute and onPostExecute run on the main thread, doInBackground
 * off it. A cancelled task never calls onPostExecute.
 */
abstract class CoroutinesAsyncTask<Params, Progress, Result>(private val taskName: String) {

    var status: Constant.Status = Constant.Status.PENDING
        private set

    private var job: Job? = null

    abstract fun doInBackground(vararg params: Params): Result

    open fun onPreExecute() {}

    open fun onPostExecute(result: Result?) {}

    fun execute(vararg params: Params) {
        status = Constant.Status.RUNNING
        onPreExecute()
        // Each execute makes a fresh scope. The job is kept so that cancel can reach it.
        job = CoroutineScope(Dispatchers.Main + CoroutineName(taskName)).launch {
            val result = withContext(Dispatchers.IO) { doInBackground(*params) }
            status = Constant.Status.FINISHED
            onPostExecute(result)
        }
    }

    /**
     * Cancelling does not interrupt a doInBackground call that is already blocking. Its result is
     * dropped when withContext returns into the cancelled coroutine.
     */
    fun cancel(mayInterruptIfRunning: Boolean) {
        job?.cancel()
        status = Constant.Status.FINISHED
    }
}
