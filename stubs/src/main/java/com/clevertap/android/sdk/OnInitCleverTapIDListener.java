// Stand-in for CleverTap's CleverTap ID callback (com.clevertap.android.sdk). Own code, written from
// the app's calls.
package com.clevertap.android.sdk;

public interface OnInitCleverTapIDListener {

    void onInitCleverTapID(String cleverTapID);
}
