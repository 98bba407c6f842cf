/*
 * Identity and content are both string equality, so an edited query is always seen as one row
 * removed and another inserted.
 */
package com.application.freadom.adapters.search

import androidx.recyclerview.widget.DiffUtil

/** Search history rows are the query strings themselves. */
class SearchHistoryDiffUtil : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
