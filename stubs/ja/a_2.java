// Stand-in for a Firebase Crashlytics internal (shrunk): the crash-report JSON transform.
package ja;

import android.util.JsonReader;
import java.io.IOException;

public class a_2 {
    public static final ta.d_2 a = new ta.d_2();

    public interface a_3 {
        Object e(JsonReader reader) throws IOException;
    }
}
