// Small stand-in for the MPAndroidChart library, written for this project.
// It has only the members the app calls (plus what those need internally).
package com.github.mikephil.charting.components;

/** A y axis of the line chart. All its settings come from AxisBase. */
public class YAxis extends AxisBase {
}
