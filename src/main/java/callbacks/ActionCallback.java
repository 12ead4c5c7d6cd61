package callbacks;

import android.content.Intent;
import android.widget.Button;

import com.prideza.android.saapa.MainActivity;
import com.prideza.android.saapa.Model.RegisterInfo;
import com.prideza.android.saapa.Model.send_and_verify_code.VerifyCodeResponse;
import com.prideza.android.saapa.registration.RegisterActivity;
import com.prideza.android.saapa.services.newbranch.addition_activities.AdditionReductionActivity;
import com.prideza.android.saapa.services.newbranch.separation_merge_activities.SeparationActivity;
import com.prideza.android.saapa.services.billing.AdjustPaymentActivity;

import B.ActivityOptionsHelper;
import T1.CheckListener;

/**
 * What a screen does with the answer of a request, by kind:
 * 3 registration, code sent: show the code form and start the resend countdown;
 * 4 registration, code accepted: keep the user and the session token, then open the home screen;
 * 5 AdjustPaymentActivity, help checkbox: keep its state for the next help dialog.
 * 14 AdditionReductionActivity, 19 SeparationActivity, help checkbox: keep its state.
 */
public class ActionCallback implements CheckListener {
    private final Object host;
    private final int kind;

    public ActionCallback(RegisterActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    public ActionCallback(AdditionReductionActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    public ActionCallback(SeparationActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    public ActionCallback(AdjustPaymentActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckStateChanged(boolean checked) {
        switch (kind) {
            case 5:
                ((AdjustPaymentActivity) host).helpShown = checked;
                break;
            case 14:
                ((AdditionReductionActivity) host).helpFlag = checked;
                break;
            case 19:
                ((SeparationActivity) host).helpFlag = checked;
                break;
        }
    }

    public void onResult(Object body) {
        switch (kind) {
            case 3: {
                // A new code can be asked for once this countdown is over (RegisterListener).
                RegisterActivity activity = (RegisterActivity) host;
                ((Button) activity.binding.resendButton).setEnabled(false);
                activity.startResendTimer();
                break;
            }
            case 4: {
                RegisterActivity activity = (RegisterActivity) host;
                RegisterInfo user = new RegisterInfo();
                user.setTelNumber(activity.phoneNumber.replace(" ", ""));
                user.setToken(((VerifyCodeResponse) body).getVerifyCode_data().getToken());
                activity.sessionManager.saveUser(user);
                activity.sessionManager.setPreference("TokenValidate", "0");
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(activity));
                activity.finish();
                break;
            }
        }
    }
}
