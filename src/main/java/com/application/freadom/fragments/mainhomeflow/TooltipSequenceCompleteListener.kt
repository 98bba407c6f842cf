package com.application.freadom.fragments.mainhomeflow

import com.application.freadom.utils.Prefs
import me.toptas.fancyshowcase.listener.OnCompleteListener

/**
 * End of the home feed tooltip tour: remembered (PrefConstants.HAS_ALREADY_SEEN_APP_GUIDE) so
 * the app guide counts as seen.
 */
class TooltipSequenceCompleteListener : OnCompleteListener {
    override fun onComplete() {
        Prefs.setPrefs("hasAlreadySeenAppGuide", true)
    }
}
