package common;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder of the screens' layouts; each constructor binds one layout.
 */
public class RuleFragmentBinding {
    public Object root;
    public Object firstButton;
    public Object secondButton;

    /** Rules dialog: accept (first) and reject (second) buttons. */
    public RuleFragmentBinding(ConstraintLayout root, Button firstButton, Button secondButton, int kind) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
