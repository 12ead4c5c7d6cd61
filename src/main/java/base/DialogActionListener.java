package base;

import com.prideza.android.saapa.util.AlertDialogFragment;

/**
 * What one of AlertDialogFragment's buttons does; it gets the dialog.
 */
public interface DialogActionListener {
    void onAction(AlertDialogFragment dialog);
}
