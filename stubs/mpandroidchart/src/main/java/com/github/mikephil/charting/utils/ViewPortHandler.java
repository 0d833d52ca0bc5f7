// Small stand-in for the MPAndroidChart library, written for this project.
// It has only the members the app calls (plus what those need internally).
package com.github.mikephil.charting.utils;

/** Holds zoom limits. The stand-in charts have no zooming, so the value is only stored. */
public class ViewPortHandler {
    private float maximumScaleX = Float.MAX_VALUE;

    public void setMaximumScaleX(float maximumScaleX) {
        this.maximumScaleX = maximumScaleX;
    }
}
