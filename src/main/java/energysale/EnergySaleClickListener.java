package energysale;

import android.content.Intent;
import android.view.View;

import com.prideza.android.saapa.services.billing.energy_sale_history.EnergySaleTableActivity;
import com.prideza.android.saapa.services.billing.energy_sale_history.LineColumnChartEnergySaleActivity;

/**
 * Clicks of the energy-sale table: 0 back closes it; 1 the chart button shows the same history as
 * a chart.
 */
public class EnergySaleClickListener implements View.OnClickListener {
    private final EnergySaleTableActivity activity;
    private final int kind;

    public EnergySaleClickListener(EnergySaleTableActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.startActivity(new Intent(activity, LineColumnChartEnergySaleActivity.class)
                        .putExtra("saleEnergyHistoryResponse", activity.response));
                break;
        }
    }
}
