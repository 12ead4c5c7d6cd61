package A;

/**
 * Text helpers for branch displays.
 */
public final class BranchDisplayUtils {

    private BranchDisplayUtils() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
