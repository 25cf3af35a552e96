/*
 * Drives the call-setting screen under Robolectric the way Home opens it, then checks what it
 * shows, stores and starts. Each test launches the screen through AppHost with a contact and a
 * type, idles the main looper, and reads the view binding. The video test also serves the
 * contact's media from a temporary folder through AppHost.server, so the screen's download can be
 * compared byte for byte with AppHost.media. CallHost.start runs before each test, and the test
 * that opens a server stops it at its end.
 */
package com.elnovik.prankapp.ui.call_setting

import android.content.Context
import android.content.Intent
import android.view.View
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.CallHost
import com.elnovik.prankapp.R
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.language.Sp
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.ui.delay.DelayActivity
import com.elnovik.prankapp.ui.incoming.VoiceIncomingActivity
import com.elnovik.prankapp.ui.setting.flash.FlashSettingActivity
import com.elnovik.prankapp.ui.setting.vibration.VibrationSettingActivity
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CallSettingActivityTest {
    /**
     * JUnit creates a fresh directory for each test and deletes it afterwards; the video test
     * hands one to AppHost.server.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = CallHost.start()

    /** As Home opens it: the contact under "data", "video" or "call" under "type". */
    private fun open(data: DataApp, type: String) = AppHost.launch(CallSettingActivity::class.java,
        Intent(app, CallSettingActivity::class.java).putExtra("data", data).putExtra("type", type)).get()

    /**
     * Opens the delay dialog from the timer row, then clicks a radio option and then a button in
     * the latest dialog; the radio must come first, because the button decides whether that choice
     * is dropped (cancel) or applied (exit), as the assertions after each call show.
     */
    private fun pickDelay(screen: CallSettingActivity, radio: Int, button: Int) {
        screen.mBinding.mViewTimer.performClick()
        ShadowDialog.getLatestDialog().run {
            findViewById<View>(radio).performClick()
            findViewById<View>(button).performClick()
        }
    }

    @Test
    fun aVideoContactWithADelayIsSavedDownloadedAndOpensTheDelayScreen() {
        val server = AppHost.server(folder.newFolder().toPath(), "Santa_Claus")
        val santa = CallHost.contact(server.baseUrl(), "Santa_Claus")
        val screen = open(santa, "video")
        // Gives the screen one simulated second to save the selection and download the video
        // before anything is checked.
        AppHost.idle(1000)

        screen.mBinding.run {
            assertEquals(screen.getString(R.string.string_video_call_settings_title), viewHeader.tvTitle.text)
            assertEquals("Santa Claus", tvName.text)
            assertEquals("Santa Claus.mp4", tvVideoName.text)
            assertTrue(viewCall.isActivated && !viewIncomingCall.isActivated)
        }
        // The selected contact is stored as Gson JSON under this key, so decoding it must give
        // back a DataApp equal to the one passed in.
        val saved = app.getSharedPreferences(Constant.APP_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getString("FRANK_APP_VIDEO_SELECTED", null)
        assertEquals(santa, Gson().fromJson(saved, DataApp::class.java))
        // The download is written under the contact's underscored name with no ".mp4", and its
        // bytes must match the served file exactly.
        assertArrayEquals(File(AppHost.media, "Santa_Claus.mp4").readBytes(), File(app.getExternalFilesDir(null), "Santa_Claus").readBytes())

        // 5 s picked, then cancelled: the delay stays "Now"; then 10 s confirmed.
        pickDelay(screen, R.id.radio5, R.id.btnCancel)
        assertEquals("Now", screen.mBinding.tvSetTime.text)
        pickDelay(screen, R.id.radio10, R.id.btnExit)
        assertEquals("10s", screen.mBinding.tvSetTime.text)
        // One click turns flash_active off while vibrate_active is untouched; reading both with a
        // default of true means false can only come from a write.
        screen.mBinding.mSwitchFlash.performClick()
        assertEquals(false to true, Sp.getBoolean("flash_active", true) to Sp.getBoolean("vibrate_active", true))

        screen.mBinding.mTvStart.performClick()
        val delay = AppHost.follow(DelayActivity::class.java).get()
        // time_delay carries the confirmed 10 seconds as a Long; the 0 default would show if the
        // extra were missing.
        assertEquals(Triple("video", 10L, santa), Triple(delay.type, delay.intent.getLongExtra("time_delay", 0), delay.dataApp))
        assertTrue(screen.isFinishing)
        server.stop()
    }

    @Test
    fun aLocalContactGetsItsVideoFromTheAssetsLinksToTheSettingsAndRingsAtOnce() {
        // The first bundled entry plays a video from assets/videos, so this test needs no server.
        val local = Constant.getDataAppLocal()[0]
        val screen = open(local, "call")
        assertEquals(screen.getString(R.string.string_voice_call_settings_title), screen.mBinding.viewHeader.tvTitle.text)
        assertTrue(screen.mBinding.viewIncomingCall.isActivated)
        assertArrayEquals(app.assets.open("videos/cristiano_ronaldo.mp4").readBytes(),
            File(app.getExternalFilesDir(null), "Cristiano_Ronaldo").readBytes())

        screen.mBinding.mViewFlash.performClick()
        // nextStartedActivity removes the intent it returns, so each check sees only the start
        // made by the click just before it.
        assertEquals(FlashSettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        screen.mBinding.mViewVibration.performClick()
        assertEquals(VibrationSettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // With type "call" and the delay left at "Now", Start goes straight to the voice incoming
        // screen and skips the delay screen.
        screen.mBinding.mTvStart.performClick()
        val incoming = AppHost.follow(VoiceIncomingActivity::class.java).get()
        assertEquals("Cristiano Ronaldo", incoming.mBinding.tvName.text)
    }
}
