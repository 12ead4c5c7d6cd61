/*
 * Routes the clicks of two registration screens and tells them apart by which constructor ran,
 * since exactly one of activity and mobileActivity is non-null. On the registration screen, it
 * checks the typed phone number before asking for a code. It then sends the typed code to
 * verifyCode behind a progress dialog the user can't cancel. On the call-number form, it validates
 * the code and builds a confirmation request from the form's fields and the branch's bill
 * identifier. It then shows the server's message in an alert whose button closes the form.
 */
package listeners;

import network.CallHelper;
import android.view.View;
import android.widget.EditText;

import com.prideza.android.saapa.Model.register_call_number.ConfirmCallNumberCall;
import com.prideza.android.saapa.Model.register_call_number.ConfirmCallNumberResponse;
import com.prideza.android.saapa.Model.send_and_verify_code.VerifyCodeCall;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.registration.RegisterActivity;
import com.prideza.android.saapa.services.billing.RegisterMobileActivity;
import com.prideza.android.saapa.webservices.APIInterface;
import com.prideza.android.saapa.webservices.ProgressFragment;

import B.ActivityOptionsHelper;
import callbacks.ActionCallback;
import common.SendCodeCallback;
import network.RetrofitClient;

/**
 * Buttons of the registration screen: 0 sends a code to the phone number typed, 1 checks the code
 * typed, 2 asks for a new code.
 * Buttons of the call-number form (RegisterMobileActivity): 0 back closes it; 1 "no SMS came"
 * asks for a new code; 2 "SMS received" confirms the number with the code typed; 3 registers the
 * number, which sends it a code.
 */
public class RegisterClickListener implements View.OnClickListener {
    private final RegisterActivity activity;
    private final RegisterMobileActivity mobileActivity;
    private final int kind;

    public RegisterClickListener(RegisterActivity activity, int kind) {
        this.activity = activity;
        this.mobileActivity = null;
        this.kind = kind;
    }

    public RegisterClickListener(RegisterMobileActivity activity, int kind) {
        this.activity = null;
        this.mobileActivity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only the second constructor sets mobileActivity, so its being non-null selects the
        // form's kinds.
        if (mobileActivity != null) {
            onMobileClick();
            return;
        }
        switch (kind) {
            case 0: {
                // An Iranian mobile number: 11 digits starting with 09 (spaces and Persian digits allowed).
                String phone = ActivityOptionsHelper.normalizeNumber(
                        ((EditText) activity.binding.phoneEditText).getText().toString()).replace(" ", "");
                // The pattern must match the whole string, so a leading country prefix or any
                // extra character fails. sendVerificationCode gets no argument from this check.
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
                // The request uses activity.phoneNumber rather than the edit text, with its spaces
                // removed. It also carries pendingValue, which RegisterListener sets when the
                // push-token task succeeds.
                VerifyCodeCall call = new VerifyCodeCall(activity.phoneNumber.replace(" ", ""), code,
                        activity.pendingValue);
                ProgressFragment progressFragment = new ProgressFragment(activity);
                // The user can't cancel the wait while the request runs. The fragment is handed to
                // SendCodeCallback together with an ActionCallback of kind 4 and the value 8.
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

    private void onMobileClick() {
        switch (kind) {
            case 0:
                mobileActivity.finish();
                break;
            // The "no SMS" button and the register button share one path, so asking again calls
            // sendRegisterCallNumber afresh.
            case 1:
            case 3:
                mobileActivity.sendRegisterCallNumber();
                break;
            case 2: {
                EditText codeEdit = (EditText) mobileActivity.binding.codeEdit;
                String code = ActivityOptionsHelper.normalizeNumber(codeEdit.getText().toString()).trim();
                // One to nine digits only, which keeps Long.parseLong below within range. For
                // example, "12345" passes, while "" or "12a" sets the error on the field and
                // focuses it.
                if (!code.matches("\\d{1,9}")) {
                    codeEdit.setError(mobileActivity.getString(R.string.enter_code_error));
                    codeEdit.requestFocus();
                    return;
                }
                ConfirmCallNumberCall call = new ConfirmCallNumberCall();
                // The mobile number is normalized and trimmed like the code, while the comment is
                // only trimmed.
                call.setMobileNumber(ActivityOptionsHelper.normalizeNumber(((EditText) mobileActivity.binding.mobileNumberEdit).getText().toString()).trim());
                call.setComment(((EditText) mobileActivity.binding.commentEdit).getText().toString().trim());
                call.setAction(1);
                call.setBillIdentifier(mobileActivity.branchData.getBillIdentifier());
                call.setCode(Long.parseLong(code));
                // On a reply, the server's message shows in an alert titled for mobile
                // registration, and its button finishes the form.
                CallHelper.confirmCallNumber(mobileActivity, body -> ActivityOptionsHelper.showAlertDialog(mobileActivity,
                        mobileActivity.getString(R.string.register_mobile_title), ((ConfirmCallNumberResponse) body).getMessage(),
                        (dialog, which) -> mobileActivity.finish()), call);
                break;
            }
        }
    }
}
