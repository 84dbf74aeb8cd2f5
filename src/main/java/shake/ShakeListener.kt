/*
 * Turns accelerometer readings into shake events. Each reading's total acceleration is measured in
 * units of gravity, and a value above 2.3 casts the listener to ShakeAction and calls onShake.
 */
package shake

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

import m0.ShakeAction
import z6.SafeGuard

class ShakeListener : SensorEventListener {
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (SafeGuard.isDisabled(this)) return
        try {
            // Accuracy changes are ignored.
        } catch (e: Throwable) {
            SafeGuard.handle(this, e)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (SafeGuard.isDisabled(this)) return
        try {
            if (listener != null) {
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]

                // At rest only gravity acts, so (0, 0, 9.81) gives 1.0, while (20, 0, 9.81) gives
                // about 2.27 and stays below the threshold.
                val gX = (x / SensorManager.GRAVITY_EARTH).toDouble()
                val gY = (y / SensorManager.GRAVITY_EARTH).toDouble()
                val gZ = (z / SensorManager.GRAVITY_EARTH).toDouble()

                val gForce = sqrt((gX * gX + gY * gY + gZ * gZ))

                if (gForce > 2.3) {
                    (listener as ShakeAction).onShake()
                }
            }
        } catch (e: Throwable) {
            SafeGuard.handle(this, e)
        }
    }

    /**
     * While this is null, readings are dropped without computing anything.
     */
    var listener: ShakeCallback? = null

    interface ShakeCallback

}
