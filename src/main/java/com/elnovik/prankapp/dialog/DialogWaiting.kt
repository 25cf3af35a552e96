/*
 * Shows a full-screen waiting dialog in the StyleDialogProcess style that starts a Lottie
 * animation from its layout as soon as it is created. The animation view is kept in a field so
 * dismiss can reach it. All four callbacks of the listener attached to it are empty, so no
 * animation event affects the dialog.
 */
package com.elnovik.prankapp.dialog

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.elnovik.prankapp.R

class DialogWaiting(context: Context) : Dialog(context, R.style.StyleDialogProcess) {
    private var mLottieAnimationView: LottieAnimationView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_dialog_process_waiting)

        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // The view is looked up after setContentView, because before that the dialog has no
        // content to search.
        mLottieAnimationView = findViewById(R.id.mLottieAnimationView)
        mLottieAnimationView?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        mLottieAnimationView?.playAnimation()
    }

    /**
     * If dismiss runs before onCreate, mLottieAnimationView is still null, so the safe call skips
     * and super.dismiss still closes the dialog.
     */
    override fun dismiss() {
        mLottieAnimationView?.playAnimation()
        super.dismiss()
    }
}
