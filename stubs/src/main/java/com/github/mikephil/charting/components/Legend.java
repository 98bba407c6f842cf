// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components), which the
// registry does not serve. Own code, written from the app's calls: whether the chart draws its
// legend (the data set label beside a swatch).
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
