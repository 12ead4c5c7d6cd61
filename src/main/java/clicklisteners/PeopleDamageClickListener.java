/*
 * Handles each control of the people's damage claim form, with the control chosen by the kind
 * fixed when the listener is made. Sending reads the form through the activity's binding and stops
 * if BlackoutReportSender.checkFields rejects the required fields. It then builds a BlackoutCall
 * from the branch data, the mobile number and the activity's map point, and copies every field in.
 * Before posting with the auth token, it requires a photo from the activity's photo list. The map
 * and date controls hand off to shared helpers, and the chosen date comes back through the
 * activity's onValueSelected.
 */
package clicklisteners;

import android.view.View;
import android.widget.EditText;

import com.prideza.android.saapa.Model.blackout.BlackoutCall;
import com.prideza.android.saapa.blackout.BlackoutSendPeopleDamageRequestActivity;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import databinding.AdjustPaymentBinding;
import listeners.BlackoutReportSender;

/**
 * The people's damage claim form's controls: 0 back, 1 help, 2 photo, 3 send
 * (BlackoutSendPeopleDamageRequest; the photo is mandatory), 4 map point, 5 the damage date.
 */
public class PeopleDamageClickListener implements View.OnClickListener {
    private final BlackoutSendPeopleDamageRequestActivity activity;
    /**
     * Which control this listener serves; a value outside 0 to 5 matches no case, so a click does
     * nothing.
     */
    private final int kind;

    public PeopleDamageClickListener(BlackoutSendPeopleDamageRequestActivity activity, int kind) {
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
                // The binding is read at click time, so the text sent is whatever is typed when
                // send is tapped.
                AdjustPaymentBinding b = activity.binding;
                EditText mobile = (EditText) b.telNumberEditText;
                EditText date = (EditText) b.positionEditText;
                EditText address = (EditText) b.serviceAddressEditText;
                EditText damages = (EditText) b.damagesListEditText;
                EditText description = (EditText) b.descriptionEditText;
                EditText accountName = (EditText) b.accountNameEditText;
                EditText bank = (EditText) b.bankEditText;
                EditText sheba = (EditText) b.shebaEditText;
                // Only these eight fields are passed to the check; comment, card number, national
                // code and phone are copied below without it.
                if (!BlackoutReportSender.checkFields(activity, mobile, date, address, damages, description, accountName, bank, sheba)) {
                    return;
                }
                // xDegree and yDegree are read from the activity at the moment of the tap.
                BlackoutCall call = BlackoutReportSender.newCall(activity.branchData, mobile, activity.xDegree, activity.yDegree);
                // The damage date is taken from positionEditText, the field bound to date above.
                call.setDamage_date(BlackoutReportSender.text(date));
                call.setAddress(BlackoutReportSender.text(address));
                call.setDamagesList(BlackoutReportSender.text(damages));
                call.setDamage_desc(BlackoutReportSender.text(description));
                call.setComment(BlackoutReportSender.text((EditText) b.commentEditText));
                call.setAccountName(BlackoutReportSender.text(accountName));
                call.setBank(BlackoutReportSender.text(bank));
                call.setCardNum(BlackoutReportSender.text((EditText) b.cardNumberEditText));
                call.setSheba(BlackoutReportSender.text(sheba));
                call.setNationalCode(BlackoutReportSender.text((EditText) b.nationalCodeEditText));
                call.setPhone(BlackoutReportSender.text((EditText) b.phoneEditText));
                // The photo step runs after the call is filled and before sending; when it returns
                // false, the method returns and nothing is posted.
                if (!BlackoutReportSender.attachMandatoryPhoto(activity, call, activity.photoEntityList, false)) {
                    return;
                }
                // Posted to BlackoutSendPeopleDamageRequest with the session's auth token, and
                // BlackoutReportSender.send takes care of the call.
                BlackoutReportSender.send(activity, BlackoutReportSender.api()
                        .BlackoutSendPeopleDamageRequest(SessionHelper.getAuthToken(activity), call));
                break;
            }
            case 4:
                BlackoutReportSender.pickPoint(activity, activity.xDegree, activity.yDegree);
                break;
            case 5:
                // The picker hands the chosen value to the activity's onValueSelected.
                ActivityOptionsHelper.showDatePicker(activity, activity::onValueSelected);
                break;
        }
    }
}
