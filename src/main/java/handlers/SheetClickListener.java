/*
 * Handles the outage sheet's two choices using the extras the host activity was started with. Both
 * paths read the activity and its extras, then dismiss the sheet. Kind 0 forwards all those extras
 * to the announce screen. Any other kind asks for reported outages; the planned request goes out
 * with the same request object only after that first answer succeeds, and the show screen then
 * opens with both lists. Answer passes a successful body on and turns errors or failures into a
 * message, so the show screen opens only when both replies succeed.
 */
package handlers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;


import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;
import com.prideza.android.saapa.Model.blackouts_report.BlackoutsReportCall;
import com.prideza.android.saapa.Model.blackouts_report.BlackoutsReportResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.blackout.BlackoutAnnounceActivity;
import com.prideza.android.saapa.blackout.BlackoutRegisterOrCurrentBottomSheetFragment;
import com.prideza.android.saapa.blackout.BlackoutShowActivity;

import java.io.Serializable;
import java.util.function.Consumer;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import common.ApiCallback;
import listeners.BlackoutReportSender;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The outage sheet's two choices, for the branch its activity was opened with ("BasicBranchData_Data",
 * "coCode"): 0 announce an outage there (BlackoutAnnounceActivity); 1 its current outages, reported
 * (BlackoutsReport) and planned (PlannedBlackoutsReport), in BlackoutShowActivity.
 */
public class SheetClickListener implements View.OnClickListener {
    private final BlackoutRegisterOrCurrentBottomSheetFragment sheet;
    /**
     * 0 opens the announce screen, and any other value loads the outage lists.
     */
    private final int kind;

    public SheetClickListener(BlackoutRegisterOrCurrentBottomSheetFragment sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The activity and its extras are read before dismiss, because getActivity returns null
        // once the fragment is detached.
        FragmentActivity activity = sheet.getActivity();
        Bundle branchExtras = activity.getIntent().getExtras();
        sheet.dismiss();
        if (kind == 0) {
            // All of the host's extras are copied, so the announce screen gets the same branch
            // data and coCode.
            activity.startActivity(new Intent(activity, BlackoutAnnounceActivity.class).putExtras(branchExtras));
            return;
        }
        BasicBranchData_Data branch = (BasicBranchData_Data) branchExtras.getSerializable("BasicBranchData_Data");
        // One request object, with only its bill id set, serves both calls.
        BlackoutsReportCall call = new BlackoutsReportCall();
        call.setBillId(branch.getBillIdentifier());
        String token = SessionHelper.getAuthToken(activity);
        // The planned request is enqueued inside the reported one's success path. Both lists are
        // cast to Serializable to fit putExtra.
        BlackoutReportSender.api().BlackoutsReport(token, call).enqueue(new Answer(activity, reported ->
                BlackoutReportSender.api().PlannedBlackoutsReport(token, call).enqueue(new Answer(activity, planned ->
                        activity.startActivity(new Intent(activity, BlackoutShowActivity.class)
                                .putExtra("BlackOutReport", (Serializable) reported.getBlackOutReports())
                                .putExtra("BlackOutReportPlan", (Serializable) planned.getBlackOutReports()))))));
    }

    /** Hands an outage list on, or shows why there is none. */
    private static final class Answer implements Callback<BlackoutsReportResponse> {
        private final FragmentActivity activity;
        /**
         * Gets the successful body. For the first call it starts the second request; for the
         * second it opens the show screen.
         */
        private final Consumer<BlackoutsReportResponse> next;

        Answer(FragmentActivity activity, Consumer<BlackoutsReportResponse> next) {
            this.activity = activity;
            this.next = next;
        }

        @Override
        public void onResponse(@NonNull Call<BlackoutsReportResponse> call, @NonNull Response<BlackoutsReportResponse> response) {
            // A successful status with no body is handled like an error.
            if (response.isSuccessful() && response.body() != null) {
                next.accept(response.body());
            } else {
                // The server's message from the error body is preferred. A body that cannot be
                // parsed, or has no message, falls back to the generic error string.
                BlackoutsReportResponse error = ApiCallback.errorBody(response, BlackoutsReportResponse.class);
                ActivityOptionsHelper.showMessage(activity, error != null && error.getMessage() != null
                        ? error.getMessage() : activity.getString(R.string.error));
            }
        }

        @Override
        public void onFailure(@NonNull Call<BlackoutsReportResponse> call, @NonNull Throwable t) {
            // There is no progress dialog to close here, and the sheet was already dismissed
            // before either call began.
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.offline_message));
        }
    }
}
