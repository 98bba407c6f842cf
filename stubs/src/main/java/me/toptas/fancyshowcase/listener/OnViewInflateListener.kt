// Stand-in for FancyShowCaseView's OnViewInflateListener (me.toptas.fancyshowcase.listener), which
// the registry does not serve. Own code, written from the app's calls.
package me.toptas.fancyshowcase.listener

import android.view.View

interface OnViewInflateListener {
    /** Called once with the custom layout, right after it is inflated into the showcase. */
    fun onViewInflated(view: View)
}
