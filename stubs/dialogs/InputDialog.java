// Stand-in for a library input dialog: its host context and its input field.
package dialogs;

import android.content.Context;
import android.view.View;

public class InputDialog {
    public final Context hostContext;
    private final Binding binding;

    public InputDialog(Context hostContext, View inputField) {
        this.hostContext = hostContext;
        binding = new Binding(inputField);
    }

    public Binding binding() {
        return binding;
    }

    public static final class Binding {
        public final View inputField;

        Binding(View inputField) {
            this.inputField = inputField;
        }
    }
}
