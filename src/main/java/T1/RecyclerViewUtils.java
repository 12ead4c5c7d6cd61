package T1;

/**
 * List helpers shared by the screens.
 */
public final class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    /** The text of a sample list item: the prefix and the item's position. */
    public static String formatString(int position, String prefix) {
        return prefix + position;
    }
}
