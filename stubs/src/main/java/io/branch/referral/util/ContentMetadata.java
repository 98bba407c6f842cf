// Stand-in for Branch's ContentMetadata (io.branch.referral.util). Own code, written from the app's
// calls: the data a content object carries; for the content of an opened link, that link's
// parameters.
package io.branch.referral.util;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentMetadata {

    private final JSONObject data;

    public ContentMetadata() {
        this(new JSONObject());
    }

    public ContentMetadata(JSONObject data) {
        this.data = data;
    }

    public JSONObject convertToJson() {
        try {
            return new JSONObject(data.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
