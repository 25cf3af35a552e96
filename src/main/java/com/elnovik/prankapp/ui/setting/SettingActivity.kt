/*
 * A settings screen that shows the saved language with its flag, mirrors two stored on/off flags
 * into switches, and sends taps to the review, language, privacy, flash and vibration screens.
 * initView fills the language row once, onResume reloads the switches and the native ad each time
 * the screen returns, and setEvent wires every listener. Most navigation runs inside the callback
 * of showInterstitialAdGoogleWithDialog, and that callback sets mIsNext, which later lets the back
 * button skip its own interstitial.
 */
package com.elnovik.prankapp.ui.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.applovin.ApplovinAdManager
import com.elnovik.prankapp.base.BaseActivity
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.databinding.ActivitySettingBinding
import com.elnovik.prankapp.language.Sp
import com.elnovik.prankapp.model.Language
import com.elnovik.prankapp.ui.language.LanguageActivityV2
import com.elnovik.prankapp.ui.review.ReviewActivity
import com.elnovik.prankapp.ui.setting.flash.FlashSettingActivity
import com.elnovik.prankapp.ui.setting.vibration.VibrationSettingActivity

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    override fun getContentView(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.tvTitle.setText(getString(R.string.string_setting_title))
        val languages = Constant.initLanguage()
        // English goes in at index 0, so firstOrNull finds it first for the code "en", even if
        // initLanguage also lists that code.
        languages.add(0, Language("English", "en", R.drawable.ic_flag_english, false))
        // The stored language code falls back to "en" when nothing was saved, which makes a fresh
        // install show the English row.
        val language = Sp.getLanguage(
            "com/clap/find/my/phone/by/whistle/sound/flash/language",
            "en",
            this
        )
        val languageSelected =
            languages.firstOrNull { it.nameShort == language }
        // If no entry's nameShort equals the stored code, the text and flag keep whatever the
        // layout set.
        languageSelected?.let {
            mBinding.tvLanguage.setText(it.name)
            mBinding.ivCountry.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    languageSelected.flag
                )
            )
        }


    }

    // Set once the user moves on to another screen; skips the interstitial on back
    private var mIsNext = false
    override fun onInit(arg: Bundle?, saveInstance: Bundle?) {
    }
    /**
     * Loads the small native ad into myTemplate, and passes AdsManager.isShowNativeAds along so
     * the ad manager can take it into account.
     */
    private fun loadAds(){
        ApplovinAdManager.loadNativeAd(
            this,
            mBinding.myTemplate,
            R.string.fakecall_native_small_id,
            AdsManager.isShowNativeAds
        )
    }

    override fun initToolbar() {

    }

    override fun onResume() {
        super.onResume()
        // Both flags default to true, and the elvis fallback covers a null result, so a missing
        // value turns the switch on.
        val flashActive = Sp.getBoolean("flash_active", true) ?: true
        // If the change listener is already attached, this assignment can fire it, but it only
        // writes back the value just read.
        mBinding.mSwitchFlash.isChecked = flashActive
        val vibrateActive = Sp.getBoolean("vibrate_active", true) ?: true
        mBinding.mSwitchVibration.isChecked = vibrateActive

        if (Constant.CONFIG_FIREBASE_KEY_SHOW_NATIVE) {
            loadAds()
        }
    }

    override fun setEvent() {
        mBinding.ivBack.setOnClickListener {
            // The interstitial shows only when the user has not opened another screen from here
            // and the remote flag allows it. Otherwise back closes the screen at once.
            if (!mIsNext && Constant.CONFIG_FIREBASE_KEY_SHOW_BACK_ACTIVITY) {
                showInterstitialAdGoogleWithDialog {
                    finish()
                }
            } else {
                finish()
            }
        }

        mBinding.mViewRate.setOnClickListener {
            // Rating opens with no interstitial, but it still counts as moving on.
            mIsNext = true
            startActivity(
                Intent(
                    this,
                    ReviewActivity::class.java
                )
            )
        }

        mBinding.mViewLanguage.setOnClickListener {
            showInterstitialAdGoogleWithDialog {
                // mIsNext is set even when the config value is not 1 and no screen opens.
                mIsNext = true
                if (Constant.CONFIG_FIREBASE_KEY_NATIVE_LANGUAGE_SCREEN == 1) {
                    val intent = Intent(
                        this,
                        LanguageActivityV2::class.java
                    )
                    intent.putExtra("FROM_HOME", true)
                    startActivity(intent)
                }

            }
        }


        mBinding.mViewPrivate.setOnClickListener {
            try {
                // With no app able to handle ACTION_VIEW, startActivity throws, and the catch
                // below turns the tap into a logged no-op.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app-maker.example/privacy")))
            } catch (anfe: ActivityNotFoundException) {
                Log.e("11111111100011", anfe.message.toString())
            }
        }
        mBinding.apply {

            // Each toggle is stored immediately. Nothing here waits for a save action.
            mSwitchFlash.setOnCheckedChangeListener { _, isChecked ->
                Sp.putBoolean("flash_active", isChecked)
            }

            mSwitchVibration.setOnCheckedChangeListener { _, isChecked ->
                Sp.putBoolean("vibrate_active", isChecked)
            }

            // Inside apply, mBinding is the same binding as the receiver.
            mBinding.viewFlash.setOnClickListener {
                showInterstitialAdGoogleWithDialog {
                    mIsNext = true
                    startActivity(
                        Intent(
                            this@SettingActivity,
                            FlashSettingActivity::class.java
                        )
                    )
                }
            }

            mBinding.viewVibration.setOnClickListener {
                showInterstitialAdGoogleWithDialog {
                    mIsNext = true
                    startActivity(
                        Intent(
                            this@SettingActivity,
                            VibrationSettingActivity::class.java
                        )
                    )
                }
            }

        }
    }
}
