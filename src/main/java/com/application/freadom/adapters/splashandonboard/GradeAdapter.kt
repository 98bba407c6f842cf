/*
 * Lists grades as rows that show a grade name and its age group. The caller hands over the whole
 * list through updateList. Every row shares one click listener, which forwards the tapped row's
 * View to callback and leaves the caller to work out which grade it was.
 */
package com.application.freadom.adapters.splashandonboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.home.GradeDetail

class GradeAdapter(private val context: Context) :
    RecyclerView.Adapter<GradeAdapter.ViewHolder>() {

    /**
     * This is null until updateList runs, and getItemCount then reports 0, so no row is bound
     * before data arrives.
     */
    private var list: List<GradeDetail>? = null

    interface Callback {
        fun onItemClicked(view: View)
    }

    var callback: Callback? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvGrade: TextView = itemView.findViewById(R.id.tvGrade)
        val tvGradeAge: TextView = itemView.findViewById(R.id.tvGradeAge)
    }

    /**
     * A single instance is attached to every inflated row. It does nothing while callback is null.
     */
    private val clickListener = View.OnClickListener { view ->
        callback?.onItemClicked(view ?: return@OnClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(context).inflate(R.layout.list_grade_item, parent, false)
        val vh = ViewHolder(v)
        v.setOnClickListener(clickListener)
        return vh
    }

    fun updateList(list: List<GradeDetail>) {
        this.list = list
        // The whole list is replaced and every row is rebound, with no diffing.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gradeDetail = list?.get(position)
        holder.tvGrade.text = gradeDetail?.gradeName
        // An ageGroup of 5-6 is shown as "(5-6 yrs)".
        holder.tvGradeAge.text = "(" + gradeDetail?.ageGroup + " yrs)"
    }

    override fun getItemCount(): Int = list?.size ?: 0
}
