package common;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.webservices.ProgressFragment;

import B.ActivityOptionsHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a backend request: closes the progress dialog, then hands a successful reply to the
 * listener; an error reply shows the server's message, an unreachable server the no-connection
 * message, and the listener hears of the failure.
 */
public class ApiCallback<T> implements Callback<T> {

    /** What a screen does with the answer. */
    public interface Listener {
        void onResult(Object body);

        default void onFailure() {
        }
    }

    private final FragmentActivity host;
    private final ProgressFragment progress;
    private final Listener listener;

    public ApiCallback(FragmentActivity host, ProgressFragment progress, Listener listener, int kind) {
        this.host = host;
        this.progress = progress;
        this.listener = listener;
    }

    /**
     * Sends the call with the progress dialog showing; without a connection only the
     * no-connection message is shown.
     */
    public static <T> void send(FragmentActivity host, Call<T> call, Listener listener) {
        if (!ActivityOptionsHelper.isNetworkAvailable(host)) {
            ActivityOptionsHelper.showMessage(host, host.getString(R.string.offline_message));
            return;
        }
        ProgressFragment progress = new ProgressFragment(host);
        progress.setCancelable(false);
        progress.show(host.getSupportFragmentManager(), "dialog");
        call.enqueue(new ApiCallback<>(host, progress, listener, 0));
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        progress.dismissAllowingStateLoss();
        if (response.isSuccessful() && response.body() != null) {
            listener.onResult(response.body());
            return;
        }
        String message = host.getString(R.string.offline_message);
        try {
            JsonObject error = JsonParser.parseReader(response.errorBody().charStream()).getAsJsonObject();
            message = error.get("message").getAsString();
        } catch (RuntimeException e) {
            // not the server's envelope: keep the general message
        }
        ActivityOptionsHelper.showMessage(host, message);
        listener.onFailure();
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        progress.dismissAllowingStateLoss();
        ActivityOptionsHelper.showMessage(host, host.getString(R.string.offline_message));
        listener.onFailure();
    }
}
