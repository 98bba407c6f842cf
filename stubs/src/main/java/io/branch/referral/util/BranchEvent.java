// Stand-in for Branch's BranchEvent (io.branch.referral.util). Own code, written from the app's
// calls. logEvent writes the event, its custom data and the request metadata to the Android log;
// nothing is sent. While tracking is disabled (Branch.disableTracking) events are dropped.
package io.branch.referral.util;

import android.content.Context;

import io.branch.referral.Branch;

import java.util.LinkedHashMap;
import java.util.Map;

public class BranchEvent {

    private final String eventName;
    private final Map<String, String> customData = new LinkedHashMap<>();

    public BranchEvent(String eventName) {
        this.eventName = eventName;
    }

    public BranchEvent addCustomDataProperty(String propertyName, String propertyValue) {
        customData.put(propertyName, propertyValue);
        return this;
    }

    /** True when the event was recorded. */
    public boolean logEvent(Context context) {
        return Branch.getAutoInstance(context).recordEvent(eventName, customData);
    }
}
