/*
 * Listens to the dialog's exit animation, and only the end of that animation does anything. It
 * dismisses while allowing state loss, so the dismissal does not throw if the activity's state was
 * already saved.
 */
package base;

import android.animation.Animator;

import com.prideza.android.saapa.util.AlertDialogFragment;

/**
 * Closes AlertDialogFragment once its exit animation has run.
 */
public class DismissAnimatorListener implements Animator.AnimatorListener {
    public final AlertDialogFragment dialog;

    public DismissAnimatorListener(AlertDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dialog.dismissAllowingStateLoss();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
