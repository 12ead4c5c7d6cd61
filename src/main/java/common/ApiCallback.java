package common;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.webservices.ProgressFragment;

import B.ActivityOptionsHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of an API request: closes the progress dialog, then hands a successful reply to the
 * listener, or shows the message of the server's error reply (the no-connection message when the
 * server can't be reached). The kind names the request: 4 registerCallNumber (RegisterMobileActivity),
 * 6 question types (AskQuestionActivity), 23 ticket list (QuestionActivity); 0 the requests sent
 * with send(..).
 */
public class ApiCallback<T> implements Callback<T> {

    /** What a screen does with a successful reply. */
    public interface Listener {
        void onResult(Object body);

        /** The request failed; its message has been shown. */
        default void onFailure() {
        }
    }

    private final Activity activity;
    private final ProgressFragment progressFragment;
    private final Listener listener;

    public ApiCallback(Activity activity, ProgressFragment progressFragment, Listener listener, int kind) {
        this.activity = activity;
        this.progressFragment = progressFragment;
        this.listener = listener;
    }

    /**
     * Sends the call with the progress dialog showing; without a connection only the
     * no-connection message is shown, and the listener is told that the request failed.
     */
    public static <T> void send(FragmentActivity host, Call<T> call, Listener listener) {
        if (!ActivityOptionsHelper.isNetworkAvailable(host)) {
            ActivityOptionsHelper.showMessage(host, host.getString(R.string.offline_message));
            listener.onFailure();
            return;
        }
        ProgressFragment progress = new ProgressFragment(host);
        progress.setCancelable(false);
        progress.show(host.getSupportFragmentManager(), "dialog");
        call.enqueue(new ApiCallback<>(host, progress, listener, 0));
    }

    /** The error reply's body read as the given answer type; null when it is absent or not JSON. */
    public static <E> E errorBody(Response<?> response, Class<E> type) {
        try {
            return response.errorBody() == null ? null : new Gson().fromJson(response.errorBody().charStream(), type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        progressFragment.dismissAllowingStateLoss();
        if (response.isSuccessful()) {
            listener.onResult(response.body());
            return;
        }
        String message = activity.getString(R.string.offline_message);
        try {
            // Error replies carry the status/message/error envelope of every answer.
            JsonObject error = JsonParser.parseReader(response.errorBody().charStream()).getAsJsonObject();
            message = error.get("message").getAsString();
        } catch (RuntimeException ignored) {
            // Not the envelope: the general message stays.
        }
        ActivityOptionsHelper.showMessage(activity, message);
        listener.onFailure();
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        progressFragment.dismissAllowingStateLoss();
        ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.offline_message));
        listener.onFailure();
    }
}
