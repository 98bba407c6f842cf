// Stand-in for CleverTap's native display listener (com.clevertap.android.sdk). Own code, written
// from the app's calls.
package com.clevertap.android.sdk;

import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit;

import java.util.ArrayList;

public interface DisplayUnitListener {

    void onDisplayUnitsLoaded(ArrayList<CleverTapDisplayUnit> units);
}
