/*
 * Runs as a WorkManager job that drives the camera torch in one of three patterns chosen by the
 * integer flash_type read through Sp: 0 switches the torch on once, while 1 and 2 blink it in a
 * loop. doWork picks the pattern, and the two blink methods call turnOnFlash and turnOffFlash in
 * turn with sleeps between them. The mIsFlash flag is set at the start of doWork and cleared by
 * onStopped or when the blink count is reached; together with isStopped it ends the loops.
 */
package com.elnovik.prankapp.service

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elnovik.prankapp.language.Sp

class FlashCallWorker(
    context: Context, workerParams: WorkerParameters
) : Worker(
    context, workerParams
) {
    /**
     * Loop guard for the blink methods; true only while a pattern should keep running.
     */
    private var mIsFlash: Boolean = false

    override fun doWork(): Result {
        Log.e(TAG, "doWork")
        mIsFlash = true
        Log.e(TAG, "Type flash=" + Sp.getInt("flash_type", 0))

        // A flash_type other than 0, 1 or 2 does nothing and still returns success. Type 0 leaves
        // the torch on when doWork returns, and in this class only onStopped turns it off
        // afterwards.
        when (Sp.getInt("flash_type", 0)) {
            0 -> {
                Log.e(TAG, "Type flash normal")
                turnOnFlash(applicationContext)
            }
            1 -> {
                Log.e(TAG, "Type flash disco")
                flashStyleDisco()
            }
            2 -> {
                Log.e(TAG, "Type flash sos")
                flashStyleSOS()
            }
        }
        // Success is returned whether the pattern finished, was stopped, or hit camera errors,
        // because every such error is caught and logged.
        return Result.success()
    }

    /**
     * Defaults to 300 ms on and 300 ms off for up to 2000 cycles, so one cycle takes 600 ms and a
     * full run 1200 s. It reads the same keys as flashStyleDisco; only the defaults differ.
     */
    private fun flashStyleSOS() {
        val timeOn = Sp.getInt("flash_call_on", 300);
        val timeOff = Sp.getInt("flash_call_off", 300);
        val blink = Sp.getInt("flash_call_blink", 2000);
        var step = 0;
        if (blink != null) {
            // Checked before each cycle. The loop ends when the work is stopped, when onStopped
            // clears mIsFlash, or after blink cycles; a blink of 0 or less runs no cycle.
            while (!isStopped && mIsFlash && step < blink) {
                Log.e(TAG, "step =" + step)
                try {
                    turnOnFlash(applicationContext)
                    if (timeOn != null) {
                        try {
                            // An interruption only cuts this pause short; the loop continues and
                            // rechecks isStopped before the next cycle.
                            Thread.sleep(timeOn.toLong(), 0)
                        } catch (e: InterruptedException) {
                            Log.e(TAG, "" + e.message)
                        }
                    }
                    turnOffFlash(applicationContext)
                    if (timeOff != null) {
                        try {
                            Thread.sleep(timeOff.toLong(), 0)
                        } catch (e: InterruptedException) {
                            Log.e(TAG, "" + e.message)
                        }
                    }
                    step++
                    Log.e(TAG, "blink=" + step)
                    // Reaching the count clears mIsFlash and returns at once rather than waiting
                    // for the while test.
                    if (blink != null && step == blink) {
                        mIsFlash = false
                        return
                    }
                } catch (e: Exception) {
                    // A failure in one cycle is logged and the loop retries; if it came before
                    // step++, that cycle is not counted.
                    Log.e(TAG, "" + e.message)
                }
            }
        }
    }

    /**
     * Same loop as flashStyleSOS but with 50 ms defaults, so one cycle lasts 100 ms and 2000
     * cycles about 200 s.
     */
    private fun flashStyleDisco() {
        val timeOn = Sp.getInt("flash_call_on", 50);
        val timeOff = Sp.getInt("flash_call_off", 50);
        val blink = Sp.getInt("flash_call_blink", 2000);
        var step = 0;
        if (blink != null) {
            while (!isStopped && mIsFlash && step < blink) {
                Log.e(TAG, "step =" + step)
                try {
                    turnOnFlash(applicationContext)
                    if (timeOn != null) {
                        try {
                            Thread.sleep(timeOn.toLong(), 0)
                        } catch (e: InterruptedException) {
                            Log.e(TAG, "" + e.message)
                        }
                    }
                    turnOffFlash(applicationContext)
                    if (timeOff != null) {
                        try {
                            Thread.sleep(timeOff.toLong(), 0)
                        } catch (e: InterruptedException) {
                            Log.e(TAG, "" + e.message)
                        }
                    }
                    step++
                    Log.e(TAG, "blink=" + step)
                    if (blink != null && step == blink) {
                        mIsFlash = false
                        return
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "" + e.message)
                }
            }
        }
    }

    /**
     * Called when the work is cancelled or stopped. Clearing mIsFlash lets a running blink loop
     * exit at its next check, and the torch is switched off so it is not left lit.
     */
    override fun onStopped() {
        turnOffFlash(applicationContext)
        mIsFlash = false
        super.onStopped()
    }

    /**
     * Turns on the torch of the first camera id, then the second id's torch if its characteristics
     * report a flash unit. With only one camera, index 1 throws ArrayIndexOutOfBoundsException,
     * which is caught after the first torch is already on. If the first setTorchMode throws, the
     * second camera is not tried.
     */
    private fun turnOnFlash(context: Context) {
        val isFlashAvailable = context.packageManager.hasSystemFeature(
            PackageManager.FEATURE_CAMERA_FLASH
        )


        if (!isFlashAvailable) {
            Log.e(TAG, "Your device does not support flash light")
        } else {
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            try {
                if (cameraManager.cameraIdList.isNotEmpty()) {
                    cameraManager.setTorchMode(cameraManager.cameraIdList[0], true)
                    val cameraCharacteristics = cameraManager.getCameraCharacteristics(
                        cameraManager.cameraIdList[1]
                    )
                    // Comparing with TRUE treats a null characteristic as no flash.
                    val available = java.lang.Boolean.TRUE == cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                    if (available) {
                        cameraManager.setTorchMode(cameraManager.cameraIdList[1], true)
                    }
                }
            } catch (e: CameraAccessException) {
                Log.e(TAG, "" + e.message)
            }catch (e: IllegalArgumentException) {
                Log.e(TAG, "" + e.message)
            }catch (e: ArrayIndexOutOfBoundsException) {
                Log.e(TAG, "" + e.message)
            }
        }
    }

    /**
     * Same steps as turnOnFlash with torch mode false, including the feature check, camera order
     * and caught exceptions.
     */
    private fun turnOffFlash(context: Context) {
        val isFlashAvailable = context.packageManager.hasSystemFeature(
            PackageManager.FEATURE_CAMERA_FLASH
        )

        if (!isFlashAvailable) {
            Log.e(TAG, "Your device does not support flash light")
        } else {
            val cameraManager =
                context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            try {
                if (cameraManager.cameraIdList.isNotEmpty()) {
                    cameraManager.setTorchMode(cameraManager.cameraIdList[0], false)
                    val cameraCharacteristics: CameraCharacteristics =
                        cameraManager.getCameraCharacteristics(cameraManager.cameraIdList[1])
                    val available = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                    if (available == true) {
                        cameraManager.setTorchMode(cameraManager.cameraIdList[1], false)
                    }
                }
            } catch (e: CameraAccessException) {
                Log.e(TAG, "" + e.message)
            }catch (e: IllegalArgumentException) {
                Log.e(TAG, "" + e.message)
            }catch (e: ArrayIndexOutOfBoundsException) {
                Log.e(TAG, "" + e.message)
            }
        }
    }

    companion object {
        const val TAG = "FlashCallWorker_TAG"
    }
}
