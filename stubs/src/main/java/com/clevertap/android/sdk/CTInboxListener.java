// Stand-in for CleverTap's app inbox listener (com.clevertap.android.sdk). Own code, written from
// the app's calls.
package com.clevertap.android.sdk;

public interface CTInboxListener {

    void inboxDidInitialize();

    void inboxMessagesDidUpdate();
}
