// Stand-in for Material's password-toggle end-icon delegate: its field, and the icon state refreshed after a toggle.
package ui.listeners;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordToggleDelegate {
    public final EditText editText;
    public boolean masked;

    public PasswordToggleDelegate(EditText editText) {
        this.editText = editText;
    }

    public void refreshState() {
        masked = editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
