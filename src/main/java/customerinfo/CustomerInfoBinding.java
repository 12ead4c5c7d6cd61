package customerinfo;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.prideza.android.saapa.util.timer.CountDownTimerClass;

/**
 * View holder of the screens' layouts; each constructor binds one layout.
 */
public class CustomerInfoBinding {
    public Object root;
    public Object primaryButton;
    public Object secondaryButton;
    public Object resendButton;
    public Object phoneLayout;
    public Object codeLayout;
    public Object countDownTimer;
    public Object codeEditText;
    public Object phoneEditText;
    public Object returningText;
    public Object firstTimeText;

    /** Registration screen: phone form (primary button), code form (secondary and resend buttons, countdown). */
    public CustomerInfoBinding(NestedScrollView root, Button primaryButton, Button secondaryButton,
                               Button resendButton, ConstraintLayout phoneLayout, ConstraintLayout codeLayout,
                               CountDownTimerClass countDownTimer, EditText codeEditText, EditText phoneEditText,
                               TextView returningText, TextView firstTimeText) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.resendButton = resendButton;
        this.phoneLayout = phoneLayout;
        this.codeLayout = codeLayout;
        this.countDownTimer = countDownTimer;
        this.codeEditText = codeEditText;
        this.phoneEditText = phoneEditText;
        this.returningText = returningText;
        this.firstTimeText = firstTimeText;
    }
}
