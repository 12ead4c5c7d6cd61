package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): the members the app calls.
 * Draws each bar in its slot along the x axis, as high as its value over the largest one, in its
 * set's colour, with its value above it and the x axis' label under it.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float text = 12 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(text);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(xAxis.getTypeface());
        float top = text * 2;
        float bottom = getHeight() - text * 2;
        int slots = 0;
        for (IBarDataSet set : data.getDataSets()) {
            slots = Math.max(slots, set.getEntries().size());
        }
        float max = data.getYMax();
        if (slots == 0) {
            return;
        }
        float slot = (float) getWidth() / slots;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry entry = set.getEntries().get(i);
                float center = slot * (entry.getX() + 0.5f);
                float height = max > 0 ? (bottom - top) * entry.getY() / max : 0;
                paint.setColor(set.getColor(i));
                canvas.drawRect(center - slot * 0.3f, bottom - height, center + slot * 0.3f, bottom, paint);
                paint.setColor(Color.GRAY);
                if (set.isDrawValuesEnabled() && drawValueAboveBar) {
                    canvas.drawText(String.valueOf(entry.getY()), center, bottom - height - text / 2, paint);
                }
                if (xAxis.isEnabled() && xAxis.getValueFormatter() != null) {
                    canvas.drawText(xAxis.getValueFormatter().getFormattedValue(entry.getX()), center, bottom + text * 1.5f, paint);
                }
            }
        }
        canvas.drawLine(0, bottom, getWidth(), bottom, paint);
    }
}
