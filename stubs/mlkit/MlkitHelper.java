// Stand-in for ML Kit's internal image-utils holder: its logger.
package mlkit;

import com.google.android.gms.common.internal.GmsLogger;

public final class MlkitHelper {
    public static final GmsLogger logger = new GmsLogger("MLKitImageUtils");

    private MlkitHelper() {
    }
}
