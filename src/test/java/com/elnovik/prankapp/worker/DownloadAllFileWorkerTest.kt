package com.elnovik.prankapp.worker

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.api.RemoteApiProvider
import com.elnovik.prankapp.api.local.LocalProvider
import com.elnovik.prankapp.api.local.LocalRepository
import com.elnovik.prankapp.idleUntil
import com.elnovik.prankapp.model.DataApp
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

    @Test
    fun savesTheVideoOfEachStoredContactThatHasNone() {
        AppHost.start()
        val server = AppHost.server(folder.newFolder().toPath(), "Jack_Frost", "Santa_Claus")
        val app = RuntimeEnvironment.getApplication()
        LocalProvider.init(app)
        RemoteApiProvider.init()
        val url = server.baseUrl()
        // The server has no video for the last contact: nothing is saved for it.
        LocalRepository().insertAll(listOf("Jack Frost", "Santa Claus", "Tooth Fairy").map {
            DataApp(it, videoUrl = url + it.replace(" ", "_") + ".mp4")
        })
        val files = app.getExternalFilesDir(null)!!
        files.resolve("Jack_Frost").writeText("saved before")

        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(DownloadAllFileWorker::class.java))

        idleUntil { files.list()!!.sorted() == listOf("Jack_Frost", "Santa_Claus") }
        assertEquals("saved before", files.resolve("Jack_Frost").readText())
        AppHost.idle(300)
        assertEquals(listOf("/Santa_Claus.mp4", "/Tooth_Fairy.mp4"), server.requests().sorted())
        server.stop()
    }
}
