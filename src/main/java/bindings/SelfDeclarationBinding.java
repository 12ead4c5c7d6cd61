/*
 * Binds a sheet layout, either from views already found or by inflating sheet_self_declaration
 * itself. Either way, the two option views can also be reached under neutral names.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prideza.android.saapa.R;

/**
 * Hand-built view holder; each constructor binds one layout.
 */
public class SelfDeclarationBinding {
    public Object root;
    public View contentContainer;
    public View leaveSheet;
    public View firstOptionLayout;
    public View secondOptionLayout;

    /** BlackoutRegisterOrCurrentBottomSheetFragment: its two choices. */
    public SelfDeclarationBinding(ConstraintLayout root, ConstraintLayout contentContainer, ConstraintLayout leaveSheet) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.leaveSheet = leaveSheet;
        // The option fields alias the same two views as contentContainer and leaveSheet, so either
        // name reaches the same view.
        this.firstOptionLayout = contentContainer;
        this.secondOptionLayout = leaveSheet;
    }

    /** SelfDeclarationBottomSheetFragment (sheet_self_declaration): open the meter-reader app, or leave. */
    public static SelfDeclarationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach true, LayoutInflater returns parent rather than the inflated layout, so
        // parent must then be a ConstraintLayout that holds both ids.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.sheet_self_declaration, parent, attach);
        return new SelfDeclarationBinding(root, root.findViewById(R.id.content_container), root.findViewById(R.id.leaveSheet));
    }

    public ConstraintLayout getRoot() {
        return (ConstraintLayout) root;
    }
}
