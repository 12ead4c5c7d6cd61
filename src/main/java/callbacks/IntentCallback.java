package callbacks;

import android.app.Activity;
import android.content.DialogInterface;

import com.prideza.android.saapa.Model.beneficiary.bills.BeneficiaryBills_Bills;
import com.prideza.android.saapa.Model.beneficiary.request_delete.BeneficiarySelfDeleteCall;
import com.prideza.android.saapa.Model.beneficiary.user_delete.BeneficiaryUserDeleteCall;
import com.prideza.android.saapa.Model.beneficiary.users.BeneficiaryUsers_Users;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.beneficiary.BeneficiaryAgentActivity;
import com.prideza.android.saapa.beneficiary.BeneficiaryOwnerActivity;
import com.prideza.android.saapa.webservices.APIInterface;

import B.ActivityOptionsHelper;
import adapters.BuyMeterListAdapter;
import auth.SessionHelper;
import common.ApiCallback;
import listeners.BeneficiaryAgentClickListener;
import listeners.BeneficiaryOwnerClickListener;
import network.RetrofitClient;

/**
 * A row of a list was chosen, by kind: 6 one of the agent's beneficiary bills: after a
 * confirmation the user leaves that bill (bill/beneficiary/self); 8 one of the bill's users: after
 * a confirmation the owner removes the user (bill/beneficiary/user). The list is loaded again.
 */
public class IntentCallback implements BuyMeterListAdapter.ItemListener, DialogInterface.OnClickListener, ApiCallback.Listener {
    private final Activity host;
    private final int kind;
    private Object selected;

    public IntentCallback(BeneficiaryAgentActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    public IntentCallback(BeneficiaryOwnerActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(Object item) {
        selected = item;
        String name = kind == 6 ? ((BeneficiaryBills_Bills) item).getBillIdentifier() : ((BeneficiaryUsers_Users) item).getPhoneNumber();
        ActivityOptionsHelper.showConfirmDialog(host, name,
                host.getString(kind == 6 ? R.string.beneficiary_leave_question : R.string.beneficiary_remove_question),
                host.getString(R.string.beneficiary_confirm), this, host.getString(R.string.beneficiary_cancel), null, true);
    }

    /** The confirmation's positive button. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        APIInterface api = RetrofitClient.getClient().create(APIInterface.class);
        String token = SessionHelper.getAuthToken(host);
        if (kind == 6) {
            BeneficiaryAgentActivity activity = (BeneficiaryAgentActivity) host;
            ApiCallback.send(activity, api.beneficiarySelfDelete(token,
                    new BeneficiarySelfDeleteCall(((BeneficiaryBills_Bills) selected).getBillIdentifier())), this);
        } else {
            BeneficiaryOwnerActivity activity = (BeneficiaryOwnerActivity) host;
            ApiCallback.send(activity, api.beneficiaryUserDelete(token,
                    new BeneficiaryUserDeleteCall(activity.billId, ((BeneficiaryUsers_Users) selected).getPhoneNumber())), this);
        }
    }

    @Override
    public void onResult(Object body) {
        if (kind == 6) {
            new BeneficiaryAgentClickListener((BeneficiaryAgentActivity) host, 1).onClick(null);
        } else {
            new BeneficiaryOwnerClickListener((BeneficiaryOwnerActivity) host, 1).onClick(null);
        }
    }

    @Override
    public void onFailure() {
    }
}
