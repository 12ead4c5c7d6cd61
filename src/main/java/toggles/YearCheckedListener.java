/*
 * Keeps at most one chart series per year box by remembering the series it added in shown. A
 * repeated check adds nothing, and an uncheck removes exactly that series from the list shared
 * with the chart data. After each event the data and chart are refreshed and redrawn.
 */
package toggles;

import android.widget.CompoundButton;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.prideza.android.saapa.Model.sale_energy_history.SaleEnergyHistory_Data;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.services.billing.energy_sale_history.LineColumnChartEnergySaleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A year box of the energy-sale chart: checked, that year's consumption (first, second or third
 * year of the history) is added to the chart as a series of its own; unchecked, it is removed.
 */
public class YearCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Indexed by yearIndex, so it must be 0, 1 or 2; the fill colours follow the same order.
     */
    private static final int[] LINE_COLORS = {R.color.graph_first_year_line, R.color.graph_second_year_line, R.color.graph_third_year_line};
    private static final int[] FILL_COLORS = {R.color.graph_first_year_fill, R.color.graph_second_year_fill, R.color.graph_third_year_fill};

    private final LineColumnChartEnergySaleActivity activity;
    private final ArrayList<LineDataSet> dataSets;
    private final LineData lineData;
    private final int yearIndex;
    private LineDataSet shown;

    public YearCheckedListener(LineColumnChartEnergySaleActivity activity, ArrayList<LineDataSet> dataSets, LineData lineData, int yearIndex) {
        this.activity = activity;
        this.dataSets = dataSets;
        this.lineData = lineData;
        this.yearIndex = yearIndex;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked && shown == null) {
            // Index 0 picks the first year's items and 1 the second; any other value picks the
            // third.
            List<SaleEnergyHistory_Data> items = yearIndex == 0 ? activity.firstYearItems
                    : yearIndex == 1 ? activity.secondYearItems : activity.thirdYearItems;
            // The series label is the sale year of the first item; with no items the label is
            // empty.
            String year = items.isEmpty() ? "" : String.valueOf(items.get(0).getSaleYear());
            shown = activity.createSeriesDataSet(year, activity.getResources().getColor(LINE_COLORS[yearIndex]),
                    activity.getResources().getColor(FILL_COLORS[yearIndex]), items);
            dataSets.add(shown);
        } else if (!checked && shown != null) {
            dataSets.remove(shown);
            shown = null;
        }
        // Runs even when neither branch changed anything, so the chart is redrawn on every check
        // event.
        lineData.notifyDataChanged();
        ((LineChart) activity.binding.lineChart).notifyDataSetChanged();
        ((LineChart) activity.binding.lineChart).invalidate();
    }
}
