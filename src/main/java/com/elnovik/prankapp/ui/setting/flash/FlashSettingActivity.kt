/*
 * Lets the user choose a flash pattern for incoming calls (default, disco or SOS) and turn that
 * feature on or off. The choice is kept in Sp under "flash_type" (0, 1 or 2) and the on/off switch
 * under "flash_active", and both are read back in onInit to restore the screen. Tapping a pattern
 * saves it and enqueues a tagged FlashCallWorker through WorkManager as a preview, cancelling any
 * earlier one first. Turning the feature off, and destroying the screen, turn the torch off and
 * cancel that tagged work. Apply runs a short background task on a Worker and then leaves through
 * an interstitial ad.
 */
package com.elnovik.prankapp.ui.setting.flash

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.applovin.ApplovinAdManager
import com.elnovik.prankapp.base.BaseActivity
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.databinding.ActivityFlashSettingBinding
import com.elnovik.prankapp.dialog.DialogWaiting
import com.elnovik.prankapp.language.Sp
import com.elnovik.prankapp.service.FlashCallWorker
import com.elnovik.prankapp.service.Worker
import com.elnovik.prankapp.util.PermissionHelper

class FlashSettingActivity : BaseActivity<ActivityFlashSettingBinding>() {
    private var mDialogWaiting: DialogWaiting? = null
    /**
     * Created and started in onInit and stopped in onDestroy; only the Apply button queues tasks
     * on it.
     */
    private var mWorker: Worker? = null
    /**
     * Pattern index: 0 is default, 1 is disco, 2 is SOS; any other value highlights no pattern
     * view.
     */
    var typeSelected = 0
    private var permissionHelper: PermissionHelper? = null
    override fun initToolbar() {}
    override fun getContentView(): ActivityFlashSettingBinding {
        return ActivityFlashSettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        makeStatusBarTransparent(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    override fun onResume() {
        if (Constant.CONFIG_FIREBASE_KEY_SHOW_NATIVE) loadNativeAds()
        super.onResume()
    }

    override fun onInit(arg: Bundle?, saveInstance: Bundle?) {
        // CAMERA permission is needed to drive the torch; REQUEST_PERMISSION is the request code used
        // to match the result.
        permissionHelper = PermissionHelper(this, arrayOf(Manifest.permission.CAMERA), Constant.REQUEST_PERMISSION)
        // Order matters below: resetMode clears every highlight before typeSelected sets one, and
        // enableTypeMode then clears again and either reselects the pattern or marks it activated.
        requestPermission()
        mWorker = Worker(this)
        mWorker!!.start()
        if (mDialogWaiting == null) {
            mDialogWaiting = DialogWaiting(this)
            mDialogWaiting!!.setCancelable(false)
        }
        resetMode()
        // A null read falls back to 0, the default pattern.
        typeSelected = Sp.getInt("flash_type", 0) ?: 0
        typeSelected()
        checkOnOff()
        // Reads the stored switch and writes the same value back inside enableTypeMode, so the
        // first visit stores true.
        enableTypeMode(Sp.getBoolean("flash_active", true) ?: true)
    }

    private fun requestPermission() {
        // The denied callback logs only when its flag is false.
        permissionHelper?.denied {
            if (!it) {
                Log.e(TAG, "onPermissionDenied() called")
            }
        }
        permissionHelper?.requestIndividual {
            Log.e(TAG, "Individual Permission Granted")
        }
        permissionHelper?.requestAll {
            Log.e(TAG, "All permission granted")
        }
    }

    override fun setEvent() {
        mBinding.ivBack.setOnClickListener {
            // When the back-ad flag is off the screen closes at once; otherwise it closes from the
            // ad callback.
            if (!Constant.CONFIG_FIREBASE_KEY_SHOW_BACK_ACTIVITY) finish() else showInterstitialAdGoogleWithDialog {
                finish()
            }
        }
        mBinding.tvFlashDefault.setOnClickListener {
            resetMode()
            // Each pattern tap saves at once, so the choice survives even without Apply; playFlash
            // then previews it only while the feature is on.
            Sp.putInt("flash_type", 0)
            typeSelected = 0
            typeSelected()
            playFlash()
        }
        mBinding.tvFlashDisco.setOnClickListener {
            resetMode()
            Sp.putInt("flash_type", 1)
            typeSelected = 1
            typeSelected()
            playFlash()
        }
        mBinding.tvFlashSos.setOnClickListener {
            resetMode()
            Sp.putInt("flash_type", 2)
            typeSelected = 2
            typeSelected()
            playFlash()
        }
        mBinding.tvOff.setOnClickListener {
            // offActive already turns the torch off, and enableTypeMode(false) also cancels the
            // queued flash work.
            offActive()
            enableTypeMode(false)
        }
        mBinding.tvOn.setOnClickListener {
            onActive()
            enableTypeMode(true)
        }
        mBinding.mViewApply.setOnClickListener {
            showWaitingDialog()
            // The task writes the current pattern again and waits 2000 ms so the waiting dialog
            // stays visible; an interrupt only cuts the wait short and is logged.
            mWorker?.add(object : Worker.Task() {
                override fun workDoInBackground() {
                    super.workDoInBackground()
                    Sp.putInt("flash_type", typeSelected)
                    try {
                        Thread.sleep(2000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                        Log.e(TAG, "" + e.message)
                    }
                }

                override fun run() {
                    super.run()
                    // The screen may have been closed during the wait, so the dialog and ad are
                    // touched only while it is not finishing.
                    if (!isFinishing) {
                        hideWaitingDialog()
                        showInterstitialAdGoogleWithDialog { finish() }
                    }
                }
            })
        }
    }

    /**
     * Safe to call when the dialog was never made or is hidden, which onDestroy relies on.
     */
    fun hideWaitingDialog() {
        if (mDialogWaiting != null) {
            if (mDialogWaiting!!.isShowing) {
                mDialogWaiting!!.dismiss()
            }
        }
    }

    private fun showWaitingDialog() {
        // Hides any ad dialog first so the two dialogs are not shown together.
        if (mDialogWaiting != null && !isFinishing) {
            hideAdDialog()
            mDialogWaiting!!.show()
        }
    }

    private fun checkOnOff() {
        if (Sp.getBoolean("flash_active", true) ?: true) {
            onActive()
        } else {
            offActive()
        }
    }

    /**
     * Only restyles the tabs; it does not start the torch.
     */
    private fun onActive() {
        mBinding.tvOn.setTextColor(ContextCompat.getColor(this, R.color.color_white))
        mBinding.tvOn.background = ContextCompat.getDrawable(this, R.drawable.bg_tab_selected)
        mBinding.tvOff.setBackgroundDrawable(null)
        mBinding.tvOff.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
    }

    private fun offActive() {
        mBinding.tvOff.setTextColor(ContextCompat.getColor(this, R.color.color_white))
        mBinding.tvOff.background = ContextCompat.getDrawable(this, R.drawable.bg_tab_off)
        mBinding.tvOn.setBackgroundDrawable(null)
        mBinding.tvOn.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        stopFlash()
    }

    private fun typeSelected() {
        when (typeSelected) {
            0 -> mBinding.tvFlashDefault.isSelected = true
            1 -> mBinding.tvFlashDisco.isSelected = true
            2 -> mBinding.tvFlashSos.isSelected = true
        }
    }

    /**
     * Disabling keeps the chosen pattern visible through the activated state instead of selected,
     * greys the Apply button and stops any running flash.
     */
    private fun enableTypeMode(enable: Boolean) {
        mBinding.tvFlashDefault.isEnabled = enable
        mBinding.tvFlashDisco.isEnabled = enable
        mBinding.tvFlashSos.isEnabled = enable
        mBinding.mViewApply.isEnabled = enable
        resetMode()
        Sp.putBoolean("flash_active", enable)
        if (!enable) {
            mBinding.mTvApply.setTextColor(
                ContextCompat.getColor(
                    this, R.color.color_gray
                )
            )
            mBinding.mImgApply.setImageResource(R.drawable.ic_next_gray)
            when (typeSelected) {
                0 -> mBinding.tvFlashDefault.isActivated = true
                1 -> mBinding.tvFlashDisco.isActivated = true
                2 -> mBinding.tvFlashSos.isActivated = true
            }
            stopFlash()
            WorkManager.getInstance(this).cancelAllWorkByTag(FLASH_TAG)
        } else {
            typeSelected()
            mBinding.mTvApply.setTextColor(
                ContextCompat.getColor(
                    this, R.color.colorPrimary
                )
            )
            mBinding.mImgApply.setImageResource(R.drawable.ic_next)
        }
    }

    override fun onDestroy() {
        if (mWorker != null) {
            mWorker!!.stop()
        }
        hideWaitingDialog()
        stopFlash()
        WorkManager.getInstance(this).cancelAllWorkByTag(FLASH_TAG)
        super.onDestroy()
    }

    private fun loadNativeAds() {
        ApplovinAdManager.loadNativeAd(
            this,
            mBinding.myTemplate,
            R.string.fakecall_native_small_id, AdsManager.isShowNativeAds
        )
    }

    private fun stopFlash() {
        // Without a flash feature there is no torch to switch off, so the method returns early.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            Log.e(FLASH_TAG, "Your device does not support flash light")
            return
        }
        val cameraManager: CameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
        try {
            if (cameraManager.cameraIdList.isNotEmpty()) {
                cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)
                // With only one camera id, index 1 throws ArrayIndexOutOfBoundsException; it is
                // caught below after the first camera's torch was already switched off.
                val characteristics = cameraManager.getCameraCharacteristics(
                    cameraManager.cameraIdList[1]
                )
                if (characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true) {
                    cameraManager.setTorchMode(cameraManager.cameraIdList[1], false)
                }
            }
        } catch (e: CameraAccessException) {
            Log.e(FLASH_TAG, "" + e.message)
        } catch (e: IllegalArgumentException) {
            Log.e(FLASH_TAG, "" + e.message)
        } catch (e: ArrayIndexOutOfBoundsException) {
            Log.e(FLASH_TAG, "" + e.message)
        }
    }

    private fun playFlash() {
        // A null read is treated as off, because only a true value passes the check.
        val enable = Sp.getBoolean("flash_active", true)
        if (enable == true) {
            // Cancelling by tag first ensures that only the newest preview stays queued among the
            // jobs tagged from here.
            WorkManager.getInstance(this).cancelAllWorkByTag(FLASH_TAG)
            val flashRequest = OneTimeWorkRequest.Builder(
                FlashCallWorker::class.java
            ).addTag(FLASH_TAG).build()
            WorkManager.getInstance(this).enqueue(flashRequest)
        }
    }

    /**
     * Clears both states on all three pattern views; callers set one afterwards.
     */
    private fun resetMode() {
        mBinding.tvFlashDefault.isSelected = false
        mBinding.tvFlashDisco.isSelected = false
        mBinding.tvFlashSos.isSelected = false
        mBinding.tvFlashDefault.isActivated = false
        mBinding.tvFlashDisco.isActivated = false
        mBinding.tvFlashSos.isActivated = false
    }

    companion object {
        private const val TAG = "11111111100011"
        /**
         * Used both as the WorkManager tag for the flash jobs and as the log tag for torch
         * messages.
         */
        private const val FLASH_TAG = "FlashCallWorker_TAG"
    }
}
