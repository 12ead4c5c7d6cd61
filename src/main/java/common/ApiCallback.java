package common;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.webservices.ProgressFragment;

import B.ActivityOptionsHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a request: closes the progress dialog, then hands a successful reply to the listener,
 * or shows the message of the server's error reply (the no-connection message when the server
 * can't be reached) and tells the listener that it failed. The kind names the request:
 * 6 question types (AskQuestionActivity), 23 ticket list (QuestionActivity); the screens' other
 * requests go through send.
 */
public class ApiCallback implements Callback {
    /** What a screen does with the answer. */
    public interface Listener {
        void onResult(Object body);

        void onFailure();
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
     * Sends the request behind a progress dialog that can't be closed meanwhile. Offline, only the
     * no-connection message is shown and the listener is told that it failed.
     */
    public static void send(FragmentActivity activity, Call call, Listener listener) {
        if (!ActivityOptionsHelper.isNetworkAvailable(activity)) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.offline_message));
            listener.onFailure();
            return;
        }
        ProgressFragment progressFragment = new ProgressFragment(activity);
        progressFragment.setCancelable(false);
        progressFragment.show(activity.getSupportFragmentManager(), "dialog");
        call.enqueue(new ApiCallback(activity, progressFragment, listener, 0));
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        progressFragment.dismissAllowingStateLoss();
        if (response.isSuccessful() && response.body() != null) {
            listener.onResult(response.body());
            return;
        }
        // Error replies carry the status/message/error envelope of every answer.
        String message = activity.getString(R.string.error);
        try {
            JsonElement text = JsonParser.parseReader(response.errorBody().charStream()).getAsJsonObject().get("message");
            if (text != null && !text.isJsonNull()) {
                message = text.getAsString();
            }
        } catch (RuntimeException e) {
            // Not the envelope: the general message stays.
        }
        ActivityOptionsHelper.showMessage(activity, message);
        listener.onFailure();
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull Throwable t) {
        progressFragment.dismissAllowingStateLoss();
        ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.offline_message));
        listener.onFailure();
    }
}
