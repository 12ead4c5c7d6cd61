package c2;

import android.content.Intent;

import com.prideza.android.saapa.Model.register_meter_read.RegisterMeterReadResponse;
import com.prideza.android.saapa.services.billing.ChangeTariffActivity;
import com.prideza.android.saapa.services.customer.ChangeOwnershipActivity;
import com.prideza.android.saapa.services.customer.RequestServicesActivity;
import com.prideza.android.saapa.services.self_declaration.ReadingMeterActivity;
import com.prideza.android.saapa.services.self_declaration.SelfDeclarationDetailsActivity;
import com.prideza.android.saapa.util.CustomSpinner;

import B.ActivityOptionsHelper;
import T1.CheckListener;
import base.SpinnerEventsListener;

/**
 * What a screen does on a spinner's events, a help dialog's checkbox or an answer, by kind:
 * 10 ChangeTariffActivity, tariff spinner, and 16 ChangeOwnershipActivity, owner spinner: shown
 * selected while its dropdown is open;
 * 17 RequestServicesActivity keeps the help dialog's checkbox;
 * 26 ReadingMeterActivity: a registered reading opens its details (SelfDeclarationDetailsActivity).
 */
public class HelpCallback implements SpinnerEventsListener, CheckListener {
    private final Object host;
    private final int kind;

    public HelpCallback(ChangeTariffActivity activity, int kind) {
        this.host = activity;
        this.kind = kind;
    }

    public HelpCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onSpinnerOpened() {
        spinner().setSelected(true);
    }

    @Override
    public void onSpinnerClosed() {
        spinner().setSelected(false);
    }

    private CustomSpinner spinner() {
        switch (kind) {
            case 10:
                return (CustomSpinner) ((ChangeTariffActivity) host).binding.amperSpinner;
            case 16:
                return ((ChangeOwnershipActivity) host).binding.ownerSpinner;
            default:
                throw new IllegalStateException("no spinner of kind " + kind);
        }
    }

    @Override
    public void onCheckStateChanged(boolean checked) {
        if (kind == 17) {
            ((RequestServicesActivity) host).documentRequired = checked;
        }
    }

    /** The answer of the request this listener waits for. */
    public void onResult(Object body) {
        if (kind == 26) {
            ReadingMeterActivity activity = (ReadingMeterActivity) host;
            Intent intent = new Intent(activity, SelfDeclarationDetailsActivity.class);
            intent.putExtra("RegisterMeterReadResponse", (RegisterMeterReadResponse) body);
            activity.startActivity(intent, ActivityOptionsHelper.makeTransitionOptions(activity));
            activity.finish();
        }
    }
}
