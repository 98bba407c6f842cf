// Stand-in for FancyShowCaseQueue (me.toptas.fancyshowcase), which the registry does not serve.
// Own code, written from the app's calls: showcases are shown one after another; hiding the
// current one shows the next, cancel() drops the rest.
package me.toptas.fancyshowcase

import me.toptas.fancyshowcase.listener.OnCompleteListener
import java.util.ArrayDeque

class FancyShowCaseQueue {

    private val pending = ArrayDeque<FancyShowCaseView>()

    /** The showcase on screen, or null before show() and after the queue ended. */
    var current: FancyShowCaseView? = null
        private set

    /** Told when the last showcase of the queue has been hidden. */
    var completeListener: OnCompleteListener? = null

    fun add(showCaseView: FancyShowCaseView): FancyShowCaseQueue {
        pending.addLast(showCaseView)
        return this
    }

    /** Starts the queue; does nothing while a showcase of it is already on screen. */
    fun show() {
        if (current == null) showNext()
    }

    /** Takes the current showcase away (as skipped) and drops the ones still waiting. */
    fun cancel() {
        pending.clear()
        val shown = current
        current = null
        shown?.skip()
    }

    private fun showNext() {
        val next = pending.pollFirst()
        current = next
        if (next == null) {
            completeListener?.onComplete()
            return
        }
        next.onHidden = {
            if (current === next) showNext()
        }
        next.show()
    }
}
