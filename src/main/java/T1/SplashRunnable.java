package T1;

import com.prideza.android.saapa.Model.all_site_config.AllSiteConfigResponse;
import com.prideza.android.saapa.PdpSaapaApplication;
import com.prideza.android.saapa.SplashScreenActivity;
import com.prideza.android.saapa.webservices.APIInterface;

import network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delayed steps of the splash screen. 0: check the network; 1: load the site settings into
 * PdpSaapaApplication.siteConfig, then go on to the next screen.
 */
public class SplashRunnable implements Runnable, Callback<AllSiteConfigResponse> {
    private final SplashScreenActivity activity;
    private final int kind;

    public SplashRunnable(SplashScreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.checkNetwork();
        } else {
            activity.pendingCall = RetrofitClient.getClient().create(APIInterface.class).allSiteConfig();
            activity.pendingCall.enqueue(this);
        }
    }

    @Override
    public void onResponse(Call<AllSiteConfigResponse> call, Response<AllSiteConfigResponse> response) {
        if (response.isSuccessful()) {
            PdpSaapaApplication.siteConfig = response.body();
        }
        activity.navigateToNextScreen();
    }

    @Override
    public void onFailure(Call<AllSiteConfigResponse> call, Throwable t) {
        // A cancelled call means the splash has stopped; otherwise the app goes on without the
        // settings, which every reader checks for null.
        if (!call.isCanceled()) {
            activity.navigateToNextScreen();
        }
    }
}
