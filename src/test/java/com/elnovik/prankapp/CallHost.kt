package com.elnovik.prankapp

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.CamcorderProfile
import com.elnovik.prankapp.api.RemoteApiProvider
import com.elnovik.prankapp.api.local.LocalProvider
import com.elnovik.prankapp.model.DataApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * What the call screens find in the app: the splash's remote API and database, the camera
 * permission asked at Home, and the device from Robolectric's shadows: a back (0) and a front (1)
 * camera with flash (camera1 and camera2), and media info for the raw ringtones.
 */
object CallHost {
    fun start() {
        AppHost.start()
        val app = RuntimeEnvironment.getApplication()
        RemoteApiProvider.init()
        LocalProvider.init(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        val cameras = app.getSystemService(CameraManager::class.java)
        for (id in 0..1) {
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            shadowOf(cameras).addCamera("$id", characteristics)
            ShadowCamera.addCameraInfo(id, Camera.CameraInfo().apply { facing = id })
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW,
                ShadowCamcorderProfile.createProfile(0, 0, 2, 2, 100000, 30, 320, 240, 3, 64000, 44100, 1))
        }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    fun contact(url: String, name: String) = DataApp(name.replace('_', ' '), "$url$name.png", "$url$name.mp4")
}
