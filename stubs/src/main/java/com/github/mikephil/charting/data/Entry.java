// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting.data), which the registry does
// not serve. Own code, written from the app's calls: one value of a chart with an optional tag.
package com.github.mikephil.charting.data;

public class Entry {

    private final float y;
    private final Object data;

    public Entry(float y, Object data) {
        this.y = y;
        this.data = data;
    }

    public float getY() {
        return y;
    }

    /** The tag given with the value (the app stores an Integer there). */
    public Object getData() {
        return data;
    }
}
