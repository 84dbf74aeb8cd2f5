/*
 * A piece of an encoded chain that holds a literal bit pattern: writeTo appends value with
 * bitCount as its width and ignores the data array.
 */
package codec;

import bits.BitBuffer;

public final class BitLiteral extends EncodedPart {
    public final short value;
    public final short bitCount;

    /**
     * Both values are narrowed to short, so inputs outside that range wrap.
     */
    public BitLiteral(EncodedPart previous, int value, int bitCount) {
        super(previous);
        this.value = (short)value;
        this.bitCount = (short)bitCount;
    }

    @Override
    public final void writeTo(BitBuffer buffer, byte[] data) {
        buffer.append(this.value, this.bitCount);
    }

    @Override
    public final String toString() {
        // a leading 1 bit keeps the zero padding and is cut off again
        String binaryString = Integer.toBinaryString((1 << this.bitCount) - 1 & this.value | 1 << this.bitCount);
        // Example: value 5 with bitCount 5 gives 100101, printed as <00101>; bitCount 0 prints <>.
        return "<" + binaryString.substring(1) + ">";
    }
}
