// Small stand-in for the MPAndroidChart library, written for this project.
// It has only the members the app calls (plus what those need internally).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns chart values into text. Subclasses override one or both methods. */
public class ValueFormatter {

    /** Text for a data value drawn on the chart. By default the plain float, e.g. "75.0". */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** Text for an axis label. By default the same as getFormattedValue. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
