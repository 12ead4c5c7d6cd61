package webservice;

import android.content.Context;

import androidx.annotation.NonNull;

import com.prideza.android.saapa.Model.RegisterResidentCall;
import com.prideza.android.saapa.Model.rate_request.RateRequestResponse;
import com.prideza.android.saapa.webservices.APIInterface;

import auth.SessionHelper;
import network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests of the Omid screens, answered to a listener: the reply on success, else the reason.
 */
public final class WebService {
    private WebService() {
    }

    public interface RegisterResidentListener {
        void onSuccess(RateRequestResponse data);

        void onError(String error);
    }

    /** Registers the resident details of a bill (ebills/RegisterResident). */
    public static void registerResident(Context context, RegisterResidentListener listener, RegisterResidentCall call) {
        RetrofitClient.getClient().create(APIInterface.class).registerResident(SessionHelper.getAuthToken(context), call)
                .enqueue(new Callback<RateRequestResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<RateRequestResponse> c, @NonNull Response<RateRequestResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            listener.onSuccess(response.body());
                        } else {
                            listener.onError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RateRequestResponse> c, @NonNull Throwable t) {
                        listener.onError(t.getMessage());
                    }
                });
    }
}
