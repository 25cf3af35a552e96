/*
 * Drives the review screen through its three feelings. After each tap it checks the comment text
 * and which one of the three buttons is visible, then what each visible button launches. The last
 * part makes the mail intent unresolvable and checks that the screen shows a toast and stays on
 * its page.
 */
package com.elnovik.prankapp.ui.review

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.R
import com.elnovik.prankapp.language.Sp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReviewActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = AppHost.start()

    @Test
    fun eachFeelingShowsItsPageAndItsButtonOpensMailOrTheStore() {
        val review = AppHost.launch(ReviewActivity::class.java).get()
        fun text(id: Int) = review.findViewById<TextView>(id).text.toString()
        // The list is lazy, so the button views are looked up on first use, after the activity
        // exists. shown() reports their visibility in ask, send, give order.
        val buttons by lazy { listOf(R.id.btnAsk, R.id.btnSend, R.id.btnGive).map { review.findViewById<View>(it) } }
        fun shown() = buttons.map { it.visibility == View.VISIBLE }
        assertEquals("Rate us", text(R.id.tv_title))

        review.findViewById<View>(R.id.imgGood).performClick()
        // Lets the screen's pending main-thread work run before the texts are read.
        AppHost.idle(100)
        assertEquals("Give us a suggestion to make the app better.", text(R.id.tvComment1))
        assertEquals(listOf(false, true, false), shown())

        review.findViewById<View>(R.id.imgBad).performClick()
        assertEquals("Do not worry, tell us the problem and we will fix it.", text(R.id.tvComment2))
        assertEquals(listOf(true, false, false), shown())
        buttons[0].performClick()
        // The mail intent is not started directly: it arrives wrapped under EXTRA_INTENT of the
        // started intent, so it is unwrapped before its action, mailto address and subject are
        // checked.
        val mail = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto" to "feedback@mail.example", mail.data!!.scheme to mail.data!!.schemeSpecificPart)
        assertEquals("Fake Video Call - Version 70.0", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // Asking for mail also stores 1 under user_review_first. The default of 0 passed here
        // shows the value was written.
        assertEquals(1, Sp.getInt("user_review_first", 0))

        review.findViewById<View>(R.id.imgExcellent).performClick()
        assertEquals("Thank you for your rating!", text(R.id.tvComment1))
        buttons[2].performClick()
        // The give button opens the store page for the app's own package id.
        assertEquals("market://details?id=com.elnovik.prankapp", shadowOf(app).nextStartedActivity.dataString)

        // No mail app on the device: a toast says so and the page stays.
        shadowOf(app).checkActivities(true)
        // checkActivities(true) makes the shadow refuse intents that no activity resolves, so the
        // send button cannot reach a mail app.
        review.findViewById<View>(R.id.imgGood).performClick()
        buttons[1].performClick()
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(false, true, false), shown())
    }
}
