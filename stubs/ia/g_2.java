// Stand-in for a Firebase Crashlytics internal (shrunk): a named file of a report.
package ia;

public class g_2 {
    public final String name;
    public final byte[] contents;

    public g_2(String name, byte[] contents) {
        this.name = name;
        this.contents = contents;
    }
}
