/*
 * Lets the user pick a delay from a radio group and hands it to a listener on confirm. The dialog
 * dismisses itself after either button. mTimer holds the current pick and only the radio group's
 * change listener updates it, so confirming passes whatever was checked last.
 */
package com.elnovik.prankapp.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.RadioGroup
import com.elnovik.prankapp.R

class DialogTimerDelay(private val context: Context, private val mListener: OnDialogExitListen) :
    Dialog(context) {
    private var mBtnCancel: Button? = null
    private var mBtnExit: Button? = null
    private var mRadioGroup: RadioGroup? = null

    /**
     * Starts at 0, so confirming before any radio is checked reports 0.
     */
    private var mTimer: Long = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_dialog_timer)
        window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            this
        }

        mBtnCancel = findViewById(R.id.btnCancel)
        mBtnExit = findViewById(R.id.btnExit)
        mRadioGroup = findViewById(R.id.mRadioGroup)
        // Maps each radio id to its value. For example, checking radio15 sets mTimer to 15. An id
        // outside the five cases leaves mTimer unchanged.
        mRadioGroup?.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio0 -> {
                    mTimer = 0L
                }
                R.id.radio5 -> {
                    mTimer = 5L
                }
                R.id.radio10 -> {
                    mTimer = 10L
                }
                R.id.radio15 -> {
                    mTimer = 15L
                }
                R.id.radio30 -> {
                    mTimer = 30L
                }
            }
        }

        mBtnExit?.setOnClickListener {
            // The listener is called before dismiss, so it runs while the dialog is still showing.
            mListener.onTimerConfirm(mTimer)
            dismiss()
        }

        mBtnCancel?.setOnClickListener {
            mListener.onCancelConfirm()
            dismiss()
        }
    }

    /**
     * This is a separate type from DialogExitApp.OnDialogExitListen despite the shared name,
     * because each is nested in its own class. Here the confirm callback carries the selected
     * value.
     */
    interface OnDialogExitListen {
        fun onCancelConfirm()

        fun onTimerConfirm(value: Long)
    }
}
