package energysale;

import android.content.Intent;
import android.view.View;

import com.prideza.android.saapa.Model.sale_energy_history.SaleEnergyHistoryResponse;
import com.prideza.android.saapa.Model.sale_energy_history.SaleEnergyHistory_Data;
import com.prideza.android.saapa.services.billing.energy_sale_history.EnergySaleTableActivity;
import com.prideza.android.saapa.services.billing.energy_sale_history.LineColumnChartEnergySaleActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
                // The table sorts its rows in place; the chart takes the periods newest first,
                // as the server sends them.
                List<SaleEnergyHistory_Data> periods = new ArrayList<>(activity.response.getSaleEnergyHistoryData());
                Collections.sort(periods, (a, b) -> a.getSaleYear() != b.getSaleYear()
                        ? b.getSaleYear() - a.getSaleYear() : b.getSalePeriod() - a.getSalePeriod());
                SaleEnergyHistoryResponse chartResponse = new SaleEnergyHistoryResponse();
                chartResponse.setSaleEnergyHistoryData(periods);
                activity.startActivity(new Intent(activity, LineColumnChartEnergySaleActivity.class)
                        .putExtra("saleEnergyHistoryResponse", chartResponse));
                break;
        }
    }
}
