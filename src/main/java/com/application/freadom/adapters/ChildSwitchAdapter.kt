/*
 * Shows each user as a switchable child card, and an entry whose id is null or empty as an
 * add-child card. getItemViewType picks the card type, onCreateViewHolder inflates the matching
 * layout and narrows it through setViewWidth, and onBindViewHolder hands the holder either the
 * user or the isTeacher flag. updateList swaps the whole list and redraws every row.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.fragments.SwitchChildListener
import com.application.freadom.utils.ScreenUtils
import com.application.freadom.utils.Utils

class ChildSwitchAdapter(
    private val context: Context,
    private val listener: SwitchChildListener,
    private var users: List<User>,
    private val isTeacher: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Computed once at construction as screen width in pixels minus 75dp; e.g. a 1080px screen at
     * density 3 gives 1080 - 225 = 855.
     */
    private val screenWidth =
        ScreenUtils.getScreenWidth(context).toFloat() - Utils.dpToPx(75)

    fun updateList(users: List<User>) {
        this.users = users
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 is an existing child, 2 is the "add child" slot
        return when (viewType) {
            1 -> {
                var view  = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_switch_child, parent, false)
                view=setViewWidth(view)
                UserHolder(view, listener)
            }

            2 -> {
                var view  = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_add_child, parent, false)
                view=setViewWidth(view)
                AddUserHolder(view, listener)
            }

            else -> {
                var view  = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_add_child, parent, false)
                view=setViewWidth(view)
                AddUserHolder(view, listener)
            }
        }
    }

    /**
     * Sizes each card to a third of screenWidth less 10px, e.g. 855 / 3 = 285, then 275px, so
     * three cards fit side by side.
     */
    private fun setViewWidth(view: View):View{
        // The cast holds because inflating with the RecyclerView as parent yields
        // RecyclerView.LayoutParams, a MarginLayoutParams subclass.
        val layoutParams=view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width=((screenWidth/3).toInt())-10
        view.layoutParams=layoutParams
        return view
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only types 1 and 2 are ever produced by getItemViewType, so no other branch is needed.
        when (holder.itemViewType) {
            1 -> {
                (holder as UserHolder).bindViews(position, users[position])
            }

            2 -> {
                (holder as AddUserHolder).bindViews(position, isTeacher)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A user with a non-empty id is a real child (type 1); a null or empty id marks the add
        // slot (type 2).
        return if (!users[position].id.isNullOrEmpty()) 1 else 2
    }

    override fun getItemCount(): Int {
        return if (isTeacher) {
            users.size
        } else {
            // Non-teachers see at most the first three entries, e.g. five users show three cards.
            if (users.size <= 3) users.size else 3
        }
    }
}
