/*
 * Holds the theft report form's views in final, exactly typed fields, so callers use them without
 * casts. The branch header is a nested CustomerInfoBinding rather than a single view.
 */
package blackoutbinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import customerinfo.CustomerInfoBinding;

/** Views of the theft report form (layout activity_blackout_theft_request). */
public class ActivityBlackoutSendTheftBinding {
    public final CoordinatorLayout root;
    public final ImageButton imageButton;
    public final Button sendButton;
    public final CustomerInfoBinding branchInfo;
    /**
     * Seven text inputs, including the picker field that the voltage form lacks. Every argument
     * here is an EditText, so a swapped pair still compiles and binds the wrong view.
     */
    public final EditText pickerText, addressText, telNumberText, commentText, nationalCodeText, phoneText, descriptionText;
    /**
     * Three images for the attachment, back and help icons; all are ImageView, so they are just as
     * easy to swap by mistake in a call.
     */
    public final ImageView attachImage, backImage, helpImage;

    public ActivityBlackoutSendTheftBinding(CoordinatorLayout root, ImageButton imageButton, Button sendButton,
                                            CustomerInfoBinding branchInfo, EditText pickerText, EditText addressText,
                                            EditText telNumberText, EditText commentText, EditText nationalCodeText,
                                            EditText phoneText, EditText descriptionText, ImageView attachImage,
                                            ImageView backImage, ImageView helpImage) {
        this.root = root;
        this.imageButton = imageButton;
        this.sendButton = sendButton;
        this.branchInfo = branchInfo;
        this.pickerText = pickerText;
        this.addressText = addressText;
        this.telNumberText = telNumberText;
        this.commentText = commentText;
        this.nationalCodeText = nationalCodeText;
        this.phoneText = phoneText;
        this.descriptionText = descriptionText;
        this.attachImage = attachImage;
        this.backImage = backImage;
        this.helpImage = helpImage;
    }
}
