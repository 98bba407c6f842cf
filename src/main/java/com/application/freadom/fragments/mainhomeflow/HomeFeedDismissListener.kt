/*
 * Implements the fancyshowcase DismissListener by writing one debug log line per event under the
 * HomeFeedTooltip tag.
 */
package com.application.freadom.fragments.mainhomeflow

import com.application.freadom.utils.AppLog
import me.toptas.fancyshowcase.listener.DismissListener

/**
 * Dismissal of one home feed tooltip; the queue moves on by itself, so this only logs it.
 */
class HomeFeedDismissListener : DismissListener {
    override fun onDismiss(id: String?) {
        // id may be null; it is then logged as "null".
        AppLog.d("HomeFeedTooltip", "dismissed $id")
    }

    override fun onSkipped(id: String?) {
        AppLog.d("HomeFeedTooltip", "skipped $id")
    }
}
