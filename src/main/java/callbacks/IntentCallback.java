package callbacks;

import android.content.Intent;

import com.prideza.android.saapa.IDListRegisteredInquiry;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataResponse;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.search_branch_data.SearchBranchData_Bills;
import com.prideza.android.saapa.Model.buy_meter.BuyMeter_Data_Counters;
import com.prideza.android.saapa.addbillidentifier.InsertBillIdentifierActivity;
import com.prideza.android.saapa.follow_request.BuyMeterActivity;
import com.prideza.android.saapa.follow_request.BuyMeterCartActivity;
import com.prideza.android.saapa.follow_request.BuyMeterDetailActivity;
import com.prideza.android.saapa.addbillidentifier.SearchBranchDataBottomSheetFragment;
import com.prideza.android.saapa.services.billing.BillDetailsActivity;

import B.ActivityOptionsHelper;

/**
 * What a list row does when chosen, by kind:
 * 3 IDListRegisteredInquiry: the bill's details (BillDetailsActivity) with the data its inquiry
 * brought.
 * 5 SearchBranchDataBottomSheetFragment: the chosen bill's identifier goes into the add-bill
 * screen's id field, and the sheet closes.
 * 23 BuyMeterActivity, a meter model: its detail screen, with the most the request may buy.
 * 24 BuyMeterCartActivity, a cart row changed: the list and totals again from the cart.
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

    public IntentCallback(BuyMeterActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    public IntentCallback(BuyMeterCartActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    public void onItemSelected(Object item) {
        switch (kind) {
            case 3: {
                IDListRegisteredInquiry activity = (IDListRegisteredInquiry) host;
                BasicBranchDataResponse response = new BasicBranchDataResponse();
                response.setBasicBranchData_data((BasicBranchData_Data) item);
                activity.startActivity(new Intent(activity, BillDetailsActivity.class).putExtra("basicBranchDataResponse", response));
                break;
            }
            case 5: {
                SearchBranchDataBottomSheetFragment fragment = (SearchBranchDataBottomSheetFragment) host;
                ((InsertBillIdentifierActivity) fragment.activity).binding.manualBillIdentifierInput
                        .setText(((SearchBranchData_Bills) item).getBillIdentifier());
                fragment.dismiss();
                break;
            }
            case 23: {
                BuyMeterActivity activity = (BuyMeterActivity) host;
                Intent intent = new Intent(activity, BuyMeterDetailActivity.class);
                intent.putExtra("buyMeterDataData", (BuyMeter_Data_Counters) item);
                intent.putExtra("maxCount", activity.maxCount);
                activity.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(activity));
                break;
            }
            case 24: {
                BuyMeterCartActivity activity = (BuyMeterCartActivity) host;
                activity.refreshList();
                activity.updateTotals();
                break;
            }
        }
    }
}
