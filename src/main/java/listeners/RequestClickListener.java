package listeners;

import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.prideza.android.saapa.Model.RequestDataCall;
import com.prideza.android.saapa.Model.add_service_order.AddServiceOrderCall;
import com.prideza.android.saapa.Model.blackout.BlackoutCall;
import com.prideza.android.saapa.Model.new_branch.NewBranchResponse;
import com.prideza.android.saapa.Model.new_branch.NewBranch_Documents2;
import com.prideza.android.saapa.Model.new_branch.NewBranch_Documents;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.blackout.SendGovernmentRequestActivity;
import com.prideza.android.saapa.services.customer.RequestServicesActivity;
import com.prideza.android.saapa.webservices.APIInterface;
import com.prideza.android.saapa.webservices.ProgressFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import databinding.ActivitySelfDeclarationDetailsBinding;
import network.RetrofitClient;
import photo.TakePhotoEntity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A request form's controls. SendGovernmentRequestActivity: 0 back, 1 help, 2 photo, 3 send
 * (BlackoutSendGovernmentRequest; the letter's photo is mandatory), 4 map point.
 * RequestServicesActivity: 0 back, 1 submit the service request, 2 help, 3 attach documents.
 * Also the checks and the sending of service orders that the customer-service screens share.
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
        if (!hasAttachments(activity, activity.orderAfterSale.getTakePhotoEntityList(), activity.attachmentNeedFlag)
                || !checkNationalCardId(activity, nationalCardId) || !checkMobile(activity, mobile)) {
            return;
        }
        AddServiceOrderCall call = new AddServiceOrderCall();
        call.setCoCode(Long.valueOf(activity.coCode));
        call.setOrderType((long) activity.requestCode);
        RequestDataCall data = new RequestDataCall();
        data.setBillIdentifier(Long.valueOf(activity.branchData.getBillIdentifier()));
        data.setNationalCardId(ActivityOptionsHelper.normalizeNumber(nationalCardId.getText().toString()));
        data.setMobileNumber(ActivityOptionsHelper.normalizeNumber(mobile.getText().toString()));
        data.setComments(activity.binding.commentsEditText.getText().toString());
        call.setRequestDataCall(data);
        sendServiceOrder(activity, call, activity.orderAfterSale.getTakePhotoEntityList());
    }

    /** False, after saying so, when the request needs documents and none is attached. */
    public static boolean hasAttachments(AppCompatActivity activity, List<TakePhotoEntity> photos, int attachmentNeed) {
        if (attachmentNeed > 0) {
            boolean any = false;
            for (int i = 0; photos != null && i < photos.size(); i++) {
                any |= photos.get(i).imageUris != null && !photos.get(i).imageUris.isEmpty();
            }
            if (!any) {
                ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.attachments_required));
                return false;
            }
        }
        return true;
    }

    /** An Iranian national card id: ten digits whose last one is the check digit of the others. */
    public static boolean checkNationalCardId(AppCompatActivity activity, EditText field) {
        String id = ActivityOptionsHelper.normalizeNumber(field.getText().toString().trim());
        boolean valid = id.matches("\\d{10}") && !id.matches("(\\d)\\1{9}");
        if (valid) {
            int sum = 0;
            for (int i = 0; i < 9; i++) {
                sum += (id.charAt(i) - '0') * (10 - i);
            }
            int rest = sum % 11;
            int check = id.charAt(9) - '0';
            valid = rest < 2 ? check == rest : check == 11 - rest;
        }
        return require(activity, field, valid, R.string.national_card_id_invalid);
    }

    public static boolean checkMobile(AppCompatActivity activity, EditText field) {
        String mobile = ActivityOptionsHelper.normalizeNumber(field.getText().toString().trim());
        return require(activity, field, mobile.matches("09\\d{9}"), R.string.mobile_invalid);
    }

    public static boolean checkFilled(AppCompatActivity activity, EditText field) {
        return require(activity, field, !field.getText().toString().trim().isEmpty(), R.string.field_required);
    }

    private static boolean require(AppCompatActivity activity, EditText field, boolean valid, int message) {
        if (!valid) {
            field.setError(activity.getString(message));
            field.requestFocus();
            ActivityOptionsHelper.showMessage(activity, activity.getString(message));
        }
        return valid;
    }

    /**
     * Sends the order with the attached photos (one document per photo, Base64 JPEG) through
     * ebills/AddServiceOrder; the answer's reference code is shown, and closing that message
     * closes the screen. A refusal shows the server's message.
     */
    public static void sendServiceOrder(AppCompatActivity activity, AddServiceOrderCall call, List<TakePhotoEntity> photos) {
        if (!ActivityOptionsHelper.isNetworkAvailable(activity)) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.offline_message));
            return;
        }
        List<NewBranch_Documents2> documents = new ArrayList<>();
        for (int i = 0; photos != null && i < photos.size(); i++) {
            TakePhotoEntity entity = photos.get(i);
            for (int j = 0; entity.imageUris != null && j < entity.imageUris.size(); j++) {
                NewBranch_Documents2 document = new NewBranch_Documents2();
                document.setDocumentType(entity.docCode);
                document.setFileExt("jpg");
                document.setFileName(j + (entity.fileName != null ? entity.fileName : entity.title));
                document.setFileContent(Base64.encodeToString(readBytes(activity, entity.imageUris.get(j)), Base64.DEFAULT));
                documents.add(document);
            }
        }
        if (!documents.isEmpty()) {
            NewBranch_Documents holder = new NewBranch_Documents();
            holder.setNewBranchDocuments2List(documents);
            call.setNewBranchDocuments(holder);
        }
        ProgressFragment progress = new ProgressFragment(activity);
        progress.setCancelable(false);
        progress.show(activity.getSupportFragmentManager(), "dialog");
        RetrofitClient.getClient().create(APIInterface.class)
                .addServiceOrder(SessionHelper.getAuthToken(activity), call)
                .enqueue(new Callback<NewBranchResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<NewBranchResponse> c, @NonNull Response<NewBranchResponse> response) {
                        progress.dismissAllowingStateLoss();
                        if (response.isSuccessful() && response.body() != null) {
                            String message = activity.getString(R.string.addAgentReportSuccessfullyAndSend) + "\r\n"
                                    + activity.getString(R.string.refNumber) + " : " + response.body().getNewBranchData().getRefCode();
                            ActivityOptionsHelper.showAlertDialog(activity, activity.getString(R.string.successfull), message,
                                    (dialog, which) -> activity.finish());
                        } else {
                            NewBranchResponse error = response.errorBody() == null ? null
                                    : new Gson().fromJson(response.errorBody().charStream(), NewBranchResponse.class);
                            ActivityOptionsHelper.showMessage(activity, error != null && error.getMessage() != null
                                    ? error.getMessage() : activity.getString(R.string.ErrorCanNotConnectToServer));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<NewBranchResponse> c, @NonNull Throwable t) {
                        progress.dismissAllowingStateLoss();
                        ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.ErrorCanNotConnectToServer));
                    }
                });
    }

    private static byte[] readBytes(AppCompatActivity activity, Uri uri) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
