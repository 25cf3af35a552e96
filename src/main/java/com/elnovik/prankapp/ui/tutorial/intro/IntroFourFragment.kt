/*
 * Last onboarding page: it may load a native intro ad and, when its button is tapped, tells the
 * host activity to leave the intro. The host is reached through OnNextClickedListener, which is
 * set in onAttach only if the attaching context implements it and is cleared in onDetach.
 */
package com.elnovik.prankapp.ui.tutorial.intro

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.applovin.ApplovinAdManager
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.databinding.FragmentIntroFourBinding

class IntroFourFragment : Fragment() {

    interface OnNextClickedListener {
        fun onNextFromPage4()
    }

    private var listener: OnNextClickedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener null, and then the button
        // tap does nothing.
        if (context is OnNextClickedListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so a detached fragment keeps no reference to its old activity.
        listener = null
    }

    private lateinit var binding: FragmentIntroFourBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroFourBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ad is requested only when the config flag is on; the click handler is set either
        // way.
        if (Constant.CONFIG_FIREBASE_KEY_SHOW_NATIVE) loadAds()
        handlerEvents()
    }

    private fun handlerEvents() {
        binding.btnNext4.setOnClickListener {
            listener?.onNextFromPage4()
        }
    }

    private fun loadAds() {
        ApplovinAdManager.loadNativeIntroAd(
            requireActivity(),
            binding.myTemplate,
            R.string.fakecall_native_small_id,
            AdsManager.isShowNativeAds
        )
    }
}
