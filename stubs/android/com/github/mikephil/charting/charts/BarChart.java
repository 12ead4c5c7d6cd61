/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): a bar
 * chart. Each bar stands at its x, under the axis' label, as high as its value, in its set's colour
 * for its place, with its value above it when the set shows values. Only the members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {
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

    /** Fitted bars keep half a bar's slot free beside the first and the last one. */
    @Override
    protected float xPadding() {
        return fitBars ? 0.5f : 0;
    }

    @Override
    protected void drawData(Canvas canvas, RectF plot, float minX, float maxX, float minY, float maxY) {
        float half = plot.width() / (maxX - minX + 1) * 0.2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (BarDataSet set : getData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float x = maxX == minX ? plot.centerX() : plot.left + (entry.getX() - minX) / (maxX - minX) * plot.width();
                float top = plot.bottom - (entry.getY() - minY) / (maxY - minY) * plot.height();
                paint.setColor(set.getColor(i));
                canvas.drawRect(x - half, top, x + half, plot.bottom, paint);
                if (set.isDrawValuesEnabled() && drawValueAboveBar) {
                    paint.setColor(set.getValueTextColor());
                    canvas.drawText(String.valueOf(entry.getY()), x, top - 4, paint);
                }
            }
        }
    }
}
