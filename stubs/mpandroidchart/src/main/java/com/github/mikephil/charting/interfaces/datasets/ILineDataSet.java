// Small stand-in for the MPAndroidChart library, written for this project.
// It has only the members the app calls (plus what those need internally).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/** What the line chart reads from a data set to draw it. LineDataSet is the only implementation. */
public interface ILineDataSet {

    List<Entry> getEntries();

    int getColor();

    float getLineWidth();

    boolean isDrawFilledEnabled();

    int getFillColor();

    float getCircleRadius();

    int getCircleColor();

    int getCircleHoleColor();

    LineDataSet.Mode getMode();

    ValueFormatter getValueFormatter();

    float getValueTextSize();
}
