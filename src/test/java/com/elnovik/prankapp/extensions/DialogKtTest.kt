/*
 * Tests showUpdateVersionDialog on an uncreated SplashActivity by setting the minimum and store
 * version codes in Constants. It then reads which dialog, if any, appears. The callback counts how
 * often the flow moves on to the ads step.
 */
package com.elnovik.prankapp.extensions

import android.view.View
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ui.splash.SplashActivity
import com.elnovik.prankapp.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogKtTest {
    @Before
    fun start() = AppHost.start()

    private var adsSteps = 0
    private lateinit var splash: SplashActivity

    /** The app is version 70. Gives the Do later button of the dialog shown, if one is. */
    private fun update(minimum: Long, store: Long): View? {
        // Clears earlier dialogs so that getLatestDialog sees only this call's dialog.
        ShadowDialog.reset()
        Constants.MINIMUM_VERSION_CODE = minimum
        Constants.CURERENT_VERSION_CODE = store
        adsSteps = 0
        // Built but not created: the dialog is shown directly, without the splash's own start
        // flow.
        splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        splash.showUpdateVersionDialog { adsSteps++ }
        // Null when no dialog was shown since the reset.
        return ShadowDialog.getLatestDialog()?.findViewById(R.id.btnDoLater)
    }

    @Test
    fun theVersionCodesDecideTheUpdateDialog() {
        // A store code of 70 equals the installed one, so there is no dialog and the flow
        // continues at once.
        assertNull(update(60, 70))
        assertEquals(1, adsSteps)

        // A store version above both the installed one and the minimum offers Do later. Pressing
        // it continues the flow and closes the dialog.
        val later = update(60, 75)!!
        assertEquals(0 to View.VISIBLE, adsSteps to later.visibility)
        later.performClick()
        assertEquals(1, adsSteps)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Below the minimum: no Do later, and Continue closes the app.
        assertEquals(View.GONE, update(71, 75)!!.visibility)
        // Continue skips the ads step and the splash finishes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(0, adsSteps)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theInstalledVersionIsTheOneCompared() {
        val app = RuntimeEnvironment.getApplication()
        // With 75 installed, the store's 75 is no longer newer, so no dialog appears.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 75
        assertNull(update(60, 75))
        assertEquals(1, adsSteps)
    }
}
