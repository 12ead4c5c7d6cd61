/*
 * Inflates activity_change_ownership and binds its views once into final fields. The branch card
 * is bound through BranchInfoBinding.bind on the customerInfo view, so only that card's header and
 * detail TextViews are filled. Callers get an instance from inflate and show getRoot.
 */
package Z1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.util.CustomSpinner;

/**
 * Views of ChangeOwnershipActivity's layout (activity_change_ownership): the branch card, the
 * owner and document sections with their tab buttons, the paired code/name spinners and the
 * toolbar and footer buttons.
 */
public final class ChangeOwnershipBinding {
    private final CoordinatorLayout root;
    public final View helpButton, photoButton, nextButton, backButton, footerLayout, headerLayout;
    /**
     * The spinners come in code/name pairs for owner type and for branch, plus ownerSpinner.
     * Nothing in this binding keeps a pair in step.
     */
    public final CustomSpinner ownerTypeCodeSpinner, ownerTypeNameSpinner, branchCodeSpinner, branchNameSpinner, ownerSpinner;
    public final Button primaryButton, secondaryButton;
    public final LinearLayout ownerLayout, documentLayout;
    public final BranchInfoBinding branchInfo;

    private ChangeOwnershipBinding(CoordinatorLayout root) {
        this.root = root;
        helpButton = root.findViewById(R.id.helpImage);
        photoButton = root.findViewById(R.id.attachImage);
        nextButton = root.findViewById(R.id.ownershipNextButton);
        backButton = root.findViewById(R.id.ownershipBackButton);
        footerLayout = root.findViewById(R.id.ownershipFooter);
        headerLayout = root.findViewById(R.id.appBarLayout);
        ownerTypeCodeSpinner = root.findViewById(R.id.ownerTypeCodeSpinner);
        ownerTypeNameSpinner = root.findViewById(R.id.ownerTypeNameSpinner);
        branchCodeSpinner = root.findViewById(R.id.branchCodeSpinner);
        branchNameSpinner = root.findViewById(R.id.branchNameSpinner);
        ownerSpinner = root.findViewById(R.id.ownerSpinner);
        primaryButton = root.findViewById(R.id.ownerTabButton);
        secondaryButton = root.findViewById(R.id.documentTabButton);
        ownerLayout = root.findViewById(R.id.ownerLayout);
        documentLayout = root.findViewById(R.id.documentLayout);
        // If the layout has no customerInfo view, bind receives null and the first findViewById in
        // its constructor throws a NullPointerException, so inflate fails.
        branchInfo = BranchInfoBinding.bind(root.findViewById(R.id.customerInfo));
    }

    public static ChangeOwnershipBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root element to be a CoordinatorLayout. Because it is
        // inflated with no parent, its XML layout parameters take effect only once it is attached.
        return new ChangeOwnershipBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_change_ownership, null, false));
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
