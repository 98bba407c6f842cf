/*
 * Generic adapter over item_simple_row in which each subclass supplies only a binding lambda; this
 * class owns the list, the inflation and the count. Subclasses replace data through the protected
 * replaceItems. Their lambdas fill a row through show for drawable icons or showUrl for remote
 * images, and both end in the shared text step.
 */
package com.application.freadom.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.utils.ImageUtils

/** Plain rows (item_simple_row: picture, title, subtitle) for the short lists of the app. */
open class SimpleRowAdapter<T>(private val bindRow: (RowHolder, T, Int) -> Unit) :
    RecyclerView.Adapter<SimpleRowAdapter.RowHolder>() {

    /**
     * Readable by callers, writable only through replaceItems.
     */
    var items: List<T> = emptyList()
        private set

    protected fun replaceItems(list: List<T>?) {
        // Null becomes an empty list, so a null update clears the rows.
        items = list ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_simple_row, parent, false))

    /**
     * The lambda also gets the position, which subclasses use for numbering.
     */
    override fun onBindViewHolder(holder: RowHolder, position: Int) = bindRow(holder, items[position], position)

    override fun getItemCount(): Int = items.size

    class RowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivItemImage: ImageView = itemView.findViewById(R.id.ivItemImage)
        val tvItemTitle: TextView = itemView.findViewById(R.id.tvItemTitle)
        val tvItemSubtitle: TextView = itemView.findViewById(R.id.tvItemSubtitle)

        /** Shows the icon (none when 0), the title and the subtitle (hidden when null). */
        fun show(@DrawableRes icon: Int, title: CharSequence?, subtitle: CharSequence? = null) {
            // An icon of 0 means no drawable: the view is hidden and the setter is skipped, so any
            // old drawable stays but is not seen.
            ivItemImage.visibility = if (icon != 0) View.VISIBLE else View.GONE
            if (icon != 0) ivItemImage.setImageResource(icon)
            showText(title, subtitle)
        }

        /** Shows an image from a URL (hidden when empty), the title and the subtitle. */
        fun showUrl(url: String?, title: CharSequence?, subtitle: CharSequence? = null) {
            // Null and empty both hide the picture, and nothing is loaded then.
            ivItemImage.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!url.isNullOrEmpty()) {
                ImageUtils.loadImageWithAnimation(
                    itemView.context, url, R.drawable.img_read_default_placeholder,
                    R.anim.imagefadein_animation, ivItemImage
                )
            }
            showText(title, subtitle)
        }

        private fun showText(title: CharSequence?, subtitle: CharSequence?) {
            tvItemTitle.text = title
            tvItemSubtitle.text = subtitle
            // The title is always set, even to null. The subtitle view collapses when it has
            // nothing, so a recycled row never shows a stale subtitle.
            tvItemSubtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
