/*
 * Tests the celebrity grid as Home opens it from one of its sections. grid() builds Home with
 * nothing stored, so Home falls back to Constant's local list, clicks a section, and launches
 * CelebrityActivity with the intent Home tried to start. The tests then check the title, the
 * header colour, the three-column layout, the queued download work, the intent a tapped cell
 * sends, and the spacing the item decoration gives.
 */
package com.elnovik.prankapp.ui.celebrity

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.R
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.ui.home.home
import com.elnovik.prankapp.ui.home.nextStarted
import com.elnovik.prankapp.util.convertDpToPx
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CelebrityActivityTest {
    @Before
    fun start() = AppHost.start()

    /** The grid as Home opens it from one of its sections. */
    private fun grid(section: Int): Pair<CelebrityActivity, RecyclerView> {
        val home = home(emptyList(), camera = true)
        home.findViewById<View>(section).performClick()
        // nextStarted only returns the intent Home sent without creating anything, so the grid is
        // launched here by hand with that same intent.
        val screen = AppHost.launch(CelebrityActivity::class.java, nextStarted()).get()
        AppHost.idle(500)
        return screen to screen.findViewById(R.id.rcv_celebrities)
    }

    /**
     * Reads the header colour from viewTotal's background, which has to be a ColorDrawable or the
     * cast throws.
     */
    private fun colour(screen: CelebrityActivity) = (screen.findViewById<View>(R.id.viewTotal).background as ColorDrawable).color

    @Test
    fun theGridShowsEveryItemInThreeColumnsTitledAndColouredByTypeAndATapOpensTheCallSetting() {
        val (screen, list) = grid(R.id.lnItemFakeCall)
        val local = Constant.getDataAppLocal()

        assertEquals(screen.getString(R.string.string_home_fake_call), screen.findViewById<TextView>(R.id.tv_title).text)
        assertEquals(ContextCompat.getColor(screen, R.color.color_4AC336), colour(screen))
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        assertEquals(local.map { it.name }, (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() })
        // With three columns, children 0 and 3 share a left edge.
        assertEquals(list.getChildAt(0).left, list.getChildAt(3).left)  // the fourth starts the second row
        // Each video not in the files is fetched; the local items' videos are bundled, not on a
        // server, so those downloads fail and write nothing.
        assertEquals(5, WorkManager.getInstance(screen).getWorkInfosByTag("DownloadFileCurrentWorker_TAG").get().size)
        assertEquals(0, screen.getExternalFilesDir(null)!!.list()!!.size)

        list.getChildAt(4).performClick()
        val next = nextStarted()
        // Tapping the fifth cell (index 4) sends local[4] as "data", which shows that cell order
        // follows the local list.
        assertEquals(local[4].name, next.getParcelableExtra<DataApp>("data")!!.name)
        assertEquals("call", next.getStringExtra("type"))

        // Opened from the video section instead, the header turns orange and taps send type
        // "video" rather than "call".
        val (video, videoList) = grid(R.id.lnItemElnoVik)
        assertEquals(ContextCompat.getColor(video, R.color.color_ff9533), colour(video))
        videoList.getChildAt(0).performClick()
        assertEquals("video", nextStarted().getStringExtra("type"))
    }

    @Test
    fun theSpacingGivesEqualGapsBetweenColumnsAndAtBothEdgesAndOneSpacingBetweenRows() {
        val (screen, list) = grid(R.id.lnItemElnoVik)
        // Eight dp turned into pixels for this screen's density, the unit the decoration widths
        // come in.
        val spacing = convertDpToPx(screen, 8f)
        val lm = list.layoutManager!!
        val (first, second, third, fourth) = (0 until 4).map { list.getChildAt(it) }

        // Pairs are summed rather than checked one side at a time, so any split of an inner gap
        // passes as long as the outer edges get one full spacing and each gap between neighbours
        // adds up to one spacing.
        assertEquals(spacing, lm.getLeftDecorationWidth(first))
        assertEquals(spacing, lm.getRightDecorationWidth(first) + lm.getLeftDecorationWidth(second))
        assertEquals(spacing, lm.getRightDecorationWidth(second) + lm.getLeftDecorationWidth(third))
        assertEquals(spacing, lm.getRightDecorationWidth(third))
        // The first row gets one spacing on top, and the first row's bottom plus the second row's
        // top also make exactly one spacing, so rows are not double-spaced.
        assertEquals(spacing, lm.getTopDecorationHeight(first))
        assertEquals(spacing, lm.getBottomDecorationHeight(first) + lm.getTopDecorationHeight(fourth))
    }
}
