/*
 * Onboarding page whose only behavior is a button that asks the host activity's ViewPager2 to
 * change page.
 */
package com.elnovik.prankapp.ui.tutorial.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.elnovik.prankapp.R
import com.elnovik.prankapp.databinding.FragmentIntroThreeBinding

class IntroThreeFragment : Fragment() {


    private lateinit var binding: FragmentIntroThreeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit; it is set here and read in onViewCreated, which runs after this.
        binding = FragmentIntroThreeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNext3.setOnClickListener {
            // The pager belongs to the host activity and is looked up by id on each tap; when the
            // fragment has no activity or the view is missing, the null check skips the page
            // change.
            val viewPager = activity?.findViewById<ViewPager2>(R.id.mViewPager)
            viewPager?.setCurrentItem(3)
        }
    }
}
