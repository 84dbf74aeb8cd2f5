// Stand-in for kotlin.collections' CollectionsKt (shrunk).
package qf;

import java.util.Collection;

public class k_2 {
    public static int z0(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
