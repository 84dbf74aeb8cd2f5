// Stand-in for a Kotlin standard-library internal (shrunk): null checks and string joining.
package android.support.v4.media.session;

public class a_2 {
    public static void q(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static String j(String first, String second) {
        return first + second;
    }
}
