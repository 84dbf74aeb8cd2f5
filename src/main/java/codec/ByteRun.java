/*
 * A piece of an encoded chain that copies length bytes of the data array, starting at start, into
 * the bit buffer at 8 bits each. Each copy is preceded by headers that open with 31 in 5 bits.
 */
package codec;

import bits.BitBuffer;

public final class ByteRun extends EncodedPart {
    public final short start;
    public final short length;

    public ByteRun(EncodedPart previous, int start, int length) {
        super(previous);
        this.start = (short)start;
        this.length = (short)length;
    }

    @Override
    public final void writeTo(BitBuffer buffer, byte[] data) {
        for (int i = 0; i < this.length; ++i) {
            // a run header comes first; runs of up to 62 bytes get a second header at byte 31
            if (i == 0 || i == 31 && this.length <= 62) {
                buffer.append(31, 5);
                if (this.length > 62) {
                    buffer.append(this.length - 31, 16);
                } else if (i == 0) {
                    buffer.append(Math.min(this.length, 31), 5);
                } else {
                    buffer.append(this.length - 31, 5);
                }
            }
            buffer.append(data[this.start + i], 8);
        }
    }

    @Override
    public final String toString() {
        // Shows the inclusive range, so start 10 with length 5 prints <10::14>.
        return "<" + this.start + "::" + (this.start + this.length - 1) + ">";
    }
}
