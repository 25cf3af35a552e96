/*
 * Shows a countdown of a given number of seconds and, at zero, opens the video or the voice
 * incoming-call screen. onInit reads the type, delay and DataApp extras and, only when the data
 * extra is present, calls injectData, which builds and starts the timer. Ticks update mTvTime; the
 * finish forwards the same DataApp to the chosen screen and closes this one.
 */
package com.elnovik.prankapp.ui.delay

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import com.elnovik.prankapp.base.BaseActivity
import com.elnovik.prankapp.databinding.ActivityDelayBinding
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.ui.incoming.VideoIncomingActivity
import com.elnovik.prankapp.ui.incoming.VoiceIncomingActivity

class DelayActivity : BaseActivity<ActivityDelayBinding>() {
    private var mCountDownTimer: CountDownTimer? = null
    var type: String = "call"
    private var mTimerDelay = 0L
    var dataApp: DataApp? = null
    override fun getContentView(): ActivityDelayBinding {
        return ActivityDelayBinding.inflate(layoutInflater)

    }

    override fun initView() {

    }

    override fun onInit(arg: Bundle?, saveInstance: Bundle?) {
        intent?.let {
            if (it.hasExtra(
                    DATA
                )
            ) {
                type = it.getStringExtra(TYPE) ?: CALL
                // The delay is in seconds, 5 when the extra is missing; it is multiplied by 1000
                // for the timer, so 5 gives 5000 ms.
                mTimerDelay = it.getLongExtra(TIME_DELAY, 5)
                dataApp = it.getParcelableExtra(DATA)
                dataApp?.let { data ->
                    injectData(data)
                }

            }
        }

    }

    private fun injectData(data: DataApp) {
        mBinding.mTvTime.text = mTimerDelay.toString()
        // Count down once per second, then open the incoming call screen
        mCountDownTimer = object : CountDownTimer(mTimerDelay * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.e("11111111100011", "millisUntilFinished=$millisUntilFinished")
                // Integer division truncates, so 3400 ms left shows "3".
                val timeLeft = "" + millisUntilFinished / 1000
                mBinding.mTvTime.text = timeLeft
            }

            override fun onFinish() {
                Log.e("11111111100011", "on Finish")
                // Any type other than VIDEO, including the CALL default, opens the voice screen.
                val activityClass = if (type == VIDEO) {
                    VideoIncomingActivity::class.java
                } else {
                    VoiceIncomingActivity::class.java
                }
                val intent =
                    Intent(this@DelayActivity, activityClass)
                // Uses the same "data" key that the incoming screens read.
                intent.putExtra(DATA, dataApp)
                startActivity(intent)
                finish()
            }

        }
        mCountDownTimer?.start()
    }

    override fun onDestroy() {
        // Cancelling before teardown stops a running timer from launching the incoming screen
        // after this activity is gone.
        mCountDownTimer?.cancel()
        super.onDestroy()
    }

    override fun setEvent() {
        onBackButtonPressed(this){}
    }

    override fun initToolbar() {
    }

    companion object {
        const val DATA: String = "data"
        const val TIME_DELAY: String = "time_delay"
        const val TYPE: String = "type"
        const val CALL: String = "call"
        const val VIDEO: String = "video"
    }
}
