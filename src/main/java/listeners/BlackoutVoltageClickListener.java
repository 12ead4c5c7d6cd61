/*
 * Handles the voltage problem form's clicks by kind. Sending requires the mobile number, address
 * and comment through BlackoutReportSender.checkFields, and adds the optional national code and
 * phone. The first photo of takePhotoEntities is attached when there is one. The call is then
 * posted as SendVoltageRequest with the session token.
 */
package listeners;

import android.view.View;

import com.prideza.android.saapa.Model.blackout.BlackoutCall;
import com.prideza.android.saapa.blackout.BlackoutVoltageRequestActivity;

import auth.SessionHelper;
import blackoutbinding.ActivityBlackoutVoltageRequestBinding;

/**
 * The voltage problem form's controls: 0 back, 1 help, 2 photo, 3 send (BlackoutVoltageRequest),
 * 4 map point.
 */
public class BlackoutVoltageClickListener implements View.OnClickListener {
    private final BlackoutVoltageRequestActivity activity;
    private final int kind;

    public BlackoutVoltageClickListener(BlackoutVoltageRequestActivity activity, int kind) {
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
                activity.startTakePhotoActivity();
                break;
            case 3: {
                ActivityBlackoutVoltageRequestBinding b = activity.binding;
                // Unlike the theft form, the comment is required here; the first empty field or a
                // malformed mobile number stops the send.
                if (!BlackoutReportSender.checkFields(activity, b.telNumberText, b.addressText, b.commentText)) {
                    return;
                }
                BlackoutCall call = BlackoutReportSender.newCall(activity.branchData, b.telNumberText, activity.xDegree, activity.yDegree);
                call.setAddress(BlackoutReportSender.text(b.addressText));
                call.setComment(BlackoutReportSender.text(b.commentText));
                call.setNationalCode(BlackoutReportSender.text(b.nationalCodeText));
                call.setPhone(BlackoutReportSender.text(b.phoneText));
                // A missing photo doesn't block sending, since the boolean result is not checked.
                BlackoutReportSender.attachPhoto(activity, call, activity.takePhotoEntities, false);
                BlackoutReportSender.send(activity, BlackoutReportSender.api()
                        .SendVoltageRequest(SessionHelper.getAuthToken(activity), call));
                break;
            }
            case 4:
                // Opens the map on the point picked so far; while both coordinates are zero,
                // newCall leaves the position out of the request.
                BlackoutReportSender.pickPoint(activity, activity.xDegree, activity.yDegree);
                break;
        }
    }
}
