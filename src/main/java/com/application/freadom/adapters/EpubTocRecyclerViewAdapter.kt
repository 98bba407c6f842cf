/*
 * Lists an EPUB table of contents, where each item pairs a nesting depth with a Readium Link. Rows
 * are indented by depth and call onLinkSelected with their link when tapped; rows are compared by
 * NavigationDiff.
 */
package com.application.freadom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.databinding.TocViewholderBinding

import org.readium.r2.shared.publication.Link

class EpubTocRecyclerViewAdapter(
    private val onLinkSelected: (link: Link) -> Unit
) : ListAdapter<Pair<Int, Link>, EpubTocRecyclerViewAdapter.ViewHolder>(NavigationDiff()) {
    inner class ViewHolder(val binding: TocViewholderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Pair<Int, Link>) {
            binding.navigationTextView.text = item.second.getOutlineTitle()
            // Indentation grows 50px per level, e.g. depth 2 gives a 100px spacer.
            binding.indentation.layoutParams = LinearLayout.LayoutParams(item.first * 50, ViewGroup.LayoutParams.MATCH_PARENT)
            binding.root.setOnClickListener { onLinkSelected.invoke(item.second) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TocViewholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Item ids are simply the row position.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}

/**
 * Falls back to the link's href when it has no title.
 */
public fun Link.getOutlineTitle() : String {
    return title ?: href
}
