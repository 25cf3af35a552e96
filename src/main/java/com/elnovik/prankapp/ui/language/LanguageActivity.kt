/*
 * Language picker screen that lists languages, fills up to three native ad slots and runs a
 * countdown. setupWindow caches the list and the ad containers from the binding and hides the next
 * button. setupViews then wires a vertical RecyclerView over languages, starts a LanguageLoader
 * with the device language, loads the ads and starts the timer. setupViews depends on the fields
 * that setupWindow assigns: if they were still null, the ?. calls would skip the list and the ads
 * without error. onDestroy releases what setupViews created.
 */
package com.elnovik.prankapp.ui.language

import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elnovik.prankapp.R
import com.elnovik.prankapp.widget.nativeads.NativeAdsMod
import f8.LanguageSelectCallback
import k8.CountdownTimer
import k8.LanguageAdListener
import k8.LanguageAdapter
import k8.LanguageLoader
import o0.y2_2
import t3.ClickListener
import y6.AdPolicy
import a8.LanguageBinding
import z7.BaseActivity
import java.util.Locale

class LanguageActivity : BaseActivity() {

    private var recyclerView: RecyclerView? = null
    private var firstNativeAds: NativeAdsMod? = null
    private var firstAdContainer: FrameLayout? = null
    private var secondNativeAds: NativeAdsMod? = null
    private var secondAdContainer: FrameLayout? = null
    private var thirdNativeAds: NativeAdsMod? = null
    private var thirdAdContainer: FrameLayout? = null
    /**
     * Assigned in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private var countDownTimer: CountdownTimer? = null
    private var languageLoader: LanguageLoader? = null
    /**
     * Countdown length in seconds, used only when getCountdownSeconds returns 0.
     */
    private val timeoutSeconds: Long = 10

    /**
     * Still empty when the adapter is built; it is public and mutable, so code outside this class
     * can change it.
     */
    val languages: ArrayList<Any> = ArrayList()

    override fun createBinding(): ViewBinding {
        return LanguageBinding.inflate(layoutInflater)
    }

    /**
     * The ad and timer fields stay null when setupViews never created them, so those ?. calls are
     * skipped; super.onDestroy runs last.
     */
    override fun onDestroy() {
        firstNativeAds?.destroyAd()
        secondNativeAds?.destroyAd()
        thirdNativeAds?.destroyAd()
        countDownTimer?.cancel()
        languageLoader?.let {
            if (it.status == 2) {
                it.cancel()
            }
        }
        super.onDestroy()
    }


    override fun onBeforeSetup() {}

    override fun setupWindow() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_white)
        y2_2(window, window.decorView).a(true)
        recyclerView = (binding as LanguageBinding).recyclerView
        firstAdContainer = (binding as LanguageBinding).firstAdContainer
        secondAdContainer = (binding as LanguageBinding).secondAdContainer
        thirdAdContainer = (binding as LanguageBinding).thirdAdContainer
        (binding as LanguageBinding).nextButton.visibility = View.INVISIBLE
    }

    override fun setupViews() {

        initAds(this)

        val languageClickListener = LanguageSelectCallback(this, SOURCE_CLICK)
        mLinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter gets its own new LanguageSelectCallback; languageClickListener goes only to
        // the loader.
        val languageAdapter = LanguageAdapter(languages, this, LanguageSelectCallback(this, SOURCE_CLICK), SOURCE_CLICK)

        recyclerView?.apply {
            layoutManager = mLinearLayoutManager
            setHasFixedSize(true)
            adapter = languageAdapter
        }

        // A previous loader whose status is 2 is cancelled before the field is overwritten, so a
        // repeated setupViews call does not just drop its reference.
        languageLoader?.let {
            if (it.status == 2) {
                it.cancel()
            }
        }

        languageLoader = LanguageLoader(this, languageClickListener, SOURCE_CLICK)

        // Passes the language code of the default locale, for example "en".
        languageLoader?.execute(
            Locale.getDefault().language
        )

        // Each of the three slots repeats the same steps with its own layout, view id, ad unit
        // string and listener index 0, 1 or 2. When canShowAds is false, the view is still
        // inflated but no ad is requested.
        if (isNativeAdsEnabled()) {
            firstAdContainer?.removeAllViews()
            val nativeAdLayoutHolder = layoutInflater.inflate(R.layout.view_native_language_1, null)
            firstAdContainer?.addView(nativeAdLayoutHolder)
            // findViewById returns null if the inflated layout lacks this id, and then the load
            // below is skipped.
            firstNativeAds = firstAdContainer?.findViewById<NativeAdsMod>(R.id.mNativeAdsLoading);
            if (AdPolicy.canShowAds(this)) {
                firstNativeAds?.loadNativeAd(
                    getString(R.string.g_native_language),
                    LanguageAdListener(this, 0)
                )
            }

            secondAdContainer?.removeAllViews()
            val nativeAdLayoutHolder2 = layoutInflater.inflate(R.layout.view_native_language_2, null)
            secondAdContainer?.addView(nativeAdLayoutHolder2)
            secondNativeAds = secondAdContainer?.findViewById<NativeAdsMod>(R.id.mNativeAdsLoading2);
            if (AdPolicy.canShowAds(this)) {
                secondNativeAds?.loadNativeAd(
                    getString(R.string.g_native_language_3),
                    LanguageAdListener(this, 1)
                )
            }

            thirdAdContainer?.removeAllViews()
            val nativeAdLayoutHolder3 = layoutInflater.inflate(R.layout.view_native_language_3, null)
            thirdAdContainer?.addView(nativeAdLayoutHolder3)
            thirdNativeAds = thirdAdContainer?.findViewById<NativeAdsMod>(R.id.mNativeAdsLoading3);
            if (AdPolicy.canShowAds(this)) {
                thirdNativeAds?.loadNativeAd(
                    getString(R.string.g_native_language_3_2),
                    LanguageAdListener(this, 2)
                )
            }
        }


        val defaultDelay = timeoutSeconds * 1000
        // Example: if getCountdownSeconds returns 5, the delay is 5000 ms; if it returns 0, the
        // delay falls back to 10 × 1000 = 10000 ms.
        val countdownDelay = if (getCountdownSeconds() != 0L) getCountdownSeconds() * 1000 else defaultDelay

        countDownTimer = CountdownTimer(this, countdownDelay, SOURCE_CLICK);
        countDownTimer?.start();

    }

    /**
     * The next button is invisible from setupWindow on, so this listener cannot fire until the
     * button is made visible.
     */
    override fun setupListeners() {
        (binding as LanguageBinding).nextButton.setOnClickListener(ClickListener(this, 8))
    }

    companion object {
        /**
         * Source tag passed to the callbacks, the adapter, the loader and the timer.
         */
        const val SOURCE_CLICK = 0;
    }

}
