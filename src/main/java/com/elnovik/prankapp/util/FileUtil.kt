package com.elnovik.prankapp.util

import android.content.Context
import java.io.File
import okhttp3.ResponseBody

/**
 * Videos live in the app's external files dir under their file name, where saveFile and
 * ApplicationUtil.downloadLocal write them.
 */
object FileUtil {
    fun getLocalVideoPath(context: Context, name: String): String =
        "${context.getExternalFilesDir(null)}${File.separator}$name"

    fun checkFileExist(context: Context, name: String): Boolean =
        File(getLocalVideoPath(context, name)).exists()

    fun writeResponseBodyToDisk(context: Context, body: ResponseBody, name: String): Boolean =
        runCatching { body.saveFile(context, name) }.isSuccess
}
