/*
 * Provides a dp-to-pixel conversion based on the display density, and a ResponseBody extension
 * that streams the body into a file in the app's external files directory.
 */
package com.elnovik.prankapp.util

import android.content.Context
import android.util.TypedValue
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.ResponseBody

fun convertDpToPx(
        context: Context, dp: Float
): Int {
    // The result is truncated toward zero: 10dp at density 2.75 gives 27.5, which becomes 27.
    return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics
    ).toInt()
}

@Throws(IOException::class)
fun ResponseBody.saveFile(context: Context, fileName: String) {
    // Overwrites any existing file of that name. IOExceptions reach the caller, and use closes
    // both streams even when copying fails.
    this.byteStream().use { input ->
        FileOutputStream(
                File(
                        "${context.getExternalFilesDir(null)}${File.separator}$fileName"
                )
        ).use { os ->
            input.copyTo(os)
        }
    }
}
