package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.util.timer.CountDownTimerClass;

import customerinfo.CustomerInfoBinding;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Views of the two beneficiary screens' layouts (agent request and owner's users), which have the
 * same shape. The agent screen and the owner screen read the same view under their own names, so
 * each such view is kept under both.
 */
public class ActivityBeneficiaryAgentBinding {
    public final CoordinatorLayout root;
    /** The list: the user's beneficiary bills (agent) or the bill's users (owner). */
    public final RecyclerView recyclerView, list;
    public final Button firstButton;
    /** Sends the one-time code. */
    public final Button secondButton, sendOtpButton;
    /** Submits the code. */
    public final Button thirdButton, submitButton;
    /** Loads the list. */
    public final Button fourthButton, commandButton;
    public final CountDownTimerClass countDownTimer;
    public final CustomerInfoBinding customerInfo;
    /** The bill identifier (agent) or the new user's mobile number (owner). */
    public final EditText billIdText, mobileInput;
    /** The code received. */
    public final EditText inputText, watchedInput;
    /** The request or add-user section, and the code section. */
    public final ExpandableLayout firstExpandable, secondExpandable;
    public final ImageView backImage, backButton;
    public final TextView infoText;

    public ActivityBeneficiaryAgentBinding(CoordinatorLayout root, RecyclerView recyclerView, Button firstButton,
                                           Button secondButton, Button thirdButton, Button fourthButton,
                                           CountDownTimerClass countDownTimer, CustomerInfoBinding customerInfo,
                                           EditText firstInput, EditText secondInput, ExpandableLayout firstExpandable,
                                           ExpandableLayout secondExpandable, ImageView backImage, TextView infoText) {
        this.root = root;
        this.recyclerView = this.list = recyclerView;
        this.firstButton = firstButton;
        this.secondButton = this.sendOtpButton = secondButton;
        this.thirdButton = this.submitButton = thirdButton;
        this.fourthButton = this.commandButton = fourthButton;
        this.countDownTimer = countDownTimer;
        this.customerInfo = customerInfo;
        this.billIdText = this.mobileInput = firstInput;
        this.inputText = this.watchedInput = secondInput;
        this.firstExpandable = firstExpandable;
        this.secondExpandable = secondExpandable;
        this.backImage = this.backButton = backImage;
        this.infoText = infoText;
    }
}
