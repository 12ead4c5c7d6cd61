/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): what the axes share: colour and font of the labels, their formatter, grid.
 * Only the members the app calls.
 */
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class AxisBase {
    private boolean enabled = true;
    private int textColor = 0xFF000000;
    private Typeface typeface;
    private IndexAxisValueFormatter valueFormatter;
    private boolean gridDashed;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setValueFormatter(IndexAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IndexAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashed = true;
    }

    public boolean isGridDashedLineEnabled() {
        return gridDashed;
    }
}
