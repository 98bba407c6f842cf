// Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting.data), which the registry
// does not serve. Own code, written from the app's calls: one slice value with a tag.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value, Object data) {
        super(value, data);
    }

    public float getValue() {
        return getY();
    }
}
