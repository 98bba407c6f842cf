/*
 * Lists OfflineBookDetail search results, each showing a thumbnail, title, authors and page count.
 * Every row's add icon is tagged with its position, and the adapter acts as the shared click
 * listener. On a tap, onClick turns the tag back into the item from the current list and passes
 * that item to the AdapterResponseListener. updateList accepts null, which empties the list.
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
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.reading.OfflineBookDetail
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils

/**
 * Custom Adapter to show card books.
 */
class BookSearchAdapter internal constructor(private val context: Context, private val listener: AdapterResponseListener) : RecyclerView.Adapter<BookSearchAdapter.ViewHolder>(), View.OnClickListener {

    private var list: List<OfflineBookDetail>? = null


    /**
     * A null list makes getItemCount return 0.
     */
    fun updateList(list: List<OfflineBookDetail>?) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context)
                .inflate(R.layout.list_book_search_layout, parent, false)
        val viewHolder = ViewHolder(view)
        viewHolder.ivAddBook.setOnClickListener(this)
        return viewHolder
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Binding is only reached when getItemCount is above 0, which needs a non-null list.
        val bookDetail = list!![position]
        AppLog.d("AdapterPosition", position.toString())
        // The tag is refreshed on every bind, so a recycled add icon reports its current position.
        holder.ivAddBook.tag = position


        // The image, title, authors and page count are only filled in when volumeInfo is present.
        if (null != bookDetail.volumeInfo) {
            // With no imageLinks an empty URL is passed, so the loader falls back to the
            // placeholder; a present imageLinks with a null thumbnail does the same.
            ImageUtils.loadImageWithAnimation(context,
                    if (null == bookDetail.volumeInfo.imageLinks) "" else bookDetail.volumeInfo.imageLinks.thumbnail ?: "",
                    R.drawable.ic_search_placeholder,
                    R.anim.imagefadein_animation,
                    holder.ivBookImage)

            Utils.setTextView(holder.tvBookTitle, bookDetail.volumeInfo.title)
            // A null or empty author list gives an empty string. Otherwise the names are joined
            // with ", " by Utils.getCombinedStringList.
            Utils.setTextView(holder.tvBookAuthor, if (bookDetail.volumeInfo.authors.isNullOrEmpty()) "" else Utils.getCombinedStringList(bookDetail.volumeInfo.authors, ", ", false))
            // The page count is shown as given, with " pages" after it; for example, 320 gives
            // "320 pages".
            holder.tvBookPages.text = "${bookDetail.volumeInfo.pageCount} pages"
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onClick(view: View) {
        val id = view.id
        when (id) {
            R.id.iv_add_book ->
                if (listener != null && view.tag != null) {
                    // The item is looked up when the tap happens, so if the list was replaced
                    // after the bind, the item at that index in the new list is sent.
                    listener.onAdapterResponded(list!![view.tag as Int])
                }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivBookImage: ImageView = itemView.findViewById<View>(R.id.iv_book_image) as ImageView
        val tvBookTitle: TextView = itemView.findViewById<View>(R.id.tv_book_title) as TextView
        val tvBookAuthor: TextView = itemView.findViewById<View>(R.id.tv_book_author) as TextView
        val tvBookPages: TextView = itemView.findViewById<View>(R.id.tv_book_pages) as TextView
        val ivAddBook: ImageView = itemView.findViewById<View>(R.id.iv_add_book) as ImageView
    }
}
