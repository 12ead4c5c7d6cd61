/*
 * Kind 0 closes the screen; kinds 1 and 2 switch between the bill's scroll view and the log view,
 * so exactly one of them shows. Any other kind hides both, since each view is visible only for its
 * own kind.
 */
package result;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.prideza.android.saapa.services.calculator_consumption.CalculatorConsumptionResultActivity;

/**
 * Buttons of CalculatorConsumptionResultActivity, by kind: 0 back; 1 show the bill (rate and
 * detail lists); 2 show the calculation log.
 */
public class ResultClickListener implements View.OnClickListener {
    private final CalculatorConsumptionResultActivity activity;
    private final int kind;

    public ResultClickListener(CalculatorConsumptionResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        ((NestedScrollView) activity.binding.scrollView).setVisibility(kind == 1 ? View.VISIBLE : View.GONE);
        ((View) activity.binding.logView).setVisibility(kind == 2 ? View.VISIBLE : View.GONE);
    }
}
