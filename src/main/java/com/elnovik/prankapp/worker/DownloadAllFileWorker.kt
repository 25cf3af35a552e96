package com.elnovik.prankapp.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.elnovik.prankapp.api.RemoteService
import com.elnovik.prankapp.api.local.LocalRepository
import com.elnovik.prankapp.util.FileUtil
import com.elnovik.prankapp.util.saveFile

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class DownloadAllFileWorker(private val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    private val remoteService: RemoteService by lazy { RemoteService() }


    private val localRepository: LocalRepository by lazy { LocalRepository() }


    override suspend fun doWork(): Result {
        coroutineScope {
            localRepository.getDataAll().map {
                // The underscored name is the key for both the existence check and saveFile.
                val appName = it.name.replace(" ", "_")
                if (!FileUtil.checkFileExist(context, appName)) {
                    // Returns once subscribed; the download runs on the io scheduler and saves on
                    // the main thread, so coroutineScope does not wait for it.
                    async {
                        remoteService.downloadVideoWithPath(it.urlVideo)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ it.saveFile(context, appName) }, {})
                            .addTo(CompositeDisposable())
                    }
                }
            }
        }
        // Reported as success regardless of download results; errors go to the empty handler.
        return Result.success()
    }

    companion object {
        const val TAG = "DownloadFileWorker_TAG"
    }
}
