// Stand-in for the Facebook SDK's restrictive-data manager (shrunk): the restriction rules from the app settings.
package o6;

public class c_2 {
    public static final c_2 a = new c_2();
    public static Object c;
    public static boolean b;
}
