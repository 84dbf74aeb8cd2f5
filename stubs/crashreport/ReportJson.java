// Stand-in for a Firebase Crashlytics internal: the crash-report JSON transform.
package crashreport;

import android.util.JsonReader;
import java.io.IOException;

public class ReportJson {
    public static final encoding.DataEncoder ENCODER = new encoding.DataEncoder();

    public interface ObjectParser {
        Object readLibraryInfo(JsonReader reader) throws IOException;
    }
}
