package Z1;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.InfoBlockBinding;

/**
 * MergeActivity's layout: the register-request button (emptyState, shown while no merged branch
 * is entered), submit, the branch block, amper, mobile, explanations and national code, the
 * attach, back and help icons, the list of the merged branches and the request details block.
 */
public class ActivityMergeBinding {
    public Object root;
    public View emptyState;
    public View submitButton;
    public Object branchInfo;
    public Object inputField;
    public Object mobileField;
    public Object explanationsField;
    public Object nationalCodeField;
    public View continueButton;
    public View attachPhotoButton;
    public Object helpIcon;
    public Object branchList;
    public Object detailsLayout;

    public ActivityMergeBinding(CoordinatorLayout root, Button emptyState, Button submitButton, InfoBlockBinding branchInfo,
                                EditText inputField, EditText mobileField, EditText explanationsField,
                                EditText nationalCodeField, ImageView continueButton, ImageView attachPhotoButton,
                                ImageView helpIcon, RecyclerView branchList, RequestDetailsBinding detailsLayout) {
        this.root = root;
        this.emptyState = emptyState;
        this.submitButton = submitButton;
        this.branchInfo = branchInfo;
        this.inputField = inputField;
        this.mobileField = mobileField;
        this.explanationsField = explanationsField;
        this.nationalCodeField = nationalCodeField;
        this.continueButton = continueButton;
        this.attachPhotoButton = attachPhotoButton;
        this.helpIcon = helpIcon;
        this.branchList = branchList;
        this.detailsLayout = detailsLayout;
    }
}
