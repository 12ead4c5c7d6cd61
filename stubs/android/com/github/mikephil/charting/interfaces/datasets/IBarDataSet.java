package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/** Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): the members the app calls. A set of bars with their colours. */
public interface IBarDataSet {
    List<BarEntry> getEntries();

    int getColor(int index);

    boolean isDrawValuesEnabled();
}
