// Small stand-in for the MPAndroidChart library, written for this project.
// It has only the members the app calls (plus what those need internally).
package com.github.mikephil.charting.formatter;

import java.util.Locale;

/**
 * Formats a value as a percentage with one decimal, a space and a percent sign:
 * 75 becomes "75.0 %". The value is not multiplied by 100.
 */
public class PercentFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%.1f %%", value);
    }
}
