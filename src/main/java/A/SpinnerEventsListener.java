package A;

import com.prideza.android.saapa.IDListRegistered;
import com.prideza.android.saapa.util.CustomSpinner;

/**
 * IDListRegistered's year spinner (kind 12): marked while its list is open; when it closes, the
 * chosen year is kept as the FromYear setting.
 */
public class SpinnerEventsListener implements base.SpinnerEventsListener {
    private final IDListRegistered activity;

    public SpinnerEventsListener(IDListRegistered activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onSpinnerOpened() {
        ((CustomSpinner) activity.binding.yearSpinner).setSelected(true);
    }

    @Override
    public void onSpinnerClosed() {
        CustomSpinner spinner = (CustomSpinner) activity.binding.yearSpinner;
        spinner.setSelected(false);
        activity.dbHelper.setPreference("FromYear", String.valueOf(spinner.getSelectedItem()));
    }
}
