// Stand-in for the country picker's Theme (com.yesterselga.countrypicker), which the registry does
// not serve. Own code, written from the app's calls: the colours of the picker dialog.
package com.yesterselga.countrypicker;

import android.graphics.Color;

public enum Theme {
    /**
     * Only LIGHT, unlike the library's Theme, which also has DARK.
     */
    LIGHT(Color.WHITE, Color.rgb(0x21, 0x21, 0x21));

    final int backgroundColor;
    final int textColor;

    Theme(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }
}
