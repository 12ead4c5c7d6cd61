/*
 * Two asynchronous backend calls, each sent with the signed-in user's auth token and answered
 * through its own listener: traceRequest fetches one request's trace, and registerResident submits
 * resident details and gets a RateRequestResponse. Both report success only on a successful HTTP
 * status and otherwise pass a message. The class keeps no state and cannot be instantiated.
 */
package com.prideza.android.saapa.webservices;

import android.content.Context;

import androidx.annotation.NonNull;

import com.prideza.android.saapa.Model.RegisterResidentCall;
import com.prideza.android.saapa.Model.Request_Date;
import com.prideza.android.saapa.Model.rate_request.RateRequestResponse;
import com.prideza.android.saapa.Model.trace_request.TraceRequestResponse;

import auth.SessionHelper;
import network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Backend requests with a listener of their own. */
public final class WebService {

    private WebService() {
    }

    /** The answer of ebills/TraceRequest. */
    public interface TraceRequestCallback {
        void onFailure(String error);

        void onSuccess(TraceRequestResponse response);
    }

    /** One request's trace: its steps and messages. */
    public static void traceRequest(Context context, TraceRequestCallback callback, Request_Date request) {
        RetrofitClient.getClient().create(APIInterface.class).traceRequest(SessionHelper.getAuthToken(context), request)
                .enqueue(new Callback<TraceRequestResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<TraceRequestResponse> call, @NonNull Response<TraceRequestResponse> response) {
                        if (response.isSuccessful()) {
                            // Unlike registerResident, a successful status with an empty body
                            // reaches onSuccess as null.
                            callback.onSuccess(response.body());
                        } else {
                            // response.message() is the HTTP reason phrase, not the server's error
                            // body, and may be empty.
                            callback.onFailure(response.message());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<TraceRequestResponse> call, @NonNull Throwable t) {
                        // String.valueOf turns a null message into the text "null", so the
                        // listener never receives null here.
                        callback.onFailure(String.valueOf(t.getMessage()));
                    }
                });
    }

    /** The answer of ebills/RegisterResident. */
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
                        // The body is checked as well, so onSuccess never gets null; an empty
                        // successful reply goes to onError with the status reason phrase.
                        if (response.isSuccessful() && response.body() != null) {
                            listener.onSuccess(response.body());
                        } else {
                            listener.onError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RateRequestResponse> c, @NonNull Throwable t) {
                        // Unlike traceRequest, the throwable's message is passed as is and can be
                        // null.
                        listener.onError(t.getMessage());
                    }
                });
    }
}
