/*
 * Turns clicks on the customer-details edit screen into actions chosen by a fixed kind. The submit
 * path reads every input straight from the activity's binding. It checks the required fields, a
 * national ID for a person, the mobile number, the address and the attachments, and stops at the
 * first failure. It then builds a list of named field values plus request data and passes them,
 * with the attached photos, to CallHelper.addServiceOrder.
 */
package listener;

import network.CallHelper;
import android.view.View;
import android.widget.EditText;

import com.prideza.android.saapa.Model.RequestDataCall;
import com.prideza.android.saapa.Model.add_service_order.AddServiceOrderCall;
import com.prideza.android.saapa.Model.add_service_order.NewData;
import com.prideza.android.saapa.services.customer.InformationEditActivity;
import com.prideza.android.saapa.util.FormValidator;

import java.util.ArrayList;
import java.util.List;

import B.ActivityOptionsHelper;
import databinding.InformationEditBinding;

/**
 * Clicks of InformationEditActivity, by kind: 0 back, 1 check and send the new customer details
 * (person or legal entity, by the branch's customer type), 2 help, 3 attach documents.
 */
public class InfoClickListener implements View.OnClickListener {
    /**
     * The activity owns the binding, customer type, codes and photo list that submit reads.
     */
    private final InformationEditActivity activity;
    private final int kind;

    public InfoClickListener(InformationEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A kind outside 0 to 3 makes the click do nothing.
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                submit();
                break;
            case 2:
                activity.showHelpDialog();
                break;
            case 3:
                activity.launchTakePhoto();
                break;
        }
    }

    private void submit() {
        InformationEditBinding b = activity.binding;
        // A person must fill in name, surname, birth certificate, father's name and issue place,
        // while a legal entity must fill in company name, national ID and registration ID.
        EditText[] required = activity.isType1Customer
                ? new EditText[]{b.firstNameEditText, b.surNameEditText, b.birthCertificateIdEditText, b.fatherNameEditText, b.issuePlaceEditText}
                : new EditText[]{b.companyNameEditText, b.nationalIdEditText, b.registrationIdEditText};
        // The loop returns on the first empty field, so only that field is flagged.
        for (EditText field : required) {
            if (!FormValidator.isNotEmpty(activity, field)) {
                return;
            }
        }
        // Because of short-circuit evaluation, the national card ID is checked only for a person,
        // and the first check that fails ends the submit before the later ones run.
        if ((activity.isType1Customer && !FormValidator.isValidNationalId(activity, b.nationalCardIdEditText))
                || !FormValidator.isValidMobile(activity, b.cellPhoneNumberEditText)
                || !FormValidator.isNotEmpty(activity, b.addressLocationEditText)
                || !FormValidator.hasRequiredAttachments(activity, activity.newBranch.getTakePhotoEntities(), activity.attachmentNeedFlag)) {
            return;
        }
        List<NewData> fields = new ArrayList<>();
        // IS_LEGAL is sent as "1" for a person and "2" for a legal entity, and it is added first
        // so it leads the list.
        add(fields, "IS_LEGAL", activity.isType1Customer ? "1" : "2");
        if (activity.isType1Customer) {
            add(fields, "FIRST_NAME", b.firstNameEditText);
            add(fields, "SURNAME", b.surNameEditText);
            add(fields, "BIRTH_CERTIFICATE_ID", b.birthCertificateIdEditText);
            add(fields, "NATIONAL_CARD_ID", b.nationalCardIdEditText);
            add(fields, "FATHER_NAME", b.fatherNameEditText);
            add(fields, "ISSUE_PLACE", b.issuePlaceEditText);
        } else {
            add(fields, "COMPANY_NAME", b.companyNameEditText);
            add(fields, "REGISTRATION_ID", b.registrationIdEditText);
            add(fields, "NATIONAL_ID", b.nationalIdEditText);
            add(fields, "NEWSPAPER_DATE", b.newspaperDateEditText);
            add(fields, "NEWSPAPER_NO", b.newspaperNoEditText);
        }
        // The contact fields below are sent for both customer types, even when they are empty.
        add(fields, "TEL_NUMBER", b.telNumberEditText);
        add(fields, "MOBILE_NUMBER", b.cellPhoneNumberEditText);
        add(fields, "SERVICE_ADD", b.addressLocationEditText);
        add(fields, "SERVICE_POST_CODE", b.zipCodeEditText);
        add(fields, "CONTACT_ADD", b.addressCorrespondenceEditText);
        add(fields, "CONTACT_POST_CODE", b.zipCodeCorrespondenceEditText);
        add(fields, "Email", b.emailEditText);

        AddServiceOrderCall call = new AddServiceOrderCall();
        call.setCoCode(Long.valueOf(activity.coCode));
        call.setOrderType((long) activity.requestCode);
        call.setNewData(fields);
        RequestDataCall data = new RequestDataCall();
        data.setBillIdentifier(Long.valueOf(activity.branchData.getBillIdentifier()));
        // These values are normalized without trimming, unlike the values that go through add.
        data.setMobileNumber(ActivityOptionsHelper.normalizeNumber(b.cellPhoneNumberEditText.getText().toString()));
        // The national card ID is read for both customer types, so for a legal entity it carries
        // whatever that field holds, possibly empty.
        data.setNationalCardId(ActivityOptionsHelper.normalizeNumber(b.nationalCardIdEditText.getText().toString()));
        data.setComments(b.explanationsEditText.getText().toString());
        call.setRequestDataCall(data);
        CallHelper.addServiceOrder(activity, call, activity.newBranch.getTakePhotoEntities());
    }

    /**
     * Trims the text and then normalizes its digits before storing it under the given field name.
     */
    private static void add(List<NewData> fields, String name, EditText field) {
        add(fields, name, ActivityOptionsHelper.normalizeNumber(field.getText().toString().trim()));
    }

    /**
     * Appends to the list, so the order of the request's fields follows the order of the add
     * calls.
     */
    private static void add(List<NewData> fields, String name, String value) {
        NewData data = new NewData();
        data.setFieldName(name);
        data.setFieldValue(value);
        fields.add(data);
    }
}
