/*
 * Tells ListAdapter how to diff home feed lists. An item keeps its identity when both sectionType
 * and header match.
 */
package com.application.freadom.adapters.Home

import androidx.recyclerview.widget.DiffUtil

import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.JsonUtils

class AllFeedDiffCallback : DiffUtil.ItemCallback<HomeFeedData>() {
    override fun areItemsTheSame(oldItem: HomeFeedData, newItem: HomeFeedData): Boolean {
        return if(oldItem.sectionType == newItem.sectionType && oldItem.header == newItem.header){
            true
        } else {
            false
        }
    }

    /**
     * Compares the whole serialized items, so any field change, such as one new story in an
     * unchanged section, causes a rebind.
     */
    override fun areContentsTheSame(oldItem: HomeFeedData, newItem: HomeFeedData): Boolean {
        val oldJson = JsonUtils.jsonify(oldItem)
        val newJson = JsonUtils.jsonify(newItem)
        if(oldJson == newJson){
            return true
        }
        else{
            return false
        }
    }

}
