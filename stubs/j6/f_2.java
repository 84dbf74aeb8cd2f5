// Stand-in for the Facebook SDK's on-device processing retry store (shrunk): response codes and events to retry.
package j6;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public static final Integer[] a = {200};
    public static final Integer[] b = {503, 504, 429};
    public static int e;
    private static final List<Object> retryEvents = new ArrayList<>();

    public static List<Object> b() {
        return retryEvents;
    }
}
