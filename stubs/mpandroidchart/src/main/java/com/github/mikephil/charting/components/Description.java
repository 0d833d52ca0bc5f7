// Small stand-in for the MPAndroidChart library, written for this project.
// It has only the members the app calls (plus what those need internally).
package com.github.mikephil.charting.components;

/** Chart description text. The stand-in charts store it but do not draw it. */
public class Description {
    private boolean enabled = true;
    private String text = "";

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
