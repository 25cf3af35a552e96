/*
 * Shows a camera-permission switch and a continue button that leads to the home screen after an
 * interstitial dialog. A PermissionHelper is built in onInit with request code 356. Turning the
 * switch on sets the denial and grant callbacks and then asks for the permission, and the system's
 * result is forwarded back to the helper. Every onResume reads the current grant state into the
 * switch and its label, and loads a small native ad when the config flag is set.
 */
package com.elnovik.prankapp.ui.permission

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.applovin.ApplovinAdManager
import com.elnovik.prankapp.base.BaseActivity
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.databinding.ActivityPermissionBinding
import com.elnovik.prankapp.ui.home.HomeActivity
import com.elnovik.prankapp.util.PermissionHelper
import java.util.Locale

class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {
    /**
     * Null until onInit creates it, and every use in this class guards against null.
     */
    internal var permissionHelper: PermissionHelper? = null

    /**
     * Handed to the helper in onInit, and the request code that later arrives in
     * onRequestPermissionsResult is forwarded unchanged.
     */
    private val permissionRequestCode = 356

    override fun getContentView(): ActivityPermissionBinding {
        return ActivityPermissionBinding.inflate(
            layoutInflater
        )
    }

    override fun initView() {

        // A white status bar needs the light-status-bar appearance so that its icons are drawn
        // dark and stay visible.
        window.statusBarColor = ContextCompat.getColor(
            this,
            R.color.color_white
        )
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, including after the app settings screen opened on a
        // system denial, so the switch shows the current grant.
        checkPermission()
        if (Constant.CONFIG_FIREBASE_KEY_SHOW_NATIVE) {
            loadNativeAds()
        }
    }

    private fun loadNativeAds() {
        ApplovinAdManager.loadNativeAd(
            this,
            mBinding.myTemplate,
            R.string.fakecall_native_small_id,
            AdsManager.isShowNativeAds
        )
    }


    /**
     * Copies the camera grant into the switch, then picks the label from the switch state. If the
     * helper is still null, the switch keeps its old state and only the label is refreshed.
     */
    private fun checkPermission() {
        if (permissionHelper != null) {
            mBinding.mSwitchPermission.setChecked(
                permissionHelper!!.checkSelfPermission(
                    arrayOf<String>(
                        Manifest.permission.CAMERA,
                    )
                )
            )
        }
        if (mBinding.mSwitchPermission.isChecked) {
            mBinding.mTvGrantPermission.setText(R.string.string_permission_allow)
        } else {
            mBinding.mTvGrantPermission.setText(R.string.string_permission_later)
        }
    }

    override fun initToolbar() {
    }

    override fun onInit(arg: Bundle?, saveInstance: Bundle?) {
        permissionHelper =
            PermissionHelper(this, arrayOf<String>(Manifest.permission.CAMERA), permissionRequestCode)
    }

    private fun requestPermission() {
        // The callbacks are set before requestAll is called. When the flag is true, a dialog's
        // confirm action opens this app's details screen, where the user can grant the permission
        // by hand; otherwise the switch is turned back off.
        permissionHelper?.denied { onPermissionDeniedBySystem: Boolean ->
            if (onPermissionDeniedBySystem) {
                Log.e("11111111100011", "onPermissionDeniedBySystem() called")
                val content = String.format(
                    Locale.getDefault(), "%s\n\n%s",
                    getString(R.string.string_permission_content),
                    getString(R.string.string_permission_camera)
                )
                showMessageConfirm(
                    getString(R.string.string_permission_required),
                    content
                ) { _ ->
                    permissionHelper?.openAppDetailsActivity()
                }
            } else {
                Log.e("11111111100011", "onPermissionDenied() called")
                // Unchecking here does not ask again, because the switch listener only acts when
                // the switch becomes checked.
                mBinding.mSwitchPermission.setChecked(false)
            }
        }

        permissionHelper?.requestIndividual {
            Log.e("11111111100011", "Individual Permission Granted")
        }

        permissionHelper?.requestAll {
            Log.e("11111111100011", "All permission granted")
            // Once the permission is granted, this refreshes the switch and changes the label to
            // the allow text.
            checkPermission()
        }

    }

    override fun setEvent() {

        // Only turning the switch on starts a request; turning it off does nothing, and the grant
        // stays as it is.
        mBinding.mSwitchPermission.setOnCheckedChangeListener { compoundButton: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                requestPermission();
            }
        }

        mBinding.mTvContinue.setOnClickListener { view: View? ->
            showInterstitialAdGoogleWithDialog {
                startActivity(
                    Intent(
                        this@PermissionActivity,
                        HomeActivity::class.java
                    )
                )
                finish()

            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (permissionHelper != null) {
            // Every result is forwarded without checking requestCode, so any filtering by code is
            // left to the helper.
            permissionHelper!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
