/*
 * Tests the voice and video incoming-call screens: their ringtone, vibration and torch flashing,
 * and what Decline and Accept do. A MediaPlayer create listener collects every player the screens
 * make, while the vibrator and camera shadows record pattern, repeat, cancel and torch state.
 * Preferences in Sp are written before each launch because the screens read them as they open.
 */
package com.elnovik.prankapp.ui.incoming

import android.app.Activity
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.os.VibratorManager
import android.widget.ImageView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.CallHost
import com.elnovik.prankapp.R
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.language.Sp
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.ui.video.VideoCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled by the create listener set in start(), so players.single() checks that exactly one
     * player was made.
     */
    private val players = mutableListOf<MediaPlayer>()
    /**
     * Lazy, so the shadows are only looked up on first use, after start() has run.
     */
    private val vibrator by lazy { shadowOf(app.getSystemService(VibratorManager::class.java).defaultVibrator) }
    private val cameras by lazy { shadowOf(app.getSystemService(CameraManager::class.java)) }
    /**
     * The local entry at index 3, whose name is Lisa.
     */
    private val lisa = Constant.getDataAppLocal()[3]

    @Before
    fun start() {
        CallHost.start()
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
    }

    private fun <T : Activity> open(type: Class<T>, data: DataApp?) =
        AppHost.launch(type, Intent(app, type).apply { if (data != null) putExtra("data", data) }).get()

    private fun flashWork() = WorkManager.getInstance(app).getWorkInfosByTag("FlashCallWorker_TAG").get()

    @Test
    fun theVoiceCallRingsVibratesAndFlashesUntilDeclined() {
        // Vibration type 2 gives the pattern 0, 100, 1000, 300 that the third test also lists for
        // index 2.
        Sp.putInt("vibration_type", 2)
        val screen = open(VoiceIncomingActivity::class.java, lisa)
        AppHost.idle(300)
        assertEquals("Lisa", screen.mBinding.tvName.text)
        assertNotNull(screen.mBinding.imgAvatar.drawable)
        val ringtone = players.single()
        assertEquals(R.raw.voice_incoming_sound, shadowOf(ringtone).sourceResId)
        assertTrue(ringtone.isLooping && ringtone.isPlaying)
        // A repeat index of 0 means the pattern loops from its start until cancelled.
        assertEquals(listOf(0L, 100L, 1000L, 300L) to 0, vibrator.pattern.toList() to vibrator.repeat)
        // Flashing runs as a WorkManager work tagged FlashCallWorker_TAG; it has already succeeded
        // here and left the torch on for cameras "0" and "1".
        assertEquals(WorkInfo.State.SUCCEEDED, flashWork().single().state)
        assertTrue(cameras.getTorchMode("0") && cameras.getTorchMode("1"))

        // Decline must end the player, cancel the vibration, turn both torches off and finish the
        // screen without starting another.
        screen.mBinding.btnDecline.performClick()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ringtone).state)
        assertTrue(vibrator.isCancelled)
        assertFalse(cameras.getTorchMode("0") || cameras.getTorchMode("1"))
        assertTrue(screen.isFinishing)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theVideoCallWithFlashAndVibrationOffRingsAndAcceptOpensTheVideoCall() {
        // With both preferences off the screen still rings, but it neither vibrates nor queues
        // flash work.
        Sp.putBoolean("flash_active", false)
        Sp.putBoolean("vibrate_active", false)
        val screen = open(VideoIncomingActivity::class.java, lisa)
        AppHost.idle(300)
        assertEquals("Lisa", screen.mBinding.tvName.text)
        listOf(screen.mBinding.imgAvatar, screen.mBinding.ivBgBlur).forEach { assertNotNull(it.drawable) }
        val ringtone = players.single()
        assertEquals(R.raw.video_ringing_sound, shadowOf(ringtone).sourceResId)
        assertFalse(vibrator.isVibrating)
        assertTrue(flashWork().isEmpty())

        screen.mBinding.btnAccept.performClick()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ringtone).state)
        val call = shadowOf(app).nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, call.component?.className)
        // Accept ends the ringtone and passes TYPE_VIDEO_CALL and the same contact to
        // VideoCallActivity.
        assertEquals("TYPE_VIDEO_CALL", call.getStringExtra("type"))
        assertEquals(lisa, call.getParcelableExtra<DataApp>("data"))
    }

    @Test
    fun eachVibrationTypeHasItsPatternAndNoContactMeansNoRingtone() {
        // The list index is the vibration_type; only type 0 starts with a 1500 ms pause instead of
        // 0.
        val patterns = listOf(
            listOf(1500L, 800L, 800L, 800L),
            listOf(0L, 600L, 200L, 600L, 200L, 800L, 200L, 1000L),
            listOf(0L, 100L, 1000L, 300L),
            listOf(0L, 100L, 1000L, 300L, 200L, 100L, 500L, 200L, 100L))
        patterns.forEachIndexed { type, pattern ->
            Sp.putInt("vibration_type", type)
            // Opened with no contact and finished at once: the pattern still starts, but across
            // all four launches no player is created.
            open(VoiceIncomingActivity::class.java, null).finish()
            assertEquals(pattern, vibrator.pattern.toList())
        }
        assertTrue(players.isEmpty())
    }
}
