package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): the members the app calls. A y axis (left or right). */
public class YAxis extends AxisBase {
}
