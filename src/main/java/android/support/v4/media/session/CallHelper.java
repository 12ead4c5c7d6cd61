package android.support.v4.media.session;

import androidx.fragment.app.FragmentActivity;

import com.prideza.android.saapa.Model.tariff_consumption_type.TariffConsumptionTypeCall;
import com.prideza.android.saapa.Model.tariff_consumption_type.TariffConsumptionTypeResponse;
import com.prideza.android.saapa.webservices.APIInterface;

import network.RetrofitClient;
import retrofit2.Callback;

/**
 * The tariff list of a tariff header (tariff/list/dropdown, no session needed), handed to the
 * callback; the app's web-service call that the build moved into this package.
 */
public final class CallHelper {
    private CallHelper() {
    }

    public static void submitCall(FragmentActivity activity, Callback<TariffConsumptionTypeResponse> callback, TariffConsumptionTypeCall call) {
        RetrofitClient.getClient().create(APIInterface.class).tariffConsumptionType(call).enqueue(callback);
    }
}
