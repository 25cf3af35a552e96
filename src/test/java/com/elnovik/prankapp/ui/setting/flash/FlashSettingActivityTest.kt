/*
 * Checks the flash setting screen against a faked camera. Setup grants CAMERA, declares the flash
 * feature and registers camera "0" with a flash, so the torch state can be read back from the
 * CameraManager shadow. Tapping a type stores it as flash_type: SOS stores 2 and disco stores 1,
 * as asserted. tv_off and tv_on switch flash_active, and while it is off a tapped type is not
 * stored. Apply shows DialogWaiting, and the screen then finishes with the last choice stored.
 */
package com.elnovik.prankapp.ui.setting.flash

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.dialog.DialogWaiting
import com.elnovik.prankapp.idleUntil
import com.elnovik.prankapp.language.Sp
import com.elnovik.prankapp.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FlashSettingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val camera = app.getSystemService(CameraManager::class.java)

    @Before
    fun start() {
        AppHost.start()
        AdsManager.isShowInterAds = false
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(camera).addCamera("0", flash)
        // The stored blink settings keep the disco and SOS previews short.
        listOf("flash_call_on" to 10, "flash_call_off" to 10, "flash_call_blink" to 3).forEach { Sp.putInt(it.first, it.second) }
    }

    @Test
    fun previewsEachTypeTurnsOffAndAppliesTheChoice() {
        val screen = AppHost.launch(FlashSettingActivity::class.java).get()
        val default = screen.findViewById<View>(R.id.tv_flash_default)
        val disco = screen.findViewById<View>(R.id.tv_flash_disco)
        val sos = screen.findViewById<View>(R.id.tv_flash_sos)
        // The default type starts selected.
        assertTrue(default.isSelected)

        tap(default)
        // Previewing the default type turns the torch on at once.
        assertTrue(shadowOf(camera).getTorchMode("0"))
        tap(sos)
        assertEquals(2, Sp.getInt("flash_type", 0))
        // Choosing SOS stores 2 and moves the selection to SOS alone; right after the tap the
        // torch reads off.
        assertEquals(listOf(false, false, true), listOf(default, disco, sos).map { it.isSelected })
        assertFalse(shadowOf(camera).getTorchMode("0"))

        tap(screen.findViewById(R.id.tv_off))
        assertEquals(false, Sp.getBoolean("flash_active", true))
        // While flash is off, SOS keeps its activated state.
        assertTrue(sos.isActivated)
        tap(disco)
        // Tapping disco while off leaves the stored type at 2.
        assertEquals(2, Sp.getInt("flash_type", 0))

        tap(screen.findViewById(R.id.tv_on))
        tap(disco)
        tap(screen.findViewById(R.id.mViewApply))
        // Right after apply, the latest dialog is a DialogWaiting and it is showing.
        assertTrue(ShadowDialog.getLatestDialog() is DialogWaiting && ShadowDialog.getLatestDialog().isShowing)
        // By the time the screen finishes, the dialog is dismissed. The type is 1, from the disco
        // tap made after switching back on.
        idleUntil { screen.isFinishing }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, Sp.getInt("flash_type", 0))
    }
}
