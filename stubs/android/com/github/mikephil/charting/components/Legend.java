package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): the members the app calls. The chart's legend (not drawn by the stand-in). */
public class Legend extends ComponentBase {
}
