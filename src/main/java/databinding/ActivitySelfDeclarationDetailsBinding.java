/*
 * Two unrelated screens share this type. The first constructor fills the government letter form's
 * fields and the second fills the self-declaration details; only root is written by both. Most
 * fields are Object, so a caller must cast to the type that the building constructor received, and
 * any field owned by the other constructor reads as null. helpButton and backButton are typed
 * View, so a click listener can be set on them without a cast.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import customerinfo.CustomerInfoBinding;

/**
 * Hand-built view holder; each constructor binds one layout and callers cast the fields they read.
 */
public class ActivitySelfDeclarationDetailsBinding {
    public Object root;
    public Object imageButton;
    public Object actionButton;
    /**
     * This holds a nested CustomerInfoBinding rather than a view. Reading the customer header
     * means casting to that class and then casting its own Object fields again.
     */
    public Object customerInfo;
    /**
     * The letter form's ten inputs; only the first constructor sets them.
     */
    public Object addressInput, telNumberInput, extraInput, letterFromInput, letterNoInput, letterSubjectInput,
            letterSummaryInput, letterToInput, nationalCodeInput, phoneInput;
    /** The attach icon. */
    public View helpButton;
    /** The back and the help icons. */
    public Object startIcon, endIcon;

    public Object declareButton;
    /**
     * This is a ConstraintLayout Group, which shows or hides all the widgets it references at
     * once. It is not a parent layout of those widgets.
     */
    public Object usageMessageGroup;
    /**
     * Only the details constructor sets this. On the letter form it stays null, and the back icon
     * there is startIcon.
     */
    public View backButton;
    public Object avgLastPeriodUsageText;
    public Object avgSamePeriodUsageText;
    public Object billIdentifierText;
    public Object totalActiveUsageText;
    public Object totalDaysText;
    public Object fromDateText;
    public Object manageUsageMessageText;
    public Object grossAmountText;
    public Object paymentIdentifierText;
    public Object totalBillDebtText;
    public Object toDateText;
    public Object billAmountText;
    public Object debtTitleText;

    /**
     * The government letter request form (layout activity_send_government_request); extraInput is
     * the letter's date and imageButton opens the map.
     */
    public ActivitySelfDeclarationDetailsBinding(CoordinatorLayout root, ImageButton imageButton, Button actionButton,
                                                 CustomerInfoBinding customerInfo, EditText addressInput,
                                                 EditText telNumberInput, EditText extraInput, EditText letterFromInput,
                                                 EditText letterNoInput, EditText letterSubjectInput,
                                                 EditText letterSummaryInput, EditText letterToInput,
                                                 EditText nationalCodeInput, EditText phoneInput, ImageView helpButton,
                                                 ImageView startIcon, ImageView endIcon) {
        this.root = root;
        this.imageButton = imageButton;
        this.actionButton = actionButton;
        this.customerInfo = customerInfo;
        this.addressInput = addressInput;
        this.telNumberInput = telNumberInput;
        this.extraInput = extraInput;
        this.letterFromInput = letterFromInput;
        this.letterNoInput = letterNoInput;
        this.letterSubjectInput = letterSubjectInput;
        this.letterSummaryInput = letterSummaryInput;
        this.letterToInput = letterToInput;
        this.nationalCodeInput = nationalCodeInput;
        this.phoneInput = phoneInput;
        // The ImageView argument is widened to View, so callers who need ImageView methods must
        // cast it back.
        this.helpButton = helpButton;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }

    /** SelfDeclarationDetailsActivity: the registered reading's period, usage and amounts. */
    public ActivitySelfDeclarationDetailsBinding(CoordinatorLayout root, Button declareButton, Group usageMessageGroup,
                                                 ImageView backButton, TextView avgLastPeriodUsageText,
                                                 TextView avgSamePeriodUsageText, TextView billIdentifierText, TextView totalActiveUsageText, TextView totalDaysText,
                                                 TextView fromDateText, TextView manageUsageMessageText, TextView grossAmountText, TextView paymentIdentifierText,
                                                 TextView totalBillDebtText, TextView toDateText, TextView billAmountText, TextView debtTitleText) {
        // Seventeen arguments arrive here, thirteen of them TextViews. Because they share a type,
        // swapping two at the call site still compiles: exchanging fromDateText and toDateText,
        // for example, would show the period's dates reversed.
        this.root = root;
        this.declareButton = declareButton;
        this.usageMessageGroup = usageMessageGroup;
        this.backButton = backButton;
        this.avgLastPeriodUsageText = avgLastPeriodUsageText;
        this.avgSamePeriodUsageText = avgSamePeriodUsageText;
        this.billIdentifierText = billIdentifierText;
        this.totalActiveUsageText = totalActiveUsageText;
        this.totalDaysText = totalDaysText;
        this.fromDateText = fromDateText;
        this.manageUsageMessageText = manageUsageMessageText;
        this.grossAmountText = grossAmountText;
        this.paymentIdentifierText = paymentIdentifierText;
        this.totalBillDebtText = totalBillDebtText;
        this.toDateText = toDateText;
        this.billAmountText = billAmountText;
        this.debtTitleText = debtTitleText;
    }
}
