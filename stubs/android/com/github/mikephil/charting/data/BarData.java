/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): the bar
 * sets a bar chart shows. Only the members the app calls.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }
}
