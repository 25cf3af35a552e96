/*
 * Walks the three-page intro pager through its next buttons and checks where the last page leads.
 * The target depends on Constant.CONFIG_FIREBASE_KEY_SHOW_SCREEN_GET_STARTED, a shared static that
 * each test sets before launching. With the flag on, the last page leads to StartedActivity, whose
 * button opens HomeActivity. With it off, the last page opens HomeActivity directly.
 */
package com.elnovik.prankapp.ui.tutorial.intro

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.R
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.ui.home.HomeActivity
import com.elnovik.prankapp.ui.home.nextStarted
import com.elnovik.prankapp.ui.started.StartedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {
    @Before
    fun start() = AppHost.start()

    /**
     * The 300 ms idle after the click lets the page change run before currentItem is read.
     */
    private fun next(intro: IntroActivity, button: Int) {
        intro.findViewById<View>(button).performClick()
        AppHost.idle(300)
    }

    @Test
    fun theNextButtonsTurnTheThreePagesAndTheLastLeadsThroughGetStartedToHome() {
        Constant.CONFIG_FIREBASE_KEY_SHOW_SCREEN_GET_STARTED = true
        val intro = AppHost.launch(IntroActivity::class.java).get()
        AppHost.idle(300)
        val pager = intro.findViewById<ViewPager2>(R.id.mViewPager)
        assertEquals(3, pager.adapter!!.itemCount)

        next(intro, R.id.btnNext1)
        assertEquals(1, pager.currentItem)
        next(intro, R.id.btnNext3)  // asks for page 3, of which there are none: the last page stays
        assertEquals(2, pager.currentItem)
        next(intro, R.id.btnNext4)
        // follow picks up the StartedActivity the intro just started, and the intro itself is
        // finishing.
        val started = AppHost.follow(StartedActivity::class.java).get()
        assertTrue(intro.isFinishing)

        started.findViewById<View>(R.id.tv_get_started).performClick()
        assertEquals(HomeActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(started.isFinishing)
    }

    @Test
    fun withoutShowScreenGetStartedTheLastPageOpensHomeDirectly() {
        Constant.CONFIG_FIREBASE_KEY_SHOW_SCREEN_GET_STARTED = false
        val intro = AppHost.launch(IntroActivity::class.java).get()
        AppHost.idle(300)
        // Jumps straight to the last page without smooth scrolling, so btnNext4 belongs to the
        // current page.
        intro.findViewById<ViewPager2>(R.id.mViewPager).setCurrentItem(2, false)
        AppHost.idle(300)

        next(intro, R.id.btnNext4)
        assertEquals(HomeActivity::class.java.name, nextStarted().component!!.className)
    }
}
