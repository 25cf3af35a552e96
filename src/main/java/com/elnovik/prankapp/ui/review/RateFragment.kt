/*
 * Hosts the rating flow inside its own child container. On a fresh start it shows FirstFragment.
 * When one of that page's three buttons is tapped, FirstFragment calls the matching public method
 * here, which builds a SecondFragment carrying the chosen Feel value and replaces the first page
 * with it. Both pages go through childFragmentManager, so they are tied to this fragment's
 * lifecycle and restored along with it.
 */
package com.elnovik.prankapp.ui.review

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.elnovik.prankapp.R
import com.elnovik.prankapp.base.BaseFragment
import com.elnovik.prankapp.databinding.FragmentReviewRateBinding

class RateFragment : BaseFragment<FragmentReviewRateBinding>() {
    /**
     * Set only on a fresh start, so it stays null after a restore.
     */
    private var mFirstFragment: FirstFragment? = null
    /**
     * Each rating click overwrites this with a newly built page.
     */
    private var mSecondFragment: SecondFragment? = null
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentReviewRateBinding {
        return FragmentReviewRateBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun setEvent() {

    }

    override fun onInit(view: View, fragmentArg: Bundle?, saveInstance: Bundle?) {
        // A restored fragment keeps the page it had.
        if (saveInstance == null) {
            mFirstFragment = FirstFragment.newInstance()
            mFirstFragment?.let { replaceFragment(it) }
        }
    }

    fun onExcellentClick(){
        mSecondFragment = SecondFragment.newInstance(Feel.EXCELLENT.value)
        mSecondFragment?.let { replaceFragment(it) }
    }

    fun onGoodClick(){
        mSecondFragment = SecondFragment.newInstance(Feel.GOOD.value)
        mSecondFragment?.let { replaceFragment(it) }
    }

    fun onBadClick(){
        mSecondFragment = SecondFragment.newInstance(Feel.BAD.value)
        mSecondFragment?.let { replaceFragment(it) }
    }

    private fun replaceFragment(fragment: Fragment) {

        try {
            // Nothing is added to a back stack, so the replaced page is dropped and Back does not
            // return to the buttons. commitAllowingStateLoss lets the swap run even after state is
            // saved, though the change may then be lost on restore.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.mFrameContain,fragment)
                .commitAllowingStateLoss()
        }catch (e: IllegalStateException) {
            // The exception is logged instead of thrown, so a failed swap leaves the current page
            // showing.
            Log.e("11111111100011", "" + e.message)
        }
    }
    companion object {
        @JvmStatic
        fun newInstance() = RateFragment().apply {
            arguments = bundleOf()
        }
    }
}
