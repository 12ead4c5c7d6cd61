package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import customerinfo.CustomerInfoBinding;

/**
 * Hand-built view holder; each constructor binds one layout and callers cast the fields they read.
 */
public class ActivitySelfDeclarationDetailsBinding {
    public Object root;
    public Object imageButton;
    public Object actionButton;
    public Object customerInfo;
    public Object addressInput, telNumberInput, extraInput, letterFromInput, letterNoInput, letterSubjectInput,
            letterSummaryInput, letterToInput, nationalCodeInput, phoneInput;
    /** The attach icon. */
    public View helpButton;
    /** The back and the help icons. */
    public Object startIcon, endIcon;

    /**
     * The government letter request form (layout 0x7f0c0058); extraInput is the letter's date and
     * imageButton opens the map.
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
        this.helpButton = helpButton;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }
}
