// Stand-in for the Facebook SDK's crash shield (shrunk): an object whose code has thrown is disabled from then on.
package z6;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class a_2 {
    private static final Set<Object> crashed = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<>()));

    private a_2() {
    }

    /** Whether the object is disabled because its code has thrown before. */
    public static boolean b(Object o) {
        return crashed.contains(o);
    }

    /** Disables the object after its code has thrown. */
    public static void a(Object o, Throwable e) {
        crashed.add(o);
        Log.w("CrashShield", "disabled " + o, e);
    }
}
