package com.elnovik.prankapp.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.elnovik.prankapp.api.RemoteService
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.util.saveFile
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class DownloadFileCurrentWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    private val remoteService by lazy {
        RemoteService()
    }

    companion object {
        const val TAG = "DownloadFileCurrentWorker_TAG"
        const val DATA_URL = "DATA_URL"
    }

    override suspend fun doWork(): Result {
        var result = Result.success()
        coroutineScope {
            // Gson returns null when the DATA_URL input is missing, so dataApp is nullable below.
            val dataApp = Gson().fromJson(inputData.getString(DATA_URL), DataApp::class.java)
            async {
                // A null name becomes the text "null"; spaces become underscores, so "My Video" is
                // saved as "My_Video".
                val videoName = dataApp?.name.toString().replace(" ", "_")
                // The download runs on the io scheduler, and saveFile runs on this worker's thread,
                // which waits for both.
                remoteService.downloadVideoWithPath(dataApp?.urlVideo.toString())
                    .subscribeOn(Schedulers.io())
                    .blockingSubscribe({ responseBody ->
                        responseBody.saveFile(context, videoName)
                    }, {
                        // A failed download or save fails the work
                        result = Result.failure()
                    })
            }
        }

        // Success is reported only once the file is saved.
        return result
    }
}
