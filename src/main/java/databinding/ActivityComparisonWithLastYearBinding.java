/*
 * Inflates the year-comparison layout, sets its screen title once, and keeps final typed
 * references to the back button, the chart and three year rows. Each row's title and value are
 * looked up inside that row. Callers get the binding through inflate and the root view through
 * getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.prideza.android.saapa.R;

/**
 * Views of ComparisonWithLastYearActivity's layout: a row per year (title and consumption) and
 * the bar chart.
 */
public final class ActivityComparisonWithLastYearBinding {
    private final View root;
    public final View backButton;
    public final BarChart barChart;
    public final View firstYearLayout, secondYearLayout, thirdYearLayout;
    public final TextView firstYearTitle, secondYearTitle, thirdYearTitle;
    public final TextView firstYearValue, secondYearValue, thirdYearValue;

    /**
     * View lookup and the title text both happen once, at construction. The title view itself is
     * not kept, so the title cannot be changed through this binding later.
     */
    private ActivityComparisonWithLastYearBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.backButton);
        ((TextView) root.findViewById(R.id.screenTitleText)).setText(R.string.omid_comparison_title);
        barChart = root.findViewById(R.id.comparisonChart);
        firstYearLayout = root.findViewById(R.id.comparisonFirstYear);
        secondYearLayout = root.findViewById(R.id.comparisonSecondYear);
        thirdYearLayout = root.findViewById(R.id.comparisonThirdYear);
        // The three rows reuse the same child ids, so each title and value is searched within its
        // own row. A search from root would return the first matching view, giving the first row's
        // views for all three.
        firstYearTitle = firstYearLayout.findViewById(R.id.comparisonYearTitle);
        secondYearTitle = secondYearLayout.findViewById(R.id.comparisonYearTitle);
        thirdYearTitle = thirdYearLayout.findViewById(R.id.comparisonYearTitle);
        firstYearValue = firstYearLayout.findViewById(R.id.comparisonYearValue);
        secondYearValue = secondYearLayout.findViewById(R.id.comparisonYearValue);
        thirdYearValue = thirdYearLayout.findViewById(R.id.comparisonYearValue);
    }

    public static ActivityComparisonWithLastYearBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's root
        // unattached. The caller then attaches it, for instance through getRoot.
        return new ActivityComparisonWithLastYearBinding(inflater.inflate(R.layout.activity_comparison_with_last_year, null, false));
    }

    public View getRoot() {
        return root;
    }
}
