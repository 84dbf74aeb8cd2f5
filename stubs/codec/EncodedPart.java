// Stand-in for a barcode encoder's token (ZXing aztec Token): one part of an encoding, chained to the one before.
package codec;

import bits.BitBuffer;

public abstract class EncodedPart {
    public final EncodedPart previous;

    EncodedPart(EncodedPart previous) {
        this.previous = previous;
    }

    public abstract void writeTo(BitBuffer buffer, byte[] data);
}
