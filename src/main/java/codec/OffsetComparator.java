/*
 * Orders EncodeState objects by ascending offset, returning the first offset minus the second.
 */
package codec;

import java.util.Comparator;

public final class OffsetComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        EncodeState firstState = (EncodeState)first;
        EncodeState secondState = (EncodeState)second;
        return firstState.offset - secondState.offset;
    }
}
