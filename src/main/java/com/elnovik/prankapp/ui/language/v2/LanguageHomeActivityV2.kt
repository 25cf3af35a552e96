/*
 * Runs the same language selection flow as LanguageActivityV2, with a visible back button, the
 * value 3 passed to the selection callback, loader and timer, and HomeAdLoadCallback for the three
 * ad slots. initViews stores the list and ad containers that setupContent then fills. setupContent
 * replaces a loader with status 2, requests the device language, and loads each ad slot when
 * native ads are enabled and AdPolicy allows it. It then starts a timer of loadingTimeoutSeconds()
 * seconds, or ten by default. bindListeners wires the back and action buttons to
 * LanguageClickListener modes 0 and 1.
 */
package com.elnovik.prankapp.ui.language.v2

import databinding.LanguageBinding
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnovik.prankapp.R
import com.elnovik.prankapp.widget.nativeads.NativeAdsMod
import androidx.core.content.ContextCompat
import callback.LanguageSelectCallback
import language.CountdownTimer
import language.LanguageAdapter
import language.LanguageLoader
import listener.HomeAdLoadCallback
import listener.LanguageClickListener
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import ads.AdPolicy
import base.BaseActivity
import java.util.Locale

class LanguageHomeActivityV2 : BaseActivity() {

    /**
     * Fallback length in seconds, used when loadingTimeoutSeconds() returns 0.
     */
    private val timeoutSeconds = 10L
    private var adTimer: CountdownTimer? = null
    /**
     * Empty backing list handed to the adapter; nothing in this class fills it.
     */
    private val languageList: MutableList<Any> = ArrayList()
    private var recyclerView: RecyclerView? = null

    private var topNativeAds: NativeAdsMod? = null
    private var topAdContainer: FrameLayout? = null
    private var middleNativeAds: NativeAdsMod? = null
    private var middleAdContainer: FrameLayout? = null
    private var bottomNativeAds: NativeAdsMod? = null
    private var bottomAdContainer: FrameLayout? = null

    private lateinit var layoutManager: LinearLayoutManager
    private var languageLoader: LanguageLoader? = null

    override fun createBinding(): ViewBinding {
        return LanguageBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        topNativeAds?.destroyAd()
        middleNativeAds?.destroyAd()
        bottomNativeAds?.destroyAd()

        if (adTimer != null) {
            adTimer!!.cancel()
        }

        // Cancels the loader only when its status is 2; other statuses are left as they are.
        if (languageLoader != null && languageLoader!!.status == 2) {
            languageLoader!!.cancel()
        }

        super.onDestroy()
    }

    override fun onInitBefore() {}

    override fun initViews() {
        window.statusBarColor = ContextCompat.getColor(this@LanguageHomeActivityV2, R.color.color_white)
        val controller = WindowInsetsControllerCompat(
            window, window.decorView
        )
        controller.isAppearanceLightStatusBars = true

        // The casts require createBinding's LanguageBinding; the back button is set VISIBLE twice
        // in this method, and the action button is set INVISIBLE so it keeps its layout space.
        recyclerView = (binding as LanguageBinding).recyclerView

        // TOP
        topAdContainer = (binding as LanguageBinding).topAdContainer
        (binding as LanguageBinding).backButton.setVisibility(View.VISIBLE)

        // MIDDLE
        middleAdContainer = (binding as LanguageBinding).middleAdContainer

        // BOTTOM
        bottomAdContainer = (binding as LanguageBinding).bottomAdContainer
        (binding as LanguageBinding).actionButton.setVisibility(View.INVISIBLE)

        (binding as LanguageBinding).backButton.setVisibility(View.VISIBLE)
    }

    override fun setupContent() {
        setupActivity(this)

        // The loader receives this instance, while the adapter gets a second, separate
        // LanguageSelectCallback built with the same arguments.
        val localListener = LanguageSelectCallback(this, 3)
        layoutManager = LinearLayoutManager(this@LanguageHomeActivityV2, RecyclerView.VERTICAL, false)
        val languageAdapter = LanguageAdapter(languageList, this@LanguageHomeActivityV2, LanguageSelectCallback(this@LanguageHomeActivityV2, 3), MODE_DEFAULT)

        if (recyclerView != null) {
            recyclerView!!.setLayoutManager(layoutManager)
        }
        recyclerView?.setHasFixedSize(true)
        recyclerView?.adapter = languageAdapter

        // An earlier loader with status 2 is cancelled before the field is overwritten, so a
        // repeated setupContent does not leave it running.
        if (languageLoader != null && languageLoader!!.status == 2) {
            languageLoader!!.cancel()
        }

        languageLoader = LanguageLoader(this@LanguageHomeActivityV2, localListener, 3)
        // Passes the default locale's language code, such as "fr" under a French locale.
        languageLoader!!.load(Locale.getDefault().language)

        if (isNativeAdEnabled()) {
            // Clearing the container first stops repeated calls from stacking ad layouts inflated
            // with a null parent.
            topAdContainer?.removeAllViews()
            val topAd = layoutInflater.inflate(R.layout.view_native_language_1, null)
            topAdContainer?.addView(topAd)
            // Null if the added layout lacks this id, in which case the safe call below skips
            // loading.
            topNativeAds = topAdContainer?.findViewById(R.id.mNativeAdsLoading)
            // A false result leaves the placeholder in place without an ad request; each slot
            // repeats this check.
            if (AdPolicy.canLoadAds(this@LanguageHomeActivityV2)) {
                topNativeAds?.loadNativeAd(getString(R.string.g_native_language), HomeAdLoadCallback(this@LanguageHomeActivityV2, 0))
            }

            middleAdContainer?.removeAllViews()
            val middleAd = layoutInflater.inflate(R.layout.view_native_language_2, null)
            middleAdContainer?.addView(middleAd)
            middleNativeAds = middleAdContainer?.findViewById(R.id.mNativeAdsLoading2)
            if (AdPolicy.canLoadAds(this@LanguageHomeActivityV2)) {
                middleNativeAds?.loadNativeAd(getString(R.string.g_native_language_3), HomeAdLoadCallback(this@LanguageHomeActivityV2, 1))
            }

            bottomAdContainer?.removeAllViews()
            val bottomAd = layoutInflater.inflate(R.layout.view_native_language_3, null)
            bottomAdContainer?.addView(bottomAd)
            bottomNativeAds = bottomAdContainer?.findViewById(R.id.mNativeAdsLoading3)
            if (AdPolicy.canLoadAds(this@LanguageHomeActivityV2)) {
                bottomNativeAds?.loadNativeAd(getString(R.string.g_native_language_3_2), HomeAdLoadCallback(this@LanguageHomeActivityV2, 2))
            }
        }

        // With loadingTimeoutSeconds() at 0 this stays 10 * 1000 = 10000 ms; at 7 it becomes 7 *
        // 1000 = 7000 ms.
        var loadingDuration = timeoutSeconds * 1000
        if (loadingTimeoutSeconds() != 0L) {
            loadingDuration = loadingTimeoutSeconds() * 1000
        }

        // Kept in a field so onDestroy can cancel it early.
        adTimer = CountdownTimer(this@LanguageHomeActivityV2, loadingDuration, 3)
        adTimer!!.start()
    }

    override fun bindListeners() {
        // Two separate listener instances: the back button uses MODE_DEFAULT (0) and the action
        // button uses mode 1.
        val listClickListener = LanguageClickListener(this, MODE_DEFAULT)
        (binding as LanguageBinding).backButton.setOnClickListener(listClickListener)

        val listClickListener2 = LanguageClickListener(this, 1)
        (binding as LanguageBinding).actionButton.setOnClickListener(listClickListener2)
    }

    companion object {
        const val MODE_DEFAULT = 0
    }


}
