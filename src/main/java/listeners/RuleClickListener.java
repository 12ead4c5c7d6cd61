package listeners;

import android.view.View;

import com.prideza.android.saapa.registration.RuleFragment;

/**
 * Buttons of the rules dialog: 1 (first button) accepts the rules and closes the dialog,
 * 0 (second button) rejects them and leaves registration.
 */
public class RuleClickListener implements View.OnClickListener {
    private final RuleFragment fragment;
    private final int kind;

    public RuleClickListener(RuleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.requireActivity().finish();
                break;
            case 1:
                fragment.dismiss();
                break;
        }
    }
}
