/*
 * The constructor takes typed Buttons, EditTexts, a BranchInfoBinding and ImageViews, but stores
 * them as plain View or Object. Code that reads branchInfo, mobileNumberEdit, commentEdit or
 * codeEdit must cast back to the real type before calling type-specific methods.
 */
package Z1;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prideza.android.saapa.util.timer.CountDownTimerClass;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Hand-built view holder of the call-number registration form (RegisterMobileActivity, layout
 * activity_register_mobile): the code section (code, countdown, the two code buttons) expands once
 * the code is sent.
 */
public class RegisterMobileBinding {
    public final CoordinatorLayout root;
    /**
     * The three action buttons arrive as Buttons but are kept as View, so only View methods such
     * as click listeners and visibility work without a cast.
     */
    public final View dontReceiveSmsButton;
    public final View receiveSmsButton;
    public final View signRegisterButton;
    /**
     * The countdown object is held as given. Starting and cancelling it is up to the caller.
     */
    public final CountDownTimerClass countDownTimer;
    public final Object branchInfo;
    public final Object mobileNumberEdit;
    public final Object commentEdit;
    public final Object codeEdit;
    public final ExpandableLayout expandableLayout;
    public final View backButton;
    public final ImageView helpImage;

    /**
     * Each argument is stored unchanged in its same-named field, with no null checks. backButton
     * comes in as an ImageView and is kept as a plain View.
     */
    public RegisterMobileBinding(CoordinatorLayout root, Button dontReceiveSmsButton, Button receiveSmsButton,
                                 Button signRegisterButton, CountDownTimerClass countDownTimer, BranchInfoBinding branchInfo,
                                 EditText mobileNumberEdit, EditText commentEdit, EditText codeEdit,
                                 ExpandableLayout expandableLayout, ImageView backButton, ImageView helpImage) {
        this.root = root;
        this.dontReceiveSmsButton = dontReceiveSmsButton;
        this.receiveSmsButton = receiveSmsButton;
        this.signRegisterButton = signRegisterButton;
        this.countDownTimer = countDownTimer;
        this.branchInfo = branchInfo;
        this.mobileNumberEdit = mobileNumberEdit;
        this.commentEdit = commentEdit;
        this.codeEdit = codeEdit;
        this.expandableLayout = expandableLayout;
        this.backButton = backButton;
        this.helpImage = helpImage;
    }
}
