/*
 * Draws a countdown as HH:MM:SS text whose colour moves from green to red as time runs out.
 * setDuration or setRectDecrease loads remainingMillis and totalMillis. startCountdown then runs a
 * one-second CountDownTimer whose ticks overwrite remainingMillis and request a redraw, and onDraw
 * turns both values into text and colour. Detaching cancels the timer but keeps its reference, so
 * re-attaching restarts it from the last remaining time.
 */
package com.prideza.android.saapa.registration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.E;

import countdown.OnCountDownFinishListener;

public class CountDownTimerClass extends E {
    int alpha;
    int red;
    int green;
    int blue;
    long seconds;
    long minutes;
    long hours;
    /**
     * Called when the countdown ends; it may stay null.
     */
    public OnCountDownFinishListener onFinishListener;

    private Paint paint;
    private long totalMillis;
    private long remainingMillis;
    private CountDownTimer timer;

    public CountDownTimerClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setARGB(255, 0xff, 0, 0);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void startCountdown() {
        // Cancelling first stops two timers from writing remainingMillis at once.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                postInvalidate();
            }

            @Override
            public void onFinish() {
                // Clearing the reference keeps onAttachedToWindow from restarting a finished
                // countdown.
                timer = null;
                remainingMillis -= 130;
                postInvalidate();
                if (onFinishListener != null) {
                    onFinishListener.onCountDownFinish();
                }
            }
        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A detach cancels the timer without nulling it, so a countdown that was running resumes
        // here from remainingMillis.
        if (timer != null) {
            startCountdown();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }

    public long getRectDecrease() {
        return remainingMillis;
    }

    public void setRectDecrease(long max) {
        this.remainingMillis = max;
        // Only the call made while totalMillis is zero sets the total, so later calls keep the
        // colour measured against the first value.
        if (this.totalMillis == 0) {
            this.totalMillis = max;
        }
    }

    public void setDuration(int hours, int minutes, int seconds) {
        // setDuration(1, 2, 3) gives (3600 + 120 + 3) * 1000 = 3,723,000 ms.
        long durationMillis = (hours * 3600 + minutes * 60 + seconds) * 1000;
        this.totalMillis = durationMillis;
        this.remainingMillis = durationMillis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Text color shifts from green to red as the remaining time runs out
        alpha = 255;
        // With totalMillis 60000 and remainingMillis 15000, red is 165 and green 55; when both are
        // zero the ratios are NaN, cast to 0.
        red = (int) ((double) (this.totalMillis - this.remainingMillis) / this.totalMillis * 220.0);
        green = (int) ((double) (this.remainingMillis) / this.totalMillis * 220.0);
        blue = 0;
        if(getWidth()<getHeight()){
            paint.setTextSize(getHeight());
            paint.setARGB(alpha, red, green, blue);

            // 3,723,000 ms splits into 1 hour, 123,000 % 3,600,000... giving 2 minutes and 3
            // seconds, shown as 01:02:03.
            hours = remainingMillis / 3600000;
            minutes = (remainingMillis % 3600000) / 60000;
            seconds = (remainingMillis % 60000) / 1000;

            String time = String.format("%02d:%02d:%02d" , hours, minutes, seconds);
            // Centre alignment makes x the text's middle; y is the baseline at two thirds of the
            // height.
            canvas.drawText(time, getWidth()/2, getHeight()/1.5f , paint);

        }else{
            paint.setTextSize(getHeight()/2);
            paint.setARGB(alpha, red, green, blue);

            hours = remainingMillis / 3600000;
            minutes = (remainingMillis % 3600000) / 60000;
            seconds = (remainingMillis % 60000) / 1000;

            String time = String.format("%02d:%02d:%02d" , hours, minutes, seconds);
            canvas.drawText(time, getWidth()/2, getHeight()/1.5f , paint);

        }


    }

}
