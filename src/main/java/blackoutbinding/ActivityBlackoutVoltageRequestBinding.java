/*
 * Holds the voltage problem form's views in final, typed fields. It matches the theft form's
 * holder, except that it has no picker or description input.
 */
package blackoutbinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import customerinfo.CustomerInfoBinding;

/** Views of the voltage problem form (layout activity_blackout_voltage_request). */
public class ActivityBlackoutVoltageRequestBinding {
    public final CoordinatorLayout root;
    public final ImageButton imageButton;
    public final Button sendButton;
    public final CustomerInfoBinding branchInfo;
    /**
     * Five text inputs in a fixed order; because all are EditText, arguments passed in the wrong
     * order still compile and bind the wrong views.
     */
    public final EditText addressText, telNumberText, commentText, nationalCodeText, phoneText;
    public final ImageView attachImage, backImage, helpImage;

    /**
     * Each argument is stored as passed, with no check, so every view must be non-null wherever a
     * caller reads it.
     */
    public ActivityBlackoutVoltageRequestBinding(CoordinatorLayout root, ImageButton imageButton, Button sendButton,
                                                 CustomerInfoBinding branchInfo, EditText addressText,
                                                 EditText telNumberText, EditText commentText,
                                                 EditText nationalCodeText, EditText phoneText,
                                                 ImageView attachImage, ImageView backImage, ImageView helpImage) {
        this.root = root;
        this.imageButton = imageButton;
        this.sendButton = sendButton;
        this.branchInfo = branchInfo;
        this.addressText = addressText;
        this.telNumberText = telNumberText;
        this.commentText = commentText;
        this.nationalCodeText = nationalCodeText;
        this.phoneText = phoneText;
        this.attachImage = attachImage;
        this.backImage = backImage;
        this.helpImage = helpImage;
    }
}
