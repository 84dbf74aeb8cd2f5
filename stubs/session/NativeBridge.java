// Stand-in for the Open Measurement SDK's bridge into an ad's WebView: calls a script function with the arguments.
package session;

import android.webkit.WebView;

import org.json.JSONObject;

public final class NativeBridge {
    public static NativeBridge instance = new NativeBridge();

    public void callMethod(Object target, String method, Object... args) {
        if (!(target instanceof WebView)) return;
        StringBuilder script = new StringBuilder(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) script.append(',');
            script.append(JSONObject.quote(String.valueOf(args[i])));
        }
        ((WebView) target).evaluateJavascript(script.append(')').toString(), null);
    }
}
