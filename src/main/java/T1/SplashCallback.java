package T1;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.prideza.android.saapa.SplashScreenActivity;

/**
 * Callbacks of the splash screen. 0: result of the Play services resolution; 1: the root or
 * emulator dialog, which closes the app; 2: the no-network dialog, retry or exit.
 */
public class SplashCallback implements ActivityResultCallback<ActivityResult>, DialogInterface.OnClickListener {
    private final SplashScreenActivity activity;
    private final int kind;

    public SplashCallback(SplashScreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Like onActivityResult for request 1: the provider install is retried on resume.
        activity.installRequested = true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 2 && which == DialogInterface.BUTTON_POSITIVE) {
            activity.checkNetwork();
        } else {
            activity.finishAffinity();
        }
    }
}
