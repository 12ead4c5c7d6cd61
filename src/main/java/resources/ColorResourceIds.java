package resources;

import com.prideza.android.saapa.R;

/**
 * The colours of the comparison chart's three years.
 */
public final class ColorResourceIds {
    public static final int chartFirstYear = R.color.chart_first_year;
    public static final int chartSecondYear = R.color.chart_second_year;
    public static final int chartThirdYear = R.color.chart_third_year;

    private ColorResourceIds() {
    }
}
