/*
 * Writes one boolean preference when the tooltip sequence completes.
 */
package com.application.freadom.fragments.mainhomeflow

import com.application.freadom.utils.Constants
import com.application.freadom.utils.Prefs
import me.toptas.fancyshowcase.listener.OnCompleteListener

/**
 * End of the home feed tooltip tour: remembered under the preference the podcast banner reads
 * (Constants.Tooltip.TOOLTIP) before it starts the tour, so a tour followed to its end is not shown again.
 */
class TooltipSequenceCompleteListener : OnCompleteListener {
    override fun onComplete() {
        // The value is true, and nothing in this class ever resets it.
        Prefs.setPrefs(Constants.Tooltip.TOOLTIP, true)
    }
}
