/*
 * Tests the home screen, and holds helpers that the other screen tests share: nextStarted waits
 * for the next activity start, home seeds the local store and launches Home, and names reads a
 * section's row names. Home fills a video section (lnItemElnoVik) and a call section
 * (lnItemFakeCall) from the stored rows, or from Constant's local list when none are stored,
 * queues a tagged download work per video, and puts opening a call behind the camera permission.
 * The tests cover these contents, the intents taps send, the exit dialog and the permission flow.
 */
package com.elnovik.prankapp.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkManager
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.R
import com.elnovik.prankapp.api.RemoteApiProvider
import com.elnovik.prankapp.api.local.LocalProvider
import com.elnovik.prankapp.api.local.LocalRepository
import com.elnovik.prankapp.constant.Constant
import com.elnovik.prankapp.model.DataApp
import com.elnovik.prankapp.tap
import com.elnovik.prankapp.ui.call_setting.CallSettingActivity
import com.elnovik.prankapp.ui.celebrity.CelebrityActivity
import com.elnovik.prankapp.ui.setting.SettingActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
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

/** Runs the app until it starts an activity, and gives that intent (the activity is not created). */
internal fun nextStarted(): Intent {
    // Polls up to 100 times with 50 ms of idling each, about five simulated seconds at most, and
    // returns as soon as a start is recorded.
    repeat(100) {
        AppHost.idle(50)
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
    }
    // Throwing here makes a missing start fail the test instead of giving back null.
    throw AssertionError("no activity was started")
}

/** Home as the app opens it, with rows stored (or none) and the camera granted or not. */
internal fun home(rows: List<DataApp>, camera: Boolean): HomeActivity {
    val app = RuntimeEnvironment.getApplication()
    // The local store and the remote API must be set up before rows are inserted and before Home
    // reads them.
    LocalProvider.init(app)
    RemoteApiProvider.init()
    LocalRepository().insertAll(rows)
    // Only granting happens here, so with camera false the permission stays missing, which is what
    // the camera-gate test needs.
    if (camera) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    // One simulated second lets Home load its rows and build both sections before callers read
    // them.
    return AppHost.launch(HomeActivity::class.java).get().also { AppHost.idle(1000) }
}

/** A section's rows: its first child is the section's icon and title. */
internal fun names(home: HomeActivity, section: Int): List<String> = home.findViewById<LinearLayout>(section).let { rows ->
    (1 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
}

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun start() {
        AppHost.start()
        // Turns on the flag for the camera permission dialog in every test; the camera-gate test
        // relies on it showing on the first resume.
        Constant.CONFIG_FIREBASE_KEY_SHOW_OFF_DIALOG_PERMISSION = true
    }

    /**
     * index + 1 skips the section's header child, so index 0 is the first row.
     */
    private fun row(home: HomeActivity, section: Int, index: Int, id: Int): View =
        home.findViewById<LinearLayout>(section).getChildAt(index + 1).findViewById(id)

    @Test
    fun homeShowsTheStoredRowsDownloadsTheirVideosAndOpensEachScreen() {
        val server = AppHost.server(folder.newFolder().toPath(), "Easter_Bunny", "Jack_Frost", "Santa_Claus")
        // Tooth Fairy's video is not on the server: its download fails and nothing is written.
        val stored = listOf("Easter Bunny", "Jack Frost", "Santa Claus", "Tooth Fairy").map {
            // Each row points at a server file named with underscores; Tooth_Fairy.mp4 is not
            // among the served files.
            DataApp(it, videoUrl = server.baseUrl() + it.replace(" ", "_") + ".mp4")
        }
        val home = home(stored, camera = true)

        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.view_content).visibility)
        // The video section shows two of the four stored rows in any order, while the call section
        // shows all four.
        assertEquals(2, names(home, R.id.lnItemElnoVik).size)
        assertTrue(stored.map { it.name }.containsAll(names(home, R.id.lnItemElnoVik)))
        assertEquals(stored.map { it.name }, names(home, R.id.lnItemFakeCall).sorted())
        val files = home.getExternalFilesDir(null)!!
        val saved = listOf("Easter_Bunny", "Jack_Frost", "Santa_Claus")
        // Idles 50 ms at a time, up to 100 times, only while one of the served files is still
        // empty.
        repeat(100) { if (saved.any { File(files, it).length() == 0L }) AppHost.idle(50) }
        saved.forEach { assertEquals(File(AppHost.media, "$it.mp4").length(), File(files, it).length()) }
        assertFalse(File(files, "Tooth_Fairy").exists())
        // Four works, one per stored row, including the one whose download fails.
        assertEquals(4, WorkManager.getInstance(home).getWorkInfosByTag("DownloadFileCurrentWorker_TAG").get().size)

        tap(row(home, R.id.lnItemFakeCall, 0, R.id.tv_name))
        nextStarted().let {
            assertEquals(CallSettingActivity::class.java.name, it.component!!.className)
            assertEquals(names(home, R.id.lnItemFakeCall)[0], it.getParcelableExtra<DataApp>("data")!!.name)
            assertEquals("call", it.getStringExtra("type"))
        }
        // The right-hand icon of a video row also opens the call setting, this time with type
        // "video".
        row(home, R.id.lnItemElnoVik, 1, R.id.iv_right).performClick()
        nextStarted().let {
            assertEquals(names(home, R.id.lnItemElnoVik)[1], it.getParcelableExtra<DataApp>("data")!!.name)
            assertEquals("video", it.getStringExtra("type"))
        }
        tap(home.findViewById(R.id.tv_more_fake_video_call))
        nextStarted().let {
            assertEquals(CelebrityActivity::class.java.name, it.component!!.className)
            assertEquals(home.getString(R.string.string_home_fake_video), it.getStringExtra("title"))
            // The "more" link passes the section title and the whole list of four stored rows, not
            // only the two shown.
            assertEquals(4, it.getParcelableArrayListExtra<DataApp>("data")!!.size)
        }
        home.findViewById<View>(R.id.view_header).findViewById<View>(R.id.iv_right).performClick()
        assertEquals(SettingActivity::class.java.name, nextStarted().component!!.className)

        // Back opens an exit dialog titled with the exit text plus " ?"; Cancel closes it and Home
        // stays.
        home.onBackPressedDispatcher.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        assertEquals(home.getString(R.string.string_main_exit_content) + " ?", exit.findViewById<TextView>(R.id.mTvTitle).text)
        exit.findViewById<View>(R.id.btnCancel).performClick()
        assertFalse(exit.isShowing)
        server.stop()
    }

    @Test
    fun videoRowsTakeTwoSpecialAndTwoOtherItemsAndCallRowsOnlyOthersEvenWhenFewerThanFour() {
        val special = listOf("Santa 1", "Grinch 2", "Santa 3")
        val home = home((special + listOf("Easter Bunny", "Jack Frost")).map { DataApp(it, videoUrl = "x") }, camera = true)

        val video = names(home, R.id.lnItemElnoVik)
        assertEquals(4, video.size)
        // The first two video rows come from the three special names and the last two are the
        // other rows; the call section holds only the two others, even though that is fewer than
        // four.
        assertTrue(special.containsAll(video.take(2)))
        assertEquals(listOf("Easter Bunny", "Jack Frost"), video.drop(2).sorted())
        assertEquals(listOf("Easter Bunny", "Jack Frost"), names(home, R.id.lnItemFakeCall).sorted())
    }

    @Test
    fun withNothingStoredHomeShowsConstantsLocalListWithItsBundledImages() {
        val home = home(emptyList(), camera = true)

        val local = Constant.getDataAppLocal().map { it.name }
        assertTrue(local.containsAll(names(home, R.id.lnItemElnoVik)))
        // With nothing stored, the call section shows four distinct entries, all taken from the
        // local list.
        assertEquals(4, names(home, R.id.lnItemFakeCall).toSet().size)
        assertTrue(local.containsAll(names(home, R.id.lnItemFakeCall)))
        row(home, R.id.lnItemFakeCall, 0, R.id.view_content).performClick()
        val data = nextStarted().getParcelableExtra<DataApp>("data")!!
        assertTrue(home.assets.list("images")!!.any { data.urlImage == "file:///android_asset/images/$it" })
        assertTrue(home.assets.list("videos")!!.contains(data.urlVideo))
    }

    @Test
    fun theCameraGateAsksFirstThenOffersItsDialogAndSendsASystemDenialToTheAppSettings() {
        val home = home(emptyList(), camera = false)
        val shown = ShadowDialog.getLatestDialog()
        assertTrue(shown.isShowing)  // the first resume offers the dialog
        val row = row(home, R.id.lnItemFakeCall, 0, R.id.view_content)

        row.performClick()  // before the dialog was ever closed: asks the system at once
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The request carries only the camera permission, with request code 74500.
        assertEquals(74500, asked.requestCode)
        shown.dismiss()
        AppHost.idle(100)
        row.performClick()  // once closed: the dialog again, no request
        val dialog = ShadowDialog.getLatestDialog()
        assertNotSame(shown, dialog)
        assertTrue(dialog.isShowing)
        // The same object as before means this click made no new permission request.
        assertTrue(asked === shadowOf(home).lastRequestedPermission)

        // Checking the switch closes the dialog and makes a fresh request.
        dialog.findViewById<Switch>(R.id.mSwitchPermission).isChecked = true
        assertFalse(dialog.isShowing)
        assertNotSame(asked, shadowOf(home).lastRequestedPermission)
        // A denied result brings up an alert whose positive button opens this app's details in the
        // system settings.
        home.onRequestPermissionsResult(74500, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().action)

        // After the grant, the result checks the dialog's switch, and a row tap now opens the call
        // setting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        home.onRequestPermissionsResult(74500, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(dialog.findViewById<Switch>(R.id.mSwitchPermission).isChecked)
        row.performClick()
        assertEquals(CallSettingActivity::class.java.name, nextStarted().component!!.className)
    }
}
