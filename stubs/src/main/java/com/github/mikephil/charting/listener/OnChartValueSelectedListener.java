// Stand-in for MPAndroidChart's OnChartValueSelectedListener (com.github.mikephil.charting.listener),
// which the registry does not serve. Own code, written from the app's calls.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    /** A slice was tapped and is now selected. */
    void onValueSelected(Entry e, Highlight h);

    /** The selection was cleared by a tap. */
    void onNothingSelected();
}
