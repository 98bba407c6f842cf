/*
 * Binds each option through data binding and then picks the option button's background from its
 * optionBackground key. Each holder keeps the button's background from its layout, so a recycled
 * row can be reset when no key applies.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.controller.database.entity.home.OptionDetail
import com.application.freadom.databinding.LayoutQuizRearrangeOptionsBinding

/**
 * The options of a rearrange question, in the order the child has dragged them to (the screen
 * moves items in optionsList itself). An option's optionBackground names the drawable its row
 * shows; "..._correct" and "..._wrong" without such a drawable tint the row green or red.
 */
class RearrangeOptionsAdapter : RecyclerView.Adapter<RearrangeOptionsAdapter.ViewHolder>() {

    /**
     * Public and mutable so that moves done by the screen change the order bound here.
     */
    var optionsList: MutableList<OptionDetail> = mutableListOf()

    fun updateData(list: List<OptionDetail>?) {
        // Copies the given list, so later edits to the caller's list don't reach the adapter; null
        // gives an empty list.
        optionsList = list?.toMutableList() ?: mutableListOf()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutQuizRearrangeOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = optionsList[position]
        holder.binding.option = option
        // Applies the binding now instead of on the next frame, so the row shows the new option at
        // once.
        holder.binding.executePendingBindings()
        val button = holder.binding.btnOption1
        val key = option.optionBackground
        // The key is looked up as a drawable name in the app's package. getIdentifier returns 0
        // when no such drawable exists, which passes the key on to the suffix checks.
        val drawable = if (key.isNullOrEmpty()) 0
        else button.resources.getIdentifier(key, "drawable", button.context.packageName)
        when {
            drawable != 0 -> button.setBackgroundResource(drawable)
            // Example: "opt_correct" with no drawable of that name turns the button green.
            key?.endsWith("_correct") == true -> button.setBackgroundColor(Color.parseColor("#4CAF50"))
            key?.endsWith("_wrong") == true -> button.setBackgroundColor(Color.parseColor("#F44336"))
            else -> button.background = holder.defaultBackground?.newDrawable(button.resources)
        }
    }

    override fun getItemCount(): Int = optionsList.size

    class ViewHolder(val binding: LayoutQuizRearrangeOptionsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each reset makes a fresh drawable from this state, so rows never share one mutable
         * background.
         */
        val defaultBackground = binding.btnOption1.background?.constantState
    }
}
