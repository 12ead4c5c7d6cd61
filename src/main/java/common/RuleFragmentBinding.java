package common;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * View holder of the screens' layouts; each constructor binds one layout.
 */
public class RuleFragmentBinding {
    public Object root;
    public Object firstButton;
    public Object secondButton;
    public Object backButton;
    public Object versionText;

    /** Rules dialog: accept (first) and reject (second) buttons. */
    public RuleFragmentBinding(ConstraintLayout root, Button firstButton, Button secondButton, int kind) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /** ConnectWithCompany: the back button and the app's version. */
    public RuleFragmentBinding(CoordinatorLayout root, ImageView backButton, TextView versionText, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.versionText = versionText;
    }
}
