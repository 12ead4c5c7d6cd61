package common;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prideza.android.saapa.IDListRegistered;
import com.prideza.android.saapa.Model.add_remove_update_bill.AddBillCall2;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataResponse;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageListResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.addbillidentifier.InformaitionOfCustomerBottomSheetFragment;
import com.prideza.android.saapa.addbillidentifier.InsertBillIdentifierActivity;
import com.prideza.android.saapa.energy_package.EnergyPackageCustomerDetailActivity;

/**
 * Two roles. As a callback, (host, payload, kind, flag) gets the answer of a request sent through
 * CallHelper; the kind says what follows:
 * 8 IDListRegistered, energy packages of a scanned or listed bill id (payload: the bill id): the
 * customer's package screen with them;
 * 9 InsertBillIdentifierActivity, branch data of the bill to add (payload: the AddBillCall2):
 * the customer sheet, where the user confirms adding the bill.
 * As a binding, bind(View) holds the empty-state include: its button (actionButton) and its
 * layout (emptyLayout); button and layout are the same views under other callers' names. As
 * HistoryFilterBottomSheetFragment's binding, it holds the sheet's two rows.
 */
public class BillUpdateRequest {
    private Object host;
    private Object payload;
    private int kind;

    public Object actionButton;
    public Object button;
    public Object emptyLayout;
    public Object layout;
    public Object root;
    public Object billAndPaymentsLayout;
    public Object complexLayout;

    public BillUpdateRequest(InsertBillIdentifierActivity activity, AddBillCall2 addBillCall, int kind, boolean flag) {
        this.host = activity;
        this.payload = addBillCall;
        this.kind = kind;
    }

    public BillUpdateRequest(IDListRegistered activity, String billIdentifier, int kind, boolean flag) {
        this.host = activity;
        this.payload = billIdentifier;
        this.kind = kind;
    }

    private BillUpdateRequest(Button button, ConstraintLayout layout) {
        this.actionButton = button;
        this.button = button;
        this.emptyLayout = layout;
        this.layout = layout;
    }

    /** HistoryFilterBottomSheetFragment's sheet: bills and payments, and the energy-sale history. */
    public BillUpdateRequest(ConstraintLayout root, ConstraintLayout billAndPaymentsLayout, ConstraintLayout complexLayout) {
        this.root = root;
        this.billAndPaymentsLayout = billAndPaymentsLayout;
        this.complexLayout = complexLayout;
    }

    /** The empty-state include: its root ConstraintLayout and the button in it. */
    public static BillUpdateRequest bind(View view) {
        Button button = view.findViewById(R.id.emptyStateButton);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.emptyStateButton)));
        }
        return new BillUpdateRequest(button, (ConstraintLayout) view);
    }

    public void onResult(Object body) {
        switch (kind) {
            case 8: {
                IDListRegistered activity = (IDListRegistered) host;
                Intent intent = new Intent(activity, EnergyPackageCustomerDetailActivity.class);
                intent.putExtra("ENERGY_PACKAGE_LIST_DATA", ((EnergyPackageListResponse) body).getEnergyPackageListData());
                activity.startActivity(intent);
                break;
            }
            case 9: {
                InsertBillIdentifierActivity activity = (InsertBillIdentifierActivity) host;
                InformaitionOfCustomerBottomSheetFragment sheet = new InformaitionOfCustomerBottomSheetFragment();
                sheet.branchDataResponse = (BasicBranchDataResponse) body;
                sheet.addBillCall = (AddBillCall2) payload;
                sheet.show(activity.getSupportFragmentManager(), "customer");
                break;
            }
        }
    }
}
