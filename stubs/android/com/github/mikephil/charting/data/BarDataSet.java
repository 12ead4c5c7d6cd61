/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): bars under
 * one label; the colours go round the bars in order. Only the members the app calls.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private int[] colors = {getColor()};
    private boolean drawValues = true;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setColors(int... colors) {
        this.colors = colors;
        setColor(colors[0]);
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
