package runnables;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.prideza.android.saapa.services.billing.payment_history.PaymentTableActivity;

/**
 * Run once the payment table is laid out: scrolls it to its right end, where the right-to-left
 * table starts with its first column. Kind 13 is the only one.
 */
public class ScrollRunnable implements Runnable {
    private final PaymentTableActivity activity;

    public ScrollRunnable(PaymentTableActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((HorizontalScrollView) activity.binding.scrollView).fullScroll(View.FOCUS_RIGHT);
    }
}
