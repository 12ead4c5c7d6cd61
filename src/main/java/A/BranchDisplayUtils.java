package A;

import android.widget.TextView;

import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;

/**
 * Text helpers for branch displays. The branch header's first line is its customer's name; the
 * second (RecyclerViewUtils.showBranchDetail) its bill identifier and address.
 */
public final class BranchDisplayUtils {

    private BranchDisplayUtils() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The branch's title: the name the user gave the bill, else its customer's full name. */
    public static void showBranchTitle(BasicBranchData_Data data, TextView target) {
        String title = data.getBillTitle();
        target.setText(title != null && !title.isEmpty() ? title : data.getCustomerFullName());
    }
}
