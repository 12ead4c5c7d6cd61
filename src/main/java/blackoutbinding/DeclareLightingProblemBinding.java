package blackoutbinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import views.InfoBlockBinding;

/**
 * Views of the street-lighting problem form (layout 0x7f0c0037): B the map button, C the send
 * button, H the branch header, M the mobile number. Callers cast the fields.
 */
public class DeclareLightingProblemBinding {
    public Object root;
    public Object B, C, H, M;
    public Object addressInput, commentInput, phoneInput;

    public DeclareLightingProblemBinding(CoordinatorLayout root, ImageButton mapButton, Button sendButton,
                                         InfoBlockBinding infoBlock, EditText addressInput, EditText mobileInput,
                                         EditText commentInput, EditText phoneInput, int layout) {
        this.root = root;
        this.B = mapButton;
        this.C = sendButton;
        this.H = infoBlock;
        this.addressInput = addressInput;
        this.M = mobileInput;
        this.commentInput = commentInput;
        this.phoneInput = phoneInput;
    }
}
