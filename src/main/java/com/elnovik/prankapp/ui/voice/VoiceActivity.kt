/*
 * Shows a staged voice call for the DataApp passed under DATA: an avatar and a blurred backdrop
 * through Glide, the contact name, and a looping video played by ExoPlayer from a cached file, or
 * from the remote URL while a copy downloads. onInit feeds injectData, which builds the player.
 * The player's first READY state starts a timer that writes the elapsed mm:ss into tvTimeCall. The
 * stop button forwards the data and the elapsed milliseconds to ActivityResult. onDestroy cancels
 * the timer and releases the player.
 */
package com.elnovik.prankapp.ui.voice

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elnovik.prankapp.R
import com.elnovik.prankapp.api.RemoteService
import com.elnovik.prankapp.base.BaseActivity
import com.elnovik.prankapp.databinding.ActivityVoiceBinding
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.ui.result.ActivityResult
import com.elnovik.prankapp.util.ApplicationUtil
import com.elnovik.prankapp.util.BlurTransformation
import com.elnovik.prankapp.util.FileUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class VoiceActivity : BaseActivity<ActivityVoiceBinding>() {
    private var dataApp: DataApp? = null

    private var player: Player? = null

    /**
     * Built on first use, which happens only when a remote video is not cached yet and must be
     * downloaded.
     */
    private val remoteService by lazy {
        RemoteService()
    }

    /**
     * Milliseconds since playback first reached READY, updated once a second by timer and sent on
     * as TIME_CALL; it stays 0 if the player never becomes ready.
     */
    private var elapsedTimeInMillis: Long = 0

    /**
     * Used as a count-up clock: elapsed time is MAX_VALUE minus the time left, so with
     * millisUntilFinished = MAX_VALUE - 3000 it is 3000 and the label reads 00:03.
     */
    private val timer = object : CountDownTimer(MAX_VALUE, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            elapsedTimeInMillis = MAX_VALUE - millisUntilFinished
            formatTime(elapsedTimeInMillis)
        }

        override fun onFinish() {
        }
    }
    /**
     * The three toggles start on and are read only to choose each button's icon.
     */
    private var isMic: Boolean = true
    private var isSpeakerPhone: Boolean = true
    private var isCallVideo: Boolean = true
    private var isStart: Boolean = false

    override fun getContentView(): ActivityVoiceBinding {
        return ActivityVoiceBinding.inflate(layoutInflater)
    }

    /**
     * If the intent lacks DATA or the parcel is null, injectData never runs, so player stays null
     * and the timer never starts; the safe calls in onDestroy then do nothing.
     */
    override fun onInit(arg: Bundle?, saveInstance: Bundle?) {
        intent?.let {
            if (it.hasExtra(DATA)) {
                dataApp = it.getParcelableExtra(DATA)
                dataApp?.let { data ->
                    injectData(data)
                }
            }
        }
    }

    override fun initView() {

    }

    override fun setEvent() {
        mBinding.btnStopCall.setOnClickListener {
            val intent = Intent(this, ActivityResult::class.java)
            // Passes the same DataApp, the "CALL" type and the call length on to the result screen.
            // finish() keeps Back from returning to this call.
            intent.putExtra(DATA, dataApp)
            intent.putExtra("TYPE_CALL", "CALL")
            intent.putExtra("TIME_CALL", elapsedTimeInMillis)
            startActivity(intent)
            finish()
        }
        mBinding.ivMic.setOnClickListener {
            isMic = !isMic
            val resId = if (isMic) R.drawable.ic_mic else R.drawable.ic_no_mic
            mBinding.ivMic.setImageDrawable(ContextCompat.getDrawable(this, resId))
        }
        mBinding.ivSpeakerPhone.setOnClickListener {
            isSpeakerPhone = !isSpeakerPhone
            val resId = if (isSpeakerPhone) R.drawable.ic_speaker_phone else R.drawable.ic_no_speaker_phone
            mBinding.ivSpeakerPhone.setImageDrawable(ContextCompat.getDrawable(this, resId))
        }
        mBinding.ivCallVideo.setOnClickListener {
            isCallVideo = !isCallVideo
            val resId = if (isCallVideo) R.drawable.ic_call_video else R.drawable.ic_no_call_video
            mBinding.ivCallVideo.setImageDrawable(ContextCompat.getDrawable(this, resId))
        }
    }

    override fun initToolbar() {

    }

    @SuppressLint("CheckResult")
    private fun injectData(app: DataApp) {
        // Spaces become underscores, so "Night Call" gives "Night_Call"; this name keys the cached
        // video file for the existence check and the local paths below.
        val fileName = app.name.replace(" ", "_")
        Glide.with(this)
            .load(app.urlImage)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(mBinding.ivAvatar)

        Glide.with(this)
            .load(app.urlImage)
            .transform(BlurTransformation(this))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(mBinding.ivFullAvatar)

        mBinding.tvName.text = app.name
        player = ExoPlayer.Builder(this).build()

        val pathLocal: String

        // With no videoUrl, the app's videoLocal is handed to downloadLocal under fileName and
        // played from its local path; otherwise a cached file is preferred and the remote urlVideo
        // is played only when no cached file exists yet.
        if (app.videoUrl == null) {
            ApplicationUtil.downloadLocal(this@VoiceActivity, app.videoLocal.toString(), fileName)
            pathLocal = FileUtil.getLocalVideoPath(this@VoiceActivity, fileName).toString()
        } else {
            if (!FileUtil.checkFileExist(this@VoiceActivity, fileName)) {
                // Stream from the remote URL while the file is downloaded for next time
                callApiDownloadVideo(fileName)
                pathLocal = app.urlVideo
            } else {
                pathLocal = FileUtil.getLocalVideoPath(this@VoiceActivity, fileName).toString()
            }

        }
        // pathLocal holds either a file path or a remote URL, and fromUri accepts both as a
        // string.
        val mediaItem = MediaItem.fromUri(pathLocal)
        player?.apply {
            setMediaItem(mediaItem)
            prepare()
            // REPEAT_MODE_ONE loops the clip, so the call lasts until the user presses stop.
            repeatMode = Player.REPEAT_MODE_ONE
            play()
            // The listener is added after play(), but READY arrives later through the player's
            // looper, so it is not missed. Only the first READY starts the count; a return to
            // READY while looping does not restart it.
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    when (playbackState) {
                        Player.STATE_READY -> {
                            if (!isStart) timer.start()
                            isStart = true
                        }
                    }
                }

                override fun onIsLoadingChanged(isLoading: Boolean) {
                    super.onIsLoadingChanged(isLoading)
                }

                override fun onTracksChanged(tracks: Tracks) {
                    super.onTracksChanged(tracks)
                }

                override fun onRepeatModeChanged(repeatMode: Int) {
                    super.onRepeatModeChanged(repeatMode)
                    Log.e("xxx", "repeatMode: $repeatMode")
                }
            })

        }
    }

    /**
     * The timer is cancelled first so no later tick writes to the binding, then the player is
     * stopped and released to free its decoder.
     */
    override fun onDestroy() {
        timer.cancel()
        player?.stop()
        player?.release()
        super.onDestroy()
    }

    @SuppressLint("DefaultLocale")
    private fun formatTime(millis: Long) {
        // Integer division drops the remainder, so 1999 ms counts as 1 s.
        val totalSeconds = (millis / 1000)
        // Under a minute this shows "00:ss". From a minute on it shows totalSeconds/60 and
        // totalSeconds%60, so 125 s gives "02:05".
        val hms = if (totalSeconds <= 59) {
            val strSecond = String.format("%02d", totalSeconds)
            "00:$strSecond"
        } else {
            val seconds = (totalSeconds % 60).toInt()
            val minutes = (totalSeconds / 60).toInt()
            val strMinutes = String.format("%02d", minutes)
            val strSeconds = String.format("%02d", seconds)
            "$strMinutes:$strSeconds"
        }
        mBinding.tvTimeCall.text = hms
    }

    @SuppressLint("CheckResult")
    private fun callApiDownloadVideo(fileName: String) {
        // The file is written on the io scheduler. A failed download is only logged. The stream
        // from urlVideo keeps playing.
        remoteService.downloadVideoWithPath(dataApp?.urlVideo.toString())
            .map { FileUtil.writeResponseBodyToDisk(this@VoiceActivity, it, fileName) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .doFinally { }
            .subscribe({ isWrittenToDisk ->
                Log.d("xxx", "isWrittenToDisk: $isWrittenToDisk")
            }, { error ->
                Log.d("xxx", "error: ${error.message}")
            }).addTo(CompositeDisposable())
    }

    companion object {
        /**
         * Extra key read in onInit and reused when the data is forwarded to ActivityResult.
         */
        const val DATA = "data"
        /**
         * Serves both as the timer's length and as the base that elapsed time is measured from.
         */
        const val MAX_VALUE = Long.MAX_VALUE
    }
}
