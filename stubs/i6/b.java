// Stand-in for the Facebook SDK's app-events manager (shrunk).
package i6;

public class b {
    public static final b a = new b();
    public static final String b = "AppEventsManager";
}
