package factory;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prideza.android.saapa.R;

/**
 * Listener or row factory whose kind picks its job; kind 6: the dismiss button of MapsActivity's
 * GPS dialog; 12: the rows of EnergyPackageBuyActivity's package tabs; 21: the rows of
 * CostDetailFragment's cost list; 10: the edit button of BlackoutAnnounceActivity's first dialog,
 * which leaves the form open.
 */
public final class ItemFactory implements DialogInterface.OnClickListener {

    private final int kind;

    public ItemFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 6 || kind == 10) {
            dialog.dismiss();
        }
    }

    /** A new row of the kind's list, to be bound by the adapter. */
    public View createRow(ViewGroup parent) {
        int layout = kind == 12 ? R.layout.item_energy_package : R.layout.item_cost_detail;
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
