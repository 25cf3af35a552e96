/*
 * Tests the onboarding permission screen: its switch asks the system for the camera, the answer
 * sets both the switch and its label, and Continue opens Home. Answers are delivered by calling
 * onRequestPermissionsResult directly with the recorded request, because Robolectric only records
 * the request.
 */
package com.elnovik.prankapp.ui.permission

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Switch
import android.widget.TextView
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        AppHost.start()
        // Interstitial ads are off, so Continue starts Home without showing an ad first.
        AdsManager.isShowInterAds = false
    }

    @Test
    fun theSwitchAsksForTheCameraAndContinueOpensHome() {
        val screen = AppHost.launch(PermissionActivity::class.java).get()
        val switch = screen.findViewById<Switch>(R.id.mSwitchPermission)
        val label = screen.findViewById<TextView>(R.id.mTvGrantPermission)
        assertEquals(screen.getString(R.string.string_permission_later), label.text.toString())

        // The first answer is "deny": the switch goes back off.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        switch.performClick()
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertFalse(switch.isChecked)

        // A second click, with a granted answer this time, leaves the switch checked and changes
        // the label to the allow text.
        switch.performClick()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(switch.isChecked)
        assertEquals(screen.getString(R.string.string_permission_allow), label.text.toString())

        screen.findViewById<TextView>(R.id.mTvContinue).performClick()
        // nextStartedActivity gives the intent the Continue click recorded; it must name
        // HomeActivity.
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
    }
}
