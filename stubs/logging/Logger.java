// Stand-in for the Open Measurement SDK's logger (not the app's logging.BaseLogger): errors go to Logcat.
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void error(String message, Exception e) {
        Log.e("OMIDLIB", message, e);
    }
}
