// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components), which the
// registry does not serve. Own code, written from the app's calls. This stand-in carries no
// description text, so the flag is all there is to it.
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * This stub only stores the flag. MPAndroidChart hides the chart's description text when it is
     * false.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
