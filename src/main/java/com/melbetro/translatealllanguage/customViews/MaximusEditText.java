/*
 * A plain AppCompatEditText subclass that has only the constructor layouts inflate through, plus
 * an empty KeyboardHiddenListener interface that callers can pass to setOnKeyboardHidden.
 */
package com.melbetro.translatealllanguage.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaximusEditText extends AppCompatEditText {
    public MaximusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface KeyboardHiddenListener {
    }

    // Intentionally a no-op.
    public void setOnKeyboardHidden(KeyboardHiddenListener listener) {
    }
}
