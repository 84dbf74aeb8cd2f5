// Stand-in for a Firebase Crashlytics internal (shrunk): a rollout assignment.
package ha;

public class j_2 {
    public static final ta.d_2 a = new ta.d_2();
}
