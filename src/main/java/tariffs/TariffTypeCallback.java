/*
 * Turns a tariff-list response into spinner entries for the branch sheet, or into an offline
 * message on a network failure. The static fill and failed can also be called directly, and fill
 * can then pre-select a label, while this callback passes no selection.
 */
package tariffs;

import android.widget.ArrayAdapter;

import com.prideza.android.saapa.Model.tariff_consumption_type.TariffConsumptionTypeResponse;
import com.prideza.android.saapa.Model.tariff_consumption_type.TariffConsumptionType_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.services.newbranch.new_branch_activities.AddBranchBottomSheetFragment;
import com.prideza.android.saapa.util.CustomSpinner;

import java.util.ArrayList;
import java.util.List;

import B.ActivityOptionsHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The tariffs of a tariff header (kind 14) fill AddBranchBottomSheetFragment's tariff spinner. */
public class TariffTypeCallback implements Callback<TariffConsumptionTypeResponse> {
    private final AddBranchBottomSheetFragment sheet;
    private final CustomSpinner spinner;

    public TariffTypeCallback(int kind, AddBranchBottomSheetFragment sheet, CustomSpinner spinner) {
        this.sheet = sheet;
        this.spinner = spinner;
    }

    @Override
    public void onResponse(Call<TariffConsumptionTypeResponse> call, Response<TariffConsumptionTypeResponse> response) {
        fill(sheet, spinner, response, null);
    }

    @Override
    public void onFailure(Call<TariffConsumptionTypeResponse> call, Throwable t) {
        failed(sheet);
    }

    /** Puts the tariffs of the answer in the spinner, after the placeholder; selects the one labelled selected. */
    public static void fill(AddBranchBottomSheetFragment sheet, CustomSpinner spinner, Response<TariffConsumptionTypeResponse> response, String selected) {
        // A detached sheet has no activity to build the adapter or show anything. An unsuccessful
        // HTTP answer leaves the spinner as it was.
        if (sheet.getActivity() == null || !response.isSuccessful()) {
            return;
        }
        List<String> labels = new ArrayList<>();
        // The placeholder takes position 0, so the tariff at index i of the answer sits at spinner
        // position i + 1.
        labels.add(sheet.getString(R.string.new_branch_choose));
        for (TariffConsumptionType_Data tariff : response.body().getTariffDropdownDataList()) {
            labels.add(tariff.getLabel());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(sheet.getActivity(), R.layout.spinner_item_selected, labels);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // indexOf gives the first match, so with duplicate labels the earlier one is selected; a
        // label not in the list leaves the spinner's default selection.
        if (selected != null && labels.contains(selected)) {
            spinner.setSelection(labels.indexOf(selected));
        }
    }

    public static void failed(AddBranchBottomSheetFragment sheet) {
        // Skipped when the sheet is detached, since the message needs its activity.
        if (sheet.getActivity() != null) {
            ActivityOptionsHelper.showMessage(sheet.getActivity(), sheet.getString(R.string.offline_message));
        }
    }
}
