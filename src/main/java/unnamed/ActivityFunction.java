package unnamed;

import android.net.Uri;

import com.prideza.android.saapa.MainActivity;
import com.prideza.android.saapa.R;

import kotlin.jvm.functions.Function0;

/**
 * The web app's address for MainActivity: the launching intent's data, or else the root of the
 * app's host (R.string.twa_host).
 */
public final class ActivityFunction implements Function0<Uri> {
    public final MainActivity activity;

    public ActivityFunction(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Uri invoke() {
        Uri data = activity.getIntent().getData();
        return data != null ? data : Uri.parse("https://" + activity.getString(R.string.twa_host) + "/");
    }
}
