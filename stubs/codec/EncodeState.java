// Stand-in for a barcode encoder's state (ZXing aztec State): only the offset the comparator orders by.
package codec;

public final class EncodeState {
    public int offset;
}
