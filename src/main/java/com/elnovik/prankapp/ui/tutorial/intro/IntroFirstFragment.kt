/*
 * First onboarding page: it may load a small native ad into its template and moves the pager
 * forward when its button is tapped. The binding is created in onCreateView and used in
 * onViewCreated, so both the ad and the click handler are set up only once a view exists.
 */
package com.elnovik.prankapp.ui.tutorial.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.applovin.ApplovinAdManager
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.databinding.FragmentIntroFirstBinding

class IntroFirstFragment : Fragment() {

    private lateinit var binding: FragmentIntroFirstBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroFirstBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Constant.CONFIG_FIREBASE_KEY_SHOW_NATIVE) {
            loadAds()
        }
        handlerEvent()
    }


    private fun handlerEvent() = with(binding) {
        btnNext1.setOnClickListener {
            // The pager belongs to the host activity and is looked up by id; with no activity or
            // no such view the tap does nothing. Index 1 is IntroThreeFragment in IntroActivity's
            // adapter.
            val viewPager = activity?.findViewById<ViewPager2>(R.id.mViewPager)
            viewPager?.setCurrentItem(1)
        }
    }


    private fun loadAds() {
        ApplovinAdManager.loadNativeAd(
            requireActivity(),
            binding.myTemplate,
            R.string.fakecall_native_small_id,
            AdsManager.isShowNativeAds
        )
    }
}
