package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import Z1.BranchInfoBinding;

/**
 * Hand-built view holder of the settlement form (SettlementActivity, layout activity_settlement).
 * Callers cast the fields they read.
 */
public class ActivityAdditionReductionBinding {
    public Object root;
    public Object submitButton;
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

    /** The settlement form; the EditTexts come in the order of their ids. */
    public ActivityAdditionReductionBinding(CoordinatorLayout root, Button submitButton, BranchInfoBinding branchInfo,
                                            EditText mobileInput, EditText demandInput, EditText commentInput,
                                            EditText fridayInput, EditText lowInput, EditText nationalIdInput,
                                            EditText normalInput, EditText peakInput, EditText reactiveInput,
                                            EditText readingDateInput, ImageView attachImage, ImageView backImage,
                                            ImageView helpImage) {
        this.root = root;
        this.submitButton = submitButton;
        this.branchInfo = branchInfo;
        this.mobileInput = mobileInput;
        this.demandInput = demandInput;
        this.commentInput = commentInput;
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
}
