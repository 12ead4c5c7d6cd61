/*
 * Holds DEFAULT_DURATION, which is copied once, when the class loads, from ColorBits.defaultColor.
 */
package unnamed;

public abstract class TimeConstants {
    public static final long DEFAULT_DURATION;

    static {
        int flags = ColorBits.defaultFlags;
        DEFAULT_DURATION = ColorBits.defaultColor;
    }
}
