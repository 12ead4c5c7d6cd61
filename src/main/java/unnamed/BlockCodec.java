/*
 * Declares a frame codec: encoding into an Encoded result, decoding into int arrays, length
 * computation and per-frame size queries.
 */
package unnamed;

public interface BlockCodec {
    Encoded encode(Frame[] frameArr, Context2 context, int[] iArr, int i, int i2);

    long computeLength(int i, int i2, int i3, boolean z);

    int getSize(Frame frame);

    void decode(int i, Context2 context, int[] iArr, int[] iArr2);

    int getMaxSize(Frame frame);
}
