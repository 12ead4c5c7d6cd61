package c2;

import com.prideza.android.saapa.services.billing.ChangeTariffActivity;
import com.prideza.android.saapa.util.CustomSpinner;

import base.SpinnerEventsListener;

/**
 * What a screen does on a spinner's events, by kind:
 * 10 ChangeTariffActivity, tariff spinner: shown selected while its dropdown is open.
 */
public class HelpCallback implements SpinnerEventsListener {
    private final Object host;
    private final int kind;

    public HelpCallback(ChangeTariffActivity activity, int kind) {
        this.host = activity;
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
            default:
                throw new IllegalStateException("no spinner of kind " + kind);
        }
    }
}
