/*
 * Handles the clicks of BeneficiaryOwnerActivity's buttons, picked by kind, and receives the
 * replies of the requests it sends through ApiCallback.send. Kind 1 asks for the bill's users.
 * Kind 3 sends the typed mobile number and code for billId, unless the code is empty. onResult
 * refills the activity's items list from a users reply and picks the info text by whether that
 * list is empty. Any other reply is shown as a message, the two fields are cleared, and a fresh
 * kind 1 listener reloads the users.
 */
package listeners;

import android.view.View;

import com.prideza.android.saapa.Model.beneficiary.user.BeneficiaryUserCall;
import com.prideza.android.saapa.Model.beneficiary.user.BeneficiaryUserResponse;
import com.prideza.android.saapa.Model.beneficiary.users.BeneficiaryUsersCall;
import com.prideza.android.saapa.Model.beneficiary.users.BeneficiaryUsersResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.beneficiary.BeneficiaryOwnerActivity;
import com.prideza.android.saapa.webservices.APIInterface;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import common.ApiCallback;
import network.RetrofitClient;

/**
 * Buttons of the owner screen: 1 lists the bill's users (bill/beneficiary/users); 3 adds the user
 * of the mobile number with the code sent to it (bill/beneficiary/user), then lists them again.
 */
public class BeneficiaryOwnerClickListener implements View.OnClickListener, ApiCallback.Listener {
    private final BeneficiaryOwnerActivity activity;
    private final int kind;

    public BeneficiaryOwnerClickListener(BeneficiaryOwnerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The proxy and token are built before the kind is checked, so other kinds still do this
        // work but send nothing.
        APIInterface api = RetrofitClient.getClient().create(APIInterface.class);
        String token = SessionHelper.getAuthToken(activity);
        if (kind == 1) {
            ApiCallback.send(activity, api.beneficiaryUsers(token, new BeneficiaryUsersCall(activity.billId)), this);
        } else if (kind == 3) {
            String code = activity.binding.watchedInput.getText().toString().trim();
            if (code.isEmpty()) {
                activity.binding.watchedInput.setError(activity.getString(R.string.beneficiary_code_required));
                activity.binding.watchedInput.requestFocus();
                return;
            }
            // Only the code is checked for emptiness; the mobile number is sent trimmed, as typed.
            ApiCallback.send(activity, api.beneficiaryUser(token, new BeneficiaryUserCall(activity.billId,
                    activity.binding.mobileInput.getText().toString().trim(), code)), this);
        }
    }

    @Override
    public void onResult(Object body) {
        if (body instanceof BeneficiaryUsersResponse) {
            activity.items.clear();
            activity.items.addAll(((BeneficiaryUsersResponse) body).getBeneficiaryUsers_data().getBeneficiaryUsers_users());
            activity.adapter.notifyDataSetChanged();
            // Read after the refill, so the text matches the list now shown.
            activity.binding.infoText.setText(activity.items.isEmpty() ? R.string.beneficiary_no_users : R.string.beneficiary_users);
            activity.binding.firstExpandable.expand();
        } else {
            ActivityOptionsHelper.showMessage(activity, ((BeneficiaryUserResponse) body).getMessage());
            activity.binding.watchedInput.setText("");
            activity.binding.mobileInput.setText("");
            activity.binding.secondExpandable.collapse();
            // onClick ignores its view, so null is enough to run the users request again.
            new BeneficiaryOwnerClickListener(activity, 1).onClick(null);
        }
    }

    @Override
    public void onFailure() {
    }
}
