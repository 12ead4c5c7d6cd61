/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registry): a y axis (left or right).
 * Only the members the app calls.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
