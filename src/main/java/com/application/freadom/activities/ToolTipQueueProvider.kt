/*
 * Creates a new, empty FancyShowCaseQueue on every call; nothing is shared.
 */
package com.application.freadom.activities

import me.toptas.fancyshowcase.FancyShowCaseQueue

object ToolTipQueueProvider : () -> FancyShowCaseQueue {
    override fun invoke(): FancyShowCaseQueue {
        return FancyShowCaseQueue()
    }
}
