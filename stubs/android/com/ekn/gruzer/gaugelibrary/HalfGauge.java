/*
 * Stand-in for simple-gauge-android's HalfGauge (com.ekn.gruzer.gaugelibrary; the library is not
 * served by Maven Central), with the members the app calls: a half circle of coloured ranges
 * between a minimum and a maximum, a needle at the value and the value written below it.
 */
package com.ekn.gruzer.gaugelibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class HalfGauge extends View {
    private final List<Range> ranges = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double minValue;
    private double maxValue = 100;
    private double value;
    private int minValueTextColor = Color.GRAY;
    private int maxValueTextColor = Color.GRAY;
    private int needleColor = Color.BLACK;
    private int valueColor = Color.BLACK;
    private boolean useRangeBGColor;

    public HalfGauge(Context context) {
        super(context);
    }

    public HalfGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addRange(Range range) {
        ranges.add(range);
        invalidate();
    }

    public List<Range> getRanges() {
        return ranges;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
        invalidate();
    }

    public void setMinValueTextColor(int color) {
        minValueTextColor = color;
    }

    public void setMaxValueTextColor(int color) {
        maxValueTextColor = color;
    }

    public void setNeedleColor(int color) {
        needleColor = color;
    }

    public void setValueColor(int color) {
        valueColor = color;
    }

    /** The arc behind the ranges takes the colour of the range the value is in. */
    public void setUseRangeBGColor(boolean useRangeBGColor) {
        this.useRangeBGColor = useRangeBGColor;
    }

    /** The angle (degrees, 180 = left end, 360 = right end) of a value between min and max. */
    private float angleOf(double v) {
        double share = maxValue > minValue ? (Math.max(minValue, Math.min(maxValue, v)) - minValue) / (maxValue - minValue) : 0;
        return (float) (180 + 180 * share);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float stroke = width / 10;
        float radius = Math.min(width / 2 - stroke, getHeight() - 2.2f * stroke);
        float cx = width / 2;
        float cy = stroke + radius;
        RectF arc = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        for (Range range : ranges) {
            if (useRangeBGColor && value >= range.getFrom() && value <= range.getTo()) {
                paint.setColor(range.getColor());
                paint.setAlpha(60);
            }
        }
        canvas.drawArc(arc, 180, 180, false, paint);
        paint.setAlpha(255);
        for (Range range : ranges) {
            paint.setColor(range.getColor());
            canvas.drawArc(arc, angleOf(range.getFrom()), angleOf(range.getTo()) - angleOf(range.getFrom()), false, paint);
        }
        double needle = Math.toRadians(angleOf(value));
        paint.setColor(needleColor);
        paint.setStrokeWidth(stroke / 4);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(needle)), cy + (float) (radius * Math.sin(needle)), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(stroke * 0.6f);
        paint.setColor(valueColor);
        canvas.drawText(String.valueOf(value), cx, cy + stroke, paint);
        paint.setColor(minValueTextColor);
        canvas.drawText(String.valueOf(minValue), cx - radius, cy + stroke, paint);
        paint.setColor(maxValueTextColor);
        canvas.drawText(String.valueOf(maxValue), cx + radius, cy + stroke, paint);
    }
}
