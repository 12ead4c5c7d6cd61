/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): the data of a line chart.
 * Only the members the app calls.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData(List<LineDataSet> dataSets) {
        super(dataSets);
    }
}
