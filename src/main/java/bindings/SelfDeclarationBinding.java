package bindings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prideza.android.saapa.R;

/**
 * Views of the two-option bottom sheet (sheet_self_declaration): its two clickable rows.
 */
public class SelfDeclarationBinding {
    public ConstraintLayout root;
    public ConstraintLayout firstOptionLayout;
    public ConstraintLayout secondOptionLayout;

    public SelfDeclarationBinding(ConstraintLayout root, ConstraintLayout firstOptionLayout, ConstraintLayout secondOptionLayout) {
        this.root = root;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
    }

    public static SelfDeclarationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.sheet_self_declaration, parent, attach);
        return new SelfDeclarationBinding(root, root.findViewById(R.id.content_container), root.findViewById(R.id.leaveSheet));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
