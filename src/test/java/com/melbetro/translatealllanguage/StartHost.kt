/*
 * Sets up in one call what StartApp's launch needs from the host environment. StartApp calls
 * prepare once, before it builds the launcher activity.
 */
package com.melbetro.translatealllanguage

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import webstandin.WebStandIns

/**
 * What the host does for the app besides creating it: creates the manifest's InitializationProvider (WorkManager,
 * ProcessLifecycleOwner), as Android does and Robolectric doesn't, gives the camera manager a back camera, as a
 * phone has, and serves the web stand-ins the translations and the dictionary read.
 */
object StartHost {
    fun prepare(context: Context) {
        // The authority is the package name plus .androidx-startup, the form the androidx.startup
        // library registers its provider under.
        Robolectric.setupContentProvider(InitializationProvider::class.java, context.packageName + ".androidx-startup")
        // The characteristics are filled in through their shadow, because the real object offers
        // no setters.
        val chars = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(chars).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)
            set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(0))
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            val map = StreamConfigurationMapBuilder.newBuilder()
            // HAL formats: blob (JPEG), implementation-defined (preview), YUV
            for (size in listOf(Size(320, 240), Size(640, 480), Size(1280, 720))) for (format in 0x21..0x23) map.addOutputSize(format, size)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build())
        }
        // The camera is registered under id "0", so CameraManager's id list includes it.
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", chars)
        WebStandIns.start()
    }
}
