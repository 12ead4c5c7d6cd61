/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): what the
 * charts share: data, axes, legend, description, the text shown without data, the touch settings.
 * It draws the axes' frame and labels, the legend and the no-data text; a chart type draws its
 * data (drawData). Only the members the app calls, without animation and touch handling.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

public abstract class Chart<T extends ChartData<? extends DataSet<?>>> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private T data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = 0xFFF7BD33;
    private int borderColor = 0xFF000000;
    private boolean drawBorders;
    private boolean touchEnabled = true;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /**
     * Empty in this stub and the next four setters: the setting is dropped, while MPAndroidChart
     * keeps it and applies it to gestures or drawing.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    /** Without animation: the data shows at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** Without animation: the data shows at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /** The room left on each side of the outermost x values, in x units. */
    protected float xPadding() {
        return 0;
    }

    /** Draws the data sets in the plot area. */
    protected abstract void drawData(Canvas canvas, RectF plot, float minX, float maxX, float minY, float maxY);

    @Override
    protected void onDraw(Canvas canvas) {
        float unit = getResources().getDisplayMetrics().density;
        paint.setTextSize(11 * unit);
        paint.setTypeface(xAxis.getTypeface());
        if (data == null || data.getDataSetCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
        for (DataSet<?> set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                minX = Math.min(minX, set.getEntryForIndex(i).getX());
                maxX = Math.max(maxX, set.getEntryForIndex(i).getX());
            }
        }
        if (minX > maxX) {
            minX = maxX = 0;
        }
        minX -= xPadding();
        maxX += xPadding();
        // The description is never drawn here, even when enabled; MPAndroidChart draws it in a
        // corner by default.
        RectF plot = new RectF(48 * unit, 16 * unit, getWidth() - 16 * unit, getHeight() - 48 * unit);
        float minY = Math.min(0, data.getYMin()), maxY = Math.max(data.getYMax(), minY + 1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        if (drawBorders) {
            canvas.drawRect(plot, paint);
        }
        // No grid lines and no right axis are drawn in this stub, whatever the axes' settings;
        // MPAndroidChart draws both by default.
        canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
        canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(xAxis.getTextColor());
        // X labels always go below the plot, and only when a formatter is set; MPAndroidChart
        // places them by the axis position, top by default, and formats values without one.
        for (int x = (int) Math.ceil(minX); x <= maxX && xAxis.getValueFormatter() != null; x++) {
            float px = maxX == minX ? plot.centerX() : plot.left + (x - minX) / (maxX - minX) * plot.width();
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), px, plot.bottom + 14 * unit, paint);
        }
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setColor(axisLeft.getTextColor());
        // Only the rounded y bounds get labels, unlike MPAndroidChart, which spreads several
        // labels along the axis.
        canvas.drawText(String.valueOf(Math.round(maxY)), plot.left - 4 * unit, plot.top + 4 * unit, paint);
        canvas.drawText(String.valueOf(Math.round(minY)), plot.left - 4 * unit, plot.bottom, paint);
        drawData(canvas, plot, minX, maxX, minY, maxY);
        paint.setTextAlign(Paint.Align.LEFT);
        float legendX = plot.left;
        for (DataSet<?> set : data.getDataSets()) {
            if (!legend.isEnabled()) {
                break;
            }
            paint.setColor(set.getColor());
            canvas.drawRect(legendX, plot.bottom + 28 * unit, legendX + 12 * unit, plot.bottom + 34 * unit, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), legendX + 16 * unit, plot.bottom + 36 * unit, paint);
            legendX += 24 * unit + paint.measureText(set.getLabel());
        }
    }
}
