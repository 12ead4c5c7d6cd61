/*
 * Handles the settlement form's clicks by the kind fixed at construction. submit validates the
 * form, then builds an AddServiceOrderCall: field name and value pairs for the readings plus the
 * reading date, request data with the bill id, mobile, national id and comment, the company code
 * and the settlement order type. CallHelper.addServiceOrder sends it together with the photo list.
 */
package settlement;

import network.CallHelper;
import android.view.View;
import android.widget.EditText;

import com.prideza.android.saapa.Model.RequestDataCall;
import com.prideza.android.saapa.Model.add_service_order.AddServiceOrderCall;
import com.prideza.android.saapa.Model.add_service_order.NewData;
import com.prideza.android.saapa.services.billing.SettlementActivity;
import com.prideza.android.saapa.util.FormValidator;
import com.prideza.android.saapa.util.OrderConstants;

import java.util.ArrayList;
import java.util.List;

import B.ActivityOptionsHelper;
import databinding.ActivityAdditionReductionBinding;

/**
 * Clicks of the settlement form: 0 back closes it; 1 the submit button checks the form and sends
 * the order with the readings shown for this meter (normal A1, peak A2, low A3, Friday A4,
 * reactive R1, demand A9) and the reading date; 2 help shows the help dialog; 3 attach opens the
 * photo screen.
 */
public class SettlementClickListener implements View.OnClickListener {
    private final SettlementActivity activity;
    private final int kind;

    public SettlementClickListener(SettlementActivity activity, int kind) {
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
                submit();
                break;
            case 2:
                activity.showHelpDialog();
                break;
            case 3:
                activity.startTakePhoto();
                break;
        }
    }

    private void submit() {
        ActivityAdditionReductionBinding binding = activity.binding;
        // The reading date is typed into the field bound as descriptionInput.
        EditText readingDate = (EditText) binding.descriptionInput;
        EditText nationalId = (EditText) binding.nationalIdInput;
        EditText mobile = (EditText) binding.mobileInput;
        // Checks run in order and stop at the first failure: date present, date valid, national
        // id, mobile, then enough attachments against attachmentNeed.
        if (!FormValidator.isNotEmpty(activity, readingDate) || !FormValidator.isValidDate(activity, readingDate)
                || !FormValidator.isValidNationalId(activity, nationalId) || !FormValidator.isValidMobile(activity, mobile)
                || !FormValidator.hasRequiredAttachments(activity, activity.settlementBO.getTakePhotoEntityList(), activity.attachmentNeed)) {
            return;
        }
        // Digits are normalized first, then converted to the server's date form; the one string
        // serves both as the READ_DATE field and as the call's readDate.
        String date = CallHelper.serverDate(ActivityOptionsHelper.normalizeNumber(readingDate.getText().toString()));
        List<NewData> newData = new ArrayList<>();
        // Each reading goes in under its server field name; A4 takes reactiveInput's text and R1
        // reactiveLowRateInput's, and addField decides what a given field contributes.
        CallHelper.addField(newData, "A1_CURR_KW", (EditText) binding.readingInput);
        CallHelper.addField(newData, "A2_CURR_KW", (EditText) binding.peakRateInput);
        CallHelper.addField(newData, "A3_CURR_KW", (EditText) binding.lowRateInput);
        CallHelper.addField(newData, "A4_CURR_KW", (EditText) binding.reactiveInput);
        CallHelper.addField(newData, "R1_CURR_KW", (EditText) binding.reactiveLowRateInput);
        CallHelper.addField(newData, "A9_CURR_KW", (EditText) binding.demandInput);
        NewData readDate = new NewData();
        readDate.setFieldName("READ_DATE");
        readDate.setFieldValue(date);
        // READ_DATE is appended after the readings, whatever they held.
        newData.add(readDate);

        RequestDataCall requestData = new RequestDataCall();
        requestData.setBillIdentifier(Long.valueOf(activity.branchData.getBillIdentifier()));
        // Mobile and national id are normalized and trimmed; the comment is sent as typed.
        requestData.setMobileNumber(ActivityOptionsHelper.normalizeNumber(mobile.getText().toString()).trim());
        requestData.setNationalCardId(ActivityOptionsHelper.normalizeNumber(nationalId.getText().toString()).trim());
        requestData.setComments(((EditText) binding.commentInput).getText().toString());

        AddServiceOrderCall call = new AddServiceOrderCall();
        call.setCoCode(Long.valueOf(activity.coCode));
        // The order type constant is widened to long for the call.
        call.setOrderType((long) OrderConstants.SETTLEMENT);
        call.setReadDate(date);
        call.setRequestDataCall(requestData);
        call.setNewData(newData);
        // The photo list goes alongside the call rather than inside it, and
        // CallHelper.addServiceOrder sends them together.
        CallHelper.addServiceOrder(activity, call, activity.settlementBO.getTakePhotoEntityList());
    }
}
