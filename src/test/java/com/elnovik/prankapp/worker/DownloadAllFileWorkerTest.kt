package com.elnovik.prankapp.worker

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.api.RemoteApiProvider
import com.elnovik.prankapp.api.local.LocalProvider
import com.elnovik.prankapp.api.local.LocalRepository
import com.elnovik.prankapp.idleUntil
import com.elnovik.prankapp.model.DataApp
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadAllFileWorkerTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()

    /** Runs the request until the worker ends; gives how it ended. */
    private fun run(request: OneTimeWorkRequest): WorkInfo.State {
        WorkManager.getInstance(app).enqueue(request)
        val state = { WorkManager.getInstance(app).getWorkInfoById(request.id).get()!!.state }
        idleUntil { state().isFinished }
        return state()
    }

    @Test
    fun savesTheVideoOfEachStoredContactThatHasNone() {
        AppHost.start()
        val server = AppHost.server(folder.newFolder().toPath(), "Jack_Frost", "Santa_Claus")
        LocalProvider.init(app)
        RemoteApiProvider.init()
        val url = server.baseUrl()
        // The server has no video for the last contact: nothing is saved for it.
        LocalRepository().insertAll(listOf("Jack Frost", "Santa Claus", "Tooth Fairy").map {
            DataApp(it, videoUrl = url + it.replace(" ", "_") + ".mp4")
        })
        val files = app.getExternalFilesDir(null)!!
        files.resolve("Jack_Frost").writeText("saved before")

        val state = run(OneTimeWorkRequest.from(DownloadAllFileWorker::class.java))

        // The worker ends with its downloads, and reports the one that failed.
        assertEquals(listOf("Jack_Frost", "Santa_Claus"), files.list()!!.sorted())
        assertEquals(WorkInfo.State.FAILED, state)
        assertEquals("saved before", files.resolve("Jack_Frost").readText())
        AppHost.idle(300)
        assertEquals(listOf("/Santa_Claus.mp4", "/Tooth_Fairy.mp4"), server.requests().sorted())
        server.stop()
    }

    @Test
    fun theCurrentVideoIsSavedBeforeTheWorkerEndsAndAFailedDownloadFails() {
        AppHost.start()
        val server = AppHost.server(folder.newFolder().toPath(), "Santa_Claus")
        RemoteApiProvider.init()
        val url = server.baseUrl()
        fun current(name: String) = OneTimeWorkRequest.Builder(DownloadFileCurrentWorker::class.java).setInputData(
            workDataOf(DownloadFileCurrentWorker.DATA_URL to Gson().toJson(DataApp(name, videoUrl = url + name.replace(" ", "_") + ".mp4")))
        ).build()

        assertEquals(WorkInfo.State.SUCCEEDED, run(current("Santa Claus")))
        assertEquals(listOf("Santa_Claus"), app.getExternalFilesDir(null)!!.list()!!.toList())
        assertEquals(WorkInfo.State.FAILED, run(current("Tooth Fairy")))
        server.stop()
    }
}
