/*
 * Shows a three-page tutorial in a ViewPager2 with a dots indicator and, when ads are allowed, a
 * native ad in a frame container. getViewBinding inflates activity_tutorial and requires every
 * child it binds; onView copies the ad containers into fields; onCreateData fills the page list,
 * sets the adapter, attaches the indicator and may call loadNativeAd. loadNativeAd works through
 * adContainer, so it only shows an ad if onView has run first, and onDestroy releases any ad views
 * still held.
 */
package com.elnovik.prankapp.ui.tutorial

import adapter.LanguageAdapter
import ads.AdPolicy
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import com.elnovik.prankapp.R
import com.elnovik.prankapp.model.Tutorial
import com.elnovik.prankapp.widget.nativeads.NativeAdsMod
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import databinding.TutorialBinding
import factory.TutorialPageFactory
import indicator.DotsIndicatorAttacher
import listener.ClickListener
import nativead.AdLoadCallback
import pager.PageChangeListener
import viewutil.ViewUtils

class TutorialActivity : BaseActivity<TutorialBinding>() {
    /**
     * Ad view looked up inside adContainer by loadNativeAd; null until then, or if the inflated
     * layout lacks it.
     */
    var currentNativeAd: NativeAdsMod? = null
    var pendingNativeAd: NativeAdsMod? = null
    /**
     * Assigned in onView; while null, every adContainer call in loadNativeAd is skipped by the
     * safe calls.
     */
    var adContainer: FrameLayout? = null
    var secondAdContainer: FrameLayout? = null
    var adPending: Boolean = false
    /**
     * Backing list for the pager adapter; onCreateData clears it first, so a repeat call still
     * yields three pages.
     */
    val tutorials: ArrayList<Tutorial> = arrayListOf()

    companion object {
        const val START_INDEX = 0
    }

    /**
     * Checks the required children one at a time after inflating without a parent. Because id is
     * updated before each lookup, the exception names the first missing view. Example: a layout
     * lacking mTvDone falls through with id equal to R.id.mTvDone.
     */
    override fun getViewBinding(): TutorialBinding {
        val view = layoutInflater.inflate(R.layout.activity_tutorial, null, false)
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
                    val doneView = ViewUtils.findChildViewById(R.id.mTvDone, view) as AppCompatTextView?
                    if (doneView != null) {
                        id = R.id.mViewAd
                        val layout2 = ViewUtils.findChildViewById(R.id.mViewAd, view) as FrameLayout?
                        if (layout2 != null) {
                            id = R.id.mViewNext
                            if ((ViewUtils.findChildViewById(R.id.mViewNext, view) as LinearLayout?) != null) {
                                id = R.id.mViewPager
                                val pager = ViewUtils.findChildViewById(R.id.mViewPager, view) as ViewPager2?
                                if (pager != null) {
                                    // A root that is not a ConstraintLayout throws
                                    // ClassCastException here instead of the missing-view message.
                                    return TutorialBinding(
                                        view as ConstraintLayout, indicator, layout, layout1, doneView,
                                        layout2, pager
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
        // Pages show in list order, so the third image pair comes first, followed by the first and
        // then the second.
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

        val adapter = LanguageAdapter(tutorials, this, TutorialPageFactory(0), 1)
        mBinding.mViewPager.adapter = adapter
        // Attached after the adapter is assigned, so the pager already holds its pages.
        DotsIndicatorAttacher(0).attach(mBinding.mDotsIndicator, mBinding.mViewPager)

        // Two gates apply: isAdsEnabled here and AdPolicy.canLoadAd inside loadNativeAd.
        if (BaseActivity.isAdsEnabled())
            loadNativeAd()

    }

    /**
     * Clears adContainer, adds a fresh view_native_tutorial_1 layout and looks up its
     * mNativeAdsLoading view. The layout is placed even when canLoadAd refuses, so it is then
     * shown without any ad request.
     */
    fun loadNativeAd() {
        adContainer?.removeAllViews()
        val view = layoutInflater.inflate(R.layout.view_native_tutorial_1, null)
        adContainer?.addView(view)
        currentNativeAd = adContainer?.findViewById(R.id.mNativeAdsLoading)

        if (AdPolicy.canLoadAd(this@TutorialActivity)) {
            currentNativeAd?.loadNativeAd(
                getString(R.string.g_native_tutorial),
                AdLoadCallback(this@TutorialActivity, 0)
            )
        }
    }

    override fun onDestroy() {
        // Both ads are released before super.onDestroy; a null field is skipped.
        currentNativeAd?.destroyAd()
        pendingNativeAd?.destroyAd()
        super.onDestroy()
    }

    override fun addListener() {
        mBinding.mViewPager.registerOnPageChangeCallback(PageChangeListener(this, 1))
        mBinding.mTvDone.setOnClickListener(ClickListener(this, 14))
    }

}
