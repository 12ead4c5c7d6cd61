package c2;

import android.content.Intent;

import com.prideza.android.saapa.Model.register_meter_read.RegisterMeterReadResponse;
import com.prideza.android.saapa.services.customer.ChangeOwnershipActivity;
import com.prideza.android.saapa.services.customer.RequestServicesActivity;
import com.prideza.android.saapa.services.self_declaration.ReadingMeterActivity;
import com.prideza.android.saapa.services.self_declaration.SelfDeclarationDetailsActivity;

import B.ActivityOptionsHelper;
import T1.CheckListener;
import base.SpinnerEventsListener;

/**
 * Listener whose kind picks its job:
 * 16 ChangeOwnershipActivity's owner spinner looks selected while its list is open;
 * 17 RequestServicesActivity keeps the help dialog's checkbox;
 * 26 ReadingMeterActivity: a registered reading opens its details (SelfDeclarationDetailsActivity).
 */
public class HelpCallback implements CheckListener, SpinnerEventsListener {
    private final Object host;
    private final int kind;

    public HelpCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onCheckStateChanged(boolean checked) {
        if (kind == 17) {
            ((RequestServicesActivity) host).documentRequired = checked;
        }
    }

    @Override
    public void onSpinnerOpened() {
        if (kind == 16) {
            ((ChangeOwnershipActivity) host).binding.ownerSpinner.setSelected(true);
        }
    }

    @Override
    public void onSpinnerClosed() {
        if (kind == 16) {
            ((ChangeOwnershipActivity) host).binding.ownerSpinner.setSelected(false);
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
