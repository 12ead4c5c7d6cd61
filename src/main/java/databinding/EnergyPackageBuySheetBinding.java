package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import views.InfoBlockBinding;

/**
 * Hand-built view holder; each constructor binds one layout and callers cast the fields they read.
 */
public class EnergyPackageBuySheetBinding {
    public Object root;
    public Object backButton, mapButton, actionButton, infoBlock;
    public Object addressInput, phoneInput, commentInput, landlineInput;

    /** The outage announcement form (layout 0x7f0c0023); phoneInput is the mobile number. */
    public EnergyPackageBuySheetBinding(CoordinatorLayout root, ImageView backButton, ImageButton mapButton,
                                        Button actionButton, InfoBlockBinding infoBlock, EditText addressInput,
                                        EditText phoneInput, EditText commentInput, EditText landlineInput) {
        this.root = root;
        this.backButton = backButton;
        this.mapButton = mapButton;
        this.actionButton = actionButton;
        this.infoBlock = infoBlock;
        this.addressInput = addressInput;
        this.phoneInput = phoneInput;
        this.commentInput = commentInput;
        this.landlineInput = landlineInput;
    }
}
