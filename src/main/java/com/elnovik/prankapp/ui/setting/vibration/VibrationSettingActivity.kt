/*
 * Lets the user turn vibration on or off and pick one of four repeating vibration patterns,
 * storing the choice in Sp under "vibrate_active" and "vibration_type". onInit reads the stored
 * values, paints the on/off tabs and pattern views, and starts a Worker. Each pattern tap saves
 * the index at once and plays it as a preview. Apply gives the Worker a task that saves the index
 * again and sleeps 2000 ms behind a waiting dialog, then shows an interstitial ad and finishes.
 * The repeating vibration is cancelled when Off is tapped and in onPause, and the Worker is
 * stopped in onDestroy.
 */
package com.elnovik.prankapp.ui.setting.vibration

import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.applovin.ApplovinAdManager
import com.elnovik.prankapp.base.BaseActivity
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.databinding.ActivityVibrationSettingBinding
import com.elnovik.prankapp.dialog.DialogWaiting
import com.elnovik.prankapp.language.Sp
import com.elnovik.prankapp.service.Worker

class VibrationSettingActivity : BaseActivity<ActivityVibrationSettingBinding>() {
    /**
     * Every call goes through ?., so a null vibrator means there is no preview and nothing to
     * cancel.
     */
    private var vibrator: Vibrator? = null
    /**
     * Assigned only inside playVibrate, in the branch for index 0 to 3.
     */
    private lateinit var vibrationEffect: VibrationEffect
    private var mWorker: Worker? = null
    private var mDialogWaiting: DialogWaiting? = null
    /**
     * Pattern index: 0 default, 1 strong, 2 heartbeat view, 3 ticktock view. The Apply task
     * persists this field.
     */
    private var typeSelected: Int = 0

    override fun getContentView() = ActivityVibrationSettingBinding.inflate(layoutInflater)

    override fun onResume() {
        // The native ad is requested again on every resume while the flag is set.
        if (Constant.CONFIG_FIREBASE_KEY_SHOW_NATIVE) {
            loadNativeAds()
        }
        super.onResume()
    }

    override fun initView() {
        makeStatusBarTransparent(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    override fun onInit(arg: Bundle?, saveInstance: Bundle?) {
        // On API 31 (S) and later the vibrator comes from VibratorManager.defaultVibrator. Older
        // releases use the deprecated VIBRATOR_SERVICE lookup.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }

        typeSelected =
            Sp.getInt("vibration_type", 0)!!

        // An absent key defaults to true, and only an explicit true takes the "on" branch.
        if (Sp.getBoolean("vibrate_active", true)==true) {
            // enableTypeMode writes the flag back to Sp, so startup stores the value it just read.
            onActive()
            enableTypeMode(true)
        } else {
            offActive()
            enableTypeMode(false)
        }
        // Only this Worker runs the Apply task. onDestroy stops it.
        mWorker = Worker(this).apply {
            start()
        }
        if (mDialogWaiting == null) {
            mDialogWaiting = DialogWaiting(this).apply {
                // The dialog cannot be cancelled, so it stays up for the whole 2 s Apply wait.
                setCancelable(false)
            }
        }
    }

    private fun hideWaitingDialog() {
        if (mDialogWaiting != null && mDialogWaiting!!.isShowing) {
            mDialogWaiting!!.dismiss()
        }
    }

    private fun showWaitingDialog() {
        // isFinishing stops the dialog window from being shown on an activity that is closing. Any
        // ad dialog is hidden first so the two never stack.
        if (mDialogWaiting != null && !isFinishing) {
            hideAdDialog()
            mDialogWaiting!!.show()
        }
    }

    override fun setEvent() {
        with(mBinding) {
            ivBack.setOnClickListener {
                if (Constant.CONFIG_FIREBASE_KEY_SHOW_BACK_ACTIVITY) {
                    showInterstitialAdGoogleWithDialog { finish() }
                } else
                    finish()
            }

            tvOff.setOnClickListener {
                offActive()
                enableTypeMode(false)
                // Cancels a preview that may still be repeating.
                stopVibrate()
            }

            tvOn.setOnClickListener {
                // Turning vibration on only repaints the views. No preview plays until a pattern
                // is tapped.
                onActive()
                enableTypeMode(true)
            }

            tvVibrationDefault.setOnClickListener {
                // Each pattern tap clears all highlights, saves the index at once (before Apply),
                // marks one view and previews it.
                resetMode()
                Sp.putInt(
                    "vibration_type",
                    0
                )
                typeSelected = 0
                typeSelected()
                // playVibrate reads the index from Sp, not from the field, so putInt must run
                // before this call.
                playVibrate()
            }
            tvVibrationStrong.setOnClickListener {
                resetMode()
                Sp.putInt(
                    "vibration_type",
                    1
                )
                typeSelected = 1
                typeSelected()
                playVibrate()
            }
            tvVibrationHeartBeat.setOnClickListener {
                resetMode()
                Sp.putInt(
                    "vibration_type",
                    2
                )
                typeSelected = 2
                typeSelected()
                playVibrate()
            }
            tvVibrationTicktock.setOnClickListener {
                resetMode()
                Sp.putInt(
                    "vibration_type",
                    3
                )
                typeSelected = 3
                typeSelected()
                playVibrate()
            }

            mViewApply.setOnClickListener {
                showWaitingDialog()
                mWorker?.add(object : Worker.Task() {
                    override fun workDoInBackground() {
                        super.workDoInBackground()
                        // Writes the same index a pattern tap has already stored. It matters only
                        // when Apply is pressed without a new tap.
                        Sp.putInt(
                            "vibration_type",
                            typeSelected
                        )
                        try {
                            // The fixed 2000 ms pause is how long the waiting dialog stays
                            // visible.
                            Thread.sleep(2000)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                            Log.e("11111111100011", "" + e.message)
                        }
                    }

                    override fun run() {
                        super.run()
                        // Skips the ad when the user has already left during the wait.
                        if (!isFinishing)
                            showInterstitialAdGoogleWithDialog { finish() }
                    }
                })
            }
        }
    }

    override fun onPause() {
        // Stops the repeating waveform so it does not go on after the screen loses focus.
        stopVibrate()
        super.onPause()
    }

    override fun onDestroy() {
        // The waiting dialog is dismissed before super.onDestroy so its window does not outlive
        // the activity.
        mWorker?.stop()
        hideWaitingDialog()
        super.onDestroy()
    }

    private fun loadNativeAds() {
        ApplovinAdManager.loadNativeAd(
            this,
            mBinding.myTemplate,
            R.string.fakecall_native_small_id,
            AdsManager.isShowNativeAds
        )
    }

    private fun onActive() {
        with(mBinding) {
            tvOn.setTextColor(ContextCompat.getColor(this@VibrationSettingActivity, R.color.color_white))
            tvOn.background = ContextCompat.getDrawable(this@VibrationSettingActivity, R.drawable.bg_tab_selected)
            tvOff.background = null
            tvOff.setTextColor(ContextCompat.getColor(this@VibrationSettingActivity, R.color.color_666666))
        }
    }

    private fun offActive() {
        with(mBinding) {
            tvOff.setTextColor(ContextCompat.getColor(this@VibrationSettingActivity, R.color.color_white))
            tvOff.background = ContextCompat.getDrawable(this@VibrationSettingActivity, R.drawable.bg_tab_off)
            tvOn.background = null
            tvOn.setTextColor(ContextCompat.getColor(this@VibrationSettingActivity, R.color.color_666666))
        }
    }

    private fun enableTypeMode(enable: Boolean) {
        with(mBinding) {
            // Clearing first leaves exactly one pattern view highlighted afterwards: "selected"
            // when enabled, "activated" when disabled.
            resetMode()
            tvVibrationDefault.isEnabled = enable
            tvVibrationStrong.isEnabled = enable
            tvVibrationHeartBeat.isEnabled = enable
            tvVibrationTicktock.isEnabled = enable
            mViewApply.isEnabled = enable
            // This call is also how the on/off state is saved, so every caller persists it.
            Sp.putBoolean(
                "vibrate_active",
                enable
            )
            if (!enable) {
                mTvApply.setTextColor(
                    ContextCompat.getColor(
                        this@VibrationSettingActivity,
                        R.color.color_gray
                    )
                )
                mImgApply.setImageResource(R.drawable.ic_next_gray)
                // Mark the saved mode as activated while vibration is off
                when (typeSelected) {
                    0 ->
                        tvVibrationDefault.isActivated = true

                    1 ->
                        tvVibrationStrong.isActivated = true

                    2 ->
                        tvVibrationHeartBeat.isActivated = true

                    3 ->
                        tvVibrationTicktock.isActivated = true

                    else ->
                        tvVibrationDefault.isActivated = true
                }
            } else {
                // When enabled, the saved pattern is shown with the "selected" state instead of
                // "activated".
                typeSelected()
                mTvApply.setTextColor(
                    ContextCompat.getColor(
                        this@VibrationSettingActivity,
                        R.color.colorPrimary
                    )
                )
                mImgApply.setImageResource(R.drawable.ic_next)
            }
        }
    }

    private fun typeSelected() {
        // An index outside 0..3 highlights the default view. For example, typeSelected = 7 selects
        // tvVibrationDefault.
        when (typeSelected) {
            0 ->
                mBinding.tvVibrationDefault.isSelected = true

            1 ->
                mBinding.tvVibrationStrong.isSelected = true

            2 ->
                mBinding.tvVibrationHeartBeat.isSelected = true

            3 ->
                mBinding.tvVibrationTicktock.isSelected = true

            else ->
                mBinding.tvVibrationDefault.isSelected = true
        }
    }

    /**
     * Clears both "selected" and "activated" on all four views, because enabled and disabled modes
     * use different states.
     */
    private fun resetMode() {
        with(mBinding) {
            tvVibrationDefault.isSelected = false
            tvVibrationStrong.isSelected = false
            tvVibrationHeartBeat.isSelected = false
            tvVibrationTicktock.isSelected = false

            tvVibrationDefault.isActivated = false
            tvVibrationStrong.isActivated = false
            tvVibrationHeartBeat.isActivated = false
            tvVibrationTicktock.isActivated = false
        }
    }

    private fun playVibrate() {
        // An unset key falls back to 0, the default pattern.
        val vibrationType = Sp.getInt("vibration_type", 0)
        Log.e("11111111100011", "vibrationType: $vibrationType")
        // Patterns repeat from index 0 until stopVibrate() is called
        when (vibrationType) {
            0 -> {
                Log.e("11111111100011", "Type vibrate default")
                // Timings alternate off/on, starting with off: 1500 off, 800 on, 800 off, 800 on.
                // One cycle is 3900 ms, 1600 of it vibrating.
                vibrationEffect = VibrationEffect.createWaveform(
                    longArrayOf(1500, 800, 800, 800),
                    0
                )
            }
            1 -> {
                Log.e("11111111100011", "Type vibrate strong")
                // The amplitudes pair with the timings one to one, 0 meaning off and 255 full
                // strength. One cycle is 3600 ms, 3000 of it at full strength.
                vibrationEffect =
                    VibrationEffect.createWaveform(
                        longArrayOf(
                            0,
                            600,
                            200,
                            600,
                            200,
                            800,
                            200,
                            1000
                        ), intArrayOf(
                            0,
                            255,
                            0,
                            255,
                            0,
                            255,
                            0,
                            255
                        ), 0
                    )
            }
            2 -> {
                Log.e("11111111100011", "Type vibrate ticktock")
                // Timings are 0 off, 100 on, 1000 off, 300 on, so each 1400 ms cycle has two
                // pulses.
                vibrationEffect = VibrationEffect.createWaveform(
                    longArrayOf(0, 100, 1000, 300),
                    0
                )
            }
            3 -> {
                Log.e("11111111100011", "Type vibrate heartbeat")
                // Nine timings give four pulses of 100, 300, 100 and 200 ms in a 2500 ms cycle.
                // The last 100 ms is off, so there is a short gap before the cycle restarts.
                vibrationEffect = VibrationEffect.createWaveform(
                    longArrayOf(
                        0,
                        100,
                        1000,
                        300,
                        200,
                        100,
                        500,
                        200,
                        100
                    ), 0
                )
            }
        }
        vibrator?.vibrate(vibrationEffect)

    }

    private fun stopVibrate() {
        // cancel also ends a waveform that repeats forever, which is why both Off and onPause call
        // this method.
        vibrator?.cancel()
    }

    /**
     * The screen sets up no toolbar.
     */
    override fun initToolbar() {}
}
