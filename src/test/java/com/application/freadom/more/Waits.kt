package com.application.freadom.more

import android.os.Looper
import com.application.freadom.testing.AppSession
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Like [AppSession.until], but lets the screen's clock run too (frames, bindings, delayed posts). */
internal fun AppSession.waitFor(what: String, condition: () -> Boolean) =
    until(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }

/** The [i]th item view of the list, laid out at screen size first (these screens' lists get no layout pass here). */
internal fun androidx.recyclerview.widget.RecyclerView.itemView(i: Int): android.view.View {
    val spec = { px: Int -> android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY) }
    scrollToPosition(i)
    measure(spec(1080), spec(1920))
    layout(0, 0, 1080, 1920)
    return layoutManager!!.findViewByPosition(i)!!
}
