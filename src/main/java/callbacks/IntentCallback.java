/*
 * Serves several list screens through the host its constructor sets and a kind number. Each branch
 * casts host to the screen that kind belongs to, so the kind must be built with the matching
 * constructor. Kinds 3, 5, 23 and 24 act directly on the chosen row. Any other kind goes through a
 * confirmation flow. confirm keeps the row in selected and shows a dialog with this object as its
 * confirm listener. onClick sends the removal request with this object as the ApiCallback
 * listener. onResult then reloads the list by running the screen's click listener of kind 1.
 */
package callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.prideza.android.saapa.IDListRegisteredInquiry;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataResponse;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.beneficiary.bills.BeneficiaryBills_Bills;
import com.prideza.android.saapa.Model.beneficiary.request_delete.BeneficiarySelfDeleteCall;
import com.prideza.android.saapa.Model.beneficiary.user_delete.BeneficiaryUserDeleteCall;
import com.prideza.android.saapa.Model.beneficiary.users.BeneficiaryUsers_Users;
import com.prideza.android.saapa.Model.buy_meter.BuyMeter_Data_Counters;
import com.prideza.android.saapa.Model.search_branch_data.SearchBranchData_Bills;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.addbillidentifier.InsertBillIdentifierActivity;
import com.prideza.android.saapa.addbillidentifier.SearchBranchDataBottomSheetFragment;
import com.prideza.android.saapa.beneficiary.BeneficiaryAgentActivity;
import com.prideza.android.saapa.beneficiary.BeneficiaryOwnerActivity;
import com.prideza.android.saapa.follow_request.BuyMeterActivity;
import com.prideza.android.saapa.follow_request.BuyMeterCartActivity;
import com.prideza.android.saapa.follow_request.BuyMeterDetailActivity;
import com.prideza.android.saapa.services.billing.BillDetailsActivity;
import com.prideza.android.saapa.webservices.APIInterface;

import B.ActivityOptionsHelper;
import adapters.BuyMeterListAdapter;
import auth.SessionHelper;
import common.ApiCallback;
import listeners.BeneficiaryAgentClickListener;
import listeners.BeneficiaryOwnerClickListener;
import network.RetrofitClient;

/**
 * What a list row does when chosen, by kind:
 * 3 IDListRegisteredInquiry: the bill's details (BillDetailsActivity) with the data its inquiry
 * brought.
 * 5 SearchBranchDataBottomSheetFragment: the chosen bill's identifier goes into the add-bill
 * screen's id field, and the sheet closes.
 * 23 BuyMeterActivity, a meter model: its detail screen, with the most the request may buy.
 * 24 BuyMeterCartActivity, a cart row changed: the list and totals again from the cart.
 * 6 one of the agent's beneficiary bills: after a confirmation the user leaves that bill
 * (bill/beneficiary/self); 8 one of the bill's users: after a confirmation the owner removes the
 * user (bill/beneficiary/user). Their list is loaded again.
 */
public class IntentCallback implements BuyMeterListAdapter.ItemListener, DialogInterface.OnClickListener, ApiCallback.Listener {
    private final Object host;
    private final int kind;
    /**
     * Set by confirm and read by onClick. It holds only the most recently confirmed row and is
     * null before the first one.
     */
    private Object selected;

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

    public IntentCallback(BeneficiaryAgentActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    public IntentCallback(BuyMeterCartActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    public IntentCallback(BeneficiaryOwnerActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(Object item) {
        switch (kind) {
            case 3: {
                IDListRegisteredInquiry activity = (IDListRegisteredInquiry) host;
                BasicBranchDataResponse response = new BasicBranchDataResponse();
                // The row is wrapped in a new BasicBranchDataResponse, so the detail screen
                // receives a response object under the key basicBranchDataResponse.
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
                // maxCount is read from the screen when the row is tapped, not when this listener
                // was built.
                intent.putExtra("maxCount", activity.maxCount);
                activity.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(activity));
                break;
            }
            case 24: {
                BuyMeterCartActivity activity = (BuyMeterCartActivity) host;
                // The list is refreshed before the totals, both from the current cart.
                activity.refreshList();
                activity.updateTotals();
                break;
            }
            // Kinds 6 and 8 land here. Any other unlisted kind also lands here and is handled as a
            // user row, because confirm tests only for 6.
            default:
                confirm(item);
                break;
        }
    }

    private void confirm(Object item) {
        selected = item;
        Activity activity = (Activity) host;
        // The dialog title is the bill identifier for kind 6 and the user's phone number
        // otherwise.
        String name = kind == 6 ? ((BeneficiaryBills_Bills) item).getBillIdentifier() : ((BeneficiaryUsers_Users) item).getPhoneNumber();
        ActivityOptionsHelper.showConfirmDialog(activity, name,
                activity.getString(kind == 6 ? R.string.beneficiary_leave_question : R.string.beneficiary_remove_question),
                activity.getString(R.string.beneficiary_confirm), this, activity.getString(R.string.beneficiary_cancel), null, true);
    }

    /** The confirmation's positive button. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Used only as the confirm button's listener, so which is not checked.
        APIInterface api = RetrofitClient.getClient().create(APIInterface.class);
        String token = SessionHelper.getAuthToken((Activity) host);
        if (kind == 6) {
            BeneficiaryAgentActivity activity = (BeneficiaryAgentActivity) host;
            ApiCallback.send(activity, api.beneficiarySelfDelete(token,
                    new BeneficiarySelfDeleteCall(((BeneficiaryBills_Bills) selected).getBillIdentifier())), this);
        } else {
            BeneficiaryOwnerActivity activity = (BeneficiaryOwnerActivity) host;
            // The owner's removal sends the screen's billId together with the selected user's
            // phone number; both are read at the moment of the click.
            ApiCallback.send(activity, api.beneficiaryUserDelete(token,
                    new BeneficiaryUserDeleteCall(activity.billId, ((BeneficiaryUsers_Users) selected).getPhoneNumber())), this);
        }
    }

    @Override
    public void onResult(Object body) {
        if (kind == 6) {
            // The reload runs the screen's click listener of kind 1 with a null view.
            new BeneficiaryAgentClickListener((BeneficiaryAgentActivity) host, 1).onClick(null);
        } else {
            new BeneficiaryOwnerClickListener((BeneficiaryOwnerActivity) host, 1).onClick(null);
        }
    }

    /**
     * Nothing is done on failure, so the list is not reloaded and keeps the row.
     */
    @Override
    public void onFailure() {
    }
}
