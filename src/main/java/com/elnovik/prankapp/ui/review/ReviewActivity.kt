/*
 * Screen for rating the app. It makes the status bar transparent with a full-screen layout, reuses
 * the shared header with its right icon hidden and a rate-us title, and places one RateFragment in
 * its container, which then runs the rating pages itself. The header's back icon finishes the
 * activity. It implements OnFeedbackCompletedListener.
 */
package com.elnovik.prankapp.ui.review

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment

import com.elnovik.prankapp.R
import com.elnovik.prankapp.base.BaseActivity
import com.elnovik.prankapp.databinding.ActivityReviewBinding

class ReviewActivity : BaseActivity<ActivityReviewBinding>(), OnFeedbackCompletedListener {
    override fun getContentView(): ActivityReviewBinding {
        return ActivityReviewBinding.inflate(layoutInflater)
    }

    override fun initToolbar() {
    }

    override fun initView() {
        makeStatusBarTransparent(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // INVISIBLE keeps the icon's space in the header, unlike GONE, so the rest of the header
        // layout does not shift.
        mBinding.viewHeader.ivRight.visibility = View.INVISIBLE
        mBinding.viewHeader.tvTitle.text= getString(R.string.string_setting_rate_us)
    }
    override fun onInit(arg: Bundle?, saveInstance: Bundle?) {
        // No back stack entry, so Back finishes the activity instead of leaving an empty
        // container. A restored activity keeps its restored RateFragment.
        if (saveInstance == null) replaceFragment(RateFragment.newInstance(), false)
    }

    override fun setEvent() {
        mBinding.viewHeader.ivBack.setOnClickListener { finish() }
    }

    private fun replaceFragment(fragment: Fragment, addToBackstack: Boolean) {
        try {
            val fragmentManager = supportFragmentManager
            // Skips the transaction once the activity is finishing or its fragment manager is
            // destroyed, when a commit can no longer take effect.
            if (!isFinishing && !fragmentManager.isDestroyed) {
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(R.id.mFrameContainer, fragment)

                if (addToBackstack) {
                    transaction.addToBackStack(null)
                }
                transaction.commitAllowingStateLoss()
                // Runs the replace at once, so the RateFragment is attached before onInit returns
                // instead of on a later pass of the main loop.
                fragmentManager.executePendingTransactions()
            }
        } catch (e: IllegalStateException) {
            Log.e("11111111100011", "" + e.message)
        }
    }

    override fun onCompleted() {

    }
}
