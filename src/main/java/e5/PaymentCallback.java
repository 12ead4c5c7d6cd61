/*
 * Serves several screens with one class: the host is stored as Object and cast, when each callback
 * fires, to the activity or fragment that the kind implies. onResult acts only for kind 6.
 * onCheckStateChanged treats kind 11 as ChangeOwnershipActivity and every other kind as
 * MergeActivity. The spinner callbacks and onRowAction cast their host without checking the kind.
 * A wrong pairing of kind and host therefore fails with ClassCastException only when the callback
 * runs, not at construction.
 */
package e5;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.prideza.android.saapa.Model.bill_payment_request.BillPaymentRequestResponse;
import com.prideza.android.saapa.services.billing.BillDetailsActivity;
import com.prideza.android.saapa.services.customer.ChangeOwnershipActivity;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.AddBranchBottomSheetFragment;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.NewBranchActivityLayer1;
import com.prideza.android.saapa.services.newbranch.separation_merge_activities.MergeActivity;
import com.prideza.android.saapa.util.CustomSpinner;

import T1.CheckListener;
import adapters.ResultListAdapter;
import base.SpinnerEventsListener;
import branches.BranchData;
import common.ApiCallback;

/**
 * What a screen does with an answer or an event, by kind:
 * 6 BillDetailsActivity, bill payment request: open the payment page it returned in the browser.
 * 15 AddBranchBottomSheetFragment's usage-type spinner: keeps the choice, shows the tariffs of
 * its tariff code, the meter type and connection for position 1 and the extra field for 5-7.
 * 17 NewBranchActivityLayer1's branch rows: edit the branch in the sheet, or delete it.
 * 20 MergeActivity's help dialog, and 11 ChangeOwnershipActivity's: its checkbox state.
 */
public class PaymentCallback implements ApiCallback.Listener, CheckListener, SpinnerEventsListener, ResultListAdapter.RowListener {
    /**
     * Held as Object and cast anew in each callback, according to kind.
     */
    private final Object host;
    private final int kind;

    public PaymentCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /**
     * For any kind other than 6, the body is ignored.
     */
    @Override
    public void onResult(Object body) {
        switch (kind) {
            case 6: {
                BillDetailsActivity activity = (BillDetailsActivity) host;
                String url = ((BillPaymentRequestResponse) body).getUrl();
                // ACTION_VIEW lets the system choose an app that handles the URL's scheme, usually
                // a browser, so payment happens outside this app.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            }
        }
    }

    @Override
    public void onCheckStateChanged(boolean checked) {
        // Any kind other than 11 is taken to be MergeActivity, so a kind with another host would
        // fail at the cast.
        if (kind == 11) {
            ((ChangeOwnershipActivity) host).helpFlag = checked;
        } else {
            ((MergeActivity) host).helpEnabled = checked;
        }
    }

    /**
     * Marks the usage-type spinner selected while its list is open and clears focus from the
     * sheet's fields.
     */
    @Override
    public void onSpinnerOpened() {
        AddBranchBottomSheetFragment sheet = (AddBranchBottomSheetFragment) host;
        ((CustomSpinner) sheet.binding.fourthSpinner).setSelected(true);
        AddBranchBottomSheetFragment.clearAllFocus(sheet);
    }

    @Override
    public void onSpinnerClosed() {
        AddBranchBottomSheetFragment sheet = (AddBranchBottomSheetFragment) host;
        CustomSpinner spinner = (CustomSpinner) sheet.binding.fourthSpinner;
        spinner.setSelected(false);
        int position = spinner.getSelectedItemPosition();
        // Indexed by spinner position, so subTypeValues and subTypeCodes must have at least as
        // many entries as the spinner has items.
        sheet.savedBranch.subType = sheet.subTypeValues[position];
        // Position 0 hides the tariff spinner and field and skips loading; for example, position 3
        // shows them and loads the tariffs for subTypeCodes[3].
        int tariffs = position > 0 ? View.VISIBLE : View.GONE;
        ((View) sheet.binding.tariffSpinner).setVisibility(tariffs);
        ((View) sheet.binding.tariffField).setVisibility(tariffs);
        if (position > 0) {
            // Since position 0 never reaches this call, subTypeCodes[0] is never parsed; any other
            // code must be numeric, or Long.parseLong throws NumberFormatException.
            AddBranchBottomSheetFragment.loadTariffTypes(sheet, Long.parseLong(sheet.subTypeCodes[position]), (CustomSpinner) sheet.binding.tariffSpinner);
        }
        // For example, position 1 shows the meter type and connection spinners, position 6 shows
        // only the tariffs and the extra field, and position 0 hides all four.
        int meter = position == 1 ? View.VISIBLE : View.GONE;
        ((View) sheet.binding.fifthSpinner).setVisibility(meter);
        ((View) sheet.binding.sixthSpinner).setVisibility(meter);
        ((EditText) sheet.binding.extraField).setVisibility(position >= 5 && position <= 7 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRowAction(int position, boolean delete) {
        NewBranchActivityLayer1 activity = (NewBranchActivityLayer1) host;
        if (delete) {
            // The list is changed before notifyDataSetChanged and updateEmptyState, so both see
            // the new size; after the last row is removed, the empty placeholder can appear.
            activity.photoList.remove(position);
            activity.adapter.notifyDataSetChanged();
            activity.updateEmptyState();
        } else {
            // The sheet receives the list's own BranchData object, and its callback only refreshes
            // the adapter, so the row shows an edit only if the sheet changes that same object.
            new AddBranchBottomSheetFragment((BranchData) activity.photoList.get(position),
                    branch -> activity.adapter.notifyDataSetChanged()).show(activity.getSupportFragmentManager(), "branch");
        }
    }
}
