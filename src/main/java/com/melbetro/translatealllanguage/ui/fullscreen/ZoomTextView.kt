/*
 * Each pinch step multiplies scaleFactor and resets the size from baseTextSize, so the shown size
 * never compounds. Two-finger touches are kept away from the TextView.
 */
package com.melbetro.translatealllanguage.ui.fullscreen

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatTextView

/**
 * The full-screen text: a pinch scales the text between 1x and 5x of its size from the layout (in sp).
 */
class ZoomTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Runs after the TextView constructor has applied the layout attributes. textSize is in px, so
     * 48 px at scaledDensity 3 gives 16 sp.
     */
    val baseTextSize: Float = textSize / resources.displayMetrics.scaledDensity
    var scaleFactor = 1f

    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Steps multiply and are clamped: 4.5 × 1.2 = 5.4 becomes 5, so a 16 sp base shows at
            // 80 sp.
            scaleFactor = (scaleFactor * detector.scaleFactor).coerceIn(1f, 5f)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * scaleFactor)
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // Multi-finger events are consumed; a single finger gets the TextView's own handling.
        return event.pointerCount > 1 || super.onTouchEvent(event)
    }
}
