// Stand-in for MPAndroidChart's DefaultValueFormatter (com.github.mikephil.charting.formatter),
// which the registry does not serve. Own code, written from the app's calls: a value with a fixed
// number of decimal digits.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class DefaultValueFormatter extends ValueFormatter {

    private final int digits;

    public DefaultValueFormatter(int digits) {
        this.digits = Math.max(0, digits);
    }

    @Override
    public String getFormattedValue(float value) {
        // No thousands grouping here, unlike the library's DecimalFormat pattern.
        return String.format(Locale.getDefault(), "%." + digits + "f", value);
    }
}
