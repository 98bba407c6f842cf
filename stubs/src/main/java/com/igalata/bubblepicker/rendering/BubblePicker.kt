// Stand-in for Bubble-Picker's BubblePicker view (com.igalata.bubblepicker.rendering), which the
// registry does not serve (the original is an OpenGL physics view). Own code, written from the
// app's calls: a plain grid of round labels, one per adapter item; a tap toggles an item's
// selection and tells the BubblePickerListener.
package com.igalata.bubblepicker.rendering

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.igalata.bubblepicker.BubblePickerListener
import com.igalata.bubblepicker.adapter.BubblePickerAdapter
import com.igalata.bubblepicker.model.PickerItem

class BubblePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var items: List<PickerItem> = emptyList()
    private val selected = HashSet<Int>()
    private var listener: BubblePickerListener? = null

    /** Kept for the callers; this stand-in has no motion for them to tune. */
    private var swipeMoveSpeed = 1f
    /**
     * Never read either, like swipeMoveSpeed; in Bubble-Picker this flag belongs to the bubble
     * motion, which this grid does not have.
     */
    private var centerImmediately = false

    init {
        layoutManager = GridLayoutManager(context, COLUMNS)
        super.setAdapter(BubbleAdapter())
    }

    /** Reads every item of the adapter now and shows them, none selected. */
    fun setAdapter(adapter: BubblePickerAdapter) {
        items = List(adapter.totalCount) { adapter.getItem(it) }
        selected.clear()
        getAdapter()?.notifyDataSetChanged()
    }

    fun setListener(listener: BubblePickerListener?) {
        this.listener = listener
    }

    fun setSwipeMoveSpeed(speed: Float) {
        swipeMoveSpeed = speed
    }

    fun setCenterImmediately(center: Boolean) {
        centerImmediately = center
    }

    /** Nothing renders in the background here, so there is nothing to pause or resume. */
    fun onPause() {}

    fun onResume() {}

    private fun toggle(position: Int) {
        if (position !in items.indices) return
        val item = items[position]
        if (selected.remove(position)) {
            listener?.onBubbleDeselected(item)
        } else {
            selected.add(position)
            listener?.onBubbleSelected(item)
        }
        getAdapter()?.notifyItemChanged(position)
    }

    private inner class BubbleAdapter : RecyclerView.Adapter<BubbleHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BubbleHolder {
            val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BUBBLE_DP, resources.displayMetrics).toInt()
            val label = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
                gravity = Gravity.CENTER
                setPadding(size / 8, 0, size / 8, 0)
                maxLines = 2
            }
            return BubbleHolder(label)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: BubbleHolder, position: Int) {
            val chosen = position in selected
            holder.label.text = items[position].title
            holder.label.setTextColor(if (chosen) Color.WHITE else Color.DKGRAY)
            // Every bubble is one of two fixed colours with only its title shown, unlike
            // Bubble-Picker, which draws each item with its own colour, gradient, icon or image.
            holder.label.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = holder.label.layoutParams.height / 2f
                setColor(if (chosen) SELECTED_COLOR else IDLE_COLOR)
            }
            holder.label.isSelected = chosen
            holder.label.setOnClickListener { toggle(holder.bindingAdapterPosition) }
        }
    }

    private class BubbleHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    private companion object {
        const val COLUMNS = 3
        const val BUBBLE_DP = 88f
        val SELECTED_COLOR = Color.rgb(0x7E, 0x57, 0xC2)
        val IDLE_COLOR = Color.rgb(0xEE, 0xEE, 0xEE)
    }
}
