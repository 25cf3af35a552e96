/*
 * Hosts the three-page onboarding pager and leaves it for the next screen when the last page asks.
 * initView fills the ViewPager2 with fragments and records page changes. IntroFourFragment, once
 * attached to this activity, calls onNextFromPage4 through its listener, which runs
 * gotoScreenStarted. That method waits for the callback of showInterstitialAdGoogleWithDialog,
 * then opens StartedActivity or HomeActivity according to a config flag and finishes the intro.
 */
package com.elnovik.prankapp.ui.tutorial.intro

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.elnovik.prankapp.base.BaseActivity
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.databinding.ActivityIntroBinding
import com.elnovik.prankapp.ui.home.HomeActivity
import com.elnovik.prankapp.ui.started.StartedActivity

class IntroActivity : BaseActivity<ActivityIntroBinding>(),
    IntroSecondFragment.OnAdLoadErrorListener, IntroFourFragment.OnNextClickedListener {

    private var lastPosition = 0
    private var currentPosition = 0

    override fun getContentView(): ActivityIntroBinding {
        return ActivityIntroBinding.inflate(layoutInflater)
    }

    override fun onInit(arg: Bundle?, saveInstance: Bundle?) {
    }

    override fun initToolbar() {

    }

    override fun initView() = with(mBinding) {
        val pagerAdapter = object : FragmentStateAdapter(this@IntroActivity) {
            // Fixed at three pages, so valid positions are 0 to 2 and the else branch below is
            // reached only for any other index.
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> IntroFirstFragment()
                    1 -> IntroThreeFragment()
                    2 -> IntroFourFragment()
                    else -> IntroFirstFragment()
                }
            }
        }

        this@IntroActivity.mBinding.mViewPager.run {
            adapter = pagerAdapter
            isUserInputEnabled = true
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Shift before storing: moving from page 0 to page 1 leaves lastPosition 0 and
                    // currentPosition 1.
                    lastPosition = currentPosition
                    currentPosition = position
                }
            })
        }
        Unit
    }

    private fun gotoScreenStarted() {
        val activity = this
        showInterstitialAdGoogleWithDialog {
            // When this flag is false, StartedActivity is skipped and HomeActivity opens directly.
            val activityClass = if (Constant.CONFIG_FIREBASE_KEY_SHOW_SCREEN_GET_STARTED)
                StartedActivity::class.java
            else HomeActivity::class.java
            activity.startActivity(Intent(activity, activityClass))
            // finish drops the intro from the back stack once the next screen has been started.
            finish()
        }
    }

    override fun onAdErrorFromPage1() {

    }

    override fun onNextFromPage4() {
        gotoScreenStarted()
    }

    override fun setEvent() {
        // No additional events needed here
    }
}
