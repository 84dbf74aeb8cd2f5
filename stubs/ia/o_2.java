// Stand-in for a Firebase Crashlytics internal (shrunk): a binary image of a report, and its builder.
package ia;

public class o_2 {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    o_2(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    public static final class a_2 {
        public long a;
        public long b;
        public String c;
        public String d;

        public Object a() {
            // Only the name is checked here; the Crashlytics builder also requires the base
            // address and size.
            if (c == null) throw new IllegalStateException("Missing required properties: name");
            return new o_2(a, b, c, d);
        }
    }
}
