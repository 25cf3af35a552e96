/*
 * Shows the get-started screen and, when its button is tapped, moves the user on to HomeActivity.
 * All the work is in setEvent: a tap first calls showInterstitialAdGoogleWithDialog, and only
 * inside the callback it is given does the code check the CAMERA permission, start HomeActivity
 * and finish itself.
 */
package com.elnovik.prankapp.ui.started

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.elnovik.prankapp.base.BaseActivity
import com.elnovik.prankapp.databinding.ActivityStartedBinding
import com.elnovik.prankapp.ui.home.HomeActivity

class StartedActivity : BaseActivity<ActivityStartedBinding>() {
    override fun getContentView(): ActivityStartedBinding {
        return ActivityStartedBinding.inflate(layoutInflater)
    }

    override fun onInit(arg: Bundle?, saveInstance: Bundle?) {

    }


    override fun initToolbar() {

    }

    override fun initView() {}

    override fun setEvent() = with(mBinding) {
        // Kept in a local because inside with(mBinding) a bare this refers to the binding, not to
        // the Activity that permission checks and intents need.
        val activity = this@StartedActivity
        tvGetStarted.setOnClickListener {
            activity.showInterstitialAdGoogleWithDialog {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    startActivity(
                        Intent(activity, HomeActivity::class.java)
                            .apply {
                                flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            })
                    // finish removes this screen, so pressing back from HomeActivity does not come
                    // back here.
                    finish()
                } else {
                    startActivity(
                        Intent(activity, HomeActivity::class.java)
                            .apply {
                                flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            }
                    )
                    // As in the other branch, the screen finishes right after starting
                    // HomeActivity.
                    finish()
                }
            }


        }


    }
}
