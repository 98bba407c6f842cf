/*
 * Fancyshowcase DismissListener that only writes a log line when a showcase is dismissed or
 * skipped, ignoring the id.
 */
package com.application.freadom.fragments

import com.application.freadom.utils.AppLog
import me.toptas.fancyshowcase.listener.DismissListener

class BannerToolTipDismissListener : DismissListener {
    override fun onDismiss(id: String?) {
        AppLog.d("Dismiss", "Dismiss: ")
    }

    override fun onSkipped(id: String?) {
        AppLog.d("Skipped", "Skipped: ")
    }
}
