package T1;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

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

    /** A list's common look: a divider between the rows. */
    public static void configure(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
    }
}
