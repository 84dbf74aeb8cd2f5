// Stand-in for the Facebook SDK's suggested-events manager (shrunk).
package t6;

import java.util.HashSet;

public class f_2 {
    public static final HashSet<String> g = new HashSet<>();

    public static final class a_2 {
        public static void c(String eventName, String buttonText, float[] dense) {
            g.add(eventName);
        }
    }
}
