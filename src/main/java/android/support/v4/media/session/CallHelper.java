package android.support.v4.media.session;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prideza.android.saapa.Model.basic_branch_data.BasicBranchDataCall;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageListCall;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.webservices.APIInterface;
import com.prideza.android.saapa.webservices.ProgressFragment;

import java.util.function.Consumer;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import common.BillUpdateRequest;
import network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's web-service helper: sends a request while the progress dialog shows and hands the
 * server's answer on. Offline, or when the server can't be reached, the no-connection message
 * shows; a refusal shows the server's own message.
 */
public final class CallHelper {

    private CallHelper() {
    }

    public static APIInterface api() {
        return RetrofitClient.getClient().create(APIInterface.class);
    }

    /** The branch data of a bill identifier (ebills/GetPowerBillData), to the callback. */
    public static void getPowerBillData(FragmentActivity activity, BillUpdateRequest callback, BasicBranchDataCall body) {
        send(activity, api().getPowerBillData(SessionHelper.getAuthToken(activity), body),
                callback::onResult);
    }

    /** The energy packages of a bill identifier (v2/package/list2), to the callback. */
    public static void getEnergyPackageList(FragmentActivity activity, BillUpdateRequest callback, EnergyPackageListCall body) {
        send(activity, api().getEnergyPackageList(body), callback::onResult);
    }

    /** Sends the call with the progress dialog up; a successful answer goes to onAnswer. */
    public static <T> void send(FragmentActivity activity, Call<T> call, Consumer<T> onAnswer) {
        if (!ActivityOptionsHelper.isNetworkAvailable(activity)) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.offline_message));
            return;
        }
        ProgressFragment progressFragment = new ProgressFragment(activity);
        progressFragment.setCancelable(false);
        progressFragment.show(activity.getSupportFragmentManager(), "dialog");
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                progressFragment.dismissAllowingStateLoss();
                if (response.isSuccessful() && response.body() != null) {
                    onAnswer.accept(response.body());
                } else {
                    ActivityOptionsHelper.showMessage(activity, errorMessage(activity, response));
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                progressFragment.dismissAllowingStateLoss();
                ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.offline_message));
            }
        });
    }

    /** The message of the server's error reply, or the no-connection message when it has none. */
    public static String errorMessage(FragmentActivity activity, Response<?> response) {
        try {
            JsonElement reply = JsonParser.parseReader(response.errorBody().charStream());
            JsonObject object = reply.getAsJsonObject();
            return object.get("message").getAsString();
        } catch (RuntimeException e) {
            return activity.getString(R.string.offline_message);
        }
    }
}
