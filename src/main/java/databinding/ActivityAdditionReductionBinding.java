/*
 * Holds the views of two forms in one type. The first constructor fills the settlement fields and
 * the second fills the addition/reduction fields; only root and branchInfo are written by both.
 * Every field is Object, so a caller must know which constructor built the instance and cast to
 * the type that constructor received. A field owned by the other constructor reads as null. On
 * either path branchInfo holds a nested BranchInfoBinding, so the same cast reaches the branch
 * block on both forms.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import Z1.BranchInfoBinding;
import Z1.RequestDetailsBinding;

/**
 * Hand-built view holder of the settlement form (SettlementActivity, layout activity_settlement)
 * and of the amperage addition/reduction form (AdditionReductionActivity). Callers cast the
 * fields they read.
 */
public class ActivityAdditionReductionBinding {
    public Object root;
    public Object submitButton;
    /**
     * This field is set on both forms, so code shared between the two screens can rely on it being
     * present.
     */
    public Object branchInfo;
    public Object mobileInput;
    public Object demandInput;
    public Object commentInput;
    /** The Friday reading. */
    public Object reactiveInput;
    public Object lowRateInput;
    public Object nationalIdInput;
    /** The normal reading. */
    public Object readingInput;
    public Object peakRateInput;
    /** The reactive reading. */
    public Object reactiveLowRateInput;
    /** The reading date. */
    public Object descriptionInput;
    public Object attachImage;
    public Object backImage;
    public Object helpImage;
    public Object firstOptionButton;
    public Object registerRequestButton;
    public Object secondOptionButton;
    public Object confirmButton;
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

    /** The settlement form; the EditTexts come in the order of their ids. */
    public ActivityAdditionReductionBinding(CoordinatorLayout root, Button submitButton, BranchInfoBinding branchInfo,
                                            EditText mobileInput, EditText demandInput, EditText commentInput,
                                            EditText fridayInput, EditText lowInput, EditText nationalIdInput,
                                            EditText normalInput, EditText peakInput, EditText reactiveInput,
                                            EditText readingDateInput, ImageView attachImage, ImageView backImage,
                                            ImageView helpImage) {
        // The ten EditText parameters share one type, so passing two of them out of order still
        // compiles. For example, swapping lowInput and peakInput at the call site puts the
        // low-rate view into peakRateInput with no error.
        this.root = root;
        this.submitButton = submitButton;
        this.branchInfo = branchInfo;
        this.mobileInput = mobileInput;
        this.demandInput = demandInput;
        this.commentInput = commentInput;
        // The field names here do not match the parameter names. A caller who reads reactiveInput
        // expecting the reactive reading gets the Friday input; the reactive input is stored
        // further down in reactiveLowRateInput.
        this.reactiveInput = fridayInput;
        this.lowRateInput = lowInput;
        this.nationalIdInput = nationalIdInput;
        this.readingInput = normalInput;
        this.peakRateInput = peakInput;
        this.reactiveLowRateInput = reactiveInput;
        this.descriptionInput = readingDateInput;
        this.attachImage = attachImage;
        this.backImage = backImage;
        this.helpImage = helpImage;
    }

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
        // None of the settlement-only fields (submitButton, mobileInput, the reading inputs,
        // attachImage and the others) are touched here, so on this form they stay null.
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
        // This is a nested RequestDetailsBinding rather than a view, so callers cast to that
        // binding type to reach the request details views.
        this.requestDetailsLayout = requestDetailsLayout;
    }
}
