/*
 * Shows search categories as a horizontal list of labels, each reading "name (docCount)", with one
 * label highlighted at a time. The highlighted row is tracked by index in selectedPosition, and
 * each row's background carries its position in its tag so that one shared click handler can tell
 * which row was tapped. A tap on a different row rebinds the old and new rows and passes that
 * category's key to the listener. updateList replaces the whole list and moves the highlight back
 * to the first entry.
 */
package com.application.freadom.adapters.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.searchResponse.Count

class SearchCategoryAdapter(
    private val context: Context,
    private val listener: AdapterResponseListener
) : RecyclerView.Adapter<SearchCategoryAdapter.ViewHolder>(), View.OnClickListener {

    private val searchCategoryList: ArrayList<Count> = arrayListOf()
    /**
     * Index of the highlighted row; it starts at 0, so the first category is highlighted before
     * any tap.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_row_search_category, parent, false)
        val viewHolder = ViewHolder(itemView)
        // The adapter itself handles clicks for every row and tells them apart by the view id in
        // onClick.
        viewHolder.viewBackground.setOnClickListener(this)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return searchCategoryList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (searchCategoryList.isEmpty()) {
            return
        }
        // The tag is rewritten on every bind, so a recycled view always reports the position it
        // currently shows, e.g. 3 after being rebound for row 3.
        holder.viewBackground.tag = position
        holder.tvCategoryName.text =
            searchCategoryList[position].name + " (" + searchCategoryList[position].docCount + ")"
        if (position == selectedPosition) {
            setSelection(holder, true)
        } else {
            setSelection(holder, false)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.viewBackground -> {
                val position = v.tag as Int
                // Tapping the row that is already highlighted does nothing and does not call the
                // listener again.
                if (selectedPosition != position) {
                    val previousPosition = selectedPosition
                    selectedPosition = position
                    // Both rows are rebound: the old one is drawn dimmed and the new one
                    // highlighted.
                    notifyItemChanged(previousPosition)
                    notifyItemChanged(selectedPosition)
                    if (selectedPosition <= searchCategoryList.size) {
                        listener.onAdapterResponded(searchCategoryList[selectedPosition].key)
                    }
                }
            }
        }
    }

    private fun setSelection(holder: ViewHolder, isSelect: Boolean) {
        // Unselected rows keep their background at alpha 0.1 and switch to the darker text color.
        holder.viewBackground.alpha = if (isSelect) 1f else 0.1f
        holder.tvCategoryName.setTextColor(
            ContextCompat.getColor(
                context, if (isSelect) R.color.colorWhite else R.color.black_variant_four
            )
        )
    }

    fun updateList(visibleItemList: ArrayList<Count>) {
        searchCategoryList.clear()
        searchCategoryList.addAll(visibleItemList)
        notifyDataSetChanged()
        // After a new list arrives, the highlight returns to index 0.
        selectedPosition = 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCategoryName: CustomTextView = itemView.findViewById(R.id.tvCategoryName)
        val viewBackground: View = itemView.findViewById(R.id.viewBackground)
    }


}
