/*
 * Handles the clicks of BeneficiaryAgentActivity's buttons, chosen by the kind given at
 * construction, and is also the callback for the requests it starts. Each request goes out through
 * ApiCallback.send with the session's auth token and the activity's billId. Replies come back to
 * onResult, which tells them apart by response type. A check reply sets the role message and then
 * asks for the bills, whose reply refills the activity's shared items list and opens the first
 * section. A request reply clears the code field and runs a fresh kind 1 listener, so the check
 * and the list run again.
 */
package listeners;

import android.view.View;

import com.prideza.android.saapa.Model.beneficiary.bills.BeneficiaryBillsResponse;
import com.prideza.android.saapa.Model.beneficiary.check.BeneficiaryCheckCall;
import com.prideza.android.saapa.Model.beneficiary.check.BeneficiaryCheckResponse;
import com.prideza.android.saapa.Model.beneficiary.request.BeneficiaryRequestCall;
import com.prideza.android.saapa.Model.beneficiary.request.BeneficiaryRequestResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.beneficiary.BeneficiaryAgentActivity;
import com.prideza.android.saapa.webservices.APIInterface;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import common.ApiCallback;
import network.RetrofitClient;

/**
 * Buttons of the agent screen: 0 back; 1 whether the user is already a beneficiary of the bill
 * (bill/beneficiary/check), then the bills the user has a role on (bill/beneficiary/bills);
 * 2 asks for the code that is sent to the bill's owners; 3 sends that code, which makes the user
 * a beneficiary of the bill (bill/beneficiary/request).
 */
public class BeneficiaryAgentClickListener implements View.OnClickListener, ApiCallback.Listener {
    private final BeneficiaryAgentActivity activity;
    /**
     * Which button this instance serves, 0 to 3 as in the class comment; any other value makes
     * onClick do nothing.
     */
    private final int kind;

    public BeneficiaryAgentClickListener(BeneficiaryAgentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                // The listener passes itself as callback, so the check's reply reaches onResult,
                // which then chains the bills request.
                ApiCallback.send(activity, api().beneficiaryCheck(SessionHelper.getAuthToken(activity),
                        new BeneficiaryCheckCall(activity.billId)), this);
                break;
            case 2:
                activity.sendOtp();
                break;
            case 3: {
                String code = activity.binding.inputText.getText().toString().trim();
                // An empty or whitespace-only code stops here: the field shows the error and takes
                // focus, and no request is sent.
                if (code.isEmpty()) {
                    activity.binding.inputText.setError(activity.getString(R.string.beneficiary_code_required));
                    activity.binding.inputText.requestFocus();
                    return;
                }
                ApiCallback.send(activity, api().beneficiaryRequest(SessionHelper.getAuthToken(activity),
                        new BeneficiaryRequestCall(activity.billId, code)), this);
                break;
            }
        }
    }

    private APIInterface api() {
        return RetrofitClient.getClient().create(APIInterface.class);
    }

    @Override
    public void onResult(Object body) {
        if (body instanceof BeneficiaryCheckResponse) {
            boolean hasRole = ((BeneficiaryCheckResponse) body).getBeneficiaryCheckData().isHasRole();
            activity.binding.infoText.setText(hasRole ? R.string.beneficiary_has_role : R.string.beneficiary_no_role);
            // The bills request is sent only from a check reply, so kind 1 produces both requests,
            // in this order.
            ApiCallback.send(activity, api().beneficiaryBills(SessionHelper.getAuthToken(activity)), this);
        } else if (body instanceof BeneficiaryBillsResponse) {
            // Clearing before adding replaces the rows rather than appending, so repeated checks
            // don't duplicate bills.
            activity.items.clear();
            activity.items.addAll(((BeneficiaryBillsResponse) body).getBeneficiaryBills_data().getBeneficiaryBills_bills());
            activity.adapter.notifyDataSetChanged();
            activity.binding.firstExpandable.expand();
        } else if (body instanceof BeneficiaryRequestResponse) {
            ActivityOptionsHelper.showMessage(activity, ((BeneficiaryRequestResponse) body).getMessage());
            activity.binding.inputText.setText("");
            activity.binding.secondExpandable.collapse();
            // Runs the check and bills requests again; onClick never reads its view, so null is
            // enough.
            new BeneficiaryAgentClickListener(activity, 1).onClick(null);
        }
    }

    @Override
    public void onFailure() {
    }
}
