/*
 * Shows an update prompt on the splash screen after comparing the installed version code with two
 * thresholds in Constants. Depending on the result, the user must leave the app, may put the
 * update off, or goes straight on to showAds.
 */
package com.elnovik.prankapp.extensions

import android.view.View
import androidx.core.content.pm.PackageInfoCompat

import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.databinding.DialogUpdateVersionBinding
import com.elnovik.prankapp.ui.splash.SplashActivity
import com.elnovik.prankapp.util.Constants
import com.elnovik.prankapp.util.Utils

fun SplashActivity.showUpdateVersionDialog(
    showAds: () -> Unit
) {
    // Stays true in the forced case, where Continue finishes the activity; only the
    // optional-update branch clears it. Each path reaches showAds at most once, and outside
    // touches never cancel the dialog.
    var isCloseApp = true
    val dialog = onCreateDialog(R.layout.dialog_update_version, false)
    val binding = DialogUpdateVersionBinding.inflate(
        layoutInflater
    )
    // Replaces the layout set by onCreateDialog with the binding root so the listeners below
    // attach to the views actually shown; the window sizing from onCreateDialog remains.
    dialog.setContentView(binding.root)
    binding.btnGotoStore.setOnClickListener {
        Utils.goToCHPlay(this)
    }
    binding.btnContinue.setOnClickListener {
        if (isCloseApp) {
            finish()
        } else {
            dialog.dismiss()
            showAds.invoke()
        }
    }
    binding.btnDoLater.setOnClickListener {
        dialog.dismiss()
        showAds.invoke()
    }
    var currentCode = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
    val minimumCode = Constants.MINIMUM_VERSION_CODE
    val currentCodeStore = Constants.CURERENT_VERSION_CODE
    // With a minimum of 60 and a store code of 75, an installed 70 shows the dialog with Do later.
    // At 75 or more no dialog appears. Below 60 the dialog has no Do later.
    if (currentCode >= minimumCode) {
        if (currentCode < currentCodeStore) {
            binding.btnDoLater.visibility = View.VISIBLE
            isCloseApp = false
            AdsManager.stopTimer()
            dialog.show()
        } else {
            showAds.invoke()
        }
    } else {
        AdsManager.stopTimer()
        dialog.show()
    }
}
