// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), which the registry does not serve.
// Own code, written from the app's calls: a full-window overlay that dims the screen except for a
// circle or rounded rectangle around the focused view or position, shows the given layout on top,
// and reports hide/skip to its DismissListener.
package me.toptas.fancyshowcase

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener

class FancyShowCaseView private constructor(
    private val activity: Activity,
    private val focusView: View?,
    private val focusRect: IntArray?,
    private val focusShape: FocusShape,
    private val radiusFactor: Double,
    @LayoutRes private val customLayout: Int,
    private val inflateListener: OnViewInflateListener?,
    private val closeOnTouch: Boolean,
    private val dismissListener: DismissListener?
) : FrameLayout(activity) {

    /** Set by a queue to learn when this showcase has been hidden. */
    internal var onHidden: (() -> Unit)? = null

    /** This stand-in gives its showcases no id; listeners receive null. */
    private val showCaseId: String? = null

    private val overlayPaint = Paint().apply { color = Color.argb(0xB0, 0, 0, 0) }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val hole = RectF()
    private val density = activity.resources.displayMetrics.density

    init {
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        isClickable = true
        if (customLayout != 0) {
            val custom = LayoutInflater.from(activity).inflate(customLayout, this, false)
            addView(custom)
            inflateListener?.onViewInflated(custom)
        }
    }

    /** Puts the showcase over the whole window of its activity. */
    fun show() {
        if (parent != null) return
        val root = activity.window.decorView as ViewGroup
        // The overlay is added at once with no enter animation, whereas the library's showcase by
        // default opens with a circular reveal.
        root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Takes the showcase away; its DismissListener hears onDismiss and its queue moves on. */
    fun hide() {
        if (!removeFromWindow()) return
        dismissListener?.onDismiss(showCaseId)
        onHidden?.invoke()
    }

    /** Takes the showcase away because its queue was cancelled. */
    internal fun skip() {
        if (!removeFromWindow()) return
        // In the library, onSkipped reports a showcase left unshown because its showOnce id had
        // already been seen; here it reports one removed by a cancelled queue.
        dismissListener?.onSkipped(showCaseId)
    }

    private fun removeFromWindow(): Boolean {
        val root = parent as? ViewGroup ?: return false
        root.removeView(this)
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (closeOnTouch && event.actionMasked == MotionEvent.ACTION_UP) {
            hide()
        }
        // The overlay keeps touches away from the screen below it.
        return true
    }

    override fun dispatchDraw(canvas: Canvas) {
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        if (computeHole()) {
            when (focusShape) {
                FocusShape.CIRCLE -> {
                    val radius = (maxOf(hole.width(), hole.height()) / 2f * radiusFactor).toFloat()
                    canvas.drawCircle(hole.centerX(), hole.centerY(), radius, clearPaint)
                }
                FocusShape.ROUNDED_RECTANGLE -> {
                    val corner = 12f * density
                    canvas.drawRoundRect(hole, corner, corner, clearPaint)
                }
            }
        }
        canvas.restoreToCount(layer)
        super.dispatchDraw(canvas)
    }

    /** Finds the focused area in this overlay's coordinates; false when there is none. */
    private fun computeHole(): Boolean {
        val own = IntArray(2)
        getLocationInWindow(own)
        if (focusView != null) {
            if (focusView.width == 0 && focusView.height == 0) return false
            val target = IntArray(2)
            focusView.getLocationInWindow(target)
            val left = (target[0] - own[0]).toFloat()
            val top = (target[1] - own[1]).toFloat()
            hole.set(left, top, left + focusView.width, top + focusView.height)
            return true
        }
        val rect = focusRect ?: return false
        // The position is given as a centre, measured below the status bar.
        val statusBar = ViewCompat.getRootWindowInsets(this)
            ?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
        val cx = rect[0].toFloat() - own[0]
        val cy = (rect[1] + statusBar).toFloat() - own[1]
        hole.set(cx - rect[2] / 2f, cy - rect[3] / 2f, cx + rect[2] / 2f, cy + rect[3] / 2f)
        return true
    }

    class Builder(private val activity: Activity) {
        private var focusView: View? = null
        private var focusRect: IntArray? = null
        private var focusShape = FocusShape.CIRCLE
        private var radiusFactor = 1.0
        private var customLayout = 0
        private var inflateListener: OnViewInflateListener? = null
        private var closeOnTouch = true
        private var dismissListener: DismissListener? = null

        fun focusOn(view: View): Builder = apply { focusView = view }

        /** Focuses an area centred on (x, y), of the given width and height, in pixels. */
        fun focusRectAtPosition(x: Int, y: Int, width: Int, height: Int): Builder =
            apply { focusRect = intArrayOf(x, y, width, height) }

        fun focusShape(shape: FocusShape): Builder = apply { focusShape = shape }

        fun focusCircleRadiusFactor(factor: Double): Builder = apply { radiusFactor = factor }

        fun customView(@LayoutRes layout: Int, listener: OnViewInflateListener?): Builder = apply {
            customLayout = layout
            inflateListener = listener
        }

        fun closeOnTouch(close: Boolean): Builder = apply { closeOnTouch = close }

        fun dismissListener(listener: DismissListener?): Builder = apply { dismissListener = listener }

        fun build(): FancyShowCaseView = FancyShowCaseView(
            activity, focusView, focusRect, focusShape, radiusFactor, customLayout,
            inflateListener, closeOnTouch, dismissListener
        )
    }
}
