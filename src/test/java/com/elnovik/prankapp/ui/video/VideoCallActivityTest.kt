/*
 * Tests the video call screen with a local server from AppHost.server and media files from
 * AppHost.media. If a file named after the contact (no extension) is already in the external files
 * directory, it plays without any .mp4 request. If not, the screen streams the video from the
 * server while saving the file. playing() waits for a player in STATE_READY, and end() stops the
 * call and follows to ActivityResult. Other cases check that restarting the screen releases its
 * earlier player, and that with no contact the camera opens but no player is built.
 */
package com.elnovik.prankapp.ui.video

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.CallHost
import com.elnovik.prankapp.R
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.ui.result.ActivityResult
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/** Waits up to 10 s for the whole file, without running the main thread. */
internal fun saved(file: File, bytes: ByteArray): Boolean {
    // Only a file whose whole content equals bytes counts, so a partly written file keeps the loop
    // going. 200 rounds of 50 ms make the 10 s.
    repeat(200) { if (file.exists() && file.readBytes().contentEquals(bytes)) return true else Thread.sleep(50) }
    return false
}

@RunWith(RobolectricTestRunner::class)
class VideoCallActivityTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = CallHost.start()

    /** As the incoming screens open it: the contact under "data", the mode under "type". */
    private fun open(data: DataApp?, type: String) = AppHost.launch(VideoCallActivity::class.java,
        Intent(app, VideoCallActivity::class.java).putExtra("data", data).putExtra("type", type)).get()

    /**
     * Each round idles 50 ms so the screen's main-thread work moves on. The call fails after 200
     * rounds, about 10 s of idled time.
     */
    private fun playing(screen: VideoCallActivity): Player {
        repeat(200) {
            val player = screen.mBinding.mPlayerView.player
            if (player?.playbackState == Player.STATE_READY) return player
            AppHost.idle(50)
        }
        throw AssertionError("the video never played")
    }

    private fun end(screen: VideoCallActivity): ActivityResult {
        screen.mBinding.btnStopCall.performClick()
        return AppHost.follow(ActivityResult::class.java).get()
    }

    @Test
    fun aVideoCallPlaysTheStoredVideoOverTheFrontCameraAndEndsOnTheResult() {
        val server = AppHost.server(folder.newFolder().toPath(), "Santa_Claus")
        // The copy is named after the contact with no extension, which is the name the screen
        // looks for.
        File(AppHost.media, "Santa_Claus.mp4").copyTo(File(app.getExternalFilesDir(null), "Santa_Claus"))
        val screen = open(CallHost.contact(server.baseUrl(), "Santa_Claus"), "TYPE_VIDEO_CALL")
        val player = playing(screen)
        // Camera id 1 is the last one opened.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())
        // With the stored file in place, no .mp4 is requested from the server.
        assertTrue(server.requests().none { it.endsWith(".mp4") })
        // 65 s of looper time moves the call timer to "01:05".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65))

        screen.mBinding.run {
            assertEquals("01:05", tvTimeCall.text)
            assertEquals(View.GONE, clVoiceCall.visibility)
            btnVolume.performClick()
            // The volume button switches the player between 0 and 1. The tag records the drawable
            // currently shown.
            assertEquals(0f to R.drawable.ic_no_speaker_phone, player.volume to btnVolume.tag)
            btnVolume.performClick()
            assertEquals(1f to R.drawable.ic_speaker_phone, player.volume to btnVolume.tag)
            btnAudio.performClick()
            assertEquals(R.drawable.ic_mic, btnAudio.tag)
            btnCamera.performClick()
            // Turning the camera off hides the camera card and shows the camera-off icon.
            assertEquals(View.GONE to R.drawable.ic_no_call_video, cvCamera.visibility to btnCamera.tag)
        }
        val result = end(screen)
        // The result screen gets type "VIDEO" and the same elapsed time.
        assertEquals("VIDEO", result.intent.getStringExtra("TYPE_CALL"))
        assertEquals("01:05", result.mBinding.tvTime.text)
        server.stop()
    }

    @Test
    fun aVoiceCallWithoutTheStoredFileStreamsTheVideoWhileItDownloads() {
        val server = AppHost.server(folder.newFolder().toPath(), "Jack_Frost")
        val screen = open(CallHost.contact(server.baseUrl(), "Jack_Frost"), "TYPE_VOICE_CALL")
        // In voice mode the voice layout is visible and the camera starts in its off state.
        assertEquals(View.VISIBLE to R.drawable.ic_no_call_video, screen.mBinding.clVoiceCall.visibility to screen.mBinding.btnCamera.tag)
        // The main thread runs up to the task that starts the download, then stands still: the file is saved without it.
        while (screen.mBinding.mPlayerView.player == null) shadowOf(Looper.getMainLooper()).runOneTask().also { Thread.sleep(1) }
        assertTrue(saved(File(app.getExternalFilesDir(null), "Jack_Frost"), File(AppHost.media, "Jack_Frost.mp4").readBytes()))
        playing(screen)
        AppHost.idle(500)
        // Both the streaming player and the download fetch the file, so there are at least two
        // requests for it.
        assertTrue(server.requests().count { it == "/Jack_Frost.mp4" } >= 2)
        // The saved copy matches the served file byte for byte.
        assertArrayEquals(File(AppHost.media, "Jack_Frost.mp4").readBytes(), File(app.getExternalFilesDir(null), "Jack_Frost").readBytes())

        screen.mBinding.run {
            // The card is drawn under the voice layout, which covers it, until the camera is on.
            val parent = clVoiceCall.parent as ViewGroup
            assertTrue(parent === cvCamera.parent && parent.indexOfChild(cvCamera) < parent.indexOfChild(clVoiceCall))
            assertTrue(cvCamera.z <= clVoiceCall.z && Rect().also(clVoiceCall::getHitRect).contains(Rect().also(cvCamera::getHitRect)))
        }
        // Switching the camera on hides the voice layout and shows the card.
        screen.mBinding.btnCamera.performClick()
        assertEquals(View.GONE to View.VISIBLE, screen.mBinding.clVoiceCall.visibility to screen.mBinding.cvCamera.visibility)
        // A call started in voice mode still reports "VIDEO" to the result screen.
        assertEquals("VIDEO", end(screen).intent.getStringExtra("TYPE_CALL"))
        server.stop()
    }

    @Test
    fun comingBackToTheCallReleasesThePlayerItBuiltBefore() {
        val server = AppHost.server(folder.newFolder().toPath(), "Santa_Claus")
        File(AppHost.media, "Santa_Claus.mp4").copyTo(File(app.getExternalFilesDir(null), "Santa_Claus"))
        // The controller is kept so the test can drive the lifecycle itself.
        val call = AppHost.launch(VideoCallActivity::class.java, Intent(app, VideoCallActivity::class.java)
            .putExtra("data", CallHost.contact(server.baseUrl(), "Santa_Claus")).putExtra("type", "TYPE_VIDEO_CALL"))
        val first = playing(call.get())
        // Pausing, stopping, restarting and resuming the screen makes it build a new player.
        call.pause().stop().restart().resume()
        // Waits up to 100 rounds of 50 ms for the view to hold a player other than the first.
        repeat(100) { if (call.get().mBinding.mPlayerView.player === first) AppHost.idle(50) }
        playing(call.get())
        // The first player ends in STATE_IDLE once the new one plays.
        assertEquals(Player.STATE_IDLE, first.playbackState)
        server.stop()
    }

    @Test
    fun withoutAContactTheCameraOpensButNothingPlays() {
        val screen = open(null, "TYPE_VOICE_CALL")
        // Two seconds are enough for the camera to open, and still no player exists.
        AppHost.idle(2000)
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())
        assertNull(screen.mBinding.mPlayerView.player)
        // With nothing played, the result shows "00:00".
        assertEquals("00:00", end(screen).mBinding.tvTime.text)
    }
}
