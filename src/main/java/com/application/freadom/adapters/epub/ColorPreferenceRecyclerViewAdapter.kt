/*
 * Shows color strings as buttons filled with the parsed color, and passes the tapped string back
 * through onClick. The list is submitted through ListAdapter and diffed with
 * EpubColorPrefDiffUtil.
 */
package com.application.freadom.adapters.epub

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.databinding.EpubColorPrefItemBinding
import com.google.android.material.imageview.ShapeableImageView

class ColorPreferenceRecyclerViewAdapter(val onClick:(String)-> Unit) :
    ListAdapter<String, ColorPreferenceRecyclerViewAdapter.ViewHolder>(EpubColorPrefDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            EpubColorPrefItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item= getItem(position)
        holder.bind(item)
        // The listener is set again on every bind so it captures the item now shown in this
        // holder, not the one it held before.
        holder.colorBtn.setOnClickListener {
            onClick(item)
        }
    }

    inner class ViewHolder(val binding: EpubColorPrefItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val colorBtn: ShapeableImageView = binding.colorBtn
        fun bind(colorString: String) {
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException for strings it cannot read, so every item must be
            // parseable. For example, "#FF0000" gives opaque red.
            binding.colorBtn.background=ColorDrawable(Color.parseColor(colorString))
        }
    }
}
