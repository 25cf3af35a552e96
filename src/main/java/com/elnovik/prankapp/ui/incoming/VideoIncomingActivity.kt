/*
 * Runs an incoming video-call screen with a blurred background and an avatar from the DataApp
 * image URL, the caller's name, a ringing sound and a ripple animation. Depending on Sp flags, it
 * also adds a looping vibration and a flash job run through WorkManager. onInit starts the
 * vibration first, then, only if the Intent carries the data extra, injectData starts the visuals,
 * sound and flash. Decline, Accept and onDestroy all call stopAll, which turns the torches off and
 * cancels the vibration, the tagged flash work, the player and the ripple. Accept passes the same
 * DataApp and a video-call type to VideoCallActivity.
 */
package com.elnovik.prankapp.ui.incoming

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.applovin.ApplovinAdManager
import com.elnovik.prankapp.base.BaseActivity
import com.elnovik.prankapp.databinding.ActivityVideoIncomingBinding
import com.elnovik.prankapp.language.Sp
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.service.FlashCallWorker
import com.elnovik.prankapp.service.PlayerHelper
import com.elnovik.prankapp.ui.video.VideoCallActivity
import com.elnovik.prankapp.util.BlurTransformation

class VideoIncomingActivity : BaseActivity<ActivityVideoIncomingBinding>() {
    private var dataApp: DataApp? = null
    private var vibrator: Vibrator? = null
    /**
     * Assigned in vibrateOn from the pattern that the vibration_type value selects.
     */
    private lateinit var vibrationEffect: VibrationEffect
    override fun getContentView(): ActivityVideoIncomingBinding {
        return ActivityVideoIncomingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        loadBannerAds()
    }

    private fun loadBannerAds() {

        ApplovinAdManager.loadBannerAd(
            this@VideoIncomingActivity,
            mBinding.frAdContainer,
            AdsManager.isShowBannerVideoCallAds
        )
    }

    override fun onInit(arg: Bundle?, saveInstance: Bundle?) {
        // Vibration starts before the data extra is checked, so it runs even when no DataApp
        // arrives.
        if (Sp.getBoolean("vibrate_active", true) == true) {
            vibrateOn()
        }
        intent?.let {
            if (it.hasExtra(
                    DATA
                )
            ) {
                dataApp = it.getParcelableExtra(DATA)
                dataApp?.let { data ->
                    injectData(data)
                }

            }
        }

    }

    private fun vibrationOff() {
        vibrator?.cancel()
    }

    private fun vibrateOn() {
        // VibratorManager exists from API 31 (S); older releases get the Vibrator directly from
        // VIBRATOR_SERVICE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibrator = vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
        val type = Sp.getInt("vibration_type", 0)
        Log.e("11111111100011", "vibrationType: $type")
        // 0 default, 1 strong, 2 ticktock, 3 heartbeat; all patterns repeat from index 0
        when (type) {
            0 -> {
                Log.e("11111111100011", "Type vibrate default")
                // Timings alternate off and on, starting with off: wait 1500, buzz 800, pause 800,
                // buzz 800, so one cycle is 3900 ms.
                vibrationEffect = VibrationEffect.createWaveform(
                    longArrayOf(1500, 800, 800, 800), 0
                )
            }

            1 -> {
                Log.e("11111111100011", "Type vibrate strong")
                // Amplitude 0 on the off segments and 255 on the on segments; one cycle is 3600
                // ms.
                vibrationEffect = VibrationEffect.createWaveform(
                    longArrayOf(0, 600, 200, 600, 200, 800, 200, 1000),
                    intArrayOf(0, 255, 0, 255, 0, 255, 0, 255),
                    0
                )
            }

            2 -> {
                Log.e("11111111100011", "Type vibrate ticktock")
                // Buzz 100 ms, pause 1000, buzz 300, for a 1400 ms cycle.
                vibrationEffect = VibrationEffect.createWaveform(longArrayOf(0, 100, 1000, 300), 0)
            }

            3 -> {
                Log.e("11111111100011", "Type vibrate heartbeat")
                // Nine entries, so the last one, 100, is a pause; one cycle is 2500 ms.
                vibrationEffect = VibrationEffect.createWaveform(
                    longArrayOf(0, 100, 1000, 300, 200, 100, 500, 200, 100),
                    0
                )
            }
        }
        // Because every pattern repeats, the vibration keeps going until stopVibrate cancels it.
        vibrator?.vibrate(vibrationEffect)
    }

    private fun injectData(data: DataApp) {
        mBinding.run {
            // The same URL is loaded twice, as a blurred bitmap for the background and unmodified
            // for the avatar; DiskCacheStrategy.DATA keeps the fetched source on disk.
            Glide.with(this@VideoIncomingActivity)
                .asBitmap()
                .load(data.urlImage)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(BlurTransformation(this@VideoIncomingActivity))
                .into(ivBgBlur)
            Glide.with(this@VideoIncomingActivity)
                .load(data.urlImage)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(true)
                .into(imgAvatar)
            tvName.text = data.name
            PlayerHelper.getInstance()
                .startPlayer(this@VideoIncomingActivity, R.raw.video_ringing_sound)
            // playFlash checks the same flag again itself.
            if (Sp.getBoolean("flash_active", true) == true) {
                playFlash()
            }
            rippleBackground.startRippleAnimation()
        }

    }

    override fun onDestroy() {
        stopAll()
        super.onDestroy()
    }

    /**
     * Finishing after Decline or Accept leads to onDestroy calling this a second time; every step
     * only cancels or turns something off.
     */
    private fun stopAll() {
        stopFlash()
        stopVibrate()
        WorkManager.getInstance(this@VideoIncomingActivity)
            .cancelAllWorkByTag("FlashCallWorker_TAG")
        PlayerHelper.getInstance().stopPlayer()
        mBinding.rippleBackground.stopRippleAnimation()
    }

    private fun stopFlash() {
        // A device without a flash has no torch to turn off.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            Log.e("FlashCallWorker_TAG", "Your device does not support flash light")
            return
        }
        val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            if (cameraManager.cameraIdList.isEmpty()) {
                return
            }
            // turn off torch on the first camera
            cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)

            // check whether the second camera has a flash
            val cameraCharacteristics =
                cameraManager.getCameraCharacteristics(cameraManager.cameraIdList[1])
            val flashLightAvailable =
                cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
            if (flashLightAvailable == true) {
                // turn off torch on the second camera
                cameraManager.setTorchMode(cameraManager.cameraIdList[1], false)
            }
        } catch (e: CameraAccessException) {
            Log.e("FlashCallWorker_TAG", "" + e.message)
        } catch (e: IllegalArgumentException) {
            Log.e("FlashCallWorker_TAG", "" + e.message)
        } catch (e: ArrayIndexOutOfBoundsException) {
            Log.e("FlashCallWorker_TAG", "" + e.message)
        }
    }

    private fun playFlash() {
        if (Sp.getBoolean("flash_active", true) == true) {
            // Cancelling the tagged work first means a new request replaces any earlier flash job
            // instead of adding a second one.
            WorkManager.getInstance(this@VideoIncomingActivity)
                .cancelAllWorkByTag("FlashCallWorker_TAG")
            val flashWork =
                OneTimeWorkRequest.Builder(
                    FlashCallWorker::class.java
                ).addTag("FlashCallWorker_TAG")
                    .build()
            WorkManager.getInstance(this@VideoIncomingActivity).enqueue(flashWork)

        }
    }

    override fun setEvent() {
        mBinding.run {
            btnDecline.setOnClickListener {
                stopAll()
                finish()
            }
            btnAccept.setOnClickListener {
                stopAll()
                val intent = Intent(
                    this@VideoIncomingActivity,
                    VideoCallActivity::class.java
                )
                intent.putExtra(DATA, dataApp)
                // VideoCallActivity receives the DataApp under "data" and the literal
                // TYPE_VIDEO_CALL under "type".
                intent.putExtra("type", "TYPE_VIDEO_CALL")
                startActivity(intent)
                finish()
            }
        }
    }

    override fun initToolbar() {

    }

    private fun stopVibrate() {
        vibrator?.cancel()
    }

    companion object {
        /**
         * Matches DelayActivity.DATA, so the DataApp forwarded from there is found here.
         */
        const val DATA = "data"
    }
}
