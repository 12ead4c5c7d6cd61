package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;

/** Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): the members the app calls. A chart with a left and a right y axis. */
public abstract class BarLineChartBase<T> extends Chart<T> {
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected boolean drawGridBackground;
    protected boolean pinchZoom;
    protected boolean autoScaleMinMax;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMax = enabled;
    }
}
