/*
 * Passes every toggle of HelpFragment's agree checkbox, whether by the user or by setChecked,
 * straight to updateCheckState with the new value; kind is stored but never read.
 */
package T1;

import android.widget.CompoundButton;

import com.prideza.android.saapa.HelpFragment;

/**
 * HelpFragment's agree checkbox: each change goes through the fragment's updateCheckState.
 */
public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final HelpFragment fragment;
    public final int kind;

    public CheckedChangeListener(HelpFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.updateCheckState(isChecked);
    }
}
