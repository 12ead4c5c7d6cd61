package tasks;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.prideza.android.saapa.services.billing.energy_sale_history.EnergySaleTableActivity;

/**
 * Run once the energy-sale table is laid out: scrolls it to its right end, where the right-to-left
 * table starts with its first column. Kind 1 is the only one.
 */
public class DelayedScrollTask implements Runnable {
    private final EnergySaleTableActivity activity;

    public DelayedScrollTask(EnergySaleTableActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((HorizontalScrollView) activity.binding.scrollView).fullScroll(View.FOCUS_RIGHT);
    }
}
