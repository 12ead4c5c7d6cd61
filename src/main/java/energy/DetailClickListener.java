/*
 * Dispatches clicks on the customer detail screen by kind. Kind 1 hands the activity's packageData
 * to the package list screen. Kind 2 chains two requests for the same bill and token, branch data
 * first and then the last reading, and opens the inquiry screen with both results from inside the
 * innermost callback. Kinds other than 0, 1 and 2 do nothing.
 */
package energy;

import android.content.Intent;
import android.view.View;

import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataCall;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataResponse;
import com.prideza.android.saapa.Model.get_last_read_data.GetLastReadDataCall;
import com.prideza.android.saapa.Model.get_last_read_data.GetLastReadDataResponse;
import com.prideza.android.saapa.energy_package.EnergyPackageBuyActivity;
import com.prideza.android.saapa.energy_package.EnergyPackageCustomerDetailActivity;
import com.prideza.android.saapa.energy_package.EnergyPackageInquiryActivity;
import com.prideza.android.saapa.webservices.APIInterface;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import common.ApiCallback;
import network.RetrofitClient;

/**
 * EnergyPackageCustomerDetailActivity's clicks: 0 back; 1 the package list (EnergyPackageBuyActivity);
 * 2 the usage inquiry, opened with the bill's branch data and last reading, fetched first.
 */
public final class DetailClickListener implements View.OnClickListener {
    private final EnergyPackageCustomerDetailActivity activity;
    /**
     * Only 0, 1 and 2 act; any other value makes a click do nothing.
     */
    private final int kind;

    public DetailClickListener(EnergyPackageCustomerDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1: {
                Intent intent = new Intent(activity, EnergyPackageBuyActivity.class);
                // packageData is passed as it is; this case does not check it for null.
                intent.putExtra("EnergyPackageListData", activity.packageData);
                activity.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(activity));
                break;
            }
            case 2:
                openInquiry();
                break;
        }
    }

    private void openInquiry() {
        // Without package data there is no bill to ask about, so the click is ignored.
        if (activity.packageData == null) {
            return;
        }
        // The bill identifier is read once here and reused by both requests.
        String billId = activity.packageData.getLastUsageStatus().getEnergyPackageListBillData().getBillIdentifier();
        // One API instance and one token serve both calls.
        APIInterface api = RetrofitClient.getClient().create(APIInterface.class);
        String token = SessionHelper.getAuthToken(activity);
        BasicBranchDataCall branchCall = new BasicBranchDataCall();
        branchCall.setBillIdentifier(billId);
        // The second request is built and sent only inside the first one's callback, so the two
        // run in order and the reading is never asked for before the branch reply arrives.
        ApiCallback.send(activity, api.getPowerBillData(token, branchCall), branch -> {
            GetLastReadDataCall readCall = new GetLastReadDataCall();
            readCall.setBillIdentifier(billId);
            ApiCallback.send(activity, api.getLastReadData(token, readCall), lastRead -> {
                Intent intent = new Intent(activity, EnergyPackageInquiryActivity.class);
                // Both replies are in scope here through the nested lambdas, so each is cast to
                // its response type and unwrapped into its own extra.
                intent.putExtra("BasicBranchData_Data", ((BasicBranchDataResponse) branch).getBasicBranchData_data());
                intent.putExtra("GetLastReadData_Data", ((GetLastReadDataResponse) lastRead).getGetLastReadDataData());
                activity.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(activity));
            });
        });
    }
}
