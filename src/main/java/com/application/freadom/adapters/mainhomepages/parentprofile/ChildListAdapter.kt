/*
 * Keeps a replaceable list of users and binds each to a switch-child row, loading its picture as a
 * circle with a placeholder. updateList swaps the list and redraws every row. A tap reports the
 * holder's position at tap time, not at bind time.
 */
package com.application.freadom.adapters.mainhomepages.parentprofile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.ImageUtils

/** The parent's children (picture, name, grade); a tap reports the row position (an Int). */
class ChildListAdapter(
    private var list: List<User>,
    private val context: Context?,
    private val listener: AdapterResponseListener
) : RecyclerView.Adapter<ChildListAdapter.ViewHolder>() {

    fun updateList(list: List<User>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_switch_child, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = list[position]
        holder.tvChildName.text = user.name
        holder.tvChildLevel.text = user.gradeLevel
        // The verified badge in this row layout is always hidden.
        holder.ivVerifyUser.visibility = View.GONE
        ImageUtils.loadCircleImageWithoutAnimation(
            context ?: holder.itemView.context, user.image, R.drawable.ic_profile_blue, holder.ivChildImage
        )
        // Read when the tap happens, so it is right after moves; a row being removed reports
        // NO_POSITION (-1), and the listener gets that -1.
        holder.itemView.setOnClickListener { listener.onAdapterResponded(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Looks the views up once when the holder is made, not on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivChildImage: ImageView = itemView.findViewById(R.id.ivChildImage)
        val ivVerifyUser: View = itemView.findViewById(R.id.ivVerifyUser)
        val tvChildName: TextView = itemView.findViewById(R.id.tvChildName)
        val tvChildLevel: TextView = itemView.findViewById(R.id.tvChildLevel)
    }
}
