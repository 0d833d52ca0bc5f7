// Small stand-in for the MPAndroidChart library, written for this project.
// It has only the members the app calls (plus what those need internally).
package com.github.mikephil.charting.animation;

/** Easing curves the app passes to the animate methods. The stand-in charts do not animate. */
public enum Easing {
    EaseInOutQuad,
    EaseInCubic
}
