/*
 * Shows recent search queries as a list of rows, one query string per row, with the strings
 * supplied through ListAdapter's submitList and diffed by SearchHistoryDiffUtil. A tap on the row
 * passes its query to searchQuery, and a tap on the row's add icon passes the same query to
 * addQuery, so the caller decides what each action does.
 */
package com.application.freadom.adapters.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.databinding.SearchHistoryVhBinding

/**
 * Both callbacks receive the row's query text, and the adapter keeps no state beyond ListAdapter's
 * current list.
 */
class SearchHistoryRecyclerViewAdapter(
    val addQuery: (String) -> Unit,
    val searchQuery: (String) -> Unit
) : ListAdapter<String, SearchHistoryRecyclerViewAdapter.SearchHistoryViewHolder>(
    SearchHistoryDiffUtil()
) {

    inner class SearchHistoryViewHolder(val binding: SearchHistoryVhBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val addQueryBtn = binding.addQueryIv
        val rootBox = binding.queryLay
        fun bind(query: String) {
            binding.searchHistoryQueryTv.text = query
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchHistoryViewHolder {
        val binding: SearchHistoryVhBinding =
            SearchHistoryVhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchHistoryViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)

        // The first row gets top rounded corners and the last row gets bottom ones. In a one-item
        // list position 0 matches first, so that single row gets only the top shape.
        if (position == 0) {
            holder.rootBox.background = holder.binding.root.context.resources.getDrawable(
                R.drawable.top_rounded_corners
            )
        } else if (position == currentList.size - 1) {
            holder.rootBox.background = holder.binding.root.context.resources.getDrawable(
                R.drawable.bottom_rounded_corner
            )
        }

        // These listeners capture the item from this bind, so each rebind replaces them with
        // listeners for the new query.
        holder.itemView.setOnClickListener {
            searchQuery.invoke(item)
        }

        holder.addQueryBtn.setOnClickListener {
            addQuery.invoke(item)
        }
    }

}
