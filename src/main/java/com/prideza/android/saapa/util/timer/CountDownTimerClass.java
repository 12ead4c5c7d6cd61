package com.prideza.android.saapa.util.timer;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import countdown.OnCountDownFinishListener;

import java.util.Locale;

/**
 * A text view that counts down from the time set with setTime, showing MM:SS, and tells
 * finishListener when it reaches zero.
 */
public class CountDownTimerClass extends AppCompatTextView {
    public OnCountDownFinishListener finishListener;

    private long durationMillis;
    private CountDownTimer timer;

    public CountDownTimerClass(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(int minutes, int seconds) {
        durationMillis = (minutes * 60L + seconds) * 1000L;
        show(durationMillis);
    }

    /** Starts counting down from the time set; a countdown still running is dropped. */
    public void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(durationMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
                if (finishListener != null) {
                    finishListener.onCountDownFinish();
                }
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }
}
