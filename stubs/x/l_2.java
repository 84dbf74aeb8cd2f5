// Stand-in for CameraX's device quirks (shrunk): the quirk of a class, when this device has one; none here.
package x;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    private static final List<Object> quirks = new ArrayList<>();

    private l_2() {
    }

    public static Object a(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) return quirk;
        }
        return null;
    }
}
