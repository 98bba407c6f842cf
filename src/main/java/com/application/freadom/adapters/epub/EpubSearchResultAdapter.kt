/*
 * Shows paged EPUB search hits, each a Readium Locator, as a snippet with the matched text set in
 * bold on a yellow background between its surrounding context. A tap hands the row view and its
 * locator to onItemClicked. Pages arrive through PagingDataAdapter and are diffed by whole-locator
 * equality.
 */
package com.application.freadom.adapters.epub

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.databinding.ItemRecycleSearchBinding
import org.readium.r2.shared.publication.Locator

class EpubSearchResultAdapter(val onItemClicked: (View, Locator) -> Unit) :
    PagingDataAdapter<Locator, EpubSearchResultAdapter.ViewHolder>(ItemCallback()) {

    interface Listener {
        fun onItemClicked(v: View, locator: Locator)
    }

    inner class ViewHolder(val binding: ItemRecycleSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        val textView: TextView = binding.text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        ItemRecycleSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a paging placeholder. In that case the row's text and click
        // listener are left as they were.
        val locator = getItem(position)
            ?: return

        // With before "the ", highlight "cat" and after " sat", this builds "the <span
        // …><b>cat</b></span> sat". The three pieces are inserted unescaped, so any markup in them
        // is parsed as HTML too.
        holder.textView.text = "${locator.text.before}<span style=\"background:yellow;\"><b>${locator.text.highlight}</b></span>${locator.text.after}"
            .run {
                // API 24 and later take an explicit mode, and COMPACT separates block elements
                // with single line breaks. Older versions use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
                else
                    Html.fromHtml(this)
            }

        holder.itemView.setOnClickListener {view->
            onItemClicked(view,locator)
        }
    }

    private class ItemCallback : DiffUtil.ItemCallback<Locator>() {
        /**
         * Identity and contents both use equals on the whole Locator, so any changed field makes
         * it count as a different item.
         */
        override fun areItemsTheSame(oldItem: Locator, newItem: Locator): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Locator, newItem: Locator): Boolean {
            return oldItem == newItem
        }
    }
}
