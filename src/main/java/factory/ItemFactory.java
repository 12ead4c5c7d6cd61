package factory;

import android.content.DialogInterface;

/**
 * Listener whose kind picks its job; kind 6: the dismiss button of MapsActivity's GPS dialog;
 * kind 10: the edit button of BlackoutAnnounceActivity's first dialog, which leaves the form open.
 */
public final class ItemFactory implements DialogInterface.OnClickListener {

    private final int kind;

    public ItemFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 6 || kind == 10) {
            dialog.dismiss();
        }
    }
}
