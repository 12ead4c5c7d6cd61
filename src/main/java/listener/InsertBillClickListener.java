/*
 * Runs the buttons of the add-bill screen, which shows a scan page and a search page and swaps
 * between them by visibility. The company list is fetched once, stored in activity.items and shown
 * in the spinner in the same order, so a spinner position indexes items directly. The search posts
 * the chosen company's code with the serial or file number and shows the matches in a bottom
 * sheet.
 */
package listener;

import network.CallHelper;
import android.view.View;
import android.widget.ArrayAdapter;

import com.google.zxing.integration.android.IntentIntegrator;
import com.prideza.android.saapa.Model.co_code_and_city_code.CoCodeAndCityCodeListResponse;
import com.prideza.android.saapa.Model.co_code_and_city_code.CoCodeAndCityCodeList_Data;
import com.prideza.android.saapa.Model.search_branch_data.SearchBranchDataCall;
import com.prideza.android.saapa.Model.search_branch_data.SearchBranchDataResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.addbillidentifier.InsertBillIdentifierActivity;
import com.prideza.android.saapa.addbillidentifier.SearchBranchDataBottomSheetFragment;

import java.util.ArrayList;
import java.util.List;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import common.ApiCallback;
import validation.InputValidator;

/**
 * InsertBillIdentifierActivity's buttons, by kind: 0 camera and 2 scan: the barcode scanner (its
 * result comes back in onActivityResult); 1 back; 3 confirm: add the scanned or typed bill id;
 * 4 add: add the bill id found by the search; 5 cancel: back to the first page; 6 next: search
 * the company's branches by meter serial or file number; 7 help ("don't know your bill id?"):
 * the search page, with the companies loaded.
 */
public class InsertBillClickListener implements View.OnClickListener {
    /**
     * Owns the binding, the company list and the isScanned flag that the cases below read and set.
     */
    private final InsertBillIdentifierActivity activity;
    private final int kind;

    public InsertBillClickListener(InsertBillIdentifierActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A kind outside 0 to 7 makes the click do nothing.
        switch (kind) {
            case 0:
            case 2:
                // The scan result does not come back here; IntentIntegrator delivers it to the
                // activity's onActivityResult.
                new IntentIntegrator(activity).initiateScan();
                break;
            case 1:
                activity.finish();
                break;
            case 3:
                if (activity.validateInputs(activity.binding.billIdentifierInput, activity.binding.billTitleInput)) {
                    activity.submitBillIdentifier();
                }
                break;
            case 4:
                if (activity.validateInputs(activity.binding.manualBillIdentifierInput, activity.binding.manualBillTitleInput)) {
                    // isScanned is cleared before submitting, so submitBillIdentifier treats the
                    // id as typed. The confirm path leaves the flag as it is.
                    activity.isScanned = false;
                    activity.submitBillIdentifier();
                }
                break;
            case 5:
                activity.binding.searchPage.setVisibility(View.GONE);
                activity.binding.scanPage.setVisibility(View.VISIBLE);
                break;
            case 6:
                search();
                break;
            case 7:
                activity.binding.scanPage.setVisibility(View.GONE);
                activity.binding.searchPage.setVisibility(View.VISIBLE);
                // The companies are requested only while items is null, so reopening the search
                // page reuses the list. If the request fails, items stays null and the next click
                // retries.
                if (activity.items == null) {
                    ApiCallback.send(activity, CallHelper.api().coCodeList(), response -> {
                        // items is set before the adapter is built, so search can map the selected
                        // position back to a company.
                        activity.items = ((CoCodeAndCityCodeListResponse) response).getCodeAndCityCodeListData();
                        List<String> names = new ArrayList<>();
                        for (Object company : activity.items) {
                            names.add(((CoCodeAndCityCodeList_Data) company).getName());
                        }
                        // The names are added in the same order as items, which keeps spinner
                        // positions and list indices aligned.
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.item_spinner, names);
                        adapter.setDropDownViewResource(R.layout.item_spinner_list);
                        activity.binding.spinner.setAdapter(adapter);
                    });
                }
                break;
        }
    }

    private void search() {
        // With no selection the spinner returns -1, which is rejected below together with an
        // unloaded list.
        int position = activity.binding.spinner.getSelectedItemPosition();
        if (activity.items == null || position < 0) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.company_required));
            return;
        }
        String serialNumber = ActivityOptionsHelper.normalizeNumber(activity.binding.serialNumberInput.getText().toString().trim());
        String fileNumber = ActivityOptionsHelper.normalizeNumber(activity.binding.fileNumberInput.getText().toString().trim());
        // The serial number is checked only when no file number is given. A file number of "123"
        // with an empty serial goes ahead, while two empty fields fail the serial check.
        if (fileNumber.isEmpty() && !InputValidator.isValid(activity, activity.binding.serialNumberInput)) {
            return;
        }
        SearchBranchDataCall call = new SearchBranchDataCall();
        // Unlike the new-branch company spinner, this one has no placeholder row, so the position
        // is used with no offset.
        call.setCompanyCode(((CoCodeAndCityCodeList_Data) activity.items.get(position)).getCode());
        call.setSerialNumber(serialNumber);
        call.setFileSerialNumber(fileNumber);
        // The matches go into a new bottom sheet's branchData field before it is shown, and adding
        // the bill from there is done by kind 4.
        ApiCallback.send(activity, CallHelper.api().searchBranchData(SessionHelper.getAuthToken(activity), call), response -> {
            SearchBranchDataBottomSheetFragment sheet = new SearchBranchDataBottomSheetFragment();
            sheet.branchData = ((SearchBranchDataResponse) response).getSearchBranchDataData();
            sheet.show(activity.getSupportFragmentManager(), "search");
        });
    }
}
