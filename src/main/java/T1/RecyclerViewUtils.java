package T1;

import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;

/**
 * List helpers shared by the screens, and the second line of a branch header.
 */
public final class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    /** The text of a sample list item: the prefix and the item's position. */
    public static String formatString(int position, String prefix) {
        return prefix + position;
    }

    /** A list's common look: a divider between the rows. */
    public static void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
    }

    /** The branch header's second line: the bill identifier and the service address. */
    public static void showBranchDetail(BasicBranchData_Data data, TextView target) {
        String address = data.getServiceAddress();
        target.setText(address == null || address.isEmpty() ? data.getBillIdentifier() : data.getBillIdentifier() + " - " + address);
    }
}
