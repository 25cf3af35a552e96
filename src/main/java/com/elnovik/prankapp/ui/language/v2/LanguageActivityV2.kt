/*
 * Runs a language selection screen made of a vertical list fed by a language loader, up to three
 * native ad slots, and a countdown timer. The timer length is loadingTimeoutSeconds() or a
 * ten-second fallback. initViews captures the list and ad containers from the binding, and
 * setupContent depends on those fields; any field still null makes its safe calls do nothing.
 * setupContent cancels a loader whose status is 2 before creating a new one. onDestroy frees the
 * three ads, the timer and such a loader.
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
import listener.AdLoadCallback
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import action.ClickListener
import ads.AdPolicy
import base.BaseActivity
import java.util.Locale

class LanguageActivityV2 : BaseActivity() {

    /**
     * Fallback timer length in seconds, used whenever loadingTimeoutSeconds() returns 0.
     */
    private val timeoutSeconds = 10L
    private var adTimer: CountdownTimer? = null
    /**
     * Starts empty and is handed to the adapter as its backing list; nothing in this class adds to
     * it.
     */
    private val languageList: MutableList<Any> = ArrayList()
    private var recyclerView: RecyclerView? = null

    private var topNativeAds: NativeAdsMod? = null
    private var topAdContainer: FrameLayout? = null
    private var middleNativeAds: NativeAdsMod? = null
    private var middleAdContainer: FrameLayout? = null
    private var bottomNativeAds: NativeAdsMod? = null
    private var bottomAdContainer: FrameLayout? = null

    /**
     * Assigned only in setupContent, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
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

        // Only a loader whose status equals 2 is cancelled; a loader with any other status is left
        // alone.
        if (languageLoader != null && languageLoader!!.status == 2) {
            languageLoader!!.cancel()
        }

        super.onDestroy()
    }

    override fun onInitBefore() {}

    override fun initViews() {
        window.statusBarColor = ContextCompat.getColor(this@LanguageActivityV2, R.color.color_white)
        val controller = WindowInsetsControllerCompat(
            window, window.decorView
        )
        controller.isAppearanceLightStatusBars = true

        // Each cast requires createBinding to have returned a LanguageBinding, else
        // ClassCastException; the action button is then made INVISIBLE, which unlike GONE keeps
        // its layout space.
        recyclerView = (binding as LanguageBinding).recyclerView
        topAdContainer = (binding as LanguageBinding).topAdContainer
        middleAdContainer = (binding as LanguageBinding).middleAdContainer
        bottomAdContainer = (binding as LanguageBinding).bottomAdContainer
        (binding as LanguageBinding).actionButton.setVisibility(View.INVISIBLE)
    }

    override fun setupContent() {
        setupActivity(this)

        // The loader receives this instance, while the adapter below gets a separate
        // LanguageSelectCallback built with the same arguments, so the two share no instance
        // state.
        val localListener = LanguageSelectCallback(this, 2)
        layoutManager = LinearLayoutManager(this@LanguageActivityV2, RecyclerView.VERTICAL, false)
        val languageAdapter = LanguageAdapter(languageList, this@LanguageActivityV2, LanguageSelectCallback(this@LanguageActivityV2, 2), MODE_DEFAULT)

        if (recyclerView != null) {
            recyclerView!!.setLayoutManager(layoutManager)
        }
        recyclerView?.setHasFixedSize(true)
        recyclerView?.adapter = languageAdapter

        // If setupContent runs again, an earlier loader with status 2 is cancelled before the
        // field is replaced, so it does not keep running alongside the new one.
        if (languageLoader != null && languageLoader!!.status == 2) {
            languageLoader!!.cancel()
        }

        languageLoader = LanguageLoader(this@LanguageActivityV2, localListener, 2)
        // Requests languages for the device's current language code, e.g. "en" under an English
        // locale.
        languageLoader!!.load(Locale.getDefault().language)

        if (isNativeAdEnabled()) {
            // Clearing first keeps repeated calls from stacking ad views; the layout is inflated
            // with a null parent and only then added to the container.
            topAdContainer?.removeAllViews()
            val topAd = layoutInflater.inflate(R.layout.view_native_language_1, null)
            topAdContainer?.addView(topAd)
            // Searches the just-added layout; if the id is absent the result is null and the load
            // below is skipped by the safe call.
            topNativeAds = topAdContainer?.findViewById(R.id.mNativeAdsLoading)
            // When this returns false the placeholder layout stays in the container but no ad is
            // requested; the same check repeats for each slot.
            if (AdPolicy.canLoadAds(this@LanguageActivityV2)) {
                topNativeAds?.loadNativeAd(getString(R.string.g_native_language), AdLoadCallback(this@LanguageActivityV2, 0))
            }

            middleAdContainer?.removeAllViews()
            val middleAd = layoutInflater.inflate(R.layout.view_native_language_2, null)
            middleAdContainer?.addView(middleAd)
            middleNativeAds = middleAdContainer?.findViewById(R.id.mNativeAdsLoading2)
            if (AdPolicy.canLoadAds(this@LanguageActivityV2)) {
                middleNativeAds?.loadNativeAd(getString(R.string.g_native_language_3), AdLoadCallback(this@LanguageActivityV2, 1))
            }

            bottomAdContainer?.removeAllViews()
            val bottomAd = layoutInflater.inflate(R.layout.view_native_language_3, null)
            bottomAdContainer?.addView(bottomAd)
            bottomNativeAds = bottomAdContainer?.findViewById(R.id.mNativeAdsLoading3)
            if (AdPolicy.canLoadAds(this@LanguageActivityV2)) {
                bottomNativeAds?.loadNativeAd(getString(R.string.g_native_language_3_2), AdLoadCallback(this@LanguageActivityV2, 2))
            }
        }

        // Timer length in milliseconds: 10 * 1000 = 10000 by default, or 5 * 1000 = 5000 if
        // loadingTimeoutSeconds() returns 5; a result of 0 keeps the default.
        var loadingDuration = timeoutSeconds * 1000
        if (loadingTimeoutSeconds() != 0L) {
            loadingDuration = loadingTimeoutSeconds() * 1000
        }

        // Held in a field so onDestroy can cancel it if the activity ends before it finishes.
        adTimer = CountdownTimer(this@LanguageActivityV2, loadingDuration, 2)
        adTimer!!.start()
    }

    override fun bindListeners() {
        // The action button gets ClickListener mode 9, but since initViews made it INVISIBLE it
        // takes no taps while it stays hidden.
        val listClickListener = ClickListener(this, 9)
        (binding as LanguageBinding).actionButton.setOnClickListener(listClickListener)
    }

    companion object {
        const val MODE_DEFAULT = 0
    }
}
