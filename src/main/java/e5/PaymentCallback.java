package e5;

import com.prideza.android.saapa.services.customer.ChangeOwnershipActivity;

import T1.CheckListener;

/**
 * Listener whose kind picks its job; kind 11: ChangeOwnershipActivity keeps the help dialog's
 * checkbox.
 */
public class PaymentCallback implements CheckListener {
    private final Object host;
    private final int kind;

    public PaymentCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onCheckStateChanged(boolean checked) {
        if (kind == 11) {
            ((ChangeOwnershipActivity) host).helpFlag = checked;
        }
    }
}
