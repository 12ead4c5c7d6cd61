package toggles;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.prideza.android.saapa.services.billing.energy_sale_history.LineColumnChartEnergySaleActivity;

import java.util.ArrayList;

/**
 * The all-years box of the energy-sale chart: checks or unchecks the box of each year of the
 * history (at most three), whose listeners add or remove their series.
 */
public class AllYearsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final LineColumnChartEnergySaleActivity activity;
    private final ArrayList<Integer> years;

    public AllYearsCheckedListener(LineColumnChartEnergySaleActivity activity, ArrayList<LineDataSet> dataSets, LineData lineData, ArrayList<Integer> years) {
        this.activity = activity;
        this.years = years;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        Object[] boxes = {activity.binding.firstYearCheckBox, activity.binding.secondYearCheckBox, activity.binding.thirdYearCheckBox};
        for (int i = 0; i < Math.min(boxes.length, years.size()); i++) {
            ((CheckBox) boxes[i]).setChecked(checked);
        }
    }
}
