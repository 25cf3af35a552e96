/*
 * Shows the first page of the rating flow: three image buttons, each passing its tap to the
 * enclosing RateFragment, which swaps this page for the next one. The fragment keeps no state of
 * its own. Each handler checks parentFragment and does nothing unless it is a RateFragment, so the
 * buttons only act when this page is hosted as a child of one.
 */
package com.elnovik.prankapp.ui.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.elnovik.prankapp.base.BaseFragment
import com.elnovik.prankapp.databinding.FragmentReviewFirstBinding

class FirstFragment : BaseFragment<FragmentReviewFirstBinding>() {
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): FragmentReviewFirstBinding {
        return FragmentReviewFirstBinding.inflate(layoutInflater)
    }

    override fun onInit(view: View, fragmentArg: Bundle?, saveInstance: Bundle?) {
    }

    override fun setEvent() {
        // The ?. calls skip setting a listener for any view while mBinding is null.
        mBinding?.imgBad?.setOnClickListener { onBtnBadClick() }
        mBinding?.imgGood?.setOnClickListener { onBtnGoodClick() }
        mBinding?.imgExcellent?.setOnClickListener { onBtnExcellentClick() }
    }

    private fun onBtnBadClick() {
        val rateFragment = parentFragment
        if (rateFragment is RateFragment) {
            rateFragment.onBadClick()
        }
    }

    private fun onBtnGoodClick() {
        val rateFragment = parentFragment
        if (rateFragment is RateFragment) {
            rateFragment.onGoodClick()
        }
    }

    private fun onBtnExcellentClick() {
        val rateFragment = parentFragment
        if (rateFragment is RateFragment) {
            rateFragment.onExcellentClick()
        }
    }
    override fun initView() {
    }


    companion object {
        @JvmStatic
        fun newInstance() = FirstFragment().apply {
            // The bundle is empty because this page takes no parameters.
            arguments = bundleOf()
        }
    }
}
