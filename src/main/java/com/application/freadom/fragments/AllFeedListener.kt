/*
 * Callbacks a feed host implements; scrolling and tooltip queuing each take a completion lambda.
 */
package com.application.freadom.fragments

import android.view.View

interface AllFeedListener {
    fun scrollToPosition(position: Int, onComplete : () -> Unit)
    fun enqueueToolTipQueue(view: View, mAdapterPosition: Int, onComplete: () -> Unit)
    fun feedsClicked(callBack: HomeFeedChildCallBack)
}
