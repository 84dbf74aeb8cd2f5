// Stand-in for kotlin.jvm.internal.Intrinsics under the shrunk name the app/home listeners call:
// the parameter, value and expression null checks, handed on to Intrinsics.
package common;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {}

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
