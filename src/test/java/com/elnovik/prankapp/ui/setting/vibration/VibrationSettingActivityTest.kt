/*
 * Checks the vibration setting screen through the shadow of the default vibrator that
 * VibratorManager returns. A stored vibration_type of 1 preselects the second option. Each tap on
 * a type stores its index and plays its pattern, read back as pattern and repeat. tv_off cancels
 * the vibration and stops taps from changing the stored type. Apply shows DialogWaiting until the
 * screen finishes with the choice stored.
 */
package com.elnovik.prankapp.ui.setting.vibration

import android.os.VibratorManager
import android.view.View
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.R
import com.elnovik.prankapp.ads.AdsManager
import com.elnovik.prankapp.dialog.DialogWaiting
import com.elnovik.prankapp.idleUntil
import com.elnovik.prankapp.language.Sp
import com.elnovik.prankapp.tap
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VibrationSettingActivityTest {
    private val vibrator = shadowOf(RuntimeEnvironment.getApplication().getSystemService(VibratorManager::class.java).defaultVibrator)

    @Before
    fun start() {
        AppHost.start()
        AdsManager.isShowInterAds = false
    }


    @Test
    fun playsEachPatternTurnsOffAndAppliesTheChoice() {
        // Index 1 in the ids order below is the strong option, which is the one expected to be
        // selected.
        Sp.putInt("vibration_type", 1)
        val screen = AppHost.launch(VibrationSettingActivity::class.java).get()
        val ids = listOf(R.id.tv_vibration_default, R.id.tv_vibration_strong, R.id.tv_vibration_heart_beat, R.id.tv_vibration_ticktock)
        val types = ids.map { screen.findViewById<View>(it) }
        assertEquals(listOf(false, true, false, false), types.map { it.isSelected })

        tap(types[2])
        // Heart beat plays a four-entry pattern that starts with no delay.
        assertArrayEquals(longArrayOf(0, 100, 1000, 300), vibrator.pattern)
        tap(types[3])
        assertEquals(3, Sp.getInt("vibration_type", 0))
        // Ticktock extends the heart beat pattern. A repeat of 0 makes the vibrator loop back to
        // the first entry after the last.
        assertArrayEquals(longArrayOf(0, 100, 1000, 300, 200, 100, 500, 200, 100), vibrator.pattern)
        assertEquals(0, vibrator.repeat)
        assertEquals(listOf(false, false, false, true), types.map { it.isSelected })

        tap(screen.findViewById(R.id.tv_off))
        assertTrue(vibrator.isCancelled)
        assertEquals(false, Sp.getBoolean("vibrate_active", true))
        // With vibration off, tapping default keeps type 3 stored and the vibrator still.
        tap(types[0])
        assertEquals(3, Sp.getInt("vibration_type", 0))
        assertFalse(vibrator.isVibrating)

        tap(screen.findViewById(R.id.tv_on))
        tap(types[0])
        // After switching back on, default plays its own pattern, which starts after a 1500 ms
        // wait.
        assertArrayEquals(longArrayOf(1500, 800, 800, 800), vibrator.pattern)
        tap(screen.findViewById(R.id.mViewApply))
        assertTrue(ShadowDialog.getLatestDialog() is DialogWaiting && ShadowDialog.getLatestDialog().isShowing)
        idleUntil { screen.isFinishing }
        // The default of 1 passed here means a result of 0 proves apply stored the default type.
        assertEquals(0, Sp.getInt("vibration_type", 1))
    }
}
