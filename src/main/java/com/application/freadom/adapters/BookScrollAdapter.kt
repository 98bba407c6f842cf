/*
 * Shows a list of BookDetail covers in a RecyclerView. The adapter is itself the click listener
 * for every row. Each row's container is tagged with its adapter position, and onClick forwards
 * that position, not the book, to the AdapterResponseListener. The list stays null until
 * updateList is called, so the adapter shows zero rows until then.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils

/**
 * Custom Adapter to show card books.
 */
class BookScrollAdapter internal constructor(private val context: Context, private val listener: AdapterResponseListener) : RecyclerView.Adapter<BookScrollAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Stays null until the first updateList, and getItemCount reports 0 while it is null.
     */
    private var list: List<BookDetail>? = null


    fun updateList(list: List<BookDetail>) {
        this.list = list
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context)
                .inflate(R.layout.list_row_image_view_pager_layout, parent, false)
        val viewHolder = ViewHolder(view)
        // One shared listener is attached when the row is created, and the tag set during bind
        // identifies which row was tapped.
        viewHolder.viewBookDetail.setOnClickListener(this)
        return viewHolder
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val bookDetail = list?.get(position)
        // The tag is reset on every bind, so a recycled container reports its current position
        // rather than an old one.
        holder.viewBookDetail.tag = position
        // A null or empty image URL skips the loader and shows the img_book drawable directly. The
        // same drawable is passed as the loader's placeholder.
        if (Utils.isNotEmpty(bookDetail?.bookImage))
            bookDetail?.bookImage?.let {
                ImageUtils.loadImageWithAnimation(context,
                        it,
                        R.drawable.img_book,
                        R.anim.imagefadein_animation,
                        holder.ivBookImage)
            }
        else
            holder.ivBookImage.setImageResource(R.drawable.img_book)

    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onClick(view: View) {
        val id = view.id
        when (id) {
            R.id.viewBook ->
                if (listener != null && view.tag != null) {
                    // The receiver gets the Int position from the tag and must look up the book
                    // itself.
                    listener.onAdapterResponded(view.tag)
                }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val viewBookDetail: LinearLayout = itemView.findViewById<View>(R.id.viewBook) as LinearLayout
        val ivBookImage: ImageView = itemView.findViewById<View>(R.id.iv_book_image) as ImageView
        val tvAuthorName: TextView = itemView.findViewById<View>(R.id.tv_author_name) as TextView
        val tvAppTitle: TextView = itemView.findViewById<View>(R.id.tvAppTitle) as TextView
        val tvPageNumber: TextView = itemView.findViewById<View>(R.id.tv_page_number) as TextView
        val tvReadingTime: TextView = itemView.findViewById<View>(R.id.tv_reading_time) as TextView
    }
}
