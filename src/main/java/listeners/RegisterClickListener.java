package listeners;

import android.view.View;
import android.widget.EditText;

import com.prideza.android.saapa.Model.send_and_verify_code.VerifyCodeCall;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.registration.RegisterActivity;
import com.prideza.android.saapa.webservices.APIInterface;
import com.prideza.android.saapa.webservices.ProgressFragment;

import B.ActivityOptionsHelper;
import callbacks.ActionCallback;
import common.SendCodeCallback;
import network.RetrofitClient;

/**
 * Buttons of the registration screen: 0 sends a code to the phone number typed, 1 checks the code
 * typed, 2 asks for a new code.
 */
public class RegisterClickListener implements View.OnClickListener {
    private final RegisterActivity activity;
    private final int kind;

    public RegisterClickListener(RegisterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // An Iranian mobile number: 11 digits starting with 09 (spaces and Persian digits allowed).
                String phone = ActivityOptionsHelper.normalizeNumber(
                        ((EditText) activity.binding.phoneEditText).getText().toString()).replace(" ", "");
                if (!phone.matches("09\\d{9}")) {
                    ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.register_phone_invalid));
                    return;
                }
                activity.sendVerificationCode();
                break;
            }
            case 1: {
                String code = ActivityOptionsHelper.normalizeNumber(
                        ((EditText) activity.binding.codeEditText).getText().toString()).trim();
                VerifyCodeCall call = new VerifyCodeCall(activity.phoneNumber.replace(" ", ""), code,
                        activity.pendingValue);
                ProgressFragment progressFragment = new ProgressFragment(activity);
                progressFragment.setCancelable(false);
                progressFragment.show(activity.getSupportFragmentManager(), "dialog");
                RetrofitClient.getClient().create(APIInterface.class).verifyCode(call)
                        .enqueue(new SendCodeCallback<>(activity, progressFragment, new ActionCallback(activity, 4), 8));
                break;
            }
            case 2:
                activity.sendVerificationCode();
                break;
        }
    }
}
