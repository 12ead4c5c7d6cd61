/*
 * Handles the theft report form's clicks by kind. Sending first passes the mobile number, date,
 * address and description through BlackoutReportSender.checkFields. It then fills a BlackoutCall
 * with those, plus the optional comment, national code and phone. The first photo of
 * takePhotoEntities2 is attached when there is one, and the call is posted. The date field's value
 * comes from the picker of kind 5.
 */
package listeners;

import android.view.View;

import com.prideza.android.saapa.Model.blackout.BlackoutCall;
import com.prideza.android.saapa.blackout.BlackoutSendTheftRequestActivity;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import blackoutbinding.ActivityBlackoutSendTheftBinding;

/**
 * The theft report form's controls: 0 back, 1 help, 2 photo, 3 send (BlackoutSendTheftRequest),
 * 4 map point, 5 the theft date.
 */
public class BlackoutSendTheftClickListener implements View.OnClickListener {
    private final BlackoutSendTheftRequestActivity activity;
    /**
     * Which control this listener serves, 0 to 5; other values do nothing.
     */
    private final int kind;

    public BlackoutSendTheftClickListener(BlackoutSendTheftRequestActivity activity, int kind) {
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
                ActivityBlackoutSendTheftBinding b = activity.binding;
                if (!BlackoutReportSender.checkFields(activity, b.telNumberText, b.pickerText, b.addressText, b.descriptionText)) {
                    return;
                }
                BlackoutCall call = BlackoutReportSender.newCall(activity.branchData, b.telNumberText, activity.xDegree, activity.yDegree);
                // The date is sent as the picker field's text, trimmed and with digits normalized
                // by text.
                call.setTheftDate(BlackoutReportSender.text(b.pickerText));
                call.setAddress(BlackoutReportSender.text(b.addressText));
                call.setTheftDesc(BlackoutReportSender.text(b.descriptionText));
                call.setComment(BlackoutReportSender.text(b.commentText));
                call.setNationalCode(BlackoutReportSender.text(b.nationalCodeText));
                call.setPhone(BlackoutReportSender.text(b.phoneText));
                // The photo is optional: attachPhoto's false result is ignored, so the report goes
                // out without an attachment.
                BlackoutReportSender.attachPhoto(activity, call, activity.takePhotoEntities2, false);
                BlackoutReportSender.send(activity, BlackoutReportSender.api()
                        .BlackoutSendTheftRequest(SessionHelper.getAuthToken(activity), call));
                break;
            }
            case 4:
                BlackoutReportSender.pickPoint(activity, activity.xDegree, activity.yDegree);
                break;
            case 5:
                // The picked value is handed to the activity's onValueSelected.
                ActivityOptionsHelper.showDatePicker(activity, activity::onValueSelected);
                break;
        }
    }
}
