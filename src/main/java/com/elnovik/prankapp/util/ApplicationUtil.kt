/*
 * Groups stateless helpers for checking the app's own foreground state, listing installed
 * packages, copying a bundled video asset to external storage, and building a centered dialog. The
 * Context helpers are extensions declared inside an object, so callers must bring them into scope,
 * with the object or by importing them, before calling them on a Context. The two filtered list
 * helpers split getInstalledApplications(0) by the same flag mask, so together they return every
 * listed app exactly once. No method keeps state between calls.
 */
package com.elnovik.prankapp.util

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import com.elnovik.prankapp.R
import java.io.File
import java.io.FileOutputStream

object ApplicationUtil {

    fun isSystemPackage(pkgInfo: PackageInfo): Boolean {
        // Throws NullPointerException when applicationInfo is null. Otherwise it is true only when
        // the FLAG_SYSTEM bit is set, because `and` binds tighter than `!=`.
        return pkgInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM != 0
    }

    fun Context.isAppOnForeground(): Boolean {
        // Returns a list of application processes that are running on the device.
        val activityManager =
                getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as not being in the foreground.
        val appProcesses = activityManager.runningAppProcesses ?: return false
        val packageName = applicationContext.packageName
        for (appProcess in appProcesses) {
            // Only a process whose name equals the package name counts, so a process running under
            // a separate name such as "pkg:remote" never matches. Importance must also be exactly
            // IMPORTANCE_FOREGROUND.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && appProcess.processName == packageName) {
                return true
            }
        }
        return false
    }

    fun Context.getAllApplications(): List<ApplicationInfo> {
        // GET_META_DATA asks for each entry's metaData bundle to be filled in. No filtering is
        // applied here.
        return packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
    }

    fun Context.getInstallApplications(): List<ApplicationInfo> {
        val applications: MutableList<ApplicationInfo> = ArrayList()
        for (app in packageManager.getInstalledApplications(0)) {
            // Updated system apps are masked in as well, so this list keeps only apps with neither
            // flag set.
            if (app.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) > 0) {
                Log.d("tag", "getInstallApplications: ")
            } else {
                applications.add(app)
            }
        }
        return applications
    }

    fun Context.getSystemApplications(): List<ApplicationInfo> {
        val applications: MutableList<ApplicationInfo> = ArrayList()
        for (app in packageManager.getInstalledApplications(0)) {
            // Uses the same mask as getInstallApplications, so each app lands in exactly one of
            // the two lists.
            if (app.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) > 0) {
                applications.add(app)
            } else {
                Log.d("tag", "getSystemApplications: ")
            }
        }
        return applications
    }

    fun downloadLocal(context: Context, videoLocal: String, videoName: String) {
        // Any failure, such as a missing asset, is swallowed here, leaving either no file or a
        // partly written one. An existing file with the same name is overwritten.
        runCatching {
            context.assets.open("videos/$videoLocal").use { input ->
                FileOutputStream(
                        File(
                                "${context.getExternalFilesDir(null)}${File.separator}$videoName"
                        )
                ).use { os ->
                    val buf = ByteArray(4096)
                    var c: Int
                    // read fills up to 4096 bytes and returns -1 at the end of the stream. The
                    // also-block stores the count in c, so only the bytes actually read are
                    // written.
                    while (input.read(buf).also { c = it } != -1) {
                        os.write(buf, 0, c)
                    }
                    os.flush()
                }
            }
        }
    }

    fun onCreateAnimDialogCenter(
            applicationContext: Context?,
            layoutId: Int,
            animId: Int,
            isCancelable: Boolean = true,
    ): Dialog {
        // animId is passed as the Dialog theme. A null context throws before the dialog is built.
        return Dialog(applicationContext!!, animId).apply {
            setContentView(layoutId)
            setCancelable(isCancelable)

            // Makes the window centered, full width and as tall as its content.
            window!!.setGravity(Gravity.CENTER)
            window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Replaces the window background so that only the layout's own drawing is visible.
            window!!.setBackgroundDrawableResource(R.color.transparent)
        }
    }
}
