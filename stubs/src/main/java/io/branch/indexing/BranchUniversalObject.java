// Stand-in for Branch's BranchUniversalObject (io.branch.indexing). Own code, written from the
// app's calls. getShortUrl makes the link here, without Branch's servers: freadom://share with the
// content's identifier, title, description and image, the link properties and the control
// parameters in its query. Branch's session reads such a link back (see Branch).
package io.branch.indexing;

import android.content.Context;
import android.net.Uri;

import io.branch.referral.Branch;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import org.json.JSONObject;

import java.util.Map;

public class BranchUniversalObject {

    private static final String CANONICAL_IDENTIFIER = "$canonical_identifier";
    private static final String TITLE = "$og_title";
    private static final String DESCRIPTION = "$og_description";
    private static final String IMAGE_URL = "$og_image_url";

    public enum CONTENT_INDEX_MODE { PUBLIC }

    private String canonicalIdentifier;
    private String title;
    private String description;
    private String imageUrl;
    private CONTENT_INDEX_MODE indexMode;
    private CONTENT_INDEX_MODE localIndexMode;
    private ContentMetadata contentMetadata = new ContentMetadata();

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
        this.canonicalIdentifier = canonicalIdentifier;
        return this;
    }

    public BranchUniversalObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public BranchUniversalObject setContentDescription(String description) {
        this.description = description;
        return this;
    }

    public BranchUniversalObject setContentImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    /** Kept with the object; there is no search index to publish to here. */
    public BranchUniversalObject setContentIndexingMode(CONTENT_INDEX_MODE indexMode) {
        this.indexMode = indexMode;
        return this;
    }

    public BranchUniversalObject setLocalIndexMode(CONTENT_INDEX_MODE localIndexMode) {
        this.localIndexMode = localIndexMode;
        return this;
    }

    public String getCanonicalIdentifier() {
        return canonicalIdentifier;
    }

    public String getTitle() {
        return title;
    }

    public ContentMetadata getContentMetadata() {
        return contentMetadata;
    }

    /** The link for this content; always the full link, as there is no server to shorten it. */
    public String getShortUrl(Context context, LinkProperties linkProperties, boolean defaultToLongUrl) {
        // context and defaultToLongUrl are ignored, unlike Branch, which asks its servers for a
        // short link and falls back to the long one only when that flag is set.
        Uri.Builder link = new Uri.Builder().scheme(Branch.LINK_SCHEME).authority(Branch.LINK_HOST);
        append(link, CANONICAL_IDENTIFIER, canonicalIdentifier);
        append(link, TITLE, title);
        append(link, DESCRIPTION, description);
        append(link, IMAGE_URL, imageUrl);
        append(link, LinkProperties.FEATURE, linkProperties.getFeature());
        append(link, LinkProperties.CAMPAIGN, linkProperties.getCampaign());
        append(link, LinkProperties.STAGE, linkProperties.getStage());
        for (Map.Entry<String, String> param : linkProperties.getControlParams().entrySet()) {
            append(link, param.getKey(), param.getValue());
        }
        return link.build().toString();
    }

    private static void append(Uri.Builder link, String key, String value) {
        if (value != null) {
            link.appendQueryParameter(key, value);
        }
    }

    /** Whether a link parameter belongs to the content rather than to the link; for LinkProperties. */
    public static boolean isContentKey(String key) {
        return CANONICAL_IDENTIFIER.equals(key) || TITLE.equals(key) || DESCRIPTION.equals(key) || IMAGE_URL.equals(key);
    }

    /** The content of an opened link, from its parameters, which become its metadata. */
    public static BranchUniversalObject fromLinkParams(JSONObject params) {
        BranchUniversalObject content = new BranchUniversalObject()
                .setCanonicalIdentifier(params.optString(CANONICAL_IDENTIFIER, null))
                .setTitle(params.optString(TITLE, null))
                .setContentDescription(params.optString(DESCRIPTION, null))
                .setContentImageUrl(params.optString(IMAGE_URL, null));
        content.contentMetadata = new ContentMetadata(params);
        return content;
    }
}
