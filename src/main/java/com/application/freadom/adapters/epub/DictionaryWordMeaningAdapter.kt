/*
 * Lists dictionary entries, one text line per entry, submitted through ListAdapter and diffed with
 * DictionaryWordItemDiffUtil.
 */
package com.application.freadom.adapters.epub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.databinding.WordMeaningItemBinding
import com.application.freadom.modals.reading.epub.DictionaryDataItem

class DictionaryWordMeaningAdapter() :
    ListAdapter<DictionaryDataItem, DictionaryWordMeaningAdapter.DictionaryWordMeaningItemView>(
        DictionaryWordItemDiffUtil()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DictionaryWordMeaningItemView {
        // The view is inflated without a parent, so the row's layout params come from the
        // RecyclerView's layout manager, not from the layout file's root attributes.
        return DictionaryWordMeaningItemView(
            WordMeaningItemBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    override fun onBindViewHolder(holder: DictionaryWordMeaningItemView, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class DictionaryWordMeaningItemView(val binding: WordMeaningItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(text: DictionaryDataItem) {
            // The title and the value are joined with a colon and a space. For example, the title
            // "noun" and the value "a small cat" show as "noun: a small cat".
            binding.meaningItemTv.text = text.title + ": " + text.value
        }
    }
}
