/*
 * Shows all collections as a diffed list, with rows supplied via ListAdapter's submitList and
 * compared by MyDiffUtil. Each holder attaches its click listener once in init, and bind stores
 * the row position in the frame's tag, so a tap reports whichever position was last bound to that
 * holder.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.databinding.ListRowAllCollectionsBinding
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.ImageUtils

class CollectionsListAdapter(private val context: Context, private val listener: AdapterResponseListener) :
    ListAdapter<CollectionDetail, CollectionsListAdapter.ViewHolder>(MyDiffUtil()) {

    inner class ViewHolder(private val binding: ListRowAllCollectionsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder rather than per bind; it reads the tag at click time, so it
            // stays current after recycling.
            binding.flCollectionList.setOnClickListener {
                if (it.tag != null)
                    listener.onAdapterResponded(it.tag)
            }
        }

        fun bind(collectionDetail: CollectionDetail, position: Int) {
            // A collection without an image skips the load call entirely.
            collectionDetail.collectionImage?.let {
                ImageUtils.loadImageWithAnimation(
                    context, it, R.drawable.bg_collections_placeholder,
                    R.anim.imagefadein_animation, binding.ivCollectionImage
                )
            }
            // Untagged frames, before the first bind, send nothing when tapped.
            binding.flCollectionList.tag = position
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListRowAllCollectionsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

}
