/*
 * Extension helpers on Context and AppCompatActivity that check and request runtime permissions,
 * switch the camera torch, build dialogs, load raw JSON with Gson, check connectivity, show toasts
 * and set view visibility. The storage checks and requests branch on API 33 (Tiramisu) and ask for
 * the same permission sets, so a grant from a request makes the matching check pass. Permission
 * results reach the activity's onRequestPermissionsResult, keyed by the request codes in
 * Constants. turnFlashlightOn and turnFlashlightOff both go through adjustFlashlight, which first
 * confirms the device has a camera and a flash.
 */
package com.elnovik.prankapp.extensions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.RawRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.elnovik.prankapp.util.Constants
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File

/**
 * On API 33 and above, both media read permissions must be granted, so holding only one gives
 * false; below 33 only the write-storage permission is checked.
 */
fun Context.isStoragePermissionGranted(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    ContextCompat.checkSelfPermission(
        this, Manifest.permission.READ_MEDIA_IMAGES
    ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_MEDIA_VIDEO
            ) == PackageManager.PERMISSION_GRANTED

} else {
    ContextCompat.checkSelfPermission(
        this, Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Reads the system's draw-over-other-apps setting for this app, which is a settings toggle and not
 * a runtime permission dialog.
 */
fun Context.isOverlayPermissionGranted(): Boolean {
    return Settings.canDrawOverlays(this)
}

/**
 * The activity must handle STORAGE_REQUEST_CODE in onRequestPermissionsResult to see the outcome.
 */
fun AppCompatActivity.requestStoragePermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
            ), Constants.STORAGE_REQUEST_CODE
        )
    } else {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), Constants.STORAGE_REQUEST_CODE
        )
    }
}

/**
 * Results come back under AUDIO_REQUEST_CODE; isAudioPermissionGranted checks the same single
 * permission.
 */
fun AppCompatActivity.requestAudioPermission() {
    ActivityCompat.requestPermissions(
        this, arrayOf(
            Manifest.permission.RECORD_AUDIO
        ), Constants.AUDIO_REQUEST_CODE
    )
}

fun Context.isCameraPermissionGranted(): Boolean = ContextCompat.checkSelfPermission(
    this, Manifest.permission.CAMERA
) == PackageManager.PERMISSION_GRANTED

/**
 * Asks the media scanner to index one file so that it shows up in galleries; saveBitmap calls this
 * after writing a PNG.
 */
fun Context.notifyMediaScanFile(path: String) {
    val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
    val contentUri = Uri.fromFile(File(path))
    scanIntent.data = contentUri
    this.sendBroadcast(scanIntent)
}
fun Context.isAudioPermissionGranted(): Boolean {
    return ContextCompat.checkSelfPermission(
        this, Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED
}

fun Context.turnFlashlightOn() {
    adjustFlashlight(true)
}

fun Context.turnFlashlightOff() {
    adjustFlashlight(false)
}

/**
 * True only when the device declares both a camera and a camera flash.
 */
fun Context.isHasFlashLight(): Boolean {
    return this.packageManager
        .hasSystemFeature(
            PackageManager.FEATURE_CAMERA_FLASH
        ) && this.packageManager
        .hasSystemFeature(PackageManager.FEATURE_CAMERA)
}

/**
 * Returns silently when no flash is declared, and acts on the first camera in the list only. A
 * CameraAccessException or any other exception is printed and swallowed, so callers get no sign of
 * failure.
 */
@SuppressLint("MissingPermission")
fun Context.adjustFlashlight(isTurnOn: Boolean = true) {
    if (!isHasFlashLight()) return

    try {
        val cameraManager = this.getSystemService(AppCompatActivity.CAMERA_SERVICE) as CameraManager
        // An empty camera id list throws here, and the general catch below absorbs that.
        val cameraId = cameraManager.cameraIdList[0]
        val characteristics = cameraManager.getCameraCharacteristics(cameraId)
        val isFlashAvailable = characteristics.get(
            CameraCharacteristics.FLASH_INFO_AVAILABLE
        )

        Log.d("5555555666666666", "$cameraId   $isFlashAvailable")
        // characteristics.get returns a nullable Boolean, so a missing value counts the same as
        // false.
        if (isFlashAvailable == true) {
            Log.d("2222222555555555", "isTurnOn:  $isTurnOn")

            cameraManager.setTorchMode(cameraId, isTurnOn)
        }
    } catch (e: CameraAccessException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
/**
 * Returns the dialog without showing it. Content fills the width and wraps its height, and the
 * transparent window lets the layout's own background show. Callers may swap the content view
 * afterwards, as showUpdateVersionDialog does, and these window settings stay in place.
 */
fun Context.onCreateDialog(
    layoutId: Int,
    isCanceledOnTouchOutside: Boolean = true
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(layoutId)
    dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
    dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return dialog
}
/**
 * Same as onCreateDialog except the window fills the screen in both directions.
 */
fun Context.onCreateDialogFull(
    layoutId: Int,
    isCanceledOnTouchOutside: Boolean = true
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(layoutId)
    dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
    dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return dialog
}
/**
 * Because T is reified, the TypeToken captures the full generic type, so a List<Item> target
 * yields Item objects. use closes the reader, and with it the raw stream, even when parsing
 * throws.
 */
inline fun <reified T> Context.readRawJson(@RawRes rawResId: Int) : T {
    val input = resources.openRawResource(rawResId)

    input.bufferedReader().use {
        val gson = Gson()
        return gson.fromJson(it, object : TypeToken<T>(){}.type)
    }
}
/**
 * Below API 33, notifications need no runtime permission, so the result is true.
 */
fun Context.isNotificationPermissionGranted() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    ContextCompat.checkSelfPermission(
        this, Manifest.permission.POST_NOTIFICATIONS
    ) == PackageManager.PERMISSION_GRANTED
} else {
    true
}

/**
 * Logs a SCREEN_VIEW event with the given name; SCREEN_CLASS is filled with the simple name of the
 * FirebaseAnalytics class.
 */
private fun ContextWrapper.setCurrentScreen(screenName: String) {
    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val bundle = Bundle()
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
    bundle.putString(
        FirebaseAnalytics.Param.SCREEN_CLASS, firebaseAnalytics.javaClass.simpleName
    )

    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
}

/**
 * True when either the mobile or the Wi-Fi network reports CONNECTED, and a null NetworkInfo
 * counts as not connected. For example, mobile null and Wi-Fi CONNECTED makes the inner && false,
 * so the result is true.
 */
fun Context.isInternetAvailable(): Boolean {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
    val wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
    return !(mobile?.state != NetworkInfo.State.CONNECTED && wifi?.state != NetworkInfo.State.CONNECTED)
}

fun Context.showNotice(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * This overload treats msg as a string resource id.
 */
fun Context.showNotice(msg: Int) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun visible(view: View) {
    view.visibility = View.VISIBLE
}
/**
 * INVISIBLE keeps the view's layout space, while gone below removes it from layout.
 */
fun invisible(view: View) {
    view.visibility = View.INVISIBLE
}
fun gone(view: View) {
    view.visibility = View.GONE
}
