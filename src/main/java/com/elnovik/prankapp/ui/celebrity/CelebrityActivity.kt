/*
 * Shows a three-column grid of DataApp entries passed in through the launching intent, with a
 * title and colors chosen by which home entry opened it. initView reads the title and the list
 * from the intent extras, then injectView sets up the grid, starts downloads for entries whose
 * files are missing locally, and hands the list to CelebrityAdapter. Tapping an entry opens
 * CallSettingActivity with that entry and a "call" or "video" type, after the interstitial ad
 * dialog flow. The title field drives the adapter type, the click type and the header color, so
 * each of those uses whatever value initView stored.
 */
package com.elnovik.prankapp.ui.celebrity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.applovin.ApplovinAdManager
import com.elnovik.prankapp.base.BaseActivity
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.databinding.ActivityCelebrityBinding
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.ui.call_setting.CallSettingActivity
import com.elnovik.prankapp.ui.setting.SettingActivity
import com.elnovik.prankapp.util.FileUtil
import com.elnovik.prankapp.util.convertDpToPx

class CelebrityActivity : BaseActivity<ActivityCelebrityBinding>() {
    /**
     * A single lazily created adapter, shared by the RecyclerView setup and the listener
     * assignments in injectView.
     */
    private val adapter by lazy { CelebrityAdapter() }
    /**
     * Stays empty until initView runs. It is compared with the fake call string resource to choose
     * between the call and video variants.
     */
    private var title = ""
    private var dataApp = mutableListOf<DataApp>()

    companion object {
        const val TITLE = "title"
        const val DATA = "data"
    }

    override fun getContentView(): ActivityCelebrityBinding {
        return ActivityCelebrityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        intent?.run {
            title = getStringExtra(TITLE) ?: ""
            dataApp = getParcelableArrayListExtra<DataApp>(DATA) as MutableList<DataApp>
            // Runs only when an intent is present, and only after both fields are filled, because
            // it reads them.
            injectView()
        }
    }

    /**
     * Called from onResume, so the small native ad is loaded again each time the screen comes back
     * to the foreground.
     */
    private fun loadNativeAdMod() {
        if (title == getString(R.string.string_home_fake_call)) {
            mBinding.run {
                ApplovinAdManager.loadNativeAd(this@CelebrityActivity, myTemplate, R.string.fakecall_native_small_id, AdsManager.isShowNativeAds)
            }
        } else {
            mBinding.run {
                ApplovinAdManager.loadNativeAd(this@CelebrityActivity, myTemplate, R.string.fakecall_native_small_id, AdsManager.isShowNativeAds)
            }
        }
    }


    private fun injectView() {
        mBinding.run {
            viewHeader.tvTitle.text = title
            rcvCelebrities.run {
                // The three columns must match the span count given to the spacing decoration,
                // because that decoration's column math assumes the same count.
                layoutManager = GridLayoutManager(this@CelebrityActivity, 3)
                // 8 dp is converted to pixels, and includeEdge is true, so the outer edges of the
                // grid get the same gap as the space between cells.
                val spacingRcvHorizontal8dp = convertDpToPx(this@CelebrityActivity, 8f)
                addItemDecoration(
                    CelebrityAdapter.GridSpacingItemDecoration(
                        3,
                        spacingRcvHorizontal8dp,
                        true
                    )
                )
                adapter = this@CelebrityActivity.adapter
            }
            adapter.type = title
            // A title equal to the fake call string sends "call" to the settings screen; any other
            // title sends "video".
            adapter.iconClickListener = {
                if (title == getString(R.string.string_home_fake_call)) {
                    callSettingScreen(it, "call")
                } else {
                    callSettingScreen(it, "video")
                }
            }

            // Download the videos that are not stored locally yet
            dataApp.forEach { data ->
                val videoName = data.name.replace(" ", "_")
                // The local file name is the entry name with spaces turned into underscores, so
                // "Santa Claus" is checked as "Santa_Claus".
                val isFileExist = FileUtil.checkFileExist(this@CelebrityActivity, videoName)
                if (isFileExist.not()) {
                    // Only missing files are downloaded; entries already stored are skipped.
                    handleDownloadVideo(data)
                }
            }

            adapter.submitList(dataApp)
        }
    }

    /**
     * The navigation is inside the ad callback, so CallSettingActivity opens only when the
     * interstitial flow invokes it. The entry and the type go under the keys "data" and "type".
     */
    private fun callSettingScreen(dataApp: DataApp, type: String) {

        showInterstitialAdGoogleWithDialog() {
            this.run {
                startActivity(Intent(this, CallSettingActivity::class.java).apply {
                    putExtra("data", dataApp)
                    putExtra("type", type)
                })
            }
        }
    }

    override fun onInit(arg: Bundle?, saveInstance: Bundle?) {
    }

    override fun initToolbar() {
        mBinding.run {
            // The color_4AC336 background is used for the fake call title and color_ff9533 for any
            // other title.
            if (title == getString(R.string.string_home_fake_call)) {
                viewTotal.setBackgroundColor(ContextCompat.getColor(this@CelebrityActivity, R.color.color_4AC336))
            } else {
                viewTotal.setBackgroundColor(ContextCompat.getColor(this@CelebrityActivity, R.color.color_ff9533))
            }
        }
    }

    override fun onResume() {
        // Only an explicit true value of the config flag loads the native ad.
        if (Constant.CONFIG_FIREBASE_KEY_SHOW_NATIVE == true) {
            loadNativeAdMod()
        }
        super.onResume()
    }

    override fun setEvent() {
        mBinding.run {
            viewHeader.ivBack.setOnClickListener {
                finish()
            }

            viewHeader.ivRight.setOnClickListener {
                // The settings screen is reached through the same interstitial flow as item taps.
                showInterstitialAdGoogleWithDialog() {
                    this.run {
                        startActivity(Intent(this@CelebrityActivity, SettingActivity::class.java))
                    }
                }
            }
        }
    }

}
