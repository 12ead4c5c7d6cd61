/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): a line
 * chart, each data set a line through its points, with circles and the area below filled where
 * the data set asks for them. Only the members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas, RectF plot, float minX, float maxX, float minY, float maxY) {
        float unit = getResources().getDisplayMetrics().density;
        for (LineDataSet set : getData().getDataSets()) {
            Path line = new Path();
            Path area = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = maxX == minX ? plot.centerX() : plot.left + (entry.getX() - minX) / (maxX - minX) * plot.width();
                float y = plot.bottom - (entry.getY() - minY) / (maxY - minY) * plot.height();
                if (i == 0) {
                    line.moveTo(x, y);
                    area.moveTo(x, plot.bottom);
                } else {
                    line.lineTo(x, y);
                }
                area.lineTo(x, y);
                if (i == set.getEntryCount() - 1) {
                    area.lineTo(x, plot.bottom);
                }
                // Circles are drawn before the line, so the line paints over them, while
                // MPAndroidChart draws circles on top.
                if (set.isDrawCirclesEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor());
                    canvas.drawCircle(x, y, 3 * unit, paint);
                }
            }
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor((set.getFillColor() & 0x00FFFFFF) | 0x55000000);
                canvas.drawPath(area, paint);
            }
            // Point values are never written here; MPAndroidChart writes each point's value above
            // it by default.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * unit);
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            paint.setStrokeWidth(0);
        }
    }
}
