// Stand-in for Firebase's library-version component.
package version;

import android.content.Context;

public class LibraryVersion {
    public interface Extractor {
        String getTargetSdkVersion(Context context);
    }
}
