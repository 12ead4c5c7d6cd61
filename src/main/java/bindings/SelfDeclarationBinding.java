package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Hand-built view holder; each constructor binds one layout.
 */
public class SelfDeclarationBinding {
    public Object root;
    public View contentContainer;
    public View leaveSheet;

    /** BlackoutRegisterOrCurrentBottomSheetFragment: its two choices. */
    public SelfDeclarationBinding(ConstraintLayout root, ConstraintLayout contentContainer, ConstraintLayout leaveSheet) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.leaveSheet = leaveSheet;
    }
}
