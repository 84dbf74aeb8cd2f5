package com.melbetro.translatealllanguage.ui.fullscreen

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view zoomed with a two-finger pinch: its size is baseTextSize (sp, the size the layout
 * gives) times scaleFactor.
 */
class ZoomTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    val baseTextSize: Float = textSize / resources.displayMetrics.scaledDensity

    var scaleFactor = 1f

    private val detector = ScaleGestureDetector(context,
        object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                scaleFactor = (scaleFactor * detector.scaleFactor).coerceIn(0.5f, 6f)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * scaleFactor)
                return true
            }
        })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        return detector.isInProgress || super.onTouchEvent(event)
    }
}
