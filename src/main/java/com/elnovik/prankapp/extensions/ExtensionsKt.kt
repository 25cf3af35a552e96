/*
 * Standalone helpers for views, files and formatting. They build drawable resource URIs, pad
 * numbers to two digits, look up MIME types and pad a view for the soft keyboard. They also save a
 * bitmap to the public Pictures folder and trigger a media scan, run a blinking animation and keep
 * an activity in immersive full screen.
 */
package com.elnovik.prankapp.extensions

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.webkit.MimeTypeMap

import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

fun Context.getUrlFromDrawable(id: Int): String {
    return "android.resource://" + this.packageName + "/drawable/" + id
}

/**
 * Pads only values below 10: 5 gives "05", while 42 and 123 are returned unchanged.
 */
fun Long.convertTwoDigits(): String {
    return if (this < 10) {
        "0$this"
    } else {
        "$this"
    }
}

fun File.getMimeType(fallback: String = "image/*"): String {
    return MimeTypeMap.getFileExtensionFromUrl(this.toString())
        ?.run { MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowercase()) }
        ?: fallback
}


/**
 * Does nothing for a null view. The listener replaces the system-bar insets with a bottom inset
 * equal to the keyboard height, so a 800px keyboard gives (0, 0, 0, 800) and a hidden one gives
 * zero. The view pads for the keyboard but not for the status or navigation bars, and the same
 * insets are passed on and returned.
 */
fun View?.fitSystemWindowsAndAdjustResize() = this?.let { view ->
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        view.fitsSystemWindows = true

        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

        val newInsets =
            WindowInsetsCompat.Builder()
                .setInsets(
                    WindowInsetsCompat.Type.systemBars(),
                    Insets.of(0, 0, 0, imeHeight),
                ).build()
        ViewCompat.onApplyWindowInsets(v, newInsets)
        return@setOnApplyWindowInsetsListener newInsets
    }
}

/**
 * The file name comes from the current time in milliseconds. A write failure is printed and
 * swallowed, and the media scan runs only after a successful write.
 */
fun Bitmap.saveBitmap(context: Context) {
    val outStream: FileOutputStream
    val sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    val dir = File(sdCard.toString())
    val fileName = System.currentTimeMillis().toString() + ".png"
    val outFile = File(dir, fileName)

    try {
        outStream = FileOutputStream(outFile)
        // use closes the stream also when compressing or flushing throws.
        outStream.use {
            compress(Bitmap.CompressFormat.PNG, 100, outStream)
            outStream.flush()
        }
        context.notifyMediaScanFile(outFile.path)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Fades alpha from 0.9 to 0 over 500 ms and then back, so one blink takes 1 s. It repeats until
 * the animation is cleared.
 */
fun View.startFlashScreenAnimation() {
    val fadeAnimation: Animation = AlphaAnimation(0.9f, 0.0f).apply {
        duration = 500
        interpolator = LinearInterpolator()
        repeatCount = Animation.INFINITE
        repeatMode = Animation.REVERSE
    }
    visibility = View.VISIBLE
    startAnimation(fadeAnimation)
}

/**
 * Hides the navigation bar in sticky immersive mode. Whenever the system reports the FULLSCREEN
 * flag cleared, the listener applies the hide-navigation flags again.
 */
fun AppCompatActivity.setFullScreen() {
    val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    window.decorView.systemUiVisibility = flags
    window.decorView.setOnSystemUiVisibilityChangeListener { visibility: Int ->
        if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }
}
