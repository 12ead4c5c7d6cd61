package T1;

import android.view.View;

import com.prideza.android.saapa.HelpFragment;

/**
 * HelpFragment's clicks. 0: close icon and checkbox text, 2: continue button; both close the
 * dialog. 1: the second button, which opens the host's photo screen and closes the dialog.
 */
public class HelpClickListener implements View.OnClickListener {
    public final HelpFragment fragment;
    public final int kind;

    public HelpClickListener(HelpFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
                fragment.takePhotoListener.onTakePhotoRequested();
                fragment.dismiss();
                break;
            default:
                fragment.dismiss();
                break;
        }
    }
}
