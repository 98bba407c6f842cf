// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting.highlight), which the
// registry does not serve. Own code, written from the app's calls: which slice is selected.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final int index;
    private final float value;

    public Highlight(int index, float value) {
        this.index = index;
        this.value = value;
    }

    /** Index of the selected entry in its data set. */
    public int getIndex() {
        return index;
    }

    public float getValue() {
        return value;
    }
}
