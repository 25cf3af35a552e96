/*
 * Tests the voice call screen in two ways. The first uses a built-in contact from
 * Constant.getDataAppLocal(), lets the timer run to "02:05", switches mic and speaker off, and
 * ends on the result screen with type "CALL" and the same contact. The second uses a server
 * contact with no stored file, only creates the screen, and waits with saved() for the download to
 * be written while the main thread runs nothing.
 */
package com.elnovik.prankapp.ui.voice

import android.content.Intent
import android.os.Looper
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.CallHost
import com.elnovik.prankapp.R
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.ui.result.ActivityResult
import com.elnovik.prankapp.ui.video.saved
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoiceActivityTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = CallHost.start()

    @Test
    fun theVoiceScreenPlaysTheLocalVideoCountsTogglesAndEndsOnTheResult() {
        // Entry 2 of the built-in list is the contact named "IU", as the name check below shows.
        val iu = Constant.getDataAppLocal()[2]
        val screen = AppHost.launch(VoiceActivity::class.java, Intent(app, VoiceActivity::class.java).putExtra("data", iu)).get()
        screen.mBinding.run {
            assertEquals("IU", tvName.text)
            // Waits, up to 200 rounds of 50 ms, until the timer reads "00:01", so the count is
            // running before looper time jumps.
            repeat(200) { if (tvTimeCall.text != "00:01") AppHost.idle(50) }
            // 1 s already counted plus 124 s gives 125 s, which reads "02:05".
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(124))
            assertEquals("02:05", tvTimeCall.text)
            ivMic.performClick()
            ivSpeakerPhone.performClick()
            // One click on each toggle switches both icons to their off drawables.
            assertEquals(R.drawable.ic_no_mic, shadowOf(ivMic.drawable).createdFromResId)
            assertEquals(R.drawable.ic_no_speaker_phone, shadowOf(ivSpeakerPhone.drawable).createdFromResId)
            btnStopCall.performClick()
        }
        val result = AppHost.follow(ActivityResult::class.java).get()
        // The result screen receives type "CALL" and the contact the call was opened with.
        assertEquals("CALL" to iu, result.intent.getStringExtra("TYPE_CALL") to result.intent.getParcelableExtra<DataApp>("data"))
        assertEquals("02:05", result.mBinding.tvTime.text)
    }

    @Test
    fun aVoiceCallWithoutTheStoredFileSavesTheDownloadWhileTheMainThreadStandsStill() {
        val server = AppHost.server(folder.newFolder().toPath(), "Jack_Frost")
        val contact = CallHost.contact(server.baseUrl(), "Jack_Frost")
        // Only created: the main thread runs nothing more after the download starts.
        Robolectric.buildActivity(VoiceActivity::class.java, Intent(app, VoiceActivity::class.java).putExtra("data", contact)).create()
        // The saved file must match the served file in full within saved()'s 10 s wait.
        assertTrue(saved(File(app.getExternalFilesDir(null), "Jack_Frost"), File(AppHost.media, "Jack_Frost.mp4").readBytes()))
        server.stop()
    }
}
