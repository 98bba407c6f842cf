/*
 * Renders sessions in the shared simple row with the picture hidden, numbering them by list order
 * rather than by any field of the session. updateList also carries the book's total pages, which
 * every row appends after its page number. BookDetailFragment.formatTime supplies the subtitle.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.OfflieReading.SessionDataDetail
import com.application.freadom.fragments.offline.BookDetailFragment
import com.application.freadom.listeners.AdapterResponseListener

/**
 * Reading sessions of one book: session number, pages reached out of the book's pages and the time
 * read. A tap reports the session's position through onAdapterResponded.
 */
class ReadingSessionAdapter(private val context: Context?, private val listener: AdapterResponseListener) :
    RecyclerView.Adapter<ReadingSessionAdapter.ViewHolder>() {

    private var list: List<SessionDataDetail> = emptyList()
    /**
     * Shared by every row; null shows as an empty total.
     */
    private var totalPages: String? = null

    fun updateList(list: List<SessionDataDetail>, totalPages: String?) {
        this.list = list
        this.totalPages = totalPages
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_simple_row, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val session = list[position]
        holder.ivItemImage.visibility = View.GONE
        // For example, the third item with pageNo 42 and totalPages "120" gives "Session 3: page
        // 42/120"; with no total it gives "page 42/".
        holder.tvItemTitle.text = "Session ${position + 1}: page ${session.pageNo}/${totalPages ?: ""}"
        holder.tvItemSubtitle.text = BookDetailFragment.formatTime(session.readingTime)
        // The position at tap time is reported, and the listener indexes it into its own session
        // list.
        holder.itemView.setOnClickListener { listener.onAdapterResponded(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivItemImage: View = itemView.findViewById(R.id.ivItemImage)
        val tvItemTitle: TextView = itemView.findViewById(R.id.tvItemTitle)
        val tvItemSubtitle: TextView = itemView.findViewById(R.id.tvItemSubtitle)
    }
}
