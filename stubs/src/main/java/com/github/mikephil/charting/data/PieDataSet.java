// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting.data), which the registry
// does not serve. Own code, written from the app's calls: the slices, the gap between them and
// the shader that paints each slice (by index).
package com.github.mikephil.charting.data;

import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> entries;
    private final String label;
    private float sliceSpace;
    private List<Shader> shaders = new ArrayList<>();

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    /** Gap between neighbouring slices, in pixels. */
    public float getSliceSpace() {
        return sliceSpace;
    }

    /**
     * Clamps only below zero; MPAndroidChart also caps at 20 and converts dp to pixels.
     */
    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = Math.max(0f, sliceSpace);
    }

    /** Shader i paints slice i; slices without one get a plain colour. */
    public List<Shader> getShaders() {
        return shaders;
    }

    public void setShaders(List<Shader> shaders) {
        this.shaders = shaders != null ? shaders : new ArrayList<>();
    }
}
