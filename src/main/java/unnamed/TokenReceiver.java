package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prideza.android.saapa.MainActivity;

/** FCM_TOKEN_CHANGED: MainActivity fetches the new token and sends it to the web app. */
public final class TokenReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public TokenReceiver(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.requestToken();
    }
}
