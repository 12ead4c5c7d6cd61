/*
 * Asynchronously fetches the electrical devices of one group, sent with the signed-in user's auth
 * token, and reports the outcome to a DeviceCallback: the parsed reply on a successful HTTP
 * status, otherwise an error message. The class keeps no state and cannot be instantiated.
 */
package com.prideza.android.saapa.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.prideza.android.saapa.Model.ElectronicDeviceResponse;
import com.prideza.android.saapa.webservices.APIInterface;

import auth.SessionHelper;
import network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests of the consumption-management screens, answered to a callback: the reply on success,
 * else the reason.
 */
public final class ApiClient {
    private ApiClient() {
    }

    public interface DeviceCallback {
        void onError(String errorMessage);

        void onSuccess(ElectronicDeviceResponse response);
    }

    /** The electrical devices of a group (ebills/GetElectronicDevices/{group}). */
    public static void getElectronicDevices(Context context, DeviceCallback callback, long groupId) {
        RetrofitClient.getClient().create(APIInterface.class).getElectronicDevices(SessionHelper.getAuthToken(context), groupId)
                .enqueue(new Callback<ElectronicDeviceResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ElectronicDeviceResponse> call, @NonNull Response<ElectronicDeviceResponse> response) {
                        if (response.isSuccessful()) {
                            // A successful status with an empty reply gives a null body, so
                            // onSuccess may receive null.
                            callback.onSuccess(response.body());
                        } else {
                            // message() is the HTTP reason phrase, not the server's error body,
                            // and can be empty.
                            callback.onError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ElectronicDeviceResponse> call, @NonNull Throwable t) {
                        // A network or parsing failure; getMessage may be null.
                        callback.onError(t.getMessage());
                    }
                });
    }
}
