package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.prideza.android.saapa.MainActivity;

/**
 * Gives the no-browser dialog's Settings button its action once the dialog shows: it opens the
 * system's default-apps settings and leaves the dialog open.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener, View.OnClickListener {
    public final AlertDialog dialog;
    public final MainActivity activity;

    public DialogShowListener(AlertDialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface d) {
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS));
    }
}
