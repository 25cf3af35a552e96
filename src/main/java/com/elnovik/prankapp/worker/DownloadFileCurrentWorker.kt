package com.elnovik.prankapp.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.elnovik.prankapp.api.RemoteService
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.util.saveFile
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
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
        coroutineScope {
            // Gson returns null when the DATA_URL input is missing, so dataApp is nullable below.
            val dataApp = Gson().fromJson(inputData.getString(DATA_URL), DataApp::class.java)
            async {
                // A null name becomes the text "null"; spaces become underscores, so "My Video" is
                // saved as "My_Video".
                val videoName = dataApp?.name.toString().replace(" ", "_")
                // The download runs on the io scheduler, and saveFile runs on the main thread.
                remoteService.downloadVideoWithPath(dataApp?.urlVideo.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseBody ->
                        responseBody.saveFile(context, videoName)
                    }, {
                        // Download errors are ignored
                    })
                    .addTo(CompositeDisposable())
            }
        }

        // The subscription doesn't block, so success is reported before the file is saved.
        return Result.success()
    }
}
