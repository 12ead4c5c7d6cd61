package android.support.v4.media.session;

import android.app.Activity;

import com.prideza.android.saapa.Model.co_code_and_city_code.CoCodeAndCityCodeListResponse;
import com.prideza.android.saapa.webservices.APIInterface;

import network.RetrofitClient;
import retrofit2.Callback;

/**
 * The app's web-service calls that the build moved into this package: each enqueues one
 * APIInterface request and hands the answer to the screen's callback.
 */
public final class a_2 {
    private a_2() {
    }

    /** The distribution companies (providers/list), for the first step of a new-branch request. */
    public static void j(Activity activity, Callback<CoCodeAndCityCodeListResponse> callback) {
        RetrofitClient.getClient().create(APIInterface.class).coCodeList().enqueue(callback);
    }
}
