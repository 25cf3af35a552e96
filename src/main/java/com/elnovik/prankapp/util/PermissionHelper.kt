package com.elnovik.prankapp.util

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for a set of runtime permissions and reports the answer: requestAll's callback when all are
 * granted, requestIndividual's when only some are, denied(true) when the system will no longer
 * ask (the user must use the app's settings screen), denied(false) otherwise.
 */
class PermissionHelper(
    private val activity: Activity,
    private val permissions: Array<String>,
    private val requestCode: Int
) {
    private var onDenied: ((Boolean) -> Unit)? = null
    private var onIndividual: (() -> Unit)? = null
    private var onAll: (() -> Unit)? = null

    fun checkSelfPermission(permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    fun denied(callback: (Boolean) -> Unit) {
        onDenied = callback
    }

    fun requestIndividual(callback: () -> Unit) {
        onIndividual = callback
    }

    /**
     * Runs the callback at once when everything is granted already, else asks the system.
     */
    fun requestAll(callback: () -> Unit) {
        onAll = callback
        if (checkSelfPermission(permissions)) {
            callback()
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }

    fun openAppDetailsActivity() {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        if (requestCode != this.requestCode) return
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        when {
            permissions.isNotEmpty() && denied.isEmpty() -> onAll?.invoke()
            else -> {
                if (denied.size < permissions.size) onIndividual?.invoke()
                onDenied?.invoke(denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it!!) })
            }
        }
    }
}
