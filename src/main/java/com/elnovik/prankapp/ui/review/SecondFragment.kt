/*
 * Shows a three-level rating screen (bad, good, excellent) and then sends the user either to an
 * email composer or to the store listing. newInstance stores the starting level in the fragment
 * arguments, and onInit reads it back and applies the matching set*Selected method. Each of these
 * methods sets every comment text, button visibility, image selection and label colour, so no
 * trace of the previous choice remains. The view fields stay null until initView fills them from
 * the binding, and every later access uses safe calls. Each action button writes a flag to Sp and
 * then notifies the host activity, which onAttach requires to implement
 * OnFeedbackCompletedListener.
 */
package com.elnovik.prankapp.ui.review

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.elnovik.prankapp.R
import com.elnovik.prankapp.base.BaseFragment
import com.elnovik.prankapp.databinding.FragmentReviewSecondBinding
import com.elnovik.prankapp.language.Sp

class SecondFragment : BaseFragment<FragmentReviewSecondBinding>(), View.OnClickListener {

    /**
     * Assigned in onAttach, so it is null only before the fragment is attached; the null-safe
     * calls in onClick skip the notification in that case.
     */
    private var mOnFeedbackCompletedListener: OnFeedbackCompletedListener? = null

    private var mImgExcellent: AppCompatImageView? = null
    private var mImgGood: AppCompatImageView? = null
    private var mImgBad: AppCompatImageView? = null
    private var mTvBad: AppCompatTextView? = null
    private var mTvGood: AppCompatTextView? = null
    private var mTvExcellent: AppCompatTextView? = null

    private var mTvComment1: AppCompatTextView? = null
    private var mTvComment2: AppCompatTextView? = null

    private var mBtnAsk: AppCompatTextView? = null
    private var mBtnSend: AppCompatTextView? = null
    private var mBtnGive: AppCompatTextView? = null

    /**
     * Stays EXCELLENT when there are no arguments or the stored int matches none of the three Feel
     * values.
     */
    private var mSelected = Feel.EXCELLENT

    /**
     * Inflates with the fragment's own layoutInflater, not the passed inflater, and does not
     * attach the view to container.
     */
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ) = FragmentReviewSecondBinding.inflate(layoutInflater)

    override fun initView() {
        mBtnAsk = mBinding?.btnAsk
        mBtnGive = mBinding?.btnGive
        mBtnSend = mBinding?.btnSend
        mTvComment1 = mBinding?.tvComment1
        mTvComment2 = mBinding?.tvComment2
        mImgBad = mBinding?.imgBad
        mImgGood = mBinding?.imgGood
        mImgExcellent = mBinding?.imgExcellent
        mTvBad = mBinding?.tvBad
        mTvGood = mBinding?.tvGood
        mTvExcellent = mBinding?.tvExcellent
    }

    override fun setEvent() {
        mImgBad?.setOnClickListener(this)
        mImgGood?.setOnClickListener(this)
        mImgExcellent?.setOnClickListener(this)
        mBtnAsk?.setOnClickListener(this)
        mBtnSend?.setOnClickListener(this)
        mBtnGive?.setOnClickListener(this)
    }

    override fun onInit(view: View, fragmentArg: Bundle?, saveInstance: Bundle?) {
        fragmentArg?.let {
            // getInt returns 0 when the key is absent, so missing arguments behave like a stored
            // 0; any value outside the three Feel values reaches the empty else branch and leaves
            // mSelected unchanged.
            when (it.getInt(SELECTED_KEY)) {
                Feel.BAD.value -> {
                    mSelected = Feel.BAD
                }
                Feel.GOOD.value -> {
                    mSelected = Feel.GOOD
                }
                Feel.EXCELLENT.value -> {
                    mSelected = Feel.EXCELLENT
                }
                else -> {}
            }
        }

        // Applies the starting state through the same methods the image clicks use, so the first
        // screen matches a tap on that image.
        when (mSelected) {
            Feel.BAD -> setBadSelected()
            Feel.GOOD -> setGoodSelected()
            Feel.EXCELLENT -> setExcellentSelected()
        }
    }


    /**
     * GOOD shows only the send button; BAD shows only ask and EXCELLENT only give, so exactly one
     * action button is visible at a time.
     */
    private fun setGoodSelected() {
        mTvComment1?.text = getString(R.string.review_give_suggestion)
        mTvComment2?.text = getString(R.string.review_or_may_be)

        mBtnAsk?.visibility = View.GONE
        mBtnSend?.visibility = View.VISIBLE
        mBtnGive?.visibility = View.GONE

        mImgBad?.isSelected = false
        mImgGood?.isSelected = true
        mImgExcellent?.isSelected = false

        // Label colours change only while mContext is non-null; otherwise the labels keep their
        // previous colours.
        mContext?.let {
            mTvBad?.setTextColor(ContextCompat.getColor(it, R.color.color_black))
            mTvGood?.setTextColor(ContextCompat.getColor(it, R.color.colorAccent))
            mTvExcellent?.setTextColor(ContextCompat.getColor(it, R.color.color_black))
        }
    }


    private fun setBadSelected() {
        mTvComment1?.text = getString(R.string.review_need_help)
        mTvComment2?.text = getString(R.string.review_dont_worry)

        mBtnAsk?.visibility = View.VISIBLE
        mBtnSend?.visibility = View.GONE
        mBtnGive?.visibility = View.GONE

        mImgBad?.isSelected = true
        mImgGood?.isSelected = false
        mImgExcellent?.isSelected = false

        mContext?.let {
            mTvBad?.setTextColor(ContextCompat.getColor(it, R.color.colorAccent))
            mTvGood?.setTextColor(ContextCompat.getColor(it, R.color.color_black))
            mTvExcellent?.setTextColor(ContextCompat.getColor(it, R.color.color_black))
        }
    }


    private fun setExcellentSelected() {
        // Unlike the other two states, this reads the strings through the host activity, which
        // throws if the fragment is not attached.
        mTvComment1?.text = requireActivity().getString(R.string.review_thank_you)
        mTvComment2?.text = requireActivity().getString(R.string.review_please_give)

        mBtnAsk?.visibility = View.GONE
        mBtnSend?.visibility = View.GONE
        mBtnGive?.visibility = View.VISIBLE

        mImgBad?.isSelected = false
        mImgGood?.isSelected = false
        mImgExcellent?.isSelected = true

        mContext?.let {
            mTvBad?.setTextColor(ContextCompat.getColor(it, R.color.color_black))
            mTvGood?.setTextColor(ContextCompat.getColor(it, R.color.color_black))
            mTvExcellent?.setTextColor(ContextCompat.getColor(it, R.color.colorAccent))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that lacks the listener fails at once rather than later, on a button
        // press.
        if (context is OnFeedbackCompletedListener) {
            mOnFeedbackCompletedListener = context
        } else {
            throw RuntimeException(" must implement FragmentEvent")
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            // btnAsk and btnSend run the same path: the email chooser first, then the completion
            // callback.
            when (it.id) {
                R.id.imgBad -> setBadSelected()
                R.id.imgGood -> setGoodSelected()
                R.id.imgExcellent -> setExcellentSelected()
                R.id.btnAsk -> {
                    feedBack()
                    // The callback runs right after startActivity returns, whether the chooser
                    // opened or the toast was shown instead.
                    mOnFeedbackCompletedListener?.onCompleted()
                }
                R.id.btnSend -> {
                    feedBack()
                    mOnFeedbackCompletedListener?.onCompleted()
                }
                R.id.btnGive -> {
                    rateApp()
                    mOnFeedbackCompletedListener?.onCompleted()
                }
            }
        }
    }

    private fun rateApp() {
        // The flag is written before any activity starts, so it is set even when no store app or
        // browser handles the link.
        Sp.putInt("user_review_first", 1)

        val uri = Uri.parse("market://details?id=" + mContext?.packageName)
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store page out of the back stack once the user leaves it, and
        // MULTIPLE_TASK with NEW_DOCUMENT open it as a separate task.
        myAppLinkToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )

        // The market: scheme only resolves when a store app is installed; otherwise
        // ActivityNotFoundException sends control to the web URL.
        try {
            mContext?.startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            // No market app installed, fall back to the store web page
            mContext?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + mContext?.packageName)
                )
            )
        }

    }

    private fun feedBack() {
        Sp.putInt("user_review_first", 1)

        // ACTION_SENDTO with a mailto URI limits the handlers to apps that can compose email.
        val emailSelectorIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@mail.example", null))

        // The subject joins the app name, the app_version string and a fixed suffix, separated by
        // " - ".
        emailSelectorIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            mContext?.getString(R.string.app_name) + " - " + mContext?.getString(
                R.string.app_version
            ) + " 70.0"
        )
        emailSelectorIntent.putExtra(Intent.EXTRA_TEXT, mContext?.getString(R.string.string_review_send_email_write_problem))

        try {
            // Wrapping the intent in a chooser shows the picker even when a default email app is
            // set.
            mContext?.startActivity(
                Intent.createChooser(
                    emailSelectorIntent,
                    mContext?.getString(R.string.string_review_send_email)
                ))
        } catch (ex: ActivityNotFoundException) {
            // Reached when no installed app can handle the email intent.
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {

        private const val SELECTED_KEY = "selected_key"
        /**
         * selected should be one of the Feel values; any other int leaves the screen on EXCELLENT.
         */
        fun newInstance(selected: Int): SecondFragment {
            val fragment = SecondFragment()
            val bundle = bundleOf(SELECTED_KEY to selected)
            fragment.arguments = bundle
            return fragment
        }
    }

}
