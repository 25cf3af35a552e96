/*
 * Shows the summary after a call: the call length from the TIME_CALL extra, a blurred background
 * and an avatar from the DataApp passed under DATA, and a redial icon chosen by TYPE_CALL.
 * setEvent picks a random contact from LocalRepository for the "call with" line, and the redial
 * button opens the video or voice incoming screen with that contact. The back arrow returns to
 * CallSettingActivity with the original DataApp, while the text back button closes this screen
 * after an interstitial dialog.
 */
package com.elnovik.prankapp.ui.result

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.api.local.LocalRepository
import com.elnovik.prankapp.applovin.ApplovinAdManager
import com.elnovik.prankapp.base.BaseActivity
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.databinding.ActivityResultBinding
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.ui.call_setting.CallSettingActivity
import com.elnovik.prankapp.ui.incoming.VideoIncomingActivity
import com.elnovik.prankapp.ui.incoming.VoiceIncomingActivity
import com.elnovik.prankapp.util.BlurTransformation

class ActivityResult : BaseActivity<ActivityResultBinding>() {
    private lateinit var localRepository: LocalRepository
    /**
     * The random contact picked in setEvent. It stays null when the repository list is empty, and
     * the redial button then sends a null extra.
     */
    private var selectedData: DataApp? = null
    /**
     * The DataApp received in the intent, which the back arrow passes on unchanged.
     */
    private var dataApp: DataApp? = null

    /**
     * Set only when the DATA extra exists. Any value other than "VIDEO" is treated as a voice
     * call, both for the icon and for the redial target.
     */
    private var type = ""
    override fun initToolbar() {

    }

    override fun getContentView(): ActivityResultBinding {
        return ActivityResultBinding.inflate(layoutInflater)

    }

    override fun onResume() {
        if (Constant.CONFIG_FIREBASE_KEY_SHOW_NATIVE) {
            loadNativeAds()
        }
        super.onResume()
    }

    override fun onInit(arg: Bundle?, saveInstance: Bundle?) {
        makeStatusBarTransparent(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        getTimeCall()
        // TYPE_CALL is read only when DATA is present, so without DATA the screen shows the voice
        // icon and redials as a voice call.
        if (intent != null && intent.hasExtra(DATA)) {
            type = intent.getStringExtra("TYPE_CALL") ?: ""
            dataApp = intent.getParcelableExtra(DATA)
            dataApp?.let {
                injectData(it)
            }
        }
        if (type == "VIDEO") {
            mBinding.ivCallVideo.setImageResource(R.drawable.ic_fake_video)
        } else {
            mBinding.ivCallVideo.setImageResource(R.drawable.ic_fake_call)

        }
    }

    @SuppressLint("DefaultLocale")
    private fun getTimeCall() {
        // Converts milliseconds to whole seconds. For example, 125000 becomes 125 and is shown as
        // 02:05, 45000 shows as 00:45, and a missing extra shows as 00:00. Minutes are not capped,
        // so 6000 seconds shows as 100:00.
        val time = (intent.getLongExtra("TIME_CALL", 0)) / 1000
        val timeCall: String
        if (time < 60L) {
            val second = String.format("%02d", time)
            timeCall = "00:$second"
        } else {
            val minutes = time / 60L
            val second = time % 60L
            val minute = String.format("%02d", minutes)
            val sec = String.format("%02d", second)
            timeCall = "$minute:$sec"
        }
        mBinding.tvTime.text = timeCall
    }

    private fun injectData(dataApp: DataApp) {
        // Loads the same image twice: a blurred bitmap for the background, and a copy for the
        // avatar that skips both disk and memory cache and shows the default avatar while it
        // loads.
        Glide.with(this).asBitmap().load(dataApp.urlImage)
            .transform(BlurTransformation(this))
            .into(mBinding.ivBgBlur)

        Glide.with(this).load(dataApp.urlImage)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_avatar_default)
            .skipMemoryCache(true)
            .into(mBinding.imgAvatar)
    }

    override fun setEvent() {
        mBinding.mTvBack.setOnClickListener { view: View? ->
            showInterstitialAdGoogleWithDialog {
                finish()
            }

        }
        mBinding.ivBack.setOnClickListener {
            val intent = Intent(this, CallSettingActivity::class.java)
            intent.putExtra(DATA, dataApp)
            startActivity(intent)
            finish()
        }
        // The contact is chosen once per setEvent call, so the "call with" name and the redial
        // target are always the same contact.
        localRepository = LocalRepository()
        val listContact = localRepository.getDataAll()
        if (listContact.isNotEmpty()) {
            selectedData = listContact.random()
            mBinding.tvCallWithName.text = getString(R.string.txt_call_with) + selectedData?.name
        }
        mBinding.ivCallVideo.setOnClickListener { _ ->
            val activityIncoming =
                if (type == "VIDEO") VideoIncomingActivity::class.java else VoiceIncomingActivity::class.java
            val intent = Intent(this, activityIncoming)
            intent.putExtra(DATA, selectedData)
            startActivity(intent)
            finish()
        }
    }


    companion object {
        const val DATA = "data"
    }

    override fun initView() {
    }

    private fun loadNativeAds() {
        ApplovinAdManager.loadNativeAd(
            this,
            mBinding.myTemplate,
            R.string.fakecall_native_small_id,
            AdsManager.isShowNativeAds
        )
    }
}
