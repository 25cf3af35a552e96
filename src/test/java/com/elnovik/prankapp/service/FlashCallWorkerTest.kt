/*
 * Runs FlashCallWorker synchronously with each saved flash_type. It measures camera 0's torch
 * through a TorchCallback and the shadow CameraManager. CallHost supplies cameras 0 and 1, both
 * with flash.
 */
package com.elnovik.prankapp.service

import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import androidx.work.ListenableWorker.Result
import androidx.work.testing.TestWorkerBuilder
import com.elnovik.prankapp.AppHost
import com.elnovik.prankapp.CallHost
import com.elnovik.prankapp.language.LanguageUtil
import com.elnovik.prankapp.language.Sp
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlashCallWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val cameras by lazy { app.getSystemService(CameraManager::class.java) }
    private var switchedOn = 0

    @Before
    fun start() {
        CallHost.start()
        cameras.registerTorchCallback(object : CameraManager.TorchCallback() {
            // Counts only switch-ons of camera 0, the camera whose torch these tests read.
            override fun onTorchModeChanged(id: String, on: Boolean) { if (id == "0" && on) switchedOn++ }
        }, null)
    }

    /** Runs the worker with the saved style: how often the torch went on, whether it is left on, the time taken. */
    private fun flash(type: Int?): Triple<Int, Boolean, Long> {
        if (type != null) Sp.putInt("flash_type", type)
        switchedOn = 0
        val begin = System.currentTimeMillis()
        // doWork runs on the test thread, so the result and the torch state are final when it
        // returns.
        val result = TestWorkerBuilder.from(app, FlashCallWorker::class.java, Executors.newSingleThreadExecutor()).build().doWork()
        assertEquals(Result.success(), result)
        return Triple(switchedOn, shadowOf(cameras).getTorchMode("0"), System.currentTimeMillis() - begin)
    }

    @Test
    fun eachSavedStyleDrivesTheTorchItsWay() {
        // The blinking styles use 3 blinks.
        Sp.putInt("flash_call_blink", 3)
        // With no style saved, the torch is switched on once and left on, the same as style 0.
        assertEquals(1 to true, flash(null).run { first to second })
        // Turned off so the next run starts dark.
        cameras.setTorchMode("0", false)
        val disco = flash(1)
        assertEquals(3 to false, disco.first to disco.second)
        val sos = flash(2)
        assertEquals(3 to false, sos.first to sos.second)
        // Three disco blinks take at least 300 ms, and three SOS patterns at least 1800 ms.
        assertTrue(disco.third >= 300 && sos.third >= 1800)
        // An unknown style leaves the torch untouched and off.
        assertEquals(0 to false, flash(7).run { first to second })
        assertEquals(1 to true, flash(0).run { first to second })
    }

    @Test
    fun withoutAFlashUnitTheTorchIsLeftAlone() {
        cameras.setTorchMode("0", false)
        // The device now reports no flash unit.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false)
        assertEquals(0 to false, flash(0).run { first to second })
    }

    @Test
    fun theSavedStyleIsFoundWhicheverSettingALaunchReadsFirst() {
        cameras.setTorchMode("0", false)
        LanguageUtil.onAttach(app)  // a launch that reads the language first saves the style
        Sp.putInt("flash_type", 7)
        // AppHost.start clears Sp's cached preferences, as a new process would.
        AppHost.start()  // the next launch reads the worker's settings first
        // Style 7, saved before, is still found: the torch stays off rather than taking the
        // default steady light.
        assertEquals(0 to false, flash(null).run { first to second })
    }
}
