// Stand-in for a barcode encoder's bit array (ZXing BitArray.appendBits): bits appended most significant first.
package bits;

import java.util.BitSet;

public final class BitBuffer {
    private final BitSet bits = new BitSet();
    private int size;

    public void append(int value, int bitCount) {
        // Any bitCount is taken here, while ZXing's appendBits throws IllegalArgumentException
        // outside 0 to 32.
        for (int i = bitCount - 1; i >= 0; i--) {
            bits.set(size++, ((value >> i) & 1) == 1);
        }
    }
}
