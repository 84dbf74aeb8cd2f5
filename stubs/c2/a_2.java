// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter.setText under its shrunk name: sets the text
// only when it changed.
package c2;

import android.text.Spanned;
import android.widget.TextView;

public final class a_2 {
    private a_2() {
    }

    public static void a(TextView view, CharSequence text) {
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
