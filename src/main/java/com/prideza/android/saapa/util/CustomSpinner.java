/*
 * Reports to an optional listener when the dropdown opens and when it closes: a click marks the
 * spinner as waiting and reports it opened, and the next window focus gain while waiting reports
 * it closed.
 */
package com.prideza.android.saapa.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import base.SpinnerEventsListener;

public class CustomSpinner extends AppCompatSpinner {

    public SpinnerEventsListener spinnerEventsListener;
    // Set when the dropdown opens; regaining window focus means it was closed.
    public boolean waitingForFocus = false;

    public CustomSpinner(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus){
        super.onWindowFocusChanged(hasWindowFocus);
        if(waitingForFocus && hasWindowFocus){
            waitingForFocus = false;
            if(spinnerEventsListener != null){
                spinnerEventsListener.onSpinnerClosed();
            }
        }
    }

    public  void setSpinnerEventsListener(SpinnerEventsListener spinnerEventsListener){
        this.spinnerEventsListener = spinnerEventsListener;
    }

    @Override
    public final boolean performClick() {
        // Set before the popup opens, since opening moves window focus away and its return is the
        // close signal.
        waitingForFocus = true;
        if(spinnerEventsListener != null){
            spinnerEventsListener.onSpinnerOpened();
        }
        return super.performClick();
    }
}
