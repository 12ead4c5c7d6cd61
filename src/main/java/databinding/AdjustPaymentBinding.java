/*
 * Holds the views of three different screens in one class. The two public constructors take views
 * that were already found and store them, while inflate builds the bill details screen by
 * inflating its layout and looking up each view by id in the private constructor. Fields that a
 * screen does not use stay null, so a caller may read only the fields filled by the constructor
 * that made its instance. Many fields are declared Object, so callers cast them to the concrete
 * view type before use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.util.CustomSpinner;

import Z1.BranchInfoBinding;
import customerinfo.CustomerInfoBinding;

/**
 * Hand-built view holder of two screens: the bill-check form (AdjustPaymentActivity) and the bill
 * details (BillDetailsActivity, layout activity_bill_details, through inflate).
 */
public class AdjustPaymentBinding {
    /**
     * Every constructor sets this: the CoordinatorLayout for the two forms, or the inflated
     * layout's top view for the bill details screen.
     */
    public View root;

    public View backView;
    /**
     * Set by both form constructors to a Button, but typed Object, so callers must cast it.
     */
    public Object submitButton;
    public Object branchInfo;
    public Object helpImage;
    /**
     * Receives the attach image of the bill-check form.
     */
    public View takePhotoView;
    public Object paymentTypeSpinner;
    public Object mobileEditText;
    public Object commentsEditText;
    public Object nationalIdEditText;
    /**
     * The reading and demand fields up to demandLowEditText are filled only by the bill-check
     * constructor and are null in the other two screens.
     */
    public Object peakReadingEditText;
    public Object normalReadingEditText;
    public Object lowReadingEditText;
    public Object multiRateEditText;
    public Object reactiveEditText;
    public Object demandEditText;
    public Object demandPeakEditText;
    public Object demandLowEditText;
    /** The reading date. */
    public Object formattedEditText;

    /**
     * The fields from here through statusImage are filled only by the private constructor, through
     * findViewById on the inflated layout; both form constructors leave them null.
     */
    public View backButton;
    public View actionButton;
    public Button paymentButton;
    public TextView customerNameText;
    public TextView patternMessageText;
    public TextView avgUsageText;
    public TextView totalUseText;
    public TextView grossAmountText;
    public TextView debitLabelText;
    public TextView energyDebitText;
    public TextView totalDebtText;
    public TextView billIdText;
    public TextView paymentIdText;
    public TextView deadlineText;
    public TextView companyText;
    public TextView statusText;
    public View patternGroup;
    public ImageView statusImage;
    public Object cameraButton;
    /**
     * Holds a CustomerInfoBinding, not a View, and is set only by the damage claim constructor.
     */
    public Object customerInfo;
    public View helpButton, closeButton;
    public Object fakeFloatingButton;
    /**
     * These twelve EditTexts belong only to the damage claim form and are null in the other
     * screens.
     */
    public Object positionEditText, accountNameEditText, serviceAddressEditText, bankEditText, cardNumberEditText,
            telNumberEditText, descriptionEditText, damagesListEditText, commentEditText, nationalCodeEditText,
            phoneEditText, shebaEditText;

    /** The bill-check form; the EditTexts come in the order of their ids. */
    public AdjustPaymentBinding(CoordinatorLayout root, Button submitButton, BranchInfoBinding branchInfo,
                                EditText mobile, EditText demand, EditText demandLow, EditText comments,
                                EditText demandPeak, EditText lowReading, EditText nationalId, EditText normalReading,
                                EditText peakReading, EditText reactive, EditText readingDate, EditText totalActive,
                                ImageView attachImage, ImageView backImage, ImageView helpImage, CustomSpinner paymentTypeSpinner) {
        // The parameters do not come in field order, so each assignment below pairs a parameter
        // with its field by name; swapping two EditText arguments at a call site still compiles
        // and silently binds the wrong field.
        this.root = root;
        this.submitButton = submitButton;
        this.branchInfo = branchInfo;
        this.mobileEditText = mobile;
        this.demandEditText = demand;
        this.demandLowEditText = demandLow;
        this.commentsEditText = comments;
        this.demandPeakEditText = demandPeak;
        this.lowReadingEditText = lowReading;
        this.nationalIdEditText = nationalId;
        this.normalReadingEditText = normalReading;
        this.peakReadingEditText = peakReading;
        this.reactiveEditText = reactive;
        // The reading date is stored in formattedEditText, and the total-active field below is
        // stored in multiRateEditText.
        this.formattedEditText = readingDate;
        this.multiRateEditText = totalActive;
        this.takePhotoView = attachImage;
        this.backView = backImage;
        this.helpImage = helpImage;
        this.paymentTypeSpinner = paymentTypeSpinner;
    }

    /**
     * Each lookup returns null when the inflated layout has no view with that id, so a renamed or
     * missing id shows up later as a null field, not as an error here.
     */
    private AdjustPaymentBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.billBackButton);
        actionButton = root.findViewById(R.id.billActionButton);
        // findViewById infers the target type from the field, so a view of a different class under
        // this id throws ClassCastException at this assignment.
        paymentButton = root.findViewById(R.id.billPaymentButton);
        customerNameText = root.findViewById(R.id.billCustomerNameText);
        patternMessageText = root.findViewById(R.id.billPatternMessageText);
        avgUsageText = root.findViewById(R.id.billAvgUsageText);
        totalUseText = root.findViewById(R.id.billTotalUseText);
        grossAmountText = root.findViewById(R.id.billGrossAmountText);
        debitLabelText = root.findViewById(R.id.billDebitLabelText);
        energyDebitText = root.findViewById(R.id.billEnergyDebitText);
        totalDebtText = root.findViewById(R.id.billTotalDebtText);
        billIdText = root.findViewById(R.id.billIdText);
        paymentIdText = root.findViewById(R.id.billPaymentIdText);
        deadlineText = root.findViewById(R.id.billDeadlineText);
        companyText = root.findViewById(R.id.billCompanyText);
        statusText = root.findViewById(R.id.billStatusText);
        patternGroup = root.findViewById(R.id.billPatternGroup);
        statusImage = root.findViewById(R.id.billStatusImage);
    }

    /** The bill details screen. */
    public static AdjustPaymentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated view is detached and its layout_
        // attributes are not resolved against any parent; the caller must attach getRoot() itself.
        return new AdjustPaymentBinding(inflater.inflate(R.layout.activity_bill_details, null, false));
    }

    /**
     * Returns whichever root the constructor stored, typed only as View.
     */
    public View getRoot() {
        return root;
    }

    /**
     * The people's damage claim form (layout activity_blackout_people_damage_request); cameraButton
     * opens the map.
     */
    public AdjustPaymentBinding(CoordinatorLayout root, ImageButton cameraButton, Button submitButton,
                                CustomerInfoBinding customerInfo, EditText positionEditText,
                                EditText accountNameEditText, EditText serviceAddressEditText, EditText bankEditText,
                                EditText cardNumberEditText, EditText telNumberEditText, EditText descriptionEditText,
                                EditText damagesListEditText, EditText commentEditText, EditText nationalCodeEditText,
                                EditText phoneEditText, EditText shebaEditText, ImageView helpButton,
                                ImageView closeButton, ImageView fakeFloatingButton) {
        // Shares submitButton and root with the bill-check form; every other field set here is
        // used by no other constructor.
        this.root = root;
        this.cameraButton = cameraButton;
        this.submitButton = submitButton;
        this.customerInfo = customerInfo;
        this.positionEditText = positionEditText;
        this.accountNameEditText = accountNameEditText;
        this.serviceAddressEditText = serviceAddressEditText;
        this.bankEditText = bankEditText;
        this.cardNumberEditText = cardNumberEditText;
        this.telNumberEditText = telNumberEditText;
        this.descriptionEditText = descriptionEditText;
        this.damagesListEditText = damagesListEditText;
        this.commentEditText = commentEditText;
        this.nationalCodeEditText = nationalCodeEditText;
        this.phoneEditText = phoneEditText;
        this.shebaEditText = shebaEditText;
        this.helpButton = helpButton;
        this.closeButton = closeButton;
        this.fakeFloatingButton = fakeFloatingButton;
    }
}
