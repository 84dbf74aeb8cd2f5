// Stand-in for a Firebase Messaging internal: a queue of strings kept in preferences.
package messaging;

import android.content.SharedPreferences;
import java.util.ArrayDeque;

public class PreferenceQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PreferenceQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
