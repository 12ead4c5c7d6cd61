/*
 * Handles the clicks of two outage screens in one class: the constructor used stores its activity
 * as host, and onClick branches first on the host's runtime type, then on kind. Sending goes
 * through BlackoutReportSender. checkFields validates the form, and newCall seeds a BlackoutCall
 * with the bill, the mobile number and any map point. The form's other fields are set on it, and
 * send posts it with the session token. announce is static, so a dialog's confirm button can reach
 * it without a listener instance.
 */
package listeners;

import android.view.View;
import android.widget.EditText;

import com.prideza.android.saapa.Model.blackout.BlackoutCall;
import com.prideza.android.saapa.blackout.BlackoutAnnounceActivity;
import com.prideza.android.saapa.blackout.DeclareLightingProblemActivity;

import auth.SessionHelper;
import blackoutbinding.DeclareLightingProblemBinding;
import databinding.EnergyPackageBuySheetBinding;

/**
 * The controls of two outage forms. BlackoutAnnounceActivity: 0 back, 1 announce the outage
 * (SendOutageSubscriber), 2 map point. DeclareLightingProblemActivity: 0 send the street-lighting
 * problem (BlackoutSendLightRequest), 1 map point.
 */
public class BlackoutClickListener implements View.OnClickListener {
    /**
     * Typed as Object because it holds either activity; only the two constructors set it, so the
     * cast in onClick's else branch only ever sees a DeclareLightingProblemActivity.
     */
    private final Object host;
    private final int kind;

    public BlackoutClickListener(BlackoutAnnounceActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    public BlackoutClickListener(DeclareLightingProblemActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (host instanceof BlackoutAnnounceActivity) {
            BlackoutAnnounceActivity activity = (BlackoutAnnounceActivity) host;
            if (kind == 0) {
                activity.finish();
            } else if (kind == 1) {
                announce(activity);
            } else if (kind == 2) {
                BlackoutReportSender.pickPoint(activity, activity.xDegree, activity.yDegree);
            }
        } else {
            DeclareLightingProblemActivity activity = (DeclareLightingProblemActivity) host;
            if (kind == 0) {
                DeclareLightingProblemBinding b = activity.binding;
                EditText mobile = (EditText) b.mobileInput;
                EditText address = (EditText) b.addressInput;
                EditText comment = (EditText) b.commentInput;
                // Address and comment are required here; checkFields also requires a mobile number
                // in the mobile field, and on failure it marks the first wrong field, so nothing
                // is sent.
                if (!BlackoutReportSender.checkFields(activity, mobile, address, comment)) {
                    return;
                }
                BlackoutCall call = BlackoutReportSender.newCall(activity.branchData, mobile, activity.xDegree, activity.yDegree);
                call.setAddress(BlackoutReportSender.text(address));
                call.setComment(BlackoutReportSender.text(comment));
                // The phone field is optional and is sent trimmed, possibly empty.
                call.setPhone(BlackoutReportSender.text((EditText) b.phoneInput));
                BlackoutReportSender.send(activity, BlackoutReportSender.api()
                        .BlackoutSendLightRequest(SessionHelper.getAuthToken(activity), call));
            } else if (kind == 1) {
                BlackoutReportSender.pickPoint(activity, activity.xDegree, activity.yDegree);
            }
        }
    }

    /** Announces an outage at the branch's address (also the confirm button of the screen's first dialog). */
    public static void announce(BlackoutAnnounceActivity activity) {
        EnergyPackageBuySheetBinding b = activity.binding;
        EditText mobile = (EditText) b.phoneInput;
        EditText address = (EditText) b.addressInput;
        // Only the address is required besides the mobile number; comment and landline go out as
        // typed.
        if (!BlackoutReportSender.checkFields(activity, mobile, address)) {
            return;
        }
        BlackoutCall call = BlackoutReportSender.newCall(activity.branchData, mobile, activity.xDegree, activity.yDegree);
        call.setAddress(BlackoutReportSender.text(address));
        call.setComment(BlackoutReportSender.text((EditText) b.commentInput));
        call.setPhone(BlackoutReportSender.text((EditText) b.landlineInput));
        BlackoutReportSender.send(activity, BlackoutReportSender.api()
                .SendOutageSubscriber(SessionHelper.getAuthToken(activity), call));
    }
}
