package base;

import android.view.View;

import com.prideza.android.saapa.util.AlertDialogFragment;

/**
 * AlertDialogFragment's buttons: 0 the secondary, 1 the primary. The button's listener runs; a
 * button without one closes the dialog.
 */
public class DialogButtonListener implements View.OnClickListener {
    public final AlertDialogFragment dialog;
    public final int kind;

    public DialogButtonListener(AlertDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        DialogActionListener listener = kind == 0 ? dialog.secondaryListener : dialog.primaryListener;
        if (listener != null)
            listener.onAction(dialog);
        else
            dialog.animateDismiss();
    }
}
