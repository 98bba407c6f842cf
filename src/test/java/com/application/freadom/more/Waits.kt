/*
 * Test helpers that move Robolectric's paused main looper while a test waits or scrolls, so that
 * posted work and layout run before a check reads the views.
 */
package com.application.freadom.more

import android.os.Looper
import com.application.freadom.testing.AppSession
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Like [AppSession.until], but lets the screen's clock run too (frames, bindings, delayed posts). */
internal fun AppSession.waitFor(what: String, condition: () -> Boolean) =
    until(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }

/** The [i]th item view of the list, scrolled into the list's view as a user scrolls to it. */
internal fun androidx.recyclerview.widget.RecyclerView.itemView(i: Int): android.view.View {
    scrollToPosition(i)
    // Idling runs the layout that the scroll requested. Without it, findViewByPosition would still
    // see the old layout and return null.
    shadowOf(Looper.getMainLooper()).idle()
    return layoutManager!!.findViewByPosition(i) ?: throw AssertionError("item $i of $this is not laid out")
}
