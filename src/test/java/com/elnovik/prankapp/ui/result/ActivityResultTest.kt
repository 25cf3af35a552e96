/*
 * Tests the call result screen under Robolectric. Each case opens ActivityResult through the local
 * open helper, passing the extras a call screen would send. It then reads the screen's binding and
 * the next activity the application recorded as started. The first case fills the local repository
 * with three contacts, because the screen picks its "Call with" contact from that store at random.
 * shadowOf(app).nextStartedActivity takes one recorded intent per read, so each click is followed
 * by exactly one read.
 */
package com.elnovik.prankapp.ui.result

import android.content.Intent
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.CallHost
import com.elnovik.prankapp.R
import com.elnovik.prankapp.api.local.LocalRepository
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.ui.call_setting.CallSettingActivity
import com.elnovik.prankapp.ui.incoming.VideoIncomingActivity
import com.elnovik.prankapp.ui.incoming.VoiceIncomingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityResultTest {
    private val app = RuntimeEnvironment.getApplication()
    private val santa = DataApp("Santa Claus", videoLocal = "iu.mp4")

    @Before
    fun start() = CallHost.start()

    /** As the call screen opens it: the contact, the call length in ms and "VIDEO" or "CALL". */
    private fun open(data: DataApp?, millis: Long?, type: String) = AppHost.launch(ActivityResult::class.java,
        Intent(app, ActivityResult::class.java).apply {
            // A null argument leaves the extra out entirely, which is how the tests reach the
            // screen's paths for no contact and no call length.
            if (data != null) putExtra("data", data)
            if (millis != null) putExtra("TIME_CALL", millis)
            putExtra("TYPE_CALL", type)
        }).get()

    @Test
    fun theResultShowsTheCallAndCallsARandomStoredContactBackOrClose() {
        LocalRepository().insertAll(listOf(DataApp("Easter Bunny"), DataApp("Jack Frost"), DataApp("Tooth Fairy")))
        // 125_000 ms is 125 s, which is 2 min 5 s, so the timer label must read "02:05".
        val screen = open(santa, 125_000, "VIDEO")
        assertEquals("02:05", screen.mBinding.tvTime.text)
        assertEquals(R.drawable.ic_fake_video, shadowOf(screen.mBinding.ivCallVideo.drawable).createdFromResId)
        val name = screen.mBinding.tvCallWithName.text.removePrefix("Call with ").toString()
        // The contact is picked at random, so only its membership in the stored three is checked.
        // The click below must then start the incoming screen with that same name.
        assertTrue(name in listOf("Easter Bunny", "Jack Frost", "Tooth Fairy"))

        screen.mBinding.ivCallVideo.performClick()
        val incoming = shadowOf(app).nextStartedActivity
        assertEquals(VideoIncomingActivity::class.java.name to name, incoming.component?.className to incoming.getParcelableExtra<DataApp>("data")?.name)

        // Each open launches a fresh screen. ivBack passes on the contact the screen was opened
        // with, not the randomly picked one.
        open(santa, 0, "VIDEO").mBinding.ivBack.performClick()
        val setting = shadowOf(app).nextStartedActivity
        assertEquals(CallSettingActivity::class.java.name to santa, setting.component?.className to setting.getParcelableExtra<DataApp>("data"))
        val last = open(santa, 0, "VIDEO").apply { mBinding.mTvBack.performClick() }
        assertTrue(last.isFinishing)
    }

    @Test
    fun callLengthsReadAsMinutesAndSecondsAndNoContactMeansAVoiceCall() {
        // Worked values: a missing length shows "00:00". 59_999 ms shows "00:59", so seconds are
        // cut, not rounded. 3_725_000 ms is 3725 s, which is 62 min 5 s and shows "62:05", so
        // minutes never roll over into hours.
        val shown = listOf(null, 42_000L, 59_999L, 60_000L, 3_725_000L).map { open(null, it, "VIDEO").mBinding.tvTime.text.toString() }
        assertEquals(listOf("00:00", "00:42", "00:59", "01:00", "62:05"), shown)

        // With no contact the icon is the plain call icon, and the click starts the voice incoming
        // screen even though the type passed is "VIDEO".
        val screen = open(null, 1000, "VIDEO")
        assertEquals(R.drawable.ic_fake_call, shadowOf(screen.mBinding.ivCallVideo.drawable).createdFromResId)
        screen.mBinding.ivCallVideo.performClick()
        assertEquals(VoiceIncomingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
