package blackoutbinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import views.InfoBlockBinding;

/**
 * Views of the street-lighting problem form (layout activity_declare_lighting_problem): the map
 * and send buttons, the branch header and the inputs. Callers cast the fields.
 */
public class DeclareLightingProblemBinding {
    public Object root;
    public Object mapButton, sendButton, infoBlock, mobileInput;
    public Object addressInput, commentInput, phoneInput;

    public DeclareLightingProblemBinding(CoordinatorLayout root, ImageButton mapButton, Button sendButton,
                                         InfoBlockBinding infoBlock, EditText addressInput, EditText mobileInput,
                                         EditText commentInput, EditText phoneInput, int layout) {
        this.root = root;
        this.mapButton = mapButton;
        this.sendButton = sendButton;
        this.infoBlock = infoBlock;
        this.addressInput = addressInput;
        this.mobileInput = mobileInput;
        this.commentInput = commentInput;
        this.phoneInput = phoneInput;
    }
}
