// Stand-in for CleverTap's native display unit (com.clevertap.android.sdk.displayunits.model). Own
// code, written from the app's calls. Units come only from CleverTap's server, which this build
// does not reach, so none is ever made; a unit's contents are its content items as JSON.
package com.clevertap.android.sdk.displayunits.model;

import org.json.JSONObject;

import java.util.ArrayList;

public class CleverTapDisplayUnit {

    private final ArrayList<JSONObject> contents;

    private CleverTapDisplayUnit(ArrayList<JSONObject> contents) {
        this.contents = contents;
    }

    /**
     * This stub returns JSON objects; CleverTap's unit returns its content as
     * CleverTapDisplayUnitContent items.
     */
    public ArrayList<JSONObject> getContents() {
        return contents;
    }
}
