/*
 * Dispatches tariff-change form clicks by kind, and only submit has logic of its own. Submit reads
 * the fields from the activity's binding and rejects the placeholder tariff and the branch's
 * current tariff. It then runs the national id, mobile and attachment checks. When all pass, it
 * fills a request and a CHANGE_TARIFF service order whose single new-data item is the activity's
 * orderData, now set to the chosen tariff, and sends it with the photo list through CallHelper.
 */
package j2;

import network.CallHelper;
import android.view.View;
import android.widget.EditText;

import com.prideza.android.saapa.Model.RequestDataCall;
import com.prideza.android.saapa.Model.add_service_order.AddServiceOrderCall;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.services.billing.ChangeTariffActivity;
import com.prideza.android.saapa.util.CustomSpinner;
import com.prideza.android.saapa.util.FormValidator;
import com.prideza.android.saapa.util.OrderConstants;

import java.util.Collections;

import B.ActivityOptionsHelper;

/**
 * Clicks of the tariff-change form: 0 back closes it; 1 the submit button checks the form and
 * sends the order; 2 help shows the help dialog; 3 attach opens the photo screen.
 */
public class TariffClickListener implements View.OnClickListener {
    private final ChangeTariffActivity activity;
    /**
     * Values outside 0 to 3 make a click do nothing.
     */
    private final int kind;

    public TariffClickListener(ChangeTariffActivity activity, int kind) {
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
                activity.openTakePhotoActivity();
                break;
        }
    }

    private void submit() {
        EditText mobile = (EditText) activity.binding.mobileInput;
        EditText nationalId = (EditText) activity.binding.nationalIdInput;
        // The new tariff's code, in the order of the spinner's labels (position 0 is the
        // placeholder); it must differ from the branch's tariff.
        int position = ((CustomSpinner) activity.binding.amperSpinner).getSelectedItemPosition();
        if (position == 0) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.tariff_type_required));
            return;
        }
        // tariffTypes must line up with the spinner's labels index for index; for example,
        // position 2 reads tariffTypes[2].
        String tariff = activity.tariffTypes[position];
        // The branch's tariff is compared as text, so a tariff type of 3 matches only the string
        // "3".
        if (tariff.equals(String.valueOf(activity.branchData.getTariffType()))) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.tariffError1));
            return;
        }
        // The checks short-circuit in this order, so once one fails the later ones are skipped.
        if (!FormValidator.isValidNationalId(activity, nationalId)
                || !FormValidator.isValidMobile(activity, mobile)
                || !FormValidator.hasRequiredAttachments(activity, activity.orderAfterSale.getTakePhotoEntityList(), activity.attachmentNeed)) {
            return;
        }
        RequestDataCall requestData = new RequestDataCall();
        // The bill identifier is parsed with Long.valueOf, which throws NumberFormatException on
        // non-numeric text.
        requestData.setBillIdentifier(Long.valueOf(activity.branchData.getBillIdentifier()));
        // Digits are normalised before trimming, both for the mobile number and for the national
        // id below.
        requestData.setMobileNumber(ActivityOptionsHelper.normalizeNumber(mobile.getText().toString()).trim());
        requestData.setNationalCardId(ActivityOptionsHelper.normalizeNumber(nationalId.getText().toString()).trim());
        requestData.setComments(((EditText) activity.binding.commentInput).getText().toString());
        // orderData is the activity's own object, changed in place, and it becomes the only item
        // of the new data list.
        activity.orderData.setFieldName("TARIFF_TYPE");
        activity.orderData.setFieldValue(tariff);

        AddServiceOrderCall call = new AddServiceOrderCall();
        // coCode goes through Long.valueOf as well.
        call.setCoCode(Long.valueOf(activity.coCode));
        call.setOrderType((long) OrderConstants.CHANGE_TARIFF);
        call.setRequestDataCall(requestData);
        call.setNewData(Collections.singletonList(activity.orderData));
        // The attached photos are sent along with the order, and handling the reply is left to
        // CallHelper.
        CallHelper.addServiceOrder(activity, call, activity.orderAfterSale.getTakePhotoEntityList());
    }
}
