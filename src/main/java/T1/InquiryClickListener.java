/*
 * Routes a click first by the host's type, then by kind. On the bill list, kind 0 closes the
 * screen and any other kind opens the add-bill screen. On the energy package screen, kind 0 closes
 * it. Otherwise the readings are checked and packed with the branch's bill id into an
 * EnergyPackageInquiryCall. ApiCallback sends the call, and a successful body opens the result
 * screen.
 */
package T1;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.prideza.android.saapa.IDListRegisteredInquiry;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageInquiryCall;
import com.prideza.android.saapa.Model.energy_package.EnergyPackageInquiryResponse;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.addbillidentifier.InsertBillIdentifierActivity;
import com.prideza.android.saapa.energy_package.EnergyPackageInquiryActivity;
import com.prideza.android.saapa.webservices.APIInterface;

import B.ActivityOptionsHelper;
import common.ApiCallback;
import network.RetrofitClient;

/**
 * Clicks of the inquiry screens. EnergyPackageInquiryActivity: 0 back; 1 sends the typed meter
 * readings (normal, and low and peak where the meter has them) to package/calculateUsage and opens
 * the result. IDListRegisteredInquiry: 0 back; 1 the empty state's button: the add-bill screen.
 */
public final class InquiryClickListener implements View.OnClickListener {
    private final Object host;
    private final int kind;

    public InquiryClickListener(EnergyPackageInquiryActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public InquiryClickListener(IDListRegisteredInquiry host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (host instanceof IDListRegisteredInquiry) {
            IDListRegisteredInquiry inquiry = (IDListRegisteredInquiry) host;
            if (kind == 0) {
                inquiry.finish();
            } else {
                inquiry.startActivity(new Intent(inquiry, InsertBillIdentifierActivity.class));
            }
            return;
        }
        EnergyPackageInquiryActivity activity = (EnergyPackageInquiryActivity) host;
        if (kind == 0) {
            activity.finish();
            return;
        }
        // A visible first meter layout marks a multi-rate meter. Otherwise low and peak are sent
        // as "0", so only the normal reading can fail the check.
        boolean multiRate = ((View) activity.binding.meterLayout1).getVisibility() == View.VISIBLE;
        String normal = reading(activity.binding.digitInput1);
        String low = multiRate ? reading(activity.binding.digitInput2) : "0";
        String peak = multiRate ? reading(activity.binding.digitInput3) : "0";
        // An empty string means a field held no valid reading, so nothing is sent and a short
        // message asks for the readings.
        if (normal.isEmpty() || low.isEmpty() || peak.isEmpty()) {
            ActivityOptionsHelper.showMessage(activity, activity.getString(R.string.energy_inquiry_enter_readings));
            return;
        }
        EnergyPackageInquiryCall call = new EnergyPackageInquiryCall();
        call.setBillIdentifier(activity.branchData.getBillIdentifier());
        call.setCurrentNormal(Long.parseLong(normal));
        call.setCurrentLow(Long.parseLong(low));
        call.setCurrentPeak(Long.parseLong(peak));
        // Without lastReadData, the last read date is left unset in the call.
        if (activity.lastReadData != null) {
            call.setLastReadDate(activity.lastReadData.getLastReadDate());
        }
        ApiCallback.send(activity, RetrofitClient.getClient().create(APIInterface.class).energyPackageInquiry(call),
                body -> EnergyPackageInquiryActivity.openResultScreen(activity, (EnergyPackageInquiryResponse) body));
    }

    /** The reading typed in the field, in ASCII digits; "" when it holds no number. */
    private static String reading(Object field) {
        // Accepts 1 to 12 ASCII digits after normalising. For example, "١٢٣" gives "123", while
        // "12.5", a blank field or 13 digits give "". Twelve digits always fit Long.parseLong.
        String text = ActivityOptionsHelper.normalizeNumber(((EditText) field).getText().toString().trim());
        return text.matches("\\d{1,12}") ? text : "";
    }
}
