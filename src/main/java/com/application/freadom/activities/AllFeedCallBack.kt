package com.application.freadom.activities

/**
 * EventBus event posted when the home feed should be refreshed (for example after a trial class
 * was booked or a story finished).
 */
data class AllFeedCallBack(val shouldRefresh: Boolean)
