/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): the chart's description line (off or on).
 * Only the members the app calls.
 */
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
