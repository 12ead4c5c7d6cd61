/*
 * Runs one of two outcomes of the no-browser dialog, chosen by the kind given at construction.
 */
package unnamed;

import android.content.DialogInterface;

import com.prideza.android.saapa.MainActivity;

/** Buttons of MainActivity's no-browser dialog: 0 retries the browser, 1 exits. */
public final class DialogAction implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public DialogAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                activity.bindBrowser();
                return;
            // Kind 1, and any value other than 0, ends up here.
            default:
                activity.finish();
        }
    }
}
