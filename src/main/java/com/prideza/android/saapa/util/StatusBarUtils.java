/*
 * Colours an activity's status bar from a colour resource.
 */
package com.prideza.android.saapa.util;

import android.app.Activity;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * The status bar's colour of a screen.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        // The window must draw the system bar backgrounds for the colour set below to take effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
