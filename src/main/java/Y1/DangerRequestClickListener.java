/*
 * Turns a click on one of the danger report form's controls into the action picked by its kind.
 * Sending checks mobile, address and comment, builds the BlackoutCall from the branch, the chosen
 * point and those fields, adds the photos and posts it with the session token.
 */
package Y1;

import android.view.View;

import com.prideza.android.saapa.Model.blackout.BlackoutCall;
import com.prideza.android.saapa.blackout.BlackoutSendDangerRequestActivity;

import Z1.DangerRequestBinding;
import auth.SessionHelper;
import listeners.BlackoutReportSender;

/**
 * The danger report form's controls: 0 back, 1 help, 2 photo, 3 send (BlackoutSendDangerRequest),
 * 4 map point.
 */
public class DangerRequestClickListener implements View.OnClickListener {
    private final BlackoutSendDangerRequestActivity activity;
    private final int kind;

    public DangerRequestClickListener(BlackoutSendDangerRequestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The kinds are the same as in DamageRequestClickListener except that there is no date
        // picker, so kind 5, or any other value, leaves the click without effect.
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
                DangerRequestBinding b = activity.binding;
                // When checkFields returns false the click ends here, and no call is built or
                // sent. National code and phone are not among the checked fields.
                if (!BlackoutReportSender.checkFields(activity, b.edtTelNumber, b.edtAddress, b.edtComment)) {
                    return;
                }
                BlackoutCall call = BlackoutReportSender.newCall(activity.branchData, b.edtTelNumber, activity.xDegree, activity.yDegree);
                call.setAddress(BlackoutReportSender.text(b.edtAddress));
                call.setComment(BlackoutReportSender.text(b.edtComment));
                call.setNationalCode(BlackoutReportSender.text(b.edtNationalCode));
                call.setPhone(BlackoutReportSender.text(b.edtPhone));
                BlackoutReportSender.attachPhoto(activity, call, activity.takePhotoEntities, false);
                // The auth token is read at send time, not when the listener is constructed.
                BlackoutReportSender.send(activity, BlackoutReportSender.api()
                        .BlackoutSendDangerRequest(SessionHelper.getAuthToken(activity), call));
                break;
            }
            case 4:
                BlackoutReportSender.pickPoint(activity, activity.xDegree, activity.yDegree);
                break;
        }
    }
}
