// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter), which the
// registry does not serve. Own code, written from the app's calls: turns a value into its label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    /**
     * Abstract here; MPAndroidChart's default returns String.valueOf(value).
     */
    public abstract String getFormattedValue(float value);
}
