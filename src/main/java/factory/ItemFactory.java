package factory;

import android.content.DialogInterface;

/**
 * Listener whose kind picks its job; kind 6: the dismiss button of MapsActivity's GPS dialog.
 */
public final class ItemFactory implements DialogInterface.OnClickListener {

    private final int kind;

    public ItemFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 6) {
            dialog.dismiss();
        }
    }
}
