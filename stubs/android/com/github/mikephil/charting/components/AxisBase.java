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
    private boolean drawGridLines = true;
    private float granularity = 1f;
    private int labelCount = 6;
    private float axisMinimum;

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

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    /** The axis starts at this value (the stand-in's charts always start at 0 or below). */
    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashed = true;
    }

    public boolean isGridDashedLineEnabled() {
        return gridDashed;
    }
}
