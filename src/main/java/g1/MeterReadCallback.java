/*
 * Retrofit callback for the meter-reading registration. Both onResponse and onFailure first
 * dismiss the progress fragment. A successful reply with a body goes to listener.onResult. An
 * error reply shows the message parsed from its error body, or a generic connection error. A
 * transport failure shows the offline message.
 */
package g1;

import androidx.annotation.NonNull;

import com.prideza.android.saapa.Model.register_meter_read.RegisterMeterReadResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.services.self_declaration.ReadingMeterActivity;
import com.prideza.android.saapa.webservices.ProgressFragment;

import B.ActivityOptionsHelper;
import c2.HelpCallback;
import common.ApiCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a self-declared reading (ebills/RegisterMeterRead): closes the progress dialog and
 * hands the registered reading to the listener, or shows the server's refusal.
 */
public class MeterReadCallback implements Callback<RegisterMeterReadResponse> {
    private final ReadingMeterActivity activity;
    private final ProgressFragment progressFragment;
    private final HelpCallback listener;

    /** kind 10: the one request there is. */
    public MeterReadCallback(ReadingMeterActivity activity, ProgressFragment progressFragment, HelpCallback listener, int kind) {
        this.activity = activity;
        this.progressFragment = progressFragment;
        this.listener = listener;
    }

    @Override
    public void onResponse(@NonNull Call<RegisterMeterReadResponse> call, @NonNull Response<RegisterMeterReadResponse> response) {
        // Dismissed allowing state loss, since the reply may come after the activity has saved its
        // state.
        progressFragment.dismissAllowingStateLoss();
        // A successful status with an empty body is handled like an error and never reaches the
        // listener.
        if (response.isSuccessful() && response.body() != null) {
            listener.onResult(response.body());
        } else {
            // When the error body cannot be parsed, or carries no message, the generic connection
            // error string is shown instead.
            RegisterMeterReadResponse error = ApiCallback.errorBody(response, RegisterMeterReadResponse.class);
            ActivityOptionsHelper.showMessage(activity, error != null && error.getMessage() != null
                    ? error.getMessage() : activity.getString(R.string.ErrorCanNotConnectToServer));
        }
    }

    @Override
    public void onFailure(@NonNull Call<RegisterMeterReadResponse> call, @NonNull Throwable t) {
        progressFragment.dismissAllowingStateLoss();
        // Every transport failure shows the same offline text; the throwable itself is not shown.
        ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.offline_message));
    }
}
