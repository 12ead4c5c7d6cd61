/*
 * Handles the planned outage form's back, help, photo and send controls, chosen by the kind fixed
 * at construction. Sending checks six required fields, then builds the BlackoutCall from the
 * branch data, the mobile number and the activity's map point. The date, the start and end hours,
 * the reason and the permit number go onto the call. The address is taken from the branch data,
 * not from the form. The call is posted only once the mandatory photo has been attached.
 */
package clicklisteners;

import android.view.View;
import android.widget.EditText;

import com.prideza.android.saapa.Model.blackout.BlackoutCall;
import com.prideza.android.saapa.blackout.BlackoutSendPlanOutageActivity;

import auth.SessionHelper;
import common.PlanOutageLayoutBinding;
import listeners.BlackoutReportSender;

/**
 * The planned outage request form's controls: 0 back, 1 help, 2 photo, 3 send
 * (BlackoutSendPlanOutage; the permit's photo is mandatory). The outage's date, hours, reason and
 * permit number travel as the letter fields.
 */
public class PlanOutageClickListener implements View.OnClickListener {
    private final BlackoutSendPlanOutageActivity activity;
    /**
     * Kinds other than 0 to 3 match no case, so a click does nothing.
     */
    private final int kind;

    public PlanOutageClickListener(BlackoutSendPlanOutageActivity activity, int kind) {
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
                PlanOutageLayoutBinding b = activity.binding;
                EditText mobile = (EditText) b.telNumberEditText;
                EditText date = (EditText) b.dateEditText;
                EditText from = (EditText) b.fromEditText;
                EditText to = (EditText) b.toEditText;
                EditText reason = (EditText) b.descriptionEditText;
                EditText permitNo = (EditText) b.permitNoEditText;
                // Only these six fields are passed to the check; national code and phone are
                // copied below without it.
                if (!BlackoutReportSender.checkFields(activity, mobile, date, from, to, reason, permitNo)) {
                    return;
                }
                BlackoutCall call = BlackoutReportSender.newCall(activity.branchData, mobile, activity.xDegree, activity.yDegree);
                call.setLetterDate(BlackoutReportSender.text(date));
                call.setLetterFrom(BlackoutReportSender.text(from));
                call.setLetterTo(BlackoutReportSender.text(to));
                call.setLetterSubject(BlackoutReportSender.text(reason));
                call.setLetterNo(BlackoutReportSender.text(permitNo));
                // The address is the branch's service address, not a typed field.
                call.setAddress(activity.branchData.getServiceAddress());
                call.setNationalCode(BlackoutReportSender.text((EditText) b.nationalCodeEditText));
                call.setPhone(BlackoutReportSender.text((EditText) b.phoneEditText));
                // A false return stops here, so nothing is sent without the photo.
                if (!BlackoutReportSender.attachMandatoryPhoto(activity, call, activity.photoEntityList, false)) {
                    return;
                }
                // Posted to BlackoutSendPlanOutage with the session's auth token through
                // BlackoutReportSender.send.
                BlackoutReportSender.send(activity, BlackoutReportSender.api()
                        .BlackoutSendPlanOutage(SessionHelper.getAuthToken(activity), call));
                break;
            }
        }
    }
}
