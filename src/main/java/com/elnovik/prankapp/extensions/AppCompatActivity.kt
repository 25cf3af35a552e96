/*
 * Extension helpers for activities: vibration, opening the privacy page, requesting notification,
 * camera and overlay permissions, building a plain dialog from a layout, and adjusting the system
 * bars. Each call stands alone and keeps no shared state. The one exception is
 * requestOverlayPermission, which sets Utils.onShow to false once overlay access is granted.
 * Results of the notification and camera requests arrive in the activity's
 * onRequestPermissionsResult under the request codes from Constants.
 */
package com.elnovik.prankapp.extensions

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.elnovik.prankapp.util.Constants
import com.elnovik.prankapp.util.Utils

/**
 * The safe cast yields null when the service is missing or is not a Vibrator, so callers must
 * handle null.
 */
val Context.vibrator: Vibrator?
    get() = this.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

fun Vibrator.vibrate(pattern: LongArray = longArrayOf(300, 500, 700)) {
    // Timings alternate off and on, so the default is 300 ms off, 500 ms on, then 700 ms off.
    // Repeat index 0 loops the whole pattern until cancel() is called.
    val vibrationEffect = VibrationEffect.createWaveform(pattern, 0)
    this.vibrate(vibrationEffect)
}

fun Vibrator.vibrateOneShot(milliseconds: Long) {
    // Cancelling first stops any looping waveform started by vibrate(), so the one-shot does not
    // mix with it.
    this.cancel()
    val vibrationEffect =
        VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)
    this.vibrate(vibrationEffect)
}

fun AppCompatActivity.gotoPolicyLink() {
    // If no app can open the link, the exception is only printed and nothing visible happens.
    try {
        val uri = Uri.parse("https://docs.example/privacy-policy")
        startActivity(Intent(Intent.ACTION_VIEW,uri))
    } catch (e : ActivityNotFoundException) {
        e.printStackTrace()
    }
}

fun AppCompatActivity.requestNotificationPermission() {
    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), Constants.NOTIFICATION_REQUEST_CODE)
}

/**
 * Opens the overlay settings screen and checks every 100 ms. Once the permission is granted, it
 * closes that screen by its request code 101. Until then the check keeps re-posting itself, as
 * long as this activity is not destroyed.
 */
fun AppCompatActivity.requestOverlayPermission() {
    // The handler uses the main looper, so the polling runnable runs on the UI thread, where
    // finishActivity is called.
    val mHandler = Handler(Looper.getMainLooper())
    // Polls until the permission is granted, then closes the settings screen
    val runnable: Runnable = object : Runnable {
        override fun run() {
            // The qualified this is needed because a plain this here refers to the Runnable, not
            // the activity.
            if (Settings.canDrawOverlays(this@requestOverlayPermission)) {
                Utils.onShow = false
                finishActivity(Constants.OVERLAY_REQUEST_CODE)
            } else if (!isDestroyed) {
                mHandler.postDelayed(this, 100)
            }
        }
    }
    try {
        startActivityForResult(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + this.packageName)
            ), Constants.OVERLAY_REQUEST_CODE
        )
        mHandler.postDelayed(runnable, 100)
    } catch (e: Exception) {
        e.printStackTrace()
        // If starting the app-specific settings page throws, this opens the general overlay
        // settings screen under the same request code and starts the same poll.
        startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), Constants.OVERLAY_REQUEST_CODE)
        mHandler.postDelayed(runnable, 100)
    }
}

fun AppCompatActivity.requestCameraPermission() {
    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), Constants.CAMERA_REQUEST_CODE)
}

/**
 * Returns the dialog without showing it. With the default isCancelable of false, neither back
 * presses nor outside touches close it, so the layout's own controls must dismiss it.
 */
fun AppCompatActivity.onCreateNetworkDialog(
    layoutId: Int,
    isCancelable: Boolean = false
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(layoutId)
    dialog.setCancelable(isCancelable)
    // Full width, wrap-content height, centered, with a transparent background so the layout's own
    // shape shows.
    dialog.window!!.setLayout(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT
    )
    dialog.window!!.setGravity(Gravity.CENTER)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return dialog
}

fun AppCompatActivity.isOverlayPermissionGranted(): Boolean {
    // Only reads the current state and requests nothing.
    return Settings.canDrawOverlays(this)
}

fun AppCompatActivity.hideBottomNavigationBar() {
    // IMMERSIVE_STICKY lets a swipe reveal the bars briefly. The LAYOUT flags keep content laid
    // out as if the bars were absent, so it does not shift when they appear.
    window.decorView.systemUiVisibility =
        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)

    // Hide the system bars again once they become visible
    window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
        if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }
}

fun AppCompatActivity.changeStatusBarColor(color: Int) {
    // Translucency has to be cleared and bar-background drawing enabled for statusBarColor to take
    // effect.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // The color argument is a resource id that is resolved here, not a color int.
    window.statusBarColor = ContextCompat.getColor(this, color)
}

fun AppCompatActivity.setSystemUiLightStatusBar(isLightStatusBar: Boolean) {
    // From API 30 the insets controller changes only the light-status-bar bit, and the mask keeps
    // other appearance bits. Older versions edit the systemUiVisibility flags instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val appearance =
            if (isLightStatusBar) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0
        val controller = window.insetsController
        controller?.let {
            controller.setSystemBarsAppearance(
                appearance,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    } else {
        val decorView = window.decorView
        // Sets or clears only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and keeps every other bit, such as
        // the immersive flags set by hideBottomNavigationBar.
        val flags =
            if (isLightStatusBar) decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        decorView.systemUiVisibility = flags
    }
}
