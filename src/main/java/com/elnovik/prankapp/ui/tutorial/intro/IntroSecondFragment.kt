/*
 * Onboarding page with a layout and an ad-error listener hook. onAttach keeps the context as
 * OnAdLoadErrorListener if it implements that interface, and onDetach clears it again. The view is
 * inflated in onCreateView, and onViewCreated adds nothing beyond the default.
 */
package com.elnovik.prankapp.ui.tutorial.intro

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.elnovik.prankapp.databinding.FragmentIntroSecondBinding

class IntroSecondFragment : Fragment() {

    interface OnAdLoadErrorListener {
        fun onAdErrorFromPage1()
    }

    private var adErrorListener: OnAdLoadErrorListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves adErrorListener null.
        if (context is OnAdLoadErrorListener) {
            adErrorListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        adErrorListener = null
    }

    private lateinit var binding: FragmentIntroSecondBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
