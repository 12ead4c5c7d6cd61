/*
 * Sends one asynchronous GetPowerBillData request per listed bill, all using the same session
 * token and the user's phone number. Results flow back into the activity through
 * updateInquiryResult and its successCount and failureCount fields. finishPendingInquiries is
 * called after every single answer to decide whether the round is over.
 */
package T1;

import network.CallHelper;

import androidx.annotation.NonNull;

import com.prideza.android.saapa.IDListRegisteredInquiry;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataCall;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataResponse;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchData_Data;

import java.util.ArrayList;

import auth.SessionHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One inquiry round of IDListRegisteredInquiry: asks the server for the current data of every
 * listed bill (ebills/GetPowerBillData). Each answer updates its row (updateInquiryResult) and
 * counts as a success, each refusal or failure as a failure; once all have answered,
 * finishPendingInquiries marks the rest failed.
 */
public class InquiryStatusTask {
    private final IDListRegisteredInquiry activity;

    public InquiryStatusTask(IDListRegisteredInquiry activity) {
        this.activity = activity;
    }

    public void execute() {
        // Both counters are reset before any request goes out, since every callback of this round
        // adds to them.
        activity.successCount = 0;
        activity.failureCount = 0;
        String token = SessionHelper.getAuthToken(activity);
        String phone = activity.registeredStore.getUserInfo().getTelNumber();
        // Iterates a copy, so the list can change while requests are being queued. An empty list
        // sends nothing and never reaches finishPendingInquiries.
        for (BasicBranchData_Data item : new ArrayList<>(activity.inquiryList)) {
            CallHelper.api().getPowerBillData(token, new BasicBranchDataCall(item.getBillIdentifier(), phone))
                    .enqueue(new Callback<BasicBranchDataResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<BasicBranchDataResponse> call, @NonNull Response<BasicBranchDataResponse> response) {
                            // A non-2xx reply or an empty body counts as a failure and leaves the
                            // row unchanged.
                            if (response.isSuccessful() && response.body() != null) {
                                activity.updateInquiryResult(response.body().getBasicBranchData_data());
                                activity.successCount++;
                            } else {
                                activity.failureCount++;
                            }
                            IDListRegisteredInquiry.finishPendingInquiries(activity);
                        }

                        @Override
                        public void onFailure(@NonNull Call<BasicBranchDataResponse> call, @NonNull Throwable t) {
                            // A network or parsing error counts the same as a refused reply.
                            activity.failureCount++;
                            IDListRegisteredInquiry.finishPendingInquiries(activity);
                        }
                    });
        }
    }
}
