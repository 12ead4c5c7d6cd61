/*
 * Turns a click on one of the damage report form's controls into the action picked by the kind
 * fixed at construction. The send path reads the activity's binding, branch data, chosen point and
 * photos, fills a BlackoutCall and hands it to BlackoutReportSender with the session token.
 */
package Y1;

import android.view.View;

import com.prideza.android.saapa.Model.blackout.BlackoutCall;
import com.prideza.android.saapa.blackout.BlackoutSendDamageRequestActivity;

import B.ActivityOptionsHelper;
import Z1.DamageRequestBinding;
import auth.SessionHelper;
import listeners.BlackoutReportSender;

/**
 * The damage report form's controls: 0 back, 1 help, 2 photo, 3 send (BlackoutSendDamageRequest),
 * 4 map point, 5 the damage date.
 */
public class DamageRequestClickListener implements View.OnClickListener {
    /**
     * The form's activity. Its binding, branchData, xDegree, yDegree and takePhotoEntities are
     * read when the click happens, so a send uses whatever they hold at that moment.
     */
    private final BlackoutSendDamageRequestActivity activity;
    private final int kind;

    public DamageRequestClickListener(BlackoutSendDamageRequestActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A kind outside 0 to 5 matches no case, and the click does nothing.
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
                DamageRequestBinding b = activity.binding;
                // Mobile, damage date, address and description must pass checkFields before
                // anything is built. Comment, national code and phone are not passed to it, so
                // they go out as entered, even when empty.
                if (!BlackoutReportSender.checkFields(activity, b.edtTelNumber, b.edtSelection, b.edtAddress, b.edtInput)) {
                    return;
                }
                BlackoutCall call = BlackoutReportSender.newCall(activity.branchData, b.edtTelNumber, activity.xDegree, activity.yDegree);
                call.setDamage_date(BlackoutReportSender.text(b.edtSelection));
                call.setAddress(BlackoutReportSender.text(b.edtAddress));
                call.setDamage_desc(BlackoutReportSender.text(b.edtInput));
                call.setComment(BlackoutReportSender.text(b.edtComment));
                call.setNationalCode(BlackoutReportSender.text(b.edtNationalCode));
                call.setPhone(BlackoutReportSender.text(b.edtPhone));
                BlackoutReportSender.attachPhoto(activity, call, activity.takePhotoEntities, false);
                BlackoutReportSender.send(activity, BlackoutReportSender.api()
                        .BlackoutSendDamageRequest(SessionHelper.getAuthToken(activity), call));
                break;
            }
            case 4:
                BlackoutReportSender.pickPoint(activity, activity.xDegree, activity.yDegree);
                break;
            case 5:
                ActivityOptionsHelper.showDatePicker(activity, activity::onValueSelected);
                break;
        }
    }
}
