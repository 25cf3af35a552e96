/*
 * Tests the countdown screen that sits between the call setting and the incoming video call.
 * open() starts it with type "video" and a delay of 5 seconds, and pass() advances the main
 * looper's simulated clock, so the countdown ticks without any real waiting.
 */
package com.elnovik.prankapp.ui.delay

import android.content.Intent
import android.os.Looper
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.CallHost
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.ui.incoming.VideoIncomingActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DelayActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = CallHost.start()

    /** As the call setting opens it: contact, type and delay in seconds. */
    private fun open(data: DataApp?) = AppHost.launch(DelayActivity::class.java, Intent(app, DelayActivity::class.java)
        .putExtra("data", data).putExtra("type", "video").putExtra("time_delay", 5L)).get()

    /**
     * idleFor runs every task posted to the main looper within that span of simulated time.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun countsTheSecondsDownThenRingsTheVideoCall() {
        // Started without a contact, the screen stays open and counts nothing.
        val empty = open(null)
        pass(6)
        // Six seconds is longer than the 5-second delay, yet with no contact the text stays empty
        // and the screen stays open.
        assertEquals("" to false, empty.mBinding.mTvTime.text.toString() to empty.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)

        val screen = open(DataApp("Jack Frost", videoLocal = "iu.mp4"))
        // Right after launch with a 5-second delay the text already reads 4; two more seconds
        // bring it to 2.
        assertEquals("4", screen.mBinding.mTvTime.text)
        pass(2)
        assertEquals("2", screen.mBinding.mTvTime.text)
        assertNull(shadowOf(app).nextStartedActivity)
        // Three more seconds make five in all, by which time the countdown has ended and the video
        // incoming screen has started with the same contact.
        pass(3)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(VideoIncomingActivity::class.java.name, next.component?.className)
        assertEquals("Jack Frost", next.getParcelableExtra<DataApp>("data")?.name)
        assertTrue(screen.isFinishing)
    }
}
