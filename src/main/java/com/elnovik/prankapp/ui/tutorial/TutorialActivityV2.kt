/*
 * Shows the three tutorial pages in a ViewPager2 with a dots indicator and an optional native ad,
 * using the activity_tutorial_v2 layout and an OutlineTextView as the done button. getViewBinding
 * requires each bound child to exist; onView stores the ad containers; onCreateData builds the
 * pages, sets the adapter, attaches the indicator and, if ads are enabled, calls loadNativeAd.
 * loadNativeAd works through adContainer, so it has no visible effect unless onView ran before it.
 */
package com.elnovik.prankapp.ui.tutorial

import adapter.LanguageAdapter
import ads.AdPolicy
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import com.elnovik.prankapp.R
import com.elnovik.prankapp.model.Tutorial
import com.elnovik.prankapp.widget.OutlineTextView
import com.elnovik.prankapp.widget.nativeads.NativeAdsMod
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import databinding.TutorialV2Binding
import factory.TutorialPageFactory
import indicator.DotsIndicatorAttacher
import listener.ClickListener
import nativead.AdLoadCallbackV2
import pager.PageChangeListener
import viewutil.ViewUtils

class TutorialActivityV2 : BaseActivity<TutorialV2Binding>() {
    /**
     * Set by loadNativeAd from the inflated ad layout; stays null if mNativeAdsLoading is absent.
     */
    var currentNativeAd: NativeAdsMod? = null
    var pendingNativeAd: NativeAdsMod? = null
    var adContainer: FrameLayout? = null
    var secondAdContainer: FrameLayout? = null
    var adPending: Boolean = false
    /**
     * Cleared and refilled by onCreateData, so it holds exactly three entries after each call.
     */
    val tutorials: ArrayList<Tutorial> = arrayListOf()

    companion object {
        const val START_INDEX = 0
    }

    /**
     * Walks the required children in order after a parentless inflate. Since id tracks the current
     * lookup, the thrown message names the first missing one; for example, a missing mViewAd
     * leaves id at R.id.mViewAd.
     */
    override fun getViewBinding(): TutorialV2Binding {
        val view = layoutInflater.inflate(R.layout.activity_tutorial_v2, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.mDotsIndicator
        val indicator = ViewUtils.findChildViewById(R.id.mDotsIndicator, view) as DotsIndicator?
        if (indicator != null) {
            id = R.id.mNativeAdContainer
            val layout = ViewUtils.findChildViewById(R.id.mNativeAdContainer, view) as FrameLayout?
            if (layout != null) {
                id = R.id.mNativeAdContainer3
                val layout1 = ViewUtils.findChildViewById(R.id.mNativeAdContainer3, view) as FrameLayout?
                if (layout1 != null) {
                    id = R.id.mTvDone
                    val doneView = ViewUtils.findChildViewById(R.id.mTvDone, view) as OutlineTextView?
                    if (doneView != null) {
                        id = R.id.mViewAd
                        val layout2 = ViewUtils.findChildViewById(R.id.mViewAd, view) as FrameLayout?
                        if (layout2 != null) {
                            // The root is cast before mViewNext and mViewPager are checked, so a
                            // non-ConstraintLayout root fails with ClassCastException even if
                            // those are also missing.
                            val root = view as ConstraintLayout
                            id = R.id.mViewNext
                            if ((ViewUtils.findChildViewById(R.id.mViewNext, view) as LinearLayout?) != null) {
                                id = R.id.mViewPager
                                val pager = ViewUtils.findChildViewById(R.id.mViewPager, view) as ViewPager2?
                                if (pager != null) {
                                    // root fills both the binding's root slot and the slot after
                                    // mViewAd; mViewNext is checked but not bound.
                                    return TutorialV2Binding(
                                        root, indicator, layout, layout1, doneView, layout2, root, pager
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreatePopup() {
    }

    override fun onView() {
        adContainer = mBinding.mNativeAdContainer
        secondAdContainer = mBinding.mNativeAdContainer3
    }

    override fun onCreateData() {
        tutorials.clear()
        // List order sets page order, so the third image pair is shown first.
        tutorials.add(
            Tutorial(
                "file:///android_asset/guide/img_text_3.png",
                "file:///android_asset/guide/img_tutorial_3.png"
            )
        )
        tutorials.add(
            Tutorial(
                "file:///android_asset/guide/img_text_1.png",
                "file:///android_asset/guide/img_tutorial_1.png"
            )
        )
        tutorials.add(
            Tutorial(
                "file:///android_asset/guide/img_text_2.png",
                "file:///android_asset/guide/img_tutorial_2.png"
            )
        )

        // Passes 1 to TutorialPageFactory where TutorialActivity passes 0.
        val adapter = LanguageAdapter(tutorials, this, TutorialPageFactory(1), 1)
        mBinding.mViewPager.adapter = adapter
        DotsIndicatorAttacher(0).attach(mBinding.mDotsIndicator, mBinding.mViewPager)

        // Ads need both isAdsEnabled here and AdPolicy.canLoadAd inside loadNativeAd.
        if (BaseActivity.isAdsEnabled())
            loadNativeAd()

    }

    /**
     * Replaces adContainer's content with view_native_tutorial_2 and requests the ad through
     * AdLoadCallbackV2. If canLoadAd refuses, the layout stays in place with nothing loaded into
     * it.
     */
    fun loadNativeAd() {
        adContainer?.removeAllViews()
        val view = layoutInflater.inflate(R.layout.view_native_tutorial_2, null)
        adContainer?.addView(view)
        currentNativeAd = adContainer?.findViewById(R.id.mNativeAdsLoading)
        if (AdPolicy.canLoadAd(this@TutorialActivityV2)) {
            currentNativeAd?.loadNativeAd(
                getString(R.string.g_native_tutorial),
                AdLoadCallbackV2(this@TutorialActivityV2, 0)
            )
        }
    }

    override fun onDestroy() {
        // Releases both ad views before calling super; null fields are skipped.
        currentNativeAd?.destroyAd()
        pendingNativeAd?.destroyAd()
        super.onDestroy()
    }

    override fun addListener() {
        mBinding.mViewPager.registerOnPageChangeCallback(PageChangeListener(this, 2))
        mBinding.mTvDone.setOnClickListener(ClickListener(this, 15))
    }

}
