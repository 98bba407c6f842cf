/*
 * Inflates the book-search row layout for each finished book and fills in the title, author, page
 * count and cover, with the add-book control hidden. updateList swaps the whole list and redraws
 * every row. A tap goes back to the listener as the row's current adapter position, which the
 * caller maps to a book in the list it supplied.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail
import com.application.freadom.listeners.SecondAdapterResponseListener
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils

/** Books the child has finished; a tap reports the row position through onSecondAdapterResponded. */
class FinishedBookAdapter(private val context: Context, private val listener: SecondAdapterResponseListener) :
    RecyclerView.Adapter<FinishedBookAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 before the first updateList.
     */
    private var list: List<BookDetail> = emptyList()

    fun updateList(list: List<BookDetail>) {
        this.list = list
        // A full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_book_search_layout, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bookDetail = list[position]
        holder.tvBookTitle.text = bookDetail.bookName
        holder.tvBookAuthor.text = bookDetail.bookAuthor
        // A null page count leaves the text blank; for example, 120 becomes "120 pages".
        holder.tvBookPages.text = bookDetail.totalPages?.let { "$it pages" } ?: ""
        // The shared layout's add button never appears in this list.
        holder.ivAddBook.visibility = View.GONE
        // Books with no image URL get the placeholder directly instead of a load. Setting it
        // explicitly also replaces a cover left behind by a recycled holder.
        if (Utils.isNotEmpty(bookDetail.bookImage))
            ImageUtils.loadImageWithAnimation(
                context, bookDetail.bookImage, R.drawable.img_book, R.anim.imagefadein_animation, holder.ivBookImage
            )
        else
            holder.ivBookImage.setImageResource(R.drawable.img_book)
        // bindingAdapterPosition is read at tap time, so the reported index follows any moves
        // since the row was bound.
        holder.itemView.setOnClickListener { listener.onSecondAdapterResponded(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBookImage: ImageView = itemView.findViewById(R.id.iv_book_image)
        val ivAddBook: View = itemView.findViewById(R.id.iv_add_book)
        val tvBookTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        val tvBookAuthor: TextView = itemView.findViewById(R.id.tv_book_author)
        val tvBookPages: TextView = itemView.findViewById(R.id.tv_book_pages)
    }
}
