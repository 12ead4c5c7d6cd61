package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): the members the app calls. The bar sets a bar chart shows. */
public class BarData {
    private final List<IBarDataSet> dataSets;

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }

    /** The largest y of all bars (0 when there are none). */
    public float getYMax() {
        float max = 0;
        for (IBarDataSet set : dataSets) {
            for (BarEntry entry : set.getEntries()) {
                max = Math.max(max, entry.getY());
            }
        }
        return max;
    }
}
