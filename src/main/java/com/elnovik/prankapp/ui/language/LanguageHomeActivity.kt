/*
 * Variant of the language picker with a start button. It follows the same list, loader, three-slot
 * native ad and countdown flow as LanguageActivity, but uses HomeAdListener and HomeClickListener
 * and passes 1 as the source to the callbacks, the loader and the timer. setupWindow must cache
 * the list and ad containers before setupViews runs, otherwise the ?. calls skip them. onDestroy
 * destroys the ads, cancels the timer, cancels the loader when its status is 2, and then calls
 * super.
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
import k8.HomeAdListener
import k8.HomeClickListener
import k8.LanguageAdapter
import k8.LanguageLoader
import o0.y2_2
import a8.LanguageBinding
import y6.AdPolicy
import z7.BaseActivity
import java.util.Locale

class LanguageHomeActivity : BaseActivity() {

    private var recyclerView: RecyclerView? = null
    private var firstNativeAds: NativeAdsMod? = null
    private var firstAdContainer: FrameLayout? = null
    private var secondNativeAds: NativeAdsMod? = null
    private var secondAdContainer: FrameLayout? = null
    private var thirdNativeAds: NativeAdsMod? = null
    private var thirdAdContainer: FrameLayout? = null
    /**
     * Set only in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private var countDownTimer: CountdownTimer? = null
    private var languageLoader: LanguageLoader? = null
    /**
     * Seconds used for the countdown when getCountdownSeconds returns 0.
     */
    private val timeoutSeconds: Long = 10

    /**
     * Still empty when the adapter is built; it is public, so other classes can modify it.
     */
    val languages: ArrayList<Any> = ArrayList()

    override fun createBinding(): ViewBinding {
        return LanguageBinding.inflate(layoutInflater)
    }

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
        // Along with the cached views, the start button is made visible and the next button
        // invisible, so only the start button shows at first.
        recyclerView = (binding as LanguageBinding).recyclerView
        firstAdContainer = (binding as LanguageBinding).firstAdContainer
        (binding as LanguageBinding).startButton.visibility = View.VISIBLE
        secondAdContainer = (binding as LanguageBinding).secondAdContainer
        thirdAdContainer = (binding as LanguageBinding).thirdAdContainer
        (binding as LanguageBinding).nextButton.visibility = View.INVISIBLE
        (binding as LanguageBinding).startButton.visibility = View.VISIBLE
    }

    override fun setupViews() {

        initAds(this)

        // Source 1 goes to both callbacks, the loader and the timer, but the source argument of
        // the adapter itself is SOURCE_CLICK_HOME, which is 0.
        val languageClickListener = LanguageSelectCallback(this, 1)
        mLinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val languageAdapter = LanguageAdapter(languages, this, LanguageSelectCallback(this, 1), SOURCE_CLICK_HOME)

        recyclerView?.apply {
            layoutManager = mLinearLayoutManager
            setHasFixedSize(true)
            adapter = languageAdapter
        }

        // Any earlier loader with status 2 is cancelled before the field is replaced.
        languageLoader?.let {
            if (it.status == 2) {
                it.cancel()
            }
        }

        languageLoader = LanguageLoader(this, languageClickListener, 1)

        // The argument is the language code of the default locale, for example "fr".
        languageLoader?.execute(
            Locale.getDefault().language
        )

        // With native ads disabled, the three ad fields stay null. Otherwise each slot is cleared
        // and given its layout, and it requests an ad only if AdPolicy.canShowAds allows, with
        // HomeAdListener indexes 0 to 2.
        if (isNativeAdsEnabled()) {
            firstAdContainer?.removeAllViews()
            val nativeAdLayoutHolder = layoutInflater.inflate(R.layout.view_native_language_1, null)
            firstAdContainer?.addView(nativeAdLayoutHolder)
            firstNativeAds = firstAdContainer?.findViewById<NativeAdsMod>(R.id.mNativeAdsLoading);
            if (AdPolicy.canShowAds(this)) {
                firstNativeAds?.loadNativeAd(
                    getString(R.string.g_native_language),
                    HomeAdListener(this, 0)
                )
            }

            secondAdContainer?.removeAllViews()
            val nativeAdLayoutHolder2 = layoutInflater.inflate(R.layout.view_native_language_2, null)
            secondAdContainer?.addView(nativeAdLayoutHolder2)
            secondNativeAds = secondAdContainer?.findViewById<NativeAdsMod>(R.id.mNativeAdsLoading2);
            if (AdPolicy.canShowAds(this)) {
                secondNativeAds?.loadNativeAd(
                    getString(R.string.g_native_language_3),
                    HomeAdListener(this, 1)
                )
            }

            thirdAdContainer?.removeAllViews()
            val nativeAdLayoutHolder3 = layoutInflater.inflate(R.layout.view_native_language_3, null)
            thirdAdContainer?.addView(nativeAdLayoutHolder3)
            // A null result, from a layout without this id, skips the load and leaves
            // thirdNativeAds null for onDestroy.
            thirdNativeAds = thirdAdContainer?.findViewById<NativeAdsMod>(R.id.mNativeAdsLoading3);
            if (AdPolicy.canShowAds(this)) {
                thirdNativeAds?.loadNativeAd(
                    getString(R.string.g_native_language_3_2),
                    HomeAdListener(this, 2)
                )
            }
        }


        val defaultDelay = timeoutSeconds * 1000
        // Example: a configured 3 seconds gives 3000 ms, while 0 gives the fallback of 10000 ms.
        val countdownDelay = if (getCountdownSeconds() != 0L) getCountdownSeconds() * 1000 else defaultDelay

        countDownTimer = CountdownTimer(this, countdownDelay, 1);
        countDownTimer?.start();

    }

    /**
     * The start button maps to HomeClickListener code 0 and the next button to code 1; the next
     * button cannot be clicked while it is invisible.
     */
    override fun setupListeners() {
        (binding as LanguageBinding).startButton.setOnClickListener(HomeClickListener(this, 0))
        (binding as LanguageBinding).nextButton.setOnClickListener(HomeClickListener(this, 1))
    }

    companion object {
        /**
         * Equal to LanguageActivity.SOURCE_CLICK; here only the adapter receives it.
         */
        const val SOURCE_CLICK_HOME = 0;
    }

}
