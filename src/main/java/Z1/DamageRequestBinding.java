/*
 * Holds the views of a damage report form as public final fields, all handed in through the one
 * constructor. It looks nothing up and adds no behaviour, so callers just read the fields after
 * construction.
 */
package Z1;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import customerinfo.CustomerInfoBinding;

/** Views of the damage report form (layout activity_blackout_damage_request). */
public class DamageRequestBinding {
    public final CoordinatorLayout root;
    public final ImageButton imgReportBlackout;
    public final Button btnReportBlackout;
    /**
     * The customer block comes as its own nested binding, so its views are reached through
     * customerInfo rather than through fields here.
     */
    public final CustomerInfoBinding customerInfo;
    /**
     * Seven text fields share one declaration. edtSelection and edtInput are the two that
     * DangerRequestBinding does not have.
     */
    public final EditText edtSelection, edtAddress, edtTelNumber, edtInput, edtComment, edtNationalCode, edtPhone;
    /** imgHelp is the attach icon, imgCaptureLocation the back icon, imgMap the help icon. */
    public final ImageView imgHelp, imgCaptureLocation, imgMap;

    /**
     * Each argument goes unchanged into the field of the same name, with no null checks. Several
     * arguments share a type, so a swapped pair still compiles but binds the wrong view.
     */
    public DamageRequestBinding(CoordinatorLayout root, ImageButton imgReportBlackout, Button btnReportBlackout,
                                CustomerInfoBinding customerInfo, EditText edtSelection, EditText edtAddress,
                                EditText edtTelNumber, EditText edtInput, EditText edtComment, EditText edtNationalCode,
                                EditText edtPhone, ImageView imgHelp, ImageView imgCaptureLocation, ImageView imgMap) {
        this.root = root;
        this.imgReportBlackout = imgReportBlackout;
        this.btnReportBlackout = btnReportBlackout;
        this.customerInfo = customerInfo;
        this.edtSelection = edtSelection;
        this.edtAddress = edtAddress;
        this.edtTelNumber = edtTelNumber;
        this.edtInput = edtInput;
        this.edtComment = edtComment;
        this.edtNationalCode = edtNationalCode;
        this.edtPhone = edtPhone;
        this.imgHelp = imgHelp;
        this.imgCaptureLocation = imgCaptureLocation;
        this.imgMap = imgMap;
    }
}
