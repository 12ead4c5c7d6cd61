package common;

import androidx.annotation.NonNull;

import com.prideza.android.saapa.Model.send_and_verify_code.SendCodeResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.registration.RegisterActivity;
import com.prideza.android.saapa.webservices.ProgressFragment;

import B.ActivityOptionsHelper;
import callbacks.ActionCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a registration request (otp/sendCode, otp/verifyCode): closes the progress dialog,
 * then hands a successful reply to the action, or shows the message of the server's error reply.
 * Unreachable server: the no-connection message.
 */
public class SendCodeCallback<T> implements Callback<T> {
    private final RegisterActivity activity;
    private final ProgressFragment progressFragment;
    private final ActionCallback action;

    /** kind 8: the registration requests, the only kind there is. */
    public SendCodeCallback(RegisterActivity activity, ProgressFragment progressFragment, ActionCallback action, int kind) {
        this.activity = activity;
        this.progressFragment = progressFragment;
        this.action = action;
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        progressFragment.dismissAllowingStateLoss();
        if (response.isSuccessful()) {
            action.onResult(response.body());
        } else {
            // Error replies carry the same status/message/error envelope as SendCodeResponse.
            SendCodeResponse error = ApiCallback.errorBody(response, SendCodeResponse.class);
            ActivityOptionsHelper.showMessage(activity, error != null ? error.getMessage() : response.message());
        }
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        progressFragment.dismissAllowingStateLoss();
        ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.offline_message));
    }
}
