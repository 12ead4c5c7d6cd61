package R1;

import android.content.DialogInterface;

import com.prideza.android.saapa.SplashScreenActivity;

/**
 * The user cancelled the Play services fix of the security provider: the splash goes on as it is.
 */
public class ProviderInstallCancelListener implements DialogInterface.OnCancelListener {

    public ProviderInstallCancelListener(SplashScreenActivity activity, int kind) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
