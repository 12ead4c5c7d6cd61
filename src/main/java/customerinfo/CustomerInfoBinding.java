/*
 * Holds the views of several unrelated screens in one type. Each public constructor stores one
 * screen's views in its own subset of Object fields and leaves every other field null, while the
 * static bind method fills the branch header's fields by id lookup. Because every field is Object,
 * nothing is checked when a field is read: a caller must know which constructor or bind built the
 * instance and cast to the type that path stored. A field the building path did not set reads as
 * null, which a cast lets through; the error only shows when a method is called on it. A few
 * names, such as root and backButton, are filled by several paths.
 */
package customerinfo;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import android.view.View;

import com.prideza.android.saapa.R;
import com.prideza.android.saapa.services.billing.payment_history.SortablePeymentTV;
import com.prideza.android.saapa.util.CustomSpinner;
import com.prideza.android.saapa.util.timer.CountDownTimerClass;

import Z1.BranchInfoBinding;

/**
 * Hand-built view holder shared by several layouts; each constructor binds one of them. Callers
 * cast the fields they read.
 */
public class CustomerInfoBinding {
    /**
     * Every constructor and bind set root, but its runtime type depends on the path:
     * ConstraintLayout, CoordinatorLayout, NestedScrollView or a plain View from bind.
     */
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
    /**
     * Three paths fill this field: the web page, energy package and payment table constructors.
     * Each passes an ImageView, so the same cast works for all three.
     */
    public Object backButton;
    public Object titleView;
    public Object webView;
    public Object primaryButton;
    public Object secondaryButton;
    public Object resendButton;
    public Object phoneLayout;
    public Object codeLayout;
    /**
     * Only the registration constructor sets this, so on any other path it is null.
     */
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
    public Object confirmButton;
    public Object cancelButton;
    public Object meterSerialNumberText;
    public Object phaseText;
    public Object amperText;
    public Object contractDemandText;
    public Object serviceAddressText;
    public Object changeTariffButton;
    /**
     * This is a nested BranchInfoBinding rather than a view, so callers cast to that type before
     * reaching its own views.
     */
    public Object branchInfo;
    public Object mobileInput;
    public Object commentInput;
    public Object nationalIdInput;
    public Object prevImage;
    public Object backImage;
    public Object nextImage;
    public Object amperSpinner;
    public Object tariffTypeSpinner;
    public Object scrollView;
    public Object tableView;
    public Object buyButton;
    public Object meterLayout1;
    public Object meterLayout2;
    public Object digitInput1;
    public Object digitInput2;
    public Object digitInput3;
    public Object lowText;
    public Object normalText;
    public Object peakText;
    /**
     * The branch header (include customerInfo): line 1, line 2, company, customer, bill
     * identifier; one view, several names.
     */
    public Object titleText, branchText, branchCode, branchNameText;
    /**
     * These are aliased like the line above: bind stores one found view in all three names, and in
     * companyNameText and companyName on the next line.
     */
    public Object detailText, branchDetailText, branchAddress;
    public Object companyNameText, companyName;
    /**
     * Both bind and the bill bottom-sheet constructor fill customerNameText and
     * billIdentifierText. What the field holds depends on which of the two built the instance.
     */
    public Object customerNameText;
    public Object billIdentifierText;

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
        // Only root, backButton, titleView and webView are set here; the other fields stay null.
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
        // The views of both the phone form and the code form are stored together. This binding
        // keeps no record of which form is currently shown.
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

    /** addbillidentifier/InformaitionOfCustomerBottomSheetFragment: whose bill it is, before it is added. */
    public CustomerInfoBinding(ConstraintLayout root, Button confirmButton, Button cancelButton, TextView amperText,
                               TextView billIdentifierText, TextView companyNameText, TextView contractDemandText,
                               TextView customerNameText, TextView meterSerialNumberText, TextView phaseText,
                               TextView serviceAddressText) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.amperText = amperText;
        this.billIdentifierText = billIdentifierText;
        // Only companyNameText is set here; its alias companyName stays null on this path. In
        // bind, by contrast, both names point at one view, so code that reads companyName works
        // only on bound headers.
        this.companyNameText = companyNameText;
        this.contractDemandText = contractDemandText;
        this.customerNameText = customerNameText;
        this.meterSerialNumberText = meterSerialNumberText;
        this.phaseText = phaseText;
        this.serviceAddressText = serviceAddressText;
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

    /**
     * ChangeTariffActivity's form: mobile, comment and national id inputs; attach (prev), back and
     * help (next) images; the tariff spinner (amperSpinner) and a second spinner.
     */
    public CustomerInfoBinding(CoordinatorLayout root, Button changeTariffButton, BranchInfoBinding branchInfo,
                               EditText mobileInput, EditText commentInput, EditText nationalIdInput,
                               ImageView prevImage, ImageView backImage, ImageView nextImage,
                               CustomSpinner amperSpinner, CustomSpinner tariffTypeSpinner) {
        this.root = root;
        this.changeTariffButton = changeTariffButton;
        this.branchInfo = branchInfo;
        this.mobileInput = mobileInput;
        this.commentInput = commentInput;
        this.nationalIdInput = nationalIdInput;
        this.prevImage = prevImage;
        this.backImage = backImage;
        this.nextImage = nextImage;
        this.amperSpinner = amperSpinner;
        this.tariffTypeSpinner = tariffTypeSpinner;
    }

    /**
     * Only bind calls this. It sets root alone and leaves bind to fill the header fields
     * afterwards.
     */
    private CustomerInfoBinding(View root) {
        this.root = root;
    }

    /**
     * EnergyPackageInquiryActivity: the inquiry button, the low and peak meter rows, the three
     * reading inputs (1 normal, 2 low, 3 peak), back, and the package figure of each reading.
     */
    public CustomerInfoBinding(CoordinatorLayout root, Button buyButton, ConstraintLayout meterLayout1,
                               ConstraintLayout meterLayout2, EditText digitInput2, EditText digitInput1,
                               EditText digitInput3, ImageView backButton, TextView lowText, TextView normalText,
                               TextView peakText) {
        this.root = root;
        this.buyButton = buyButton;
        this.meterLayout1 = meterLayout1;
        this.meterLayout2 = meterLayout2;
        // Fields are matched by parameter name, not by position: the fifth argument goes to
        // digitInput2 and the sixth to digitInput1. A caller who passes the normal, low and peak
        // inputs in that order gets the low input in digitInput1 and the normal input in
        // digitInput2.
        this.digitInput1 = digitInput1;
        this.digitInput2 = digitInput2;
        this.digitInput3 = digitInput3;
        this.backButton = backButton;
        this.lowText = lowText;
        this.normalText = normalText;
        this.peakText = peakText;
    }

    /** The branch header included under customerInfo (layout branch_header). */
    public static CustomerInfoBinding bind(View root) {
        CustomerInfoBinding binding = new CustomerInfoBinding(root);
        // The chained assignment calls findViewById once and stores the same result in all four
        // names. If the header lacks this id, all four names are null together.
        binding.titleText = binding.branchText = binding.branchCode = binding.branchNameText = root.findViewById(R.id.headerTitleText);
        binding.detailText = binding.branchDetailText = binding.branchAddress = root.findViewById(R.id.headerDetailText);
        binding.companyNameText = binding.companyName = root.findViewById(R.id.headerCompanyText);
        binding.customerNameText = root.findViewById(R.id.headerCustomerText);
        // findViewById searches root and its descendants only, so root must be the included header
        // or one of its ancestors. Any id not found leaves its field null.
        binding.billIdentifierText = root.findViewById(R.id.headerBillIdText);
        return binding;
    }

    /** PaymentTableActivity's layout: back, the payment table and its horizontal scroll. */
    public CustomerInfoBinding(CoordinatorLayout root, ImageView backButton, HorizontalScrollView scrollView,
                               SortablePeymentTV tableView, int layout) {
        this.root = root;
        this.backButton = backButton;
        this.scrollView = scrollView;
        this.tableView = tableView;
    }
}
