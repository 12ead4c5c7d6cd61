/*
 * Dispatches clicks from two request forms, choosing the branch by the host's runtime type, since
 * both constructors store it as Object. The government-request path reads the letter fields from
 * the binding and has BlackoutReportSender check them. It then builds a BlackoutCall from the
 * branch data, mobile field and map coordinates, attaches the photo and sends it with the session
 * token. The service-request path validates attachments, national id and mobile through
 * FormValidator. It then builds an AddServiceOrderCall and hands it to CallHelper with the photo
 * list.
 */
package listeners;

import network.CallHelper;
import android.view.View;
import android.widget.EditText;

import com.prideza.android.saapa.Model.RequestDataCall;
import com.prideza.android.saapa.Model.add_service_order.AddServiceOrderCall;
import com.prideza.android.saapa.Model.blackout.BlackoutCall;
import com.prideza.android.saapa.blackout.SendGovernmentRequestActivity;
import com.prideza.android.saapa.services.customer.RequestServicesActivity;
import com.prideza.android.saapa.util.FormValidator;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import databinding.ActivitySelfDeclarationDetailsBinding;

/**
 * A request form's controls. SendGovernmentRequestActivity: 0 back, 1 help, 2 photo, 3 send
 * (BlackoutSendGovernmentRequest; the letter's photo is mandatory), 4 map point.
 * RequestServicesActivity: 0 back, 1 submit the service request, 2 help, 3 attach documents.
 */
public class RequestClickListener implements View.OnClickListener {
    private final Object host;
    private final int kind;

    public RequestClickListener(SendGovernmentRequestActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    public RequestClickListener(RequestServicesActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (host instanceof SendGovernmentRequestActivity) {
            governmentRequest((SendGovernmentRequestActivity) host);
        } else {
            serviceRequest((RequestServicesActivity) host);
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
                // The letter date is read from the binding's extraInput field.
                ActivitySelfDeclarationDetailsBinding b = activity.binding;
                EditText mobile = (EditText) b.telNumberInput;
                EditText letterNo = (EditText) b.letterNoInput;
                EditText letterDate = (EditText) b.extraInput;
                EditText from = (EditText) b.letterFromInput;
                EditText to = (EditText) b.letterToInput;
                EditText subject = (EditText) b.letterSubjectInput;
                EditText address = (EditText) b.addressInput;
                // checkFields runs before anything is built, and a false result returns with
                // nothing sent. The summary, national code and phone fields are read below but are
                // not passed to checkFields.
                if (!BlackoutReportSender.checkFields(activity, mobile, letterNo, letterDate, from, to, subject, address)) {
                    return;
                }
                // xDegree and yDegree are read at send time, so the call carries whatever
                // coordinates the activity holds when send is pressed.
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
                // The photo is attached after every text field is set, and a false result returns
                // before send, so the request never goes out without passing this step.
                if (!BlackoutReportSender.attachMandatoryPhoto(activity, call, activity.takePhotoEntities, true)) {
                    return;
                }
                BlackoutReportSender.send(activity, BlackoutReportSender.api()
                        .BlackoutSendGovernmentRequest(SessionHelper.getAuthToken(activity), call));
                break;
            }
            case 4:
                // Passes the activity's current coordinates to the point picker.
                BlackoutReportSender.pickPoint(activity, activity.xDegree, activity.yDegree);
                break;
        }
    }

    private void serviceRequest(RequestServicesActivity activity) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                submit(activity);
                break;
            case 2:
                activity.showHelpDialog();
                break;
            case 3:
                activity.launchTakePhoto();
                break;
        }
    }

    private static void submit(RequestServicesActivity activity) {
        EditText nationalCardId = activity.binding.nationalCardIdEditText;
        EditText mobile = activity.binding.mobileNumberEditText;
        // The checks short-circuit in order: attachments, then national id, then mobile. Once one
        // fails, the later ones are skipped.
        if (!FormValidator.hasRequiredAttachments(activity, activity.orderAfterSale.getTakePhotoEntityList(), activity.attachmentNeedFlag)
                || !FormValidator.isValidNationalId(activity, nationalCardId) || !FormValidator.isValidMobile(activity, mobile)) {
            return;
        }
        AddServiceOrderCall call = new AddServiceOrderCall();
        call.setCoCode(Long.valueOf(activity.coCode));
        // requestCode becomes the order type, widened to long.
        call.setOrderType((long) activity.requestCode);
        RequestDataCall data = new RequestDataCall();
        data.setBillIdentifier(Long.valueOf(activity.branchData.getBillIdentifier()));
        // National id and mobile go through normalizeNumber before sending, while the comments are
        // sent as typed, untrimmed.
        data.setNationalCardId(ActivityOptionsHelper.normalizeNumber(nationalCardId.getText().toString()));
        data.setMobileNumber(ActivityOptionsHelper.normalizeNumber(mobile.getText().toString()));
        data.setComments(activity.binding.commentsEditText.getText().toString());
        call.setRequestDataCall(data);
        // The photo list goes to CallHelper separately from the call object.
        CallHelper.addServiceOrder(activity, call, activity.orderAfterSale.getTakePhotoEntityList());
    }
}
