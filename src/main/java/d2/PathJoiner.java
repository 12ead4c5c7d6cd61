/*
 * Appends two strings to a builder the caller supplies, keeping whatever it already held, and
 * returns the builder's whole content.
 */
package d2;

public final class PathJoiner {

    private PathJoiner() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
