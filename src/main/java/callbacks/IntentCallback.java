package callbacks;

import com.prideza.android.saapa.IDListRegisteredInquiry;
import com.prideza.android.saapa.Model.search_branch_data.SearchBranchData_Bills;
import com.prideza.android.saapa.addbillidentifier.InsertBillIdentifierActivity;
import com.prideza.android.saapa.addbillidentifier.SearchBranchDataBottomSheetFragment;

/**
 * What a list row does when chosen, by kind:
 * 5 SearchBranchDataBottomSheetFragment: the chosen bill's identifier goes into the add-bill
 * screen's id field, and the sheet closes.
 */
public class IntentCallback {
    private final Object host;
    private final int kind;

    public IntentCallback(SearchBranchDataBottomSheetFragment fragment, int kind) {
        this.host = fragment;
        this.kind = kind;
    }

    public IntentCallback(IDListRegisteredInquiry activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    public void onItemSelected(Object item) {
        switch (kind) {
            case 5: {
                SearchBranchDataBottomSheetFragment fragment = (SearchBranchDataBottomSheetFragment) host;
                ((InsertBillIdentifierActivity) fragment.activity).binding.manualBillIdentifierInput
                        .setText(((SearchBranchData_Bills) item).getBillIdentifier());
                fragment.dismiss();
                break;
            }
        }
    }
}
