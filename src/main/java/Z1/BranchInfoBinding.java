/*
 * Holds the views of a branch block and, through a second constructor, the controls of the
 * frontage request form. bind(View) looks up the header and detail TextViews under the given view
 * and leaves every Object field null. The public constructor stores the form's controls and leaves
 * the TextViews null, so callers must use only the fields that match how the instance was made.
 * Users such as FrontageRequestClickListener cast the Object fields back to their widget types.
 */
package Z1;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prideza.android.saapa.R;

import customerinfo.CustomerInfoBinding;

/**
 * The branch block that the request forms include (layout_branch_info, include id branchInfo):
 * a two-line header and the branch's details. Each field holds one view of that layout.
 */
public class BranchInfoBinding {
    public View root;
    /** Header line 1 (BranchDisplayUtils.showBranchTitle). */
    public TextView branchTitleText;
    /** Header line 2 (RecyclerViewUtils.showBranchDetail). */
    public TextView branchSubtitleText;
    /**
     * These detail lines of the branch are each found by id inside the block's root.
     */
    public TextView totalBillDebtText;
    public TextView phaseNameText;
    public TextView voltageNameText;
    public TextView amperText;
    public TextView contractDemandText;
    public TextView tariffTypeNameText;
    public TextView meterSerialNumberText;
    public TextView mobileNumberText;
    public TextView cityText;
    public TextView answeringPhoneText;
    public TextView companyNameText;
    public TextView serviceAddressText;
    /**
     * Only the public constructor fills these fields. They are typed Object, so readers cast each
     * one back to the type it was passed as, for example EditText for edtAddress.
     */
    public Object imgReportBlackout;
    public Object btnReportBlackout;
    public Object customerInfo;
    public Object edtAddress, edtTelNumber, edtCompanyName, edtLegalStatus, edtInput, edtPermitNo, edtNationalCode, edtPhone;
    public Object imgHelp, imgCaptureLocation, imgMap;

    /**
     * This constructor is private, so views are bound only through bind. Each lookup searches only
     * this root and its descendants, so the view passed in must contain the block's ids.
     */
    private BranchInfoBinding(View root) {
        this.root = root;
        branchTitleText = root.findViewById(R.id.branchTitleText);
        branchSubtitleText = root.findViewById(R.id.branchSubtitleText);
        totalBillDebtText = root.findViewById(R.id.totalBillDebtText);
        phaseNameText = root.findViewById(R.id.phaseNameText);
        voltageNameText = root.findViewById(R.id.voltageNameText);
        amperText = root.findViewById(R.id.amperText);
        contractDemandText = root.findViewById(R.id.contractDemandText);
        tariffTypeNameText = root.findViewById(R.id.tariffTypeNameText);
        meterSerialNumberText = root.findViewById(R.id.meterSerialNumberText);
        mobileNumberText = root.findViewById(R.id.mobileNumberText);
        cityText = root.findViewById(R.id.cityText);
        answeringPhoneText = root.findViewById(R.id.answeringPhoneText);
        companyNameText = root.findViewById(R.id.companyNameText);
        serviceAddressText = root.findViewById(R.id.serviceAddressText);
    }

    /**
     * Returns a new binding on every call; no lookup is cached between calls.
     */
    public static BranchInfoBinding bind(View view) {
        return new BranchInfoBinding(view);
    }

    /**
     * The frontage request form (layout activity_blackout_frontage_request); edtInput is the
     * building permit's date, imgHelp the attach icon, imgCaptureLocation the back icon and imgMap
     * the help icon.
     */
    public BranchInfoBinding(CoordinatorLayout root, ImageButton imgReportBlackout, Button btnReportBlackout,
                             CustomerInfoBinding customerInfo, EditText edtAddress, EditText edtTelNumber,
                             EditText edtCompanyName, EditText edtLegalStatus, EditText edtInput, EditText edtPermitNo,
                             EditText edtNationalCode, EditText edtPhone, ImageView imgHelp,
                             ImageView imgCaptureLocation, ImageView imgMap) {
        // Here root is the whole form's CoordinatorLayout, not a block view, and the detail
        // TextViews are not looked up.
        this.root = root;
        this.imgReportBlackout = imgReportBlackout;
        this.btnReportBlackout = btnReportBlackout;
        this.customerInfo = customerInfo;
        this.edtAddress = edtAddress;
        this.edtTelNumber = edtTelNumber;
        this.edtCompanyName = edtCompanyName;
        this.edtLegalStatus = edtLegalStatus;
        this.edtInput = edtInput;
        this.edtPermitNo = edtPermitNo;
        this.edtNationalCode = edtNationalCode;
        this.edtPhone = edtPhone;
        this.imgHelp = imgHelp;
        this.imgCaptureLocation = imgCaptureLocation;
        this.imgMap = imgMap;
    }
}
