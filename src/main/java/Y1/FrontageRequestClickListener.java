/*
 * Handles the frontage request form's controls by kind. On send, it reads the form through
 * BranchInfoBinding, whose form fields are typed Object, so each is cast to EditText before it is
 * checked and copied into a BlackoutCall that is posted with the session token.
 */
package Y1;

import android.view.View;
import android.widget.EditText;

import com.prideza.android.saapa.Model.blackout.BlackoutCall;
import com.prideza.android.saapa.blackout.BlackoutSendFrontageRequestActivity;

import Z1.BranchInfoBinding;
import auth.SessionHelper;
import listeners.BlackoutReportSender;

/**
 * The frontage request form's controls: 0 back, 1 help, 2 photo, 3 send
 * (BlackoutSendFrontageRequest), 4 map point.
 */
public class FrontageRequestClickListener implements View.OnClickListener {
    private final BlackoutSendFrontageRequestActivity activity;
    private final int kind;

    public FrontageRequestClickListener(BlackoutSendFrontageRequestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.showHelpDialog();
                break;
            case 2:
                activity.launchTakePhoto();
                break;
            case 3: {
                BranchInfoBinding b = activity.binding;
                // The casts rely on the binding having been made with the constructor that takes
                // the form's EditTexts, because bind(View) leaves these fields null.
                EditText mobile = (EditText) b.edtTelNumber;
                EditText address = (EditText) b.edtAddress;
                EditText owner = (EditText) b.edtCompanyName;
                EditText permitDate = (EditText) b.edtInput;
                EditText permitNo = (EditText) b.edtPermitNo;
                // The fields are checked in this order: mobile, owner, permit date, permit number,
                // address. Legal status, national code and phone are not checked and are copied as
                // entered.
                if (!BlackoutReportSender.checkFields(activity, mobile, owner, permitDate, permitNo, address)) {
                    return;
                }
                BlackoutCall call = BlackoutReportSender.newCall(activity.branchData, mobile, activity.xDegree, activity.yDegree);
                call.setAddress(BlackoutReportSender.text(address));
                call.setCoName(BlackoutReportSender.text(owner));
                call.setLegalStatus(BlackoutReportSender.text((EditText) b.edtLegalStatus));
                // The permit date (edtInput in this layout) is sent as the letter date, and the
                // permit number as the letter number.
                call.setLetterDate(BlackoutReportSender.text(permitDate));
                call.setLetterNo(BlackoutReportSender.text(permitNo));
                call.setNationalCode(BlackoutReportSender.text((EditText) b.edtNationalCode));
                call.setPhone(BlackoutReportSender.text((EditText) b.edtPhone));
                BlackoutReportSender.attachPhoto(activity, call, activity.takePhotoEntities, false);
                // Uses the same attachPhoto and send steps as the other report forms; only the API
                // method differs.
                BlackoutReportSender.send(activity, BlackoutReportSender.api()
                        .BlackoutSendFrontageRequest(SessionHelper.getAuthToken(activity), call));
                break;
            }
            case 4:
                BlackoutReportSender.pickPoint(activity, activity.xDegree, activity.yDegree);
                break;
        }
    }
}
