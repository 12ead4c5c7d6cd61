package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import Z1.BranchInfoBinding;
import Z1.RequestDetailsBinding;

/**
 * Hand-built view holder shared by several layouts; each constructor binds one of them. Callers
 * cast the fields they read.
 */
public class ActivityAdditionReductionBinding {
    public Object root;
    public Object firstOptionButton;
    public Object registerRequestButton;
    public Object secondOptionButton;
    public Object confirmButton;
    public Object branchInfo;
    public Object inputEditText;
    public Object secondInputEditText;
    public Object thirdInputEditText;
    public Object fourthInputEditText;
    public Object fifthInputEditText;
    public Object sixthInputEditText;
    public Object attachImageView;
    public Object backImageView;
    public Object helpImageView;
    public Object requestDetailsLayout;

    /**
     * AdditionReductionActivity: addition/reduction tabs, request and confirm buttons, the branch
     * block, amper, mobile, contract demand, phone, national card id and explanations, the toolbar
     * icons and the request details block.
     */
    public ActivityAdditionReductionBinding(CoordinatorLayout root, Button firstOptionButton, Button registerRequestButton,
                                            Button secondOptionButton, Button confirmButton, BranchInfoBinding branchInfo,
                                            EditText inputEditText, EditText secondInputEditText, EditText thirdInputEditText,
                                            EditText fourthInputEditText, EditText fifthInputEditText, EditText sixthInputEditText,
                                            ImageView attachImageView, ImageView backImageView, ImageView helpImageView,
                                            RequestDetailsBinding requestDetailsLayout) {
        this.root = root;
        this.firstOptionButton = firstOptionButton;
        this.registerRequestButton = registerRequestButton;
        this.secondOptionButton = secondOptionButton;
        this.confirmButton = confirmButton;
        this.branchInfo = branchInfo;
        this.inputEditText = inputEditText;
        this.secondInputEditText = secondInputEditText;
        this.thirdInputEditText = thirdInputEditText;
        this.fourthInputEditText = fourthInputEditText;
        this.fifthInputEditText = fifthInputEditText;
        this.sixthInputEditText = sixthInputEditText;
        this.attachImageView = attachImageView;
        this.backImageView = backImageView;
        this.helpImageView = helpImageView;
        this.requestDetailsLayout = requestDetailsLayout;
    }
}
