package com.elnovik.prankapp.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.elnovik.prankapp.api.RemoteService
import com.elnovik.prankapp.api.local.LocalRepository
import com.elnovik.prankapp.util.FileUtil
import com.elnovik.prankapp.util.saveFile

import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class DownloadAllFileWorker(private val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    private val remoteService: RemoteService by lazy { RemoteService() }


    private val localRepository: LocalRepository by lazy { LocalRepository() }


    override suspend fun doWork(): Result {
        var result = Result.success()
        coroutineScope {
            localRepository.getDataAll().map { dataApp ->
                // The underscored name is the key for both the existence check and saveFile.
                val appName = dataApp.name.replace(" ", "_")
                if (!FileUtil.checkFileExist(context, appName)) {
                    // Ends once the file is saved or the download failed: the download runs on the
                    // io scheduler and is saved on this block's thread, and coroutineScope waits
                    // for every block.
                    async {
                        remoteService.downloadVideoWithPath(dataApp.urlVideo)
                            .subscribeOn(Schedulers.io())
                            .blockingSubscribe({ it.saveFile(context, appName) }, { result = Result.failure() })
                    }
                }
            }
        }
        // Reported as a failure when any download or save failed.
        return result
    }

    companion object {
        const val TAG = "DownloadFileWorker_TAG"
    }
}
