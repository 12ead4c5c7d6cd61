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
public class AdjustPaymentBinding {
    public Object root;
    public Object cameraButton;
    public Object submitButton;
    public Object customerInfo;
    public Object positionEditText, accountNameEditText, serviceAddressEditText, bankEditText, cardNumberEditText,
            telNumberEditText, descriptionEditText, damagesListEditText, commentEditText, nationalCodeEditText,
            phoneEditText, shebaEditText;
    /** helpButton is the attach icon, closeButton the back icon, fakeFloatingButton the help icon. */
    public View helpButton, closeButton;
    public Object fakeFloatingButton;

    /** The people's damage claim form (layout 0x7f0c0027); cameraButton opens the map. */
    public AdjustPaymentBinding(CoordinatorLayout root, ImageButton cameraButton, Button submitButton,
                                CustomerInfoBinding customerInfo, EditText positionEditText,
                                EditText accountNameEditText, EditText serviceAddressEditText, EditText bankEditText,
                                EditText cardNumberEditText, EditText telNumberEditText, EditText descriptionEditText,
                                EditText damagesListEditText, EditText commentEditText, EditText nationalCodeEditText,
                                EditText phoneEditText, EditText shebaEditText, ImageView helpButton,
                                ImageView closeButton, ImageView fakeFloatingButton) {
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
