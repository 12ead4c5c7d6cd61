/*
 * Handles the package purchase sheet's buttons, chosen by kind. Kind 0 only dismisses the sheet.
 * Any other kind builds a payment request from the sheet's bill identifier and its selected
 * package's id, and sends it through ApiCallback with the session token. On a reply, the sheet
 * closes and a success dialog is shown on the host activity. The sheet's hostActivity,
 * billIdentifier and tabData must be set before a click.
 */
package energy;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prideza.android.saapa.Model.energy_package.EnergyPackagePaymentCall;
import com.prideza.android.saapa.Model.energy_package.EnergyPackagePaymentResponse;
import com.prideza.android.saapa.Model.energy_package.EnergyPackagePayment_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.energy_package.EnergyPackageBuyBottomSheetFragment;
import com.prideza.android.saapa.webservices.APIInterface;

import B.ActivityOptionsHelper;
import auth.SessionHelper;
import common.ApiCallback;
import network.RetrofitClient;

/**
 * EnergyPackageBuyBottomSheetFragment's buttons: 0 closes the sheet; 1 buys the sheet's package
 * for its bill (payment/EnergyPackagePayment) and shows the server's message with the reference
 * code.
 */
public final class BuySheetClickListener implements View.OnClickListener {
    private final EnergyPackageBuyBottomSheetFragment sheet;
    /**
     * 0 dismisses the sheet, and every other value takes the payment path, not just 1.
     */
    private final int kind;

    public BuySheetClickListener(EnergyPackageBuyBottomSheetFragment sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            sheet.dismiss();
            return;
        }
        // The callback below still uses this activity, for strings and the dialog, after the sheet
        // is gone.
        FragmentActivity activity = sheet.hostActivity;
        EnergyPackagePaymentCall call = new EnergyPackagePaymentCall();
        call.setBillIdentifier(sheet.billIdentifier);
        // The package id is sent as text, so an id of 7 becomes "7".
        call.setPackageId(String.valueOf(sheet.tabData.getId()));
        ApiCallback.send(activity, RetrofitClient.getClient().create(APIInterface.class)
                .energyPackagePayment(SessionHelper.getAuthToken(activity), call), body -> {
            EnergyPackagePayment_Data data = ((EnergyPackagePaymentResponse) body).getEnergyPackagePaymentData();
            // dismissAllowingStateLoss is used because the reply can arrive after the activity
            // saved its state, when a plain dismiss would throw.
            sheet.dismissAllowingStateLoss();
            // The body is the server's feedback, a line break, then the reference label, a space
            // and the code.
            ActivityOptionsHelper.showSuccessDialog(activity, activity.getString(R.string.energy_package_bought),
                    data.getFeedbackMessage() + "\n" + activity.getString(R.string.ref_code_label) + " " + data.getRefCode());
        });
    }
}
