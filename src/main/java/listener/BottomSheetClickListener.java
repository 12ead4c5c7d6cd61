/*
 * Dispatches the clicks of two different bottom sheets through one listener class. The constructor
 * decides which sheet the listener serves, and onClick picks the path from the host's runtime type
 * and then from kind. Each network path reads its inputs from public fields of the host sheet, so
 * those fields must be filled before the click. The follow-up work, closing the sheet or the
 * screen and starting the next one, runs only inside the response callback.
 */
package listener;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageListCall;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageListResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.addbillidentifier.InformaitionOfCustomerBottomSheetFragment;
import com.prideza.android.saapa.energy_package.EnergyPackageBottomSheetFragment;
import com.prideza.android.saapa.energy_package.EnergyPackageCustomerDetailActivity;
import com.prideza.android.saapa.webservices.APIInterface;

import B.ActivityOptionsHelper;
import network.CallHelper;
import auth.SessionHelper;
import common.ApiCallback;
import network.RetrofitClient;

/**
 * Clicks of the bottom sheets. EnergyPackageBottomSheetFragment: 0 the sheet's content closes it;
 * 1 looks up the energy packages of the bill identifier typed in the sheet (v2/package/list2) and
 * opens the customer's package screen with them. InformaitionOfCustomerBottomSheetFragment: 0 cancel:
 * nothing is added; 1 confirm: the bill joins the user's bills on the server (ebills/AddBill), then
 * is stored on the phone with its title and a colour of its own, and the add-bill screen closes.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * Set only by the two constructors, so it always holds one of the two sheet types.
     */
    private final Object host;
    /**
     * Within each host, 0 means close the sheet and any other value means go on with the request.
     */
    private final int kind;

    public BottomSheetClickListener(EnergyPackageBottomSheetFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public BottomSheetClickListener(InformaitionOfCustomerBottomSheetFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The customer sheet is checked first, so every other host is handled as the
        // energy-package sheet below.
        if (host instanceof InformaitionOfCustomerBottomSheetFragment) {
            addBill((InformaitionOfCustomerBottomSheetFragment) host);
            return;
        }
        EnergyPackageBottomSheetFragment sheet = (EnergyPackageBottomSheetFragment) host;
        if (kind == 0) {
            sheet.dismiss();
            return;
        }
        FragmentActivity activity = sheet.hostActivity;
        // The text is trimmed before it is normalized, so leading or trailing spaces cannot make
        // the 13-digit check fail.
        String billId = ActivityOptionsHelper.normalizeNumber(
                ((EditText) sheet.fragmentBinding.inputField).getText().toString().trim());
        // The identifier must be exactly 13 digits, so "123" or a 14-digit value only shows a
        // message and sends no request.
        if (!billId.matches("\\d{13}")) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.energy_package_bill_invalid));
            return;
        }
        EnergyPackageListCall call = new EnergyPackageListCall();
        call.setBillIdentifier(billId);
        ApiCallback.send(activity, RetrofitClient.getClient().create(APIInterface.class).getEnergyPackageList(call), body -> {
            // dismissAllowingStateLoss is used because the response can arrive after the activity
            // has saved its state, when a plain dismiss would throw.
            sheet.dismissAllowingStateLoss();
            Intent intent = new Intent(activity, EnergyPackageCustomerDetailActivity.class);
            intent.putExtra("ENERGY_PACKAGE_LIST_DATA", ((EnergyPackageListResponse) body).getEnergyPackageListData());
            activity.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(activity));
        });
    }

    private void addBill(InformaitionOfCustomerBottomSheetFragment fragment) {
        if (kind == 0) {
            fragment.dismiss();
            return;
        }
        // The add-bill request uses the stored auth token and the call object the sheet already
        // holds, so the sheet must have filled addBillCall before this click.
        ApiCallback.send(fragment.activity, CallHelper.api().addBill(SessionHelper.getAuthToken(fragment.activity), fragment.addBillCall), body -> {
            BasicBranchData_Data branch = fragment.branchDataResponse.getBasicBranchData_data();
            branch.setBillTitle(fragment.addBillCall.getBillTitle());
            int[] colors = fragment.activity.getResources().getIntArray(R.array.bill_colors);
            // The colour is picked by the number of saved branches, counted before this one is
            // saved. For example, with 5 colours and 7 saved branches it takes colours[2], and the
            // first bill ever gets colours[0].
            branch.setBillColor(colors[fragment.session.getAllBranches().size() % colors.length]);
            fragment.session.saveBranch(branch);
            fragment.dismiss();
            // Finishing the host activity after the sheet is dismissed returns the user past the
            // add-bill screen.
            fragment.activity.finish();
        });
    }
}
