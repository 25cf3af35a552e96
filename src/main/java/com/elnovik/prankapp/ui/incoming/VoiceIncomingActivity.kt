/*
 * Shows a fake incoming voice call screen. On start it begins a looping vibration, reads a DataApp
 * from the intent, shows its avatar and name, plays the ringtone through PlayerHelper and queues
 * the tagged flash worker. The vibrate_active and flash_active settings both default to on.
 * Decline and accept run stopAll, which turns off the torch, cancels vibration and flash work and
 * stops the player, and onDestroy runs it again. Accept passes the same DataApp to
 * VideoCallActivity, marked as a voice call.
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
import com.elnovik.prankapp.databinding.ActivityVoiceIncomingBinding
import com.elnovik.prankapp.language.Sp
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.service.FlashCallWorker
import com.elnovik.prankapp.service.PlayerHelper
import com.elnovik.prankapp.ui.video.VideoCallActivity

class VoiceIncomingActivity : BaseActivity<ActivityVoiceIncomingBinding>() {
    private var dataApp: DataApp? = null
    /**
     * Stays null until vibrateOn runs, so stopVibrate does nothing when vibration is turned off in
     * settings.
     */
    private var vibrator: Vibrator? = null
    /**
     * Set only by the branches in vibrateOn for types 0 to 3.
     */
    private lateinit var vibrationEffect: VibrationEffect
    override fun getContentView(): ActivityVoiceIncomingBinding {
        return ActivityVoiceIncomingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        loadBannerAds()

    }

    private fun loadBannerAds() {
        // Puts the banner into frAdContainer and passes the AdsManager banner flag along.
        ApplovinAdManager.loadBannerAd(
            this,
            mBinding.frAdContainer,
            AdsManager.isShowBannerVideoCallAds
        )
    }

    override fun onInit(arg: Bundle?, saveInstance: Bundle?) {
        // Vibration starts before the extras are read, so the phone vibrates even when the intent
        // carries no DataApp.
        if (Sp.getBoolean("vibrate_active", true) == true) {
            vibrateOn()
        }
        if (intent != null && intent.hasExtra(DATA)) {
            dataApp = intent.getParcelableExtra<DataApp>(DATA)
            dataApp?.let {
                injectData(it)
            }
        }

    }

    private fun vibrationOff() {
        vibrator?.cancel()
    }

    private fun vibrateOn() {
        // VibratorManager exists from Android 12 (API 31). Older versions get the Vibrator
        // straight from the system service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibrator = vibratorManager.defaultVibrator
        } else {
            vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // get current vibrating type
        val vibrationType: Int? = Sp.getInt("vibration_type", 0)
        Log.e("11111111100011", "vibrationType: $vibrationType")
        // Each waveform alternates off and on times, starting with off. Repeat index 0 loops the
        // pattern from the start until cancel. Default type 0 waits 1500 ms, vibrates 800, pauses
        // 800 and vibrates 800, so one cycle is 3900 ms.
        if (vibrationType == 0) {
            Log.e("11111111100011", "Type vibrate default")
            vibrationEffect = VibrationEffect.createWaveform(
                longArrayOf(1500, 800, 800, 800), 0
            )
        } else if (vibrationType == 1) {
            Log.e("11111111100011", "Type vibrate strong")
            // This type also sets amplitudes: 255 (full strength) on each on-segment and 0 on the
            // gaps.
            vibrationEffect = VibrationEffect.createWaveform(
                longArrayOf(0, 600, 200, 600, 200, 800, 200, 1000),
                intArrayOf(0, 255, 0, 255, 0, 255, 0, 255),
                0
            )
        } else if (vibrationType == 2) {
            Log.e("11111111100011", "Type vibrate ticktock")
            vibrationEffect = VibrationEffect.createWaveform(
                longArrayOf(0, 100, 1000, 300),
                0
            )
        } else if (vibrationType == 3) {
            Log.e("11111111100011", "Type vibrate heartbeat")
            vibrationEffect = VibrationEffect.createWaveform(
                longArrayOf(0, 100, 1000, 300, 200, 100, 500, 200, 100),
                0
            )
        }

        // start vibration
        vibrator?.vibrate(vibrationEffect)
    }

    private fun injectData(data: DataApp) {
        with(mBinding) {
            // DiskCacheStrategy.DATA keeps the downloaded source on disk. skipMemoryCache(true)
            // loads the avatar again each time instead of reusing it from memory.
            Glide.with(this@VoiceIncomingActivity).load(data.urlImage)
                .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(true).into(imgAvatar)
            tvName.text = data.name
            PlayerHelper.getInstance()
                .startPlayer(this@VoiceIncomingActivity, R.raw.voice_incoming_sound)
            // Flash starts only after a DataApp is found. playFlash checks the same setting again.
            if (Sp.getBoolean("flash_active", true) == true) {
                playFlash()
            }
        }
    }


    override fun onDestroy() {
        // Also runs after a button press has already called stopAll, so every stop step can run
        // twice.
        stopAll()
        super.onDestroy()
    }

    private fun stopAll() {
        stopFlash()
        stopVibrate()
        // Removes any flash worker still queued or running, so the torch pattern ends with the
        // screen.
        WorkManager.getInstance(this).cancelAllWorkByTag("FlashCallWorker_TAG")
        PlayerHelper.getInstance().stopPlayer()
    }

    private fun stopFlash() {
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            Log.e("FlashCallWorker_TAG", "Your device does not support flash light")
        } else {
            val cameraManager: CameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
            try {
                // Turns the torch off on the first camera, then on the second camera if it reports
                // a flash. With fewer than two cameras, or on access or id errors, the exception
                // is only logged and stopAll goes on with the vibration and player steps.
                val cameraIds = cameraManager.cameraIdList
                if (cameraIds.size != 0) {
                    cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)
                    val isFlashAvailable = cameraManager.getCameraCharacteristics(cameraManager.cameraIdList[1])
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                    if (isFlashAvailable == true) {
                        cameraManager.setTorchMode(cameraManager.cameraIdList[1], false)
                    }
                }
            } catch (e: CameraAccessException) {
                Log.e("FlashCallWorker_TAG", "${e.message}")
            } catch (e: IllegalArgumentException) {
                Log.e("FlashCallWorker_TAG", "${e.message}")
            } catch (e: ArrayIndexOutOfBoundsException) {
                Log.e("FlashCallWorker_TAG", "${e.message}")
            }
        }
    }

    private fun playFlash() {
        if (Sp.getBoolean("flash_active", true) == true) {
            // Cancels earlier work with the same tag before queuing, so this screen never leaves
            // two flash workers queued.
            WorkManager.getInstance(this).cancelAllWorkByTag("FlashCallWorker_TAG")
            val flashWork = OneTimeWorkRequest.Builder(FlashCallWorker::class.java).addTag("FlashCallWorker_TAG").build()
            WorkManager.getInstance(this).enqueue(flashWork)
        }
    }

    private fun stopVibrate() {
        vibrator?.cancel()
    }

    override fun setEvent() {
        with(mBinding) {
            btnDecline.setOnClickListener {
                stopAll()
                finish()
            }
            btnAccept.setOnClickListener {
                // Uses the literal "data" key, which matches DATA. VideoCallActivity reads the
                // type value to tell a voice call from a video call.
                val intent = Intent(this@VoiceIncomingActivity, VideoCallActivity::class.java)
                intent.putExtra("data", dataApp)
                intent.putExtra("type", "TYPE_VOICE_CALL")

                // Stops the ringtone, vibration and flash before the next screen opens, so none of
                // them carries over.
                stopAll()
                startActivity(intent)
                finish()
            }
        }
    }

    override fun initToolbar() {

    }

    companion object {
        /**
         * Intent extra key under which callers pass the DataApp.
         */
        const val DATA = "data"
    }

}
