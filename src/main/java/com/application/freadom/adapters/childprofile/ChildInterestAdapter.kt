/*
 * Shows a grid or list of CollectionDetail entries as interest tiles, each with a name, a
 * thumbnail loaded with a fade-in and a background that marks selection. updateList replaces the
 * whole list and redraws every row. A tap sends the item and its position to the listener. The
 * adapter never changes isSelected itself, so a highlight changes only when updated data comes
 * back through updateList.
 */
package com.application.freadom.adapters.childprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.databinding.ItemChildInterestBinding
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.ImageUtils

class ChildInterestAdapter(
        private val context: Context,
        private val listener: AdapterResponseListener
) : RecyclerView.Adapter<ChildInterestAdapter.ViewHolder>() {

    /**
     * Empty until updateList is called, so the adapter shows no rows before then.
     */
    private var childInterestList: List<CollectionDetail> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemChildInterestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return childInterestList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(childInterestList[position], position)
    }

    fun updateList(data: List<CollectionDetail>) {
        childInterestList = data
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemChildInterestBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(item: CollectionDetail, position: Int) {
            binding.tvChildInterestName.text = item.collectionName

            // A null thumbnail is passed on as an empty string. The placeholder drawable is what
            // the loader shows on error.
            ImageUtils.loadImageWithAnimation(
                    context,
                    item.collectionThumbnail ?: "",
                    R.drawable.ic_interest_error_placeholder,
                    R.anim.imagefadein_animation,
                    binding.ivChildInterest
            )

            // Both branches set a background, so a reused row never keeps the previous item's
            // highlight.
            binding.rlChildInterest.setBackgroundResource(
                    if (item.isSelected)
                        R.drawable.background_child_interest_selected_purple_rounded
                    else R.drawable.background_rounded_white
            )

            binding.llChildInterest.setOnClickListener {
                // The position is the one captured at bind time. updateList rebinds every row, so
                // captured positions stay current after each list change.
                listener.onAdapterResponded(Pair(item,position))
            }
        }
    }
}
