// Stand-in for Branch's Branch (io.branch.referral). The real SDK needs a Branch key and opens
// sessions and links through Branch's servers; this build reaches no such server. Own code,
// written from the app's calls: a session is opened here, from the intent's data. A link made by
// BranchUniversalObject.getShortUrl (freadom://share?...) carries its link properties and control
// parameters in its query, and opening the app with it gives them back as the referring
// parameters, with "+clicked_branch_link" true; any other start gives "+clicked_branch_link" false.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class Branch {

    static final String TAG = "Branch";

    /** Scheme and host of the links this stand-in makes and recognises. */
    public static final String LINK_SCHEME = "freadom";
    public static final String LINK_HOST = "share";

    private static Branch instance;

    private final Map<String, String> requestMetadata = new LinkedHashMap<>();
    private boolean trackingDisabled;
    private JSONObject latestReferringParams = new JSONObject();

    private Branch() {
    }

    public static synchronized Branch getAutoInstance(Context context) {
        // context is ignored, unlike Branch, whose getAutoInstance reads the Branch key from the
        // app's manifest.
        if (instance == null) {
            instance = new Branch();
        }
        return instance;
    }

    /** The instance getAutoInstance made, or null before that. */
    public static synchronized Branch getInstance() {
        return instance;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    /** Added to every event logged after this call. */
    public synchronized void setRequestMetadata(String key, String value) {
        requestMetadata.put(key, value);
    }

    /** While disabled, events are dropped (sessions still open, so links still work). */
    public synchronized void disableTracking(boolean disableTracking) {
        trackingDisabled = disableTracking;
    }

    /** Writes an event to the log, with the request metadata; for BranchEvent.logEvent. */
    public synchronized boolean recordEvent(String eventName, Map<String, String> customData) {
        if (trackingDisabled) {
            return false;
        }
        Log.i(TAG, "event " + eventName + " " + new JSONObject(customData) + " metadata " + new JSONObject(requestMetadata));
        return true;
    }

    /** No user identity is set here, so only the last session's parameters are forgotten. */
    public synchronized void logout() {
        latestReferringParams = new JSONObject();
    }

    public synchronized JSONObject getLatestReferringParams() {
        return copy(latestReferringParams);
    }

    /** Sessions open at once here, so there is nothing to wait for. */
    public JSONObject getLatestReferringParamsSync() {
        return getLatestReferringParams();
    }

    private synchronized JSONObject openSession(Uri data) {
        JSONObject params = new JSONObject();
        try {
            boolean clicked = data != null && data.isHierarchical() && LINK_SCHEME.equals(data.getScheme())
                    && LINK_HOST.equals(data.getHost());
            params.put("+clicked_branch_link", clicked);
            if (clicked) {
                for (String key : data.getQueryParameterNames()) {
                    params.put(key, data.getQueryParameter(key));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        latestReferringParams = params;
        Log.i(TAG, "session opened " + params);
        return copy(params);
    }

    private static JSONObject copy(JSONObject json) {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchUniversalReferralInitListener {
        void onInitFinished(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties, BranchError error);
    }

    public static class InitSessionBuilder {

        private final Activity activity;
        private BranchReferralInitListener callback;
        private BranchUniversalReferralInitListener universalCallback;
        private Uri data;
        private boolean dataGiven;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            this.universalCallback = null;
            return this;
        }

        public InitSessionBuilder withCallback(BranchUniversalReferralInitListener callback) {
            this.universalCallback = callback;
            this.callback = null;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            this.dataGiven = true;
            return this;
        }

        /** Opens the session from the given data, or else from the activity's intent. */
        public void init() {
            Uri uri = dataGiven || activity.getIntent() == null ? data : activity.getIntent().getData();
            JSONObject params = getAutoInstance(activity).openSession(uri);
            // The callback runs before init returns, unlike Branch, which calls it later, once its
            // server has answered.
            if (callback != null) {
                callback.onInitFinished(params, null);
            } else if (universalCallback != null) {
                if (params.optBoolean("+clicked_branch_link")) {
                    universalCallback.onInitFinished(BranchUniversalObject.fromLinkParams(params),
                            LinkProperties.fromLinkParams(params), null);
                } else {
                    universalCallback.onInitFinished(null, null, null);
                }
            }
        }

        /** Opens a new session, as for a new intent. */
        public void reInit() {
            init();
        }
    }
}
