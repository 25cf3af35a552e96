/*
 * Sets up a prank call for the DataApp passed in the intent before the call starts. The user picks
 * voice or video, switches vibration and flash on or off (stored through Sp under vibrate_active
 * and flash_active), and chooses a delay in a dialog. Start shows an interstitial ad and then
 * opens the voice or video incoming screen at once, or DelayActivity when a delay is set, passing
 * DATA and TYPE along. mIsNext records that a flash or vibration settings screen was opened, which
 * makes the back button skip its ad.
 */
package com.elnovik.prankapp.ui.call_setting

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.api.local.perference.AppPreferences
import com.elnovik.prankapp.api.local.perference.IAppSharedPreferences
import com.elnovik.prankapp.applovin.ApplovinAdManager
import com.elnovik.prankapp.base.BaseActivity
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.databinding.ActivityCallSettingBinding
import com.elnovik.prankapp.dialog.DialogTimerDelay
import com.elnovik.prankapp.language.Sp
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.ui.delay.DelayActivity
import com.elnovik.prankapp.ui.incoming.VideoIncomingActivity
import com.elnovik.prankapp.ui.incoming.VoiceIncomingActivity
import com.elnovik.prankapp.ui.setting.flash.FlashSettingActivity
import com.elnovik.prankapp.ui.setting.vibration.VibrationSettingActivity
import com.elnovik.prankapp.util.ApplicationUtil
import com.elnovik.prankapp.util.FileUtil
import java.util.Locale

class CallSettingActivity : BaseActivity<ActivityCallSettingBinding>() {
    private val sharedPreferences: IAppSharedPreferences by lazy {
        AppPreferences(this)
    }

    /**
     * Either CALL or VIDEO. It decides the title, the highlighted option and which incoming screen
     * starts.
     */
    private var type = CALL
    private var dataApp: DataApp? = null
    /**
     * Delay from the dialog; 0 means start the call at once.
     */
    private var mTimerDelay: Long = 0
    /**
     * Set once a settings screen is opened from here; after that, back finishes without an ad.
     */
    private var mIsNext = false

    override fun getContentView(): ActivityCallSettingBinding {
        return ActivityCallSettingBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
    }

    override fun initView() {
        mBinding.viewHeader.ivRight.visibility = View.INVISIBLE
    }

    private fun loadAds() {
        ApplovinAdManager.loadNativeAd(
            this,
            mBinding.myTemplate,
            R.string.fakecall_native_small_id,
            AdsManager.isShowNativeAds
        )
    }

    override fun onInit(arg: Bundle?, saveInstance: Bundle?) {
        // TYPE is read only when DATA is present. It must be assigned before injectData, which
        // highlights the option that matches type.
        intent?.let {
            if (it.hasExtra(DATA)) {
                type = it.getStringExtra(TYPE) ?: CALL
                mBinding.viewHeader.tvTitle.setText(getString(if (type == VIDEO) R.string.string_video_call_settings_title else R.string.string_voice_call_settings_title))
                dataApp = it.getParcelableExtra(DATA)
                dataApp?.let { data ->
                    injectData(data)
                }
            }
        }
        mBinding.mSwitchVibration.isChecked = Sp.getBoolean("vibrate_active", true) ?: true;
    }

    override fun setEvent() {
        mBinding.viewHeader.ivBack.setOnClickListener {
            // The ad before leaving appears only when the remote flag is on and no settings screen
            // was opened from here.
            if (!mIsNext && Constant.CONFIG_FIREBASE_KEY_SHOW_BACK_ACTIVITY) {
                showInterstitialAdGoogleWithDialog {
                    finish()
                }
            } else {
                finish()
            }
        }
        mBinding.mTvStart.setOnClickListener {
            checkTimerDelay()
        }
        // The two options are exclusive: activating one deactivates the other and sets type.
        mBinding.viewIncomingCall.setOnClickListener {
            mBinding.viewIncomingCall.isActivated = true
            mBinding.viewCall.isActivated = false
            type = CALL
        }

        mBinding.viewCall.setOnClickListener {
            mBinding.viewCall.isActivated = true
            mBinding.viewIncomingCall.isActivated = false
            type = VIDEO
        }
        mBinding.mSwitchVibration.setOnCheckedChangeListener { buttonView, isChecked ->
            Sp.putBoolean("vibrate_active", isChecked)

        }
        mBinding.mSwitchFlash.setOnCheckedChangeListener { buttonView, isChecked ->
            Sp.putBoolean("flash_active", isChecked)
        }
        mBinding.mViewTimer.setOnClickListener {
            showSelectTimerDelay()
        }
        mBinding.mViewFlash.setOnClickListener {
            showInterstitialAdGoogleWithDialog {
                mIsNext = true
                startActivity(Intent(this, FlashSettingActivity::class.java))
            }
        }
        mBinding.mViewVibration.setOnClickListener {
            showInterstitialAdGoogleWithDialog {
                mIsNext = true
                startActivity(Intent(this, VibrationSettingActivity::class.java))
            }
        }
    }

    /**
     * Saves the item under FRANK_APP_VIDEO_SELECTED, then makes sure its video is on the device.
     * The file name is the item name with spaces turned into underscores, so "Funny Cat" becomes
     * "Funny_Cat". A missing file is fetched from videoUrl when it is set and from videoLocal
     * otherwise. This method makes viewContent visible only when the file already exists.
     */
    private fun injectData(dataApp: DataApp) {
        sharedPreferences.put("FRANK_APP_VIDEO_SELECTED", dataApp)
        val videoTitle: String = dataApp.name.replace(" ", "_")
        if (!FileUtil.checkFileExist(this, videoTitle)) {
            if (dataApp.videoUrl != null) {
                handleDownloadVideo(dataApp)
            } else {
                ApplicationUtil.downloadLocal(this, dataApp.videoLocal.toString(), videoTitle)
            }
        } else {
            mBinding.viewContent.visibility = View.VISIBLE
        }
        Log.d("999999990000", "injectData: set avt settings getUrlImage() ${dataApp?.urlImage}")
        Glide.with(this).load(dataApp?.urlImage).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(mBinding.ivAvatarApp)
        mBinding.tvName.text = dataApp.name
        mBinding.tvVideoName.text = dataApp.name + ".mp4"
        if (type == CALL) {
            mBinding.viewIncomingCall.isActivated = true
            mBinding.viewCall.isActivated = false
        } else {
            mBinding.viewIncomingCall.isActivated = false
            mBinding.viewCall.isActivated = true
        }
    }

    /**
     * The confirmed value becomes mTimerDelay. A value of 0 shows the "now" text, and any other
     * value is shown with an s suffix, so 15 becomes "15s". Cancel keeps the earlier value.
     */
    private fun showSelectTimerDelay() {
        val timerDelay = DialogTimerDelay(this, object : DialogTimerDelay.OnDialogExitListen {
            override fun onTimerConfirm(value: Long) {
                mTimerDelay = value
                if (mTimerDelay.toInt() == 0) {
                    mBinding.tvSetTime.text = this@CallSettingActivity.getString(R.string.string_call_setting_set_time_now)
                } else {
                    mBinding.tvSetTime.text = String.format(Locale.getDefault(), "%ss", mTimerDelay)
                }
            }

            override fun onCancelConfirm() {}

        })
        // Does not show the dialog while the activity is finishing.
        if (!isFinishing) {
            timerDelay.show()
        }
    }


    /**
     * The switch states are read again on every resume, so changes made in FlashSettingActivity or
     * VibrationSettingActivity appear on return. A missing value counts as on.
     */
    override fun onResume() {
        mBinding.mSwitchFlash.isChecked = Sp.getBoolean("flash_active", true) ?: true
        mBinding.mSwitchVibration.isChecked = Sp.getBoolean("vibrate_active", true) ?: true
        if (Constant.CONFIG_FIREBASE_KEY_SHOW_NATIVE) {
            loadAds()
        }
        super.onResume()
    }

    /**
     * After the ad, type picks the incoming screen. This screen then finishes so back does not
     * return to it.
     */
    private fun startIncomingCall() {
        showInterstitialAdGoogleWithDialog {
            val intent =
                Intent(this, if (type == VIDEO) VideoIncomingActivity::class.java else VoiceIncomingActivity::class.java)
            intent.putExtra(DATA, dataApp)
            this.startActivity(intent)
            finish()
        }
    }


    /**
     * A nonzero delay sends DATA, TYPE and the delay under time_delay to DelayActivity instead of
     * starting the call at once.
     */
    private fun checkTimerDelay() {
        if (mTimerDelay.toInt() == 0) {
            startIncomingCall()
        } else {
            showInterstitialAdGoogleWithDialog {
                val intent = Intent(this, DelayActivity::class.java)
                intent.putExtra(DATA, dataApp)
                intent.putExtra(TYPE, type)
                intent.putExtra("time_delay", mTimerDelay)
                this.startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Extra keys, plus the two values of type, shared with the screens started from here.
     */
    companion object {
        const val DATA = "data"
        const val TYPE = "type"
        const val CALL = "call"
        const val VIDEO = "video"
    }
}
