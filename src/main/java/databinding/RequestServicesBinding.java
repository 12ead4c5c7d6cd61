package databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Hand-built view holder of the energy-sale chart (LineColumnChartEnergySaleActivity, layout
 * activity_line_chart): the year boxes, the back image and the chart. Callers cast the fields.
 */
public class RequestServicesBinding {
    public Object root;
    public Object allYearsCheckBox;
    public Object firstYearCheckBox;
    public Object secondYearCheckBox;
    public Object thirdYearCheckBox;
    public Object actionImage;
    public Object lineChart;
    public Object firstLabel;
    public Object secondLabel;
    public Object thirdLabel;

    public RequestServicesBinding(CoordinatorLayout root, CheckBox allYearsCheckBox, CheckBox firstYearCheckBox,
                                  CheckBox secondYearCheckBox, CheckBox thirdYearCheckBox, ImageView actionImage,
                                  LineChart lineChart, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        this.root = root;
        this.allYearsCheckBox = allYearsCheckBox;
        this.firstYearCheckBox = firstYearCheckBox;
        this.secondYearCheckBox = secondYearCheckBox;
        this.thirdYearCheckBox = thirdYearCheckBox;
        this.actionImage = actionImage;
        this.lineChart = lineChart;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
