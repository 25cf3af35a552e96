/*
 * Fakes a phone or video call screen. It reads a contact and a call type from the launching
 * intent, then fills in the avatar and button icons. It opens the front camera, and each time the
 * camera opens it plays the contact's video on loop in an ExoPlayer. A timer starts at the first
 * ready playback state and shows the elapsed time as mm:ss; ending the call passes the contact,
 * the elapsed milliseconds and the call kind to the result screen. Remote videos are streamed
 * while a background download saves them, and later calls play the saved file.
 */
package com.elnovik.prankapp.ui.video

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.api.RemoteService
import com.elnovik.prankapp.applovin.ApplovinAdManager
import com.elnovik.prankapp.base.BaseActivity
import com.elnovik.prankapp.databinding.ActivityVideoCallBinding
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.ui.result.ActivityResult
import com.elnovik.prankapp.util.ApplicationUtil
import com.elnovik.prankapp.util.BlurTransformation
import com.elnovik.prankapp.util.FileUtil
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraLogger
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Grid
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoCallActivity : BaseActivity<ActivityVideoCallBinding>() {
    private val camera: CameraView by lazy { findViewById(R.id.camera) }
    private val remoteService by lazy { RemoteService() }
    private var mPlayerView: PlayerView? = null
    private var player: Player? = null
    /**
     * Becomes true at the first STATE_READY and is never reset, so the timer starts once per
     * activity and the loading spinner is not shown again after that.
     */
    private var isStart: Boolean = false
    /**
     * Updated on every timer tick and sent with the result when the call ends; it stays 0 if
     * playback never becomes ready.
     */
    private var elapsedTimeInMillis: Long = 0

    /**
     * Starts as a voice call, may be replaced from the intent, and turns into a video call for
     * good once the camera button enables video.
     */
    var typeCall = TYPE_VOICE_CALL
    var dataApp: DataApp? = null
    /**
     * Counts down from Long.MAX_VALUE in one-second steps, so it never finishes in practice, and
     * elapsed time is the distance from the start. About three seconds in, millisUntilFinished is
     * near Long.MAX_VALUE minus 3000, giving 3000 ms and the label "00:03".
     */
    private val timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Calculate elapsed time
            elapsedTimeInMillis = Long.MAX_VALUE - millisUntilFinished
            formatTime(elapsedTimeInMillis)
        }

        override fun onFinish() {
            // No specific action needed on finish since we'll stop manually

        }
    }

    override fun getContentView(): ActivityVideoCallBinding {
        return ActivityVideoCallBinding.inflate(layoutInflater)
    }

    /**
     * Keeps a reference to the player view and asks for a banner; the call content itself is
     * filled in later by onInit and the camera listener.
     */
    override fun initView() {
        mPlayerView = mBinding.mPlayerView
        loadBannerAds()
    }

    private fun loadBannerAds() {
        ApplovinAdManager.loadBannerAd(
            this,
            mBinding.frAdContainer,
            AdsManager.isShowBannerVideoCallAds
        )
    }

    /**
     * Runs after the intent extras are read, so typeCall and dataApp already hold their final
     * launch values. A voice call loads the same image twice, once sharp as the avatar and once
     * blurred as the full-screen background.
     */
    private fun injectView() {
        mBinding.apply {
            if (typeCall == TYPE_VOICE_CALL) {
                Glide.with(this@VideoCallActivity)
                    .load(dataApp?.urlImage)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(ivAvatar)
                Glide.with(this@VideoCallActivity)
                    .load(dataApp?.urlImage)
                    .transform(BlurTransformation(this@VideoCallActivity))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(ivFullAvatar)
            }
            clVoiceCall.visibility = if (typeCall == TYPE_VOICE_CALL) View.VISIBLE else View.GONE
            // A voice call starts with the video-off icon and a video call with the video-on icon.
            val iconVideoCall =
                if (typeCall == TYPE_VOICE_CALL) R.drawable.ic_no_call_video else R.drawable.ic_call_video

            // These tags are the only state the toggle handlers in setEvent read; each click
            // compares the tag with a drawable id to decide which way to switch.
            btnAudio.tag = R.drawable.ic_no_mic
            btnVolume.tag = R.drawable.ic_speaker_phone
            btnCamera.setImageDrawable(ContextCompat.getDrawable(this@VideoCallActivity, iconVideoCall))
            btnCamera.tag = iconVideoCall
        }
    }

    /**
     * Uses whole seconds, so 75000 ms gives 75 s and "01:15", and 42000 ms gives "00:42". Minutes
     * are not wrapped into hours, so 3600 s shows as "60:00".
     */
    private fun formatTime(timeInMillis: Long) {
        val totalSeconds = timeInMillis / 1000
        val timeString = if (totalSeconds <= 59) {
            String.format("%02d", totalSeconds).let { "00:$it" }
        } else {
            val minutes = (totalSeconds / 60).toInt()
            val seconds = (totalSeconds % 60).toInt()
            String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
        }
        mBinding.tvTimeCall.text = timeString
    }
    /**
     * Reads the intent extras inside a lifecycleScope coroutine and then calls injectView. Tying
     * the camera to this lifecycle makes it open again on each resume, and every opening reaches
     * injectData through Listener.
     */
    override fun onInit(arg: Bundle?, saveInstance: Bundle?) {
        intent?.let {
            lifecycleScope.launch {
                if (it.hasExtra(DATA)) {
                    dataApp = it.getParcelableExtra(DATA)
                }
                intent?.apply {
                    if (hasExtra(TYPE_CALL)) {
                        // A missing or null extra falls back to a voice call.
                        typeCall = getStringExtra(TYPE_CALL) ?: TYPE_VOICE_CALL
                    }
                }
                injectView()
            }
        }

        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE)
        camera.facing = Facing.FRONT
        camera.grid = Grid.OFF
        camera.setLifecycleOwner(this)
        camera.addCameraListener(Listener())
    }

    /**
     * Builds a new player for data and picks a source. If videoUrl is set, it plays the saved file
     * when one exists under filename; otherwise it streams urlVideo and starts
     * callApiDownloadVideo. If videoUrl is null, it copies videoLocal through
     * ApplicationUtil.downloadLocal and plays the saved path.
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun injectData(data: DataApp) {
        mBinding.apply {
            // For example, "Cat Call" becomes "Cat_Call". The same name is used to look up the
            // saved file and as the download target, so both find the same file.
            val filename = data.name.replace(" ", "_")
            // The camera reopens on each return to the screen and calls this again, so the player
            // built last time is released before its replacement.
            player?.release()
            player = ExoPlayer.Builder(this@VideoCallActivity).build()
            mPlayerView.player = player

            val urlVideo = if (data.videoUrl != null) {
                val exists = FileUtil.checkFileExist(context = this@VideoCallActivity, name = filename)
                if (exists) {
                    FileUtil.getLocalVideoPath(this@VideoCallActivity, filename)
                } else {
                    callApiDownloadVideo(filename)
                    data.urlVideo
                }
            } else {
                ApplicationUtil.downloadLocal(
                    context = this@VideoCallActivity,
                    videoLocal = data.videoLocal.toString(),
                    videoName = filename
                )
                FileUtil.getLocalVideoPath(this@VideoCallActivity, filename)
            }

            val mediaItem = MediaItem.fromUri(urlVideo)
            player?.setMediaItem(mediaItem)
            player?.prepare()
            player?.play()
            // Looping keeps the fake call going until the user ends it.
            player?.repeatMode = Player.REPEAT_MODE_ALL

            // The listener is attached to the player built in this call, so each rebuilt player
            // carries exactly one listener.
            player?.addListener(object : Player.Listener {
                override fun onTracksChanged(tracks: Tracks) {
                    super.onTracksChanged(tracks)
                }

                override fun onIsLoadingChanged(isLoading: Boolean) {
                    super.onIsLoadingChanged(isLoading)
                    // The spinner only appears during loading before the first ready state; later
                    // rebuffering shows nothing.
                    if (isLoading) {
                        if (!isStart) {
                            mBinding.spinKit.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    when (playbackState) {
                        Player.STATE_IDLE -> {
                            Log.e("11111111100011", "STATE_IDLE")
                        }

                        Player.STATE_BUFFERING -> {
                            Log.e("11111111100011", "STATE_BUFFERING")
                        }

                        // The call timer starts only once playback is first ready, so the shown
                        // duration excludes the initial load and rebuffering does not restart it.
                        Player.STATE_READY -> {
                            Log.e("11111111100011", "STATE_READY")
                            if (!isStart) timer.start()
                            isStart = true
                            mBinding.spinKit.visibility = View.GONE
                        }

                        Player.STATE_ENDED -> {
                            Log.e("11111111100011", "STATE_ENDED")
                        }
                    }
                }

                override fun onRepeatModeChanged(repeatMode: Int) {
                    super.onRepeatModeChanged(repeatMode)
                }
            })
        }
    }


    /**
     * Only pauses playback and leaves the timer running. On return the camera reopens and
     * injectData builds a new player that starts from the beginning, and because isStart is still
     * true the timer is not restarted.
     */
    override fun onPause() {
        player?.pause()
        super.onPause()
    }


    /**
     * Cancelling stops ticks from writing to the time label after the activity is gone.
     */
    override fun onDestroy() {
        timer.cancel()
        player?.stop()
        player?.release()
        super.onDestroy()
    }

    override fun initToolbar() {

    }

    override fun setEvent() {
        mBinding.apply {
            btnStopCall.setOnClickListener {
                // The result screen gets its call kind under the literal key "TYPE_CALL" as "CALL"
                // or "VIDEO", unlike the "type" key this screen reads.
                val intent = Intent(this@VideoCallActivity, ActivityResult::class.java).apply {
                    putExtra(DATA, dataApp)
                    putExtra("TIME_CALL", elapsedTimeInMillis)
                    if (typeCall == TYPE_VOICE_CALL) {
                        putExtra("TYPE_CALL", "CALL")
                    } else {
                        putExtra("TYPE_CALL", "VIDEO")
                    }
                }
                this@VideoCallActivity.startActivity(intent)
                // Finishing stops the back button from returning to the ended call.
                this@VideoCallActivity.finish()
            }

            // Only swaps the icon and tag; nothing else is changed.
            btnAudio.setOnClickListener {
                val newIcon = if (btnAudio.tag == R.drawable.ic_no_mic) R.drawable.ic_mic else R.drawable.ic_no_mic
                mBinding.btnAudio.tag = newIcon
                mBinding.btnAudio.setImageDrawable(
                    ContextCompat.getDrawable(this@VideoCallActivity, newIcon)
                )
            }

            // Muting sets the current player's volume to 0 and unmuting sets it to 1, and the tag
            // records which state the icon shows.
            btnVolume.setOnClickListener {
                val newIcon = if (btnVolume.tag == R.drawable.ic_speaker_phone) {
                    player?.volume = 0f // Mute
                    R.drawable.ic_no_speaker_phone
                } else {
                    player?.volume = 1f // Unmute
                    R.drawable.ic_speaker_phone
                }
                mBinding.btnVolume.tag = newIcon
                mBinding.btnVolume.setImageDrawable(
                    ContextCompat.getDrawable(this@VideoCallActivity, newIcon)
                )
            }

            // Turning video on during a voice call switches the layout to video and changes
            // typeCall. Turning it off only hides the camera preview, so the call is still
            // reported as "VIDEO" afterwards.
            btnCamera.setOnClickListener {
                val newIcon = if (btnCamera.tag == R.drawable.ic_no_call_video) {
                    if (typeCall == TYPE_VOICE_CALL) {
                        typeCall = TYPE_VIDEO_CALL
                        mBinding.clVoiceCall.visibility = View.GONE
                        mBinding.clVideo.visibility = View.VISIBLE
                    }
                    mBinding.cvCamera.visibility = View.VISIBLE
                    R.drawable.ic_call_video
                } else {
                    mBinding.cvCamera.visibility = View.GONE
                    R.drawable.ic_no_call_video
                }
                mBinding.btnCamera.tag = newIcon
                mBinding.btnCamera.setImageDrawable(
                    ContextCompat.getDrawable(this@VideoCallActivity, newIcon)
                )
            }
        }
    }

    private fun message(content: String, important: Boolean) {
        if (important) {
            LOG.w(content)
            Toast.makeText(this, content, Toast.LENGTH_LONG).show()
        } else {
            LOG.i(content)
            Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Downloads dataApp's urlVideo into the cache file named by name on the io scheduler, and only
     * logs the outcome. On error no file is written, so the next call streams again.
     */
    private fun callApiDownloadVideo(name: String) {
        remoteService.downloadVideoWithPath(
            dataApp?.urlVideo.toString()
        )
            .map { FileUtil.writeResponseBodyToDisk(this, it, name) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .doFinally {
                // Hides the spinner whether the download succeeds or fails.
                mBinding.spinKit.visibility = View.GONE
            }
            .subscribe(
                {
                    Log.d(
                        "xxx",
                        "isWrittenToDisk: $it"
                    )
                },
                {
                    Log.d("xxx", "error: ${it.message}")
                }
            ).addTo(CompositeDisposable())
    }


    /**
     * Of these callbacks, only onCameraOpened does any work; the others just call the defaults.
     */
    private inner class Listener : CameraListener() {

        override fun onCameraOpened(options: CameraOptions) {
            // Give the camera preview a moment before starting playback
            lifecycleScope.launch {
                delay(1000)
                // Without contact data nothing plays, so the timer never starts and the call time
                // stays 0.
                dataApp?.let {
                    injectData(it)
                }
            }
        }
        override fun onCameraError(exception: CameraException) {
            super.onCameraError(exception)
        }

        override fun onPictureTaken(result: PictureResult) {
            super.onPictureTaken(result)
            if (camera.isTakingVideo) {
                return
            }
        }

        override fun onVideoTaken(result: VideoResult) {
            super.onVideoTaken(result)
        }

        override fun onVideoRecordingStart() {
            super.onVideoRecordingStart()
        }

        override fun onVideoRecordingEnd() {
            super.onVideoRecordingEnd()
        }

        override fun onExposureCorrectionChanged(
            newValue: Float,
            bounds: FloatArray,
            fingers: Array<PointF>?
        ) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers)
        }

        override fun onZoomChanged(newValue: Float, bounds: FloatArray, fingers: Array<PointF>?) {
            super.onZoomChanged(newValue, bounds, fingers)
        }
    }

    companion object {
        const val TYPE_VOICE_CALL = "TYPE_VOICE_CALL"
        const val TYPE_VIDEO_CALL = "TYPE_VIDEO_CALL"
        /**
         * Key used to read the call type from the launching intent; its value should be
         * TYPE_VOICE_CALL or TYPE_VIDEO_CALL.
         */
        const val TYPE_CALL = "type"
        /**
         * Key for the contact data, used both to read the launching intent and to pass the contact
         * on to the result screen.
         */
        const val DATA = "data"

        private const val USE_FRAME_PROCESSOR = false
        private const val DECODE_BITMAP = false
        private val LOG = CameraLogger.create("VideoCallActivity")
    }

}
