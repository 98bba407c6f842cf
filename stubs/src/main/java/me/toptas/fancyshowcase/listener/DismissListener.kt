// Stand-in for FancyShowCaseView's DismissListener (me.toptas.fancyshowcase.listener), which the
// registry does not serve. Own code, written from the app's calls.
package me.toptas.fancyshowcase.listener

interface DismissListener {
    /** The showcase was hidden (its turn is over). */
    fun onDismiss(id: String?)

    /** The showcase was taken away because its queue was cancelled. */
    fun onSkipped(id: String?)
}
