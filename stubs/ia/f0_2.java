// Stand-in for a Firebase Crashlytics internal (shrunk): the report charset.
package ia;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class f0_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
