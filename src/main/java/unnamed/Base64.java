package unnamed;

/**
 * Holds the standard Base64 alphabet as bytes.
 */
abstract public class Base64 {
    /**
     * Usual Base64 alphabet defined by RFC 2045
     */
    static final public byte[] STANDARD_ALPHABET;

    static {
        final ByteData empty = ByteData.EMPTY;
        // Has 64 entries, and a 6-bit value indexes its character, for example 0 gives 'A' and 63
        // gives '/'.
        STANDARD_ALPHABET =
            ByteDataFactory.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;

        // URL and filename safe Base64 alphabet
        ByteDataFactory.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
