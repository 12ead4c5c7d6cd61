package customerinfo;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.prideza.android.saapa.util.timer.CountDownTimerClass;

/**
 * Hand-built view holder shared by several layouts; each constructor binds one of them. Callers
 * cast the fields they read.
 */
public class CustomerInfoBinding {
    public Object root;
    public Object btnClose;
    public Object btnContinue;
    public Object checkBoxAgree;
    public Object checkBoxLayout;
    public Object imgClose;
    public Object message;
    public Object message2;
    public Object messageCheckBox;
    public Object textView10;
    public Object textView6;
    public Object backButton;
    public Object titleView;
    public Object webView;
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
    public Object backToMenu;
    public Object cancel;
    public Object btnMerge;
    public Object edtBillIdNumber1;
    public Object edtBillIdNumber2;
    public Object edtBillIdNumber3;
    public Object edtBillIdNumber4;
    public Object lyHomeMain;
    public Object lyBodyEdit;
    public Object textViewBranchNo;

    /** HelpFragment's dialog. */
    public CustomerInfoBinding(ConstraintLayout root, Button btnClose, Button btnContinue, CheckBox checkBoxAgree,
                               ConstraintLayout checkBoxLayout, ImageView imgClose, TextView message,
                               TextView message2, TextView messageCheckBox, TextView textView10, TextView textView6) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.checkBoxAgree = checkBoxAgree;
        this.checkBoxLayout = checkBoxLayout;
        this.imgClose = imgClose;
        this.message = message;
        this.message2 = message2;
        this.messageCheckBox = messageCheckBox;
        this.textView10 = textView10;
        this.textView6 = textView6;
    }

    /** util.WebViewActivity's layout. */
    public CustomerInfoBinding(CoordinatorLayout root, ImageView backButton, TextView titleView, WebView webView, int layout) {
        this.root = root;
        this.backButton = backButton;
        this.titleView = titleView;
        this.webView = webView;
    }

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

    /**
     * SeparationMergeActivity: the merge tab (backToMenu), submit (cancel) and the separation tab
     * (btnMerge), the four bill ids to merge, the back icon, the merge section and the bill id.
     */
    public CustomerInfoBinding(CoordinatorLayout root, Button backToMenu, Button cancel, Button btnMerge,
                               EditText edtBillIdNumber1, EditText edtBillIdNumber2, EditText edtBillIdNumber3,
                               EditText edtBillIdNumber4, ImageView lyHomeMain, LinearLayout lyBodyEdit,
                               TextView textViewBranchNo) {
        this.root = root;
        this.backToMenu = backToMenu;
        this.cancel = cancel;
        this.btnMerge = btnMerge;
        this.edtBillIdNumber1 = edtBillIdNumber1;
        this.edtBillIdNumber2 = edtBillIdNumber2;
        this.edtBillIdNumber3 = edtBillIdNumber3;
        this.edtBillIdNumber4 = edtBillIdNumber4;
        this.lyHomeMain = lyHomeMain;
        this.lyBodyEdit = lyBodyEdit;
        this.textViewBranchNo = textViewBranchNo;
    }
}
