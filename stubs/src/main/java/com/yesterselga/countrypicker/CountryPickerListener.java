// Stand-in for the country picker's listener (com.yesterselga.countrypicker), which the registry
// does not serve. Own code, written from the app's calls.
package com.yesterselga.countrypicker;

public interface CountryPickerListener {

    /**
     * A country was tapped. name is its display name, code its ISO 3166 region code, dialCode its
     * calling code with a leading "+", flagDrawableResID 0 (this stand-in has no flag art).
     */
    void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
}
