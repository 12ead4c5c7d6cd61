package Z1;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import customerinfo.CustomerInfoBinding;

/**
 * Hand-built view holder; each constructor binds one layout and callers cast the fields they read.
 */
public class BranchInfoBinding {
    public Object root;
    public Object imgReportBlackout;
    public Object btnReportBlackout;
    public Object customerInfo;
    public Object edtAddress, edtTelNumber, edtCompanyName, edtLegalStatus, edtInput, edtPermitNo, edtNationalCode, edtPhone;
    public Object imgHelp, imgCaptureLocation, imgMap;

    /**
     * The frontage request form (layout 0x7f0c0026); edtInput is the building permit's date,
     * imgHelp the attach icon, imgCaptureLocation the back icon and imgMap the help icon.
     */
    public BranchInfoBinding(CoordinatorLayout root, ImageButton imgReportBlackout, Button btnReportBlackout,
                             CustomerInfoBinding customerInfo, EditText edtAddress, EditText edtTelNumber,
                             EditText edtCompanyName, EditText edtLegalStatus, EditText edtInput, EditText edtPermitNo,
                             EditText edtNationalCode, EditText edtPhone, ImageView imgHelp,
                             ImageView imgCaptureLocation, ImageView imgMap) {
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
