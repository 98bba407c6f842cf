// Stand-in for Branch's LinkProperties (io.branch.referral.util). Own code, written from the app's
// calls: the analytics labels and control parameters a link made by BranchUniversalObject.getShortUrl
// carries in its query ("~feature", "~campaign", "~stage", "~channel", and each control parameter
// under its own key).
package io.branch.referral.util;

import io.branch.indexing.BranchUniversalObject;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

public class LinkProperties {

    public static final String FEATURE = "~feature";
    public static final String CAMPAIGN = "~campaign";
    public static final String STAGE = "~stage";
    public static final String CHANNEL = "~channel";

    private String feature;
    private String campaign;
    private String stage;
    private String channel;
    private final HashMap<String, String> controlParams = new HashMap<>();

    public LinkProperties setFeature(String feature) {
        this.feature = feature;
        return this;
    }

    public LinkProperties setCampaign(String campaign) {
        this.campaign = campaign;
        return this;
    }

    public LinkProperties setStage(String stage) {
        this.stage = stage;
        return this;
    }

    public LinkProperties addControlParameter(String key, String value) {
        controlParams.put(key, value);
        return this;
    }

    public String getFeature() {
        return feature;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getStage() {
        return stage;
    }

    public String getChannel() {
        return channel;
    }

    public HashMap<String, String> getControlParams() {
        return controlParams;
    }

    /**
     * The properties of an opened link, from its parameters: the "~" keys, and as control
     * parameters every key that is neither one of those, the content's own keys nor the session's.
     */
    public static LinkProperties fromLinkParams(JSONObject params) {
        LinkProperties properties = new LinkProperties();
        properties.feature = params.optString(FEATURE, null);
        properties.campaign = params.optString(CAMPAIGN, null);
        properties.stage = params.optString(STAGE, null);
        properties.channel = params.optString(CHANNEL, null);
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!key.startsWith("~") && !key.startsWith("+") && !BranchUniversalObject.isContentKey(key)) {
                properties.controlParams.put(key, params.optString(key));
            }
        }
        return properties;
    }
}
