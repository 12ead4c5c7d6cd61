/*
 * Routes the bill-check form's clicks by the kind set at construction. For submit, it checks the
 * fields in order and stops at the first failure. It then builds the reading fields, the request
 * data and the order, and hands them with the photos to CallHelper.addServiceOrder.
 */
package billinglisteners;

import network.CallHelper;
import android.view.View;
import android.widget.EditText;

import com.prideza.android.saapa.Model.RequestDataCall;
import com.prideza.android.saapa.Model.add_service_order.AddServiceOrderCall;
import com.prideza.android.saapa.Model.add_service_order.NewData;
import com.prideza.android.saapa.services.billing.AdjustPaymentActivity;
import com.prideza.android.saapa.util.FormValidator;
import com.prideza.android.saapa.util.OrderConstants;

import java.util.ArrayList;
import java.util.List;

import B.ActivityOptionsHelper;
import databinding.AdjustPaymentBinding;

/**
 * Clicks of the bill-check form: 0 back closes it; 1 the submit button checks the form and sends
 * the order with the readings shown for this meter; 2 help shows the help dialog; 3 attach opens
 * the photo screen.
 */
public class AdjustClickListener implements View.OnClickListener {
    private final AdjustPaymentActivity activity;
    /**
     * Fixed per button when the listener is built; a value outside 0 to 3 makes the click do
     * nothing.
     */
    private final int kind;

    public AdjustClickListener(AdjustPaymentActivity activity, int kind) {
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
                activity.startTakePhotoActivity();
                break;
        }
    }

    private void submit() {
        AdjustPaymentBinding binding = activity.binding;
        EditText readingDate = (EditText) binding.formattedEditText;
        EditText nationalId = (EditText) binding.nationalIdEditText;
        EditText mobile = (EditText) binding.mobileEditText;
        // The || chain short-circuits, so only the first failing check runs. The date is checked
        // for emptiness before its format, and the attachments are checked against attachmentNeed
        // last.
        if (!FormValidator.isNotEmpty(activity, readingDate) || !FormValidator.isValidDate(activity, readingDate)
                || !FormValidator.isValidNationalId(activity, nationalId) || !FormValidator.isValidMobile(activity, mobile)
                || !FormValidator.hasRequiredAttachments(activity, activity.orderAfterSale.getTakePhotoEntityList(), activity.attachmentNeed)) {
            return;
        }
        // The date is normalized to ASCII digits before CallHelper converts it for the server. The
        // same converted value goes both into the READ_DATE field and onto the order itself.
        String date = CallHelper.serverDate(ActivityOptionsHelper.normalizeNumber(readingDate.getText().toString()));
        List<NewData> newData = new ArrayList<>();
        // The seven readings are added in a fixed order under their server field names through
        // CallHelper.addField.
        CallHelper.addField(newData, "A1_CURR_KW", (EditText) binding.normalReadingEditText);
        CallHelper.addField(newData, "A2_CURR_KW", (EditText) binding.peakReadingEditText);
        CallHelper.addField(newData, "A3_CURR_KW", (EditText) binding.lowReadingEditText);
        CallHelper.addField(newData, "TOTAL_CURR_KW", (EditText) binding.multiRateEditText);
        CallHelper.addField(newData, "A9_CURR_KW", (EditText) binding.demandEditText);
        CallHelper.addField(newData, "A9_PEAK_KW", (EditText) binding.demandPeakEditText);
        CallHelper.addField(newData, "A9_LOW_KW", (EditText) binding.demandLowEditText);
        NewData readDate = new NewData();
        readDate.setFieldName("READ_DATE");
        readDate.setFieldValue(date);
        newData.add(readDate);
        NewData payType = new NewData();
        payType.setFieldName("PAY_TYPE");
        // PAY_TYPE is the order type chosen in the spinner, sent as text: 1 for the first entry,
        // or 0 when nothing is selected.
        payType.setFieldValue(String.valueOf(activity.orderAfterSale.getOrderType()));
        newData.add(payType);

        RequestDataCall requestData = new RequestDataCall();
        requestData.setBillIdentifier(Long.valueOf(activity.branchData.getBillIdentifier()));
        // The mobile number and national ID are normalized and trimmed before sending, while the
        // comment goes as typed.
        requestData.setMobileNumber(ActivityOptionsHelper.normalizeNumber(mobile.getText().toString()).trim());
        requestData.setNationalCardId(ActivityOptionsHelper.normalizeNumber(nationalId.getText().toString()).trim());
        requestData.setComments(((EditText) binding.commentsEditText).getText().toString());

        AddServiceOrderCall call = new AddServiceOrderCall();
        call.setCoCode(Long.valueOf(activity.coCode));
        call.setOrderType((long) OrderConstants.ORDER_TYPE);
        call.setReadDate(date);
        call.setRequestDataCall(requestData);
        call.setNewData(newData);
        CallHelper.addServiceOrder(activity, call, activity.orderAfterSale.getTakePhotoEntityList());
    }
}
