package listeners;

import android.view.View;
import android.widget.EditText;

import com.prideza.android.saapa.Model.blackout.BlackoutCall;
import com.prideza.android.saapa.blackout.SendGovernmentRequestActivity;

import auth.SessionHelper;
import databinding.ActivitySelfDeclarationDetailsBinding;

/**
 * A request form's controls. SendGovernmentRequestActivity: 0 back, 1 help, 2 photo, 3 send
 * (BlackoutSendGovernmentRequest; the letter's photo is mandatory), 4 map point.
 */
public class RequestClickListener implements View.OnClickListener {
    private final Object host;
    private final int kind;

    public RequestClickListener(SendGovernmentRequestActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (host instanceof SendGovernmentRequestActivity) {
            governmentRequest((SendGovernmentRequestActivity) host);
        }
    }

    private void governmentRequest(SendGovernmentRequestActivity activity) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.showHelpDialog();
                break;
            case 2:
                activity.launchPhotoCapture();
                break;
            case 3: {
                ActivitySelfDeclarationDetailsBinding b = activity.binding;
                EditText mobile = (EditText) b.telNumberInput;
                EditText letterNo = (EditText) b.letterNoInput;
                EditText letterDate = (EditText) b.extraInput;
                EditText from = (EditText) b.letterFromInput;
                EditText to = (EditText) b.letterToInput;
                EditText subject = (EditText) b.letterSubjectInput;
                EditText address = (EditText) b.addressInput;
                if (!BlackoutReportSender.checkFields(activity, mobile, letterNo, letterDate, from, to, subject, address)) {
                    return;
                }
                BlackoutCall call = BlackoutReportSender.newCall(activity.branchData, mobile, activity.xDegree, activity.yDegree);
                call.setLetterNo(BlackoutReportSender.text(letterNo));
                call.setLetterDate(BlackoutReportSender.text(letterDate));
                call.setLetterFrom(BlackoutReportSender.text(from));
                call.setLetterTo(BlackoutReportSender.text(to));
                call.setLetterSubject(BlackoutReportSender.text(subject));
                call.setLetterSummary(BlackoutReportSender.text((EditText) b.letterSummaryInput));
                call.setAddress(BlackoutReportSender.text(address));
                call.setNationalCode(BlackoutReportSender.text((EditText) b.nationalCodeInput));
                call.setPhone(BlackoutReportSender.text((EditText) b.phoneInput));
                if (!BlackoutReportSender.attachMandatoryPhoto(activity, call, activity.takePhotoEntities, true)) {
                    return;
                }
                BlackoutReportSender.send(activity, BlackoutReportSender.api()
                        .BlackoutSendGovernmentRequest(SessionHelper.getAuthToken(activity), call));
                break;
            }
            case 4:
                BlackoutReportSender.pickPoint(activity, activity.xDegree, activity.yDegree);
                break;
        }
    }
}
