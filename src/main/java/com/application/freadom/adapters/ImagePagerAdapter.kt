/*
 * A classic PagerAdapter that builds each page's view on demand from the current book list, adds
 * it to the container and uses that view as the page key. destroyItem removes the same view again.
 * Because getItemPosition answers POSITION_NONE, a notify after updateList makes the pager drop
 * and re-instantiate every page.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.application.freadom.R
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Utils

/** Pages of the books being read; a tap on a page reports its position through onAdapterResponded. */
class ImagePagerAdapter(private val context: Context?, private val listener: AdapterResponseListener) : PagerAdapter() {

    private var list: List<BookDetail> = emptyList()

    fun updateList(list: List<BookDetail>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = list.size

    /**
     * instantiateItem returns the page view itself, so an identity comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated without attaching and is added explicitly below, so it joins the
        // container exactly once.
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.list_row_image_view_pager_layout, container, false)
        val bookDetail = list[position]
        val ivBookImage: ImageView = view.findViewById(R.id.iv_book_image)
        view.findViewById<TextView>(R.id.tvAppTitle).text = bookDetail.bookName
        view.findViewById<TextView>(R.id.tv_author_name).text = bookDetail.bookAuthor
        // Page count and reading time are shown as the raw strings from the book detail.
        view.findViewById<TextView>(R.id.tv_page_number).text = bookDetail.totalPages
        view.findViewById<TextView>(R.id.tv_reading_time).text = bookDetail.totalTime
        if (Utils.isNotEmpty(bookDetail.bookImage))
            ImageUtils.loadImageWithAnimation(
                context ?: container.context, bookDetail.bookImage, R.drawable.img_book,
                R.anim.imagefadein_animation, ivBookImage
            )
        else
            ivBookImage.setImageResource(R.drawable.img_book)
        // The position captured at creation is reported. It stays accurate because pages are
        // rebuilt on every list change.
        view.findViewById<View>(R.id.viewBook).setOnClickListener { listener.onAdapterResponded(position) }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Only page views come back here, since instantiateItem returns the view.
        container.removeView(`object` as View)
    }

    /** Pages are rebuilt when the list changes. */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
