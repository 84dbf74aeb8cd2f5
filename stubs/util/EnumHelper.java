// Stand-in for an R8 enum helper: the 0-based ordinal of a 1-based enum value.
package util;

public final class EnumHelper {
    private EnumHelper() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
