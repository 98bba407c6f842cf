package com.application.freadom.adapters

import androidx.recyclerview.widget.DiffUtil

import org.readium.r2.shared.publication.Link

/**
 * Diff utility class to update the whole chapter list.
 * It considers both [Int] --> index and [Link] --> link and then compares them with old object list
 * @see [DiffUtil] it is utility class that calculates the difference between two lists and outputs a
 * list of update operations that converts the first list into the second one.
 */
internal class NavigationDiff : DiffUtil.ItemCallback<Pair<Int, Link>>() {

    /**
     * Identity needs both index and link to match, so the same link at a new index counts as a
     * different item.
     */
    override fun areItemsTheSame(
        oldItem: Pair<Int, Link>,
        newItem: Pair<Int, Link>
    ): Boolean {
        return oldItem.first == newItem.first && oldItem.second == newItem.second
    }

    /**
     * Identical test to areItemsTheSame, so any item judged the same is also judged unchanged and
     * never gets a content rebind.
     */
    override fun areContentsTheSame(
        oldItem: Pair<Int, Link>,
        newItem: Pair<Int, Link>
    ): Boolean {
        return oldItem.first == newItem.first && oldItem.second == newItem.second
    }

}
