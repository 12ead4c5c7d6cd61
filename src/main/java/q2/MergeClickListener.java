/*
 * Handles SeparationMergeActivity's buttons, with one instance per button chosen by kind. The
 * merge path validates up to four bill ids and stores the typed text and pending ids on the host.
 * It then shows a progress dialog and sends one getPowerBillData request per id. Each answer
 * updates the host's list and counters and calls SeparationMergeActivity.proceedWhenDone. The
 * separation path passes the host's branch data, document needs and company code to
 * SeparationActivity and closes this screen.
 */
package q2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataCall;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.services.newbranch.separation_merge_activities.SeparationActivity;
import com.prideza.android.saapa.services.newbranch.separation_merge_activities.SeparationMergeActivity;
import com.prideza.android.saapa.webservices.APIInterface;
import com.prideza.android.saapa.webservices.ProgressFragment;

import java.util.ArrayList;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * SeparationMergeActivity's buttons: 0 back; 1 submit: merge (the merge section is shown) checks
 * each bill id given and fetches its branch, then proceedWhenDone opens MergeActivity; separation
 * opens SeparationActivity; 2 the merge tab; 3 the separation tab, which clears the bill ids.
 */
public class MergeClickListener implements View.OnClickListener {
    private final SeparationMergeActivity host;
    private final int kind;

    public MergeClickListener(SeparationMergeActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The merge section's visibility acts as the mode switch: the tab buttons set it, and
        // submit reads it to choose between merge and separation.
        LinearLayout mergeSection = (LinearLayout) host.binding.lyBodyEdit;
        // Rebuilt on every click in the fixed order 1 to 4, which merge relies on for fields[0]
        // and mergeId1 to mergeId4.
        EditText[] billIds = {(EditText) host.binding.edtBillIdNumber1, (EditText) host.binding.edtBillIdNumber2,
                (EditText) host.binding.edtBillIdNumber3, (EditText) host.binding.edtBillIdNumber4};
        switch (kind) {
            case 0:
                host.finish();
                break;
            case 1:
                if (mergeSection.getVisibility() == View.VISIBLE) {
                    merge(billIds);
                } else {
                    Intent intent = new Intent(host, SeparationActivity.class);
                    Bundle extras = new Bundle();
                    // These bundle keys carry the host's state to SeparationActivity, which is
                    // started before this screen finishes.
                    extras.putSerializable("BASIC_BRANCHDATA_DATA", host.branchData);
                    extras.putString("DOCUMENT_NEED", host.documentNeed);
                    extras.putParcelableArrayList("DOCUMENT_NEED_NOT_APPEND", host.documentNeedNotAppend);
                    extras.putInt("ATTACHMENT_NEED_FORTHISREQUEST", host.attachmentNeed);
                    extras.putString("CO_CODE", host.coCode);
                    intent.putExtras(extras);
                    host.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(host));
                    host.finish();
                }
                break;
            case 2:
                host.styleButtons();
                mergeSection.setVisibility(View.VISIBLE);
                break;
            // The separation tab (kind 3, or any other kind) restyles both buttons directly, hides
            // the merge section and empties all four ids, so a later merge starts from blank
            // fields.
            default:
                ((Button) host.binding.btnMerge).setBackground(host.getResources().getDrawable(R.drawable.custom_btn_back_to_menu));
                ((Button) host.binding.btnMerge).setTextColor(host.getResources().getColor(R.color.colorWhite));
                ((Button) host.binding.backToMenu).setBackgroundColor(host.getResources().getColor(R.color.colorError));
                ((Button) host.binding.backToMenu).setTextColor(host.getResources().getColor(
                        ActivityOptionsHelper.resolveAttributeResource(host, R.attr.color_bg_btn_1)));
                mergeSection.setVisibility(View.GONE);
                for (EditText billId : billIds) {
                    billId.setText("");
                }
        }
    }

    /**
     * Blank fields are skipped, so any subset of the four may be filled; for example, ids in
     * fields 1 and 3 give two requests. The first filled field that fails validateCode stops
     * everything before any request is sent.
     */
    private void merge(EditText[] fields) {
        ArrayList<String> ids = new ArrayList<>();
        for (EditText field : fields) {
            if (field.getText().toString().trim().isEmpty()) {
                continue;
            }
            if (!host.validateCode(field)) {
                field.requestFocus();
                field.setError(host.getString(R.string.BillInvalidCocode));
                return;
            }
            // Pending ids are normalized and trimmed, while the mergeId fields below keep the raw
            // typed text.
            ids.add(ActivityOptionsHelper.normalizeNumber(field.getText().toString().trim()));
        }
        // If all four fields are blank, the error is shown on the first one.
        if (ids.isEmpty()) {
            fields[0].requestFocus();
            fields[0].setError(host.getString(R.string.new_branch_required));
            return;
        }
        host.mergeId1 = fields[0].getText().toString();
        host.mergeId2 = fields[1].getText().toString();
        host.mergeId3 = fields[2].getText().toString();
        host.mergeId4 = fields[3].getText().toString();
        // These fields are the shared state for proceedWhenDone: pendingItems holds the ids sent,
        // and branchDataList starts empty so results from an earlier attempt don't mix in.
        host.pendingItems = ids;
        host.branchDataList = new ArrayList();
        host.fragmentManager = host.getSupportFragmentManager();
        host.progressFragment = new ProgressFragment(host);
        host.progressFragment.show(host.fragmentManager, "dialog");
        APIInterface api = RetrofitClient.getClient().create(APIInterface.class);
        for (String id : ids) {
            BasicBranchDataCall call = new BasicBranchDataCall();
            call.setBillIdentifier(id);
            // The requests run concurrently and may finish in any order, so branchDataList follows
            // completion order rather than field order. RetrofitClient delivers callbacks on the
            // main thread, so the counters are only updated from that one thread.
            api.getPowerBillData(SessionHelper.getAuthToken(host), call).enqueue(new Callback<BasicBranchDataResponse>() {
                @Override
                public void onResponse(Call<BasicBranchDataResponse> request, Response<BasicBranchDataResponse> response) {
                    // Any non-successful HTTP answer counts as a failure; a success adds the
                    // response's branch data.
                    if (response.isSuccessful()) {
                        host.branchDataList.add(response.body().getBasicBranchData_data());
                        host.completedCount++;
                    } else {
                        host.failureCount++;
                    }
                    SeparationMergeActivity.proceedWhenDone(host);
                }

                @Override
                public void onFailure(Call<BasicBranchDataResponse> request, Throwable t) {
                    // A network error is counted the same way as a refused answer, so each request
                    // adds to exactly one counter before proceedWhenDone runs.
                    host.failureCount++;
                    SeparationMergeActivity.proceedWhenDone(host);
                }
            });
        }
    }
}
