// Stand-in for kotlin.collections' ArraysKt (shrunk).
package qf;

public class o_2 {
    public static boolean E0(Object[] array, Object element) {
        for (Object item : array) {
            if (item == null ? element == null : item.equals(element)) return true;
        }
        return false;
    }
}
