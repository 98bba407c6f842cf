/*
 * Shows news items as rows with an image, a heading, a completion tick and a formatted date, and
 * hands the tapped item to the listener. updateList replaces the backing list and rebinds every
 * row. onBindViewHolder writes each row's position into its tag, and onClick reads that tag back
 * to look the item up in the same list. The adapter itself is the click listener shared by every
 * row.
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
import com.application.freadom.activities.debugLog
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.newsFreadFlow.NewsFreadDetail
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Utils

class NewsFreadsAdapter(
    private val context: Context,
    private val listener: AdapterResponseListener,
    private val isHorizontal: Boolean,
) :
    RecyclerView.Adapter<NewsFreadsAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Backing list, filled only through updateList and read by both binding and onClick through
     * the row tag.
     */
    private val newsFreadDataList =
        mutableListOf<NewsFreadDetail>()
    private var isLoading = false


    // A null or empty list keeps the current items.
    fun updateList(newsFreadDataList: List<NewsFreadDetail>?) {
        newsFreadDataList?.let {
            if (newsFreadDataList.isNotEmpty()) {
                this.newsFreadDataList.clear()
                this.newsFreadDataList.addAll(it)
            }
        }
        debugLog("notify dataset change in new adapter")
        // Runs even when the incoming list was ignored, so every visible row rebinds either way.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llRoot: LinearLayout = itemView.findViewById(R.id.llRoot)
        var ivFreadImage: ImageView = itemView.findViewById(R.id.iv_fread_image)
        var tvFreadHeading: TextView = itemView.findViewById(R.id.tv_fread_heading)
        var tvHeaderDate: TextView = itemView.findViewById(R.id.tvDateHeader)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.list_item_news_heading, parent, false)
        val viewHolder = ViewHolder(view)
        // One listener serves all rows, so a row tells onClick which item it shows through its
        // tag, not through a captured item.
        viewHolder.llRoot.setOnClickListener(this)
        viewHolder.tvHeaderDate.visibility = View.VISIBLE
        return viewHolder
    }

    override fun getItemCount(): Int = newsFreadDataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set again on every bind because a recycled holder moves to a new position, and a stale
        // tag would report another item.
        holder.llRoot.tag = position
        if (newsFreadDataList.isNotEmpty()) {

            debugLog(JsonUtils.jsonify(newsFreadDataList[position]))

            ImageUtils.loadImageWithAnimation(
                context,
                newsFreadDataList[position].image,
                R.drawable.ic_search_placeholder,
                R.anim.imagefadein_animation,
                holder.ivFreadImage
            )
            holder.tvFreadHeading.apply {
                text = newsFreadDataList[position].name

                // Only the exact status "completed" puts the tick at the end side; any other
                // status passes 0, which also clears a tick left from a recycled row.
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (newsFreadDataList[position].status == "completed") R.drawable.ic_green_read_tick else 0,
                    0
                )

                // compoundDrawablePadding is in pixels, so the gap does not scale with screen
                // density.
                compoundDrawablePadding = 10

            }
        }
        holder.tvHeaderDate.visibility = View.VISIBLE
        // The two patterns describe dates such as 2021-03-05 and 05 March 2021; the date goes
        // through Utils.getTime with both patterns.
        holder.tvHeaderDate.text = Utils.getTime(
            newsFreadDataList[position].date,
            "yyyy-MM-dd",
            "dd MMMM yyyy"
        )
    }

    // The row's tag holds its adapter position.
    override fun onClick(view: View) {
        if (view.id == R.id.llRoot && view.tag != null) {
            // The cast relies on onBindViewHolder having stored an Int position in the tag.
            listener.onAdapterResponded(newsFreadDataList[view.tag as Int])
        }
    }
}
