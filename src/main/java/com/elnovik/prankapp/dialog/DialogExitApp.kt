/*
 * Asks the user to confirm leaving the app, with exit and cancel buttons that pass the choice to
 * the listener given at construction. Neither click dismisses the dialog, so the listener must
 * close it or finish the activity.
 */
package com.elnovik.prankapp.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.elnovik.prankapp.R
import java.util.Locale

class DialogExitApp(private val context: Context, private val mListener: OnDialogExitListen) :
    Dialog(context) {
    private var mBtnCancel: Button? = null
    private var mBtnExit: Button? = null
    private var mTvTitle: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_dialog_exit_app)
        // A transparent window background lets the layout's own shape show. Full width with
        // wrap-content height spans the screen horizontally at the layout's natural height.
        window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
            this
        }

        mTvTitle = findViewById(R.id.mTvTitle)
        mBtnCancel = findViewById(R.id.btnCancel)
        mBtnExit = findViewById(R.id.btnExit)

        // Appends " ?" to the localized string, so a resource text X is shown as "X ?".
        mTvTitle?.text = String.format(
            Locale.getDefault(),
            "%s ?",
            context.getString(R.string.string_main_exit_content)
        )

        mBtnExit?.setOnClickListener {
            mListener.onExitConfirm()
        }

        mBtnCancel?.setOnClickListener {
            mListener.onCancelConfirm()
        }
    }

    /**
     * The listener is held for the whole life of the dialog and called on every click, including
     * repeated clicks.
     */
    interface OnDialogExitListen {
        fun onCancelConfirm()

        fun onExitConfirm()
    }
}
