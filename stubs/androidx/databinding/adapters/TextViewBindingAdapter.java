// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters): setText sets the text
// only when it changed.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(old)) {
                return;
            }
        } else if (text != null && old != null && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }
}
