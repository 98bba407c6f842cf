// Stand-in for FancyShowCaseView's OnCompleteListener (me.toptas.fancyshowcase.listener), which the
// registry does not serve. Own code, written from the app's calls.
package me.toptas.fancyshowcase.listener

interface OnCompleteListener {
    /** Every showcase of the queue has been shown and hidden. */
    fun onComplete()
}
