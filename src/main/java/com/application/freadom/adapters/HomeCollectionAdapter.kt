/*
 * Shows a horizontal-style list of story collections, filling each row with the collection's name,
 * a story count, a rounded thumbnail and up to five story preview images. Data arrives through
 * updateCollectionList, which swaps the whole list and redraws every row. Views are recycled, so
 * each bind resets all five preview slots before filling them. A tap hands the listener a fresh
 * CollectionDetail holding only the name and id, and taps are dropped until the listener is
 * assigned.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.utils.ImageUtils

class HomeCollectionAdapter(private val context: Context) :
    RecyclerView.Adapter<HomeCollectionAdapter.ViewHolder>() {

    var collectionList: List<CollectionDetail> = listOf()
    /**
     * Assigned by the host after construction; the click handler checks isInitialized, so taps
     * before assignment are ignored instead of throwing.
     */
    lateinit var listener: HomeCollectionClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.home_collection_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return collectionList.size
    }

    fun updateCollectionList(list: List<CollectionDetail>) {
        collectionList = list
        // No diffing is done: every visible row is rebound after the list reference is replaced.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(collectionList[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val llCollection: CardView = itemView.findViewById(R.id.llCollection)
        private val tvCollectionName: CustomTextView = itemView.findViewById(R.id.tvCollectionName)
        private val tvStoryCount: CustomTextView = itemView.findViewById(R.id.tvStoryCount)
        private val ivCollectionImage: ImageView = itemView.findViewById(R.id.ivCollectionImage)
        private val ivImage1: ImageView = itemView.findViewById(R.id.ivImage1)
        private val ivImage2: ImageView = itemView.findViewById(R.id.ivImage2)
        private val ivImage3: ImageView = itemView.findViewById(R.id.ivImage3)
        private val ivImage4: ImageView = itemView.findViewById(R.id.ivImage4)
        private val ivImage5: ImageView = itemView.findViewById(R.id.ivImage5)

        /**
         * Slot order matters: storyImages[i] is drawn into imageViewList[i].
         */
        private val imageViewList: List<ImageView> = listOf(ivImage1, ivImage2, ivImage3, ivImage4, ivImage5)

        fun bindView(collectionDetail: CollectionDetail) {
            tvCollectionName.text = collectionDetail.collectionName
            // A count of 12 becomes the label "12 Stories".
            tvStoryCount.text = StringBuilder().append(collectionDetail.storyCount).append(" Stories")
                .toString()
            // A null thumbnail is passed as an empty URL together with the placeholder drawable,
            // using a corner value of 4.
            ImageUtils.loadImageUrlWithRoundedCorner(
                context,
                collectionDetail.collectionThumbnail ?: "",
                ivCollectionImage,
                R.drawable.ic_emoji_placeholder,
                4
            )

            // Slots past the last story image get the placeholder, which clears images left over
            // from a previously bound collection; with 2 images, slots 2, 3 and 4 are reset.
            val storyImageCount = collectionDetail.storyImages?.size ?: 0
            imageViewList.forEachIndexed { index, imageView ->
                if (index >= storyImageCount) {
                    ImageUtils.loadImageUrlWithRoundedCorner(
                        context,
                        "",
                        imageView,
                        R.drawable.bg_collections_placeholder,
                        4
                    )
                }
            }

            // Only the first five story images have a slot in the layout
            collectionDetail.storyImages?.forEachIndexed { index, string ->
                if (index <= 4) {
                    ImageUtils.loadImageUrlWithRoundedCorner(
                        context,
                        string,
                        imageViewList[index],
                        R.drawable.bg_collections_placeholder,
                        4
                    )
                } else {
                    // This returns from the lambda only, so iteration continues over the remaining
                    // entries without drawing anything.
                    return@forEachIndexed
                }
            }

            llCollection.setOnClickListener {
                if (::listener.isInitialized) {
                    // The listener gets a new object carrying just collectionName and
                    // collectionId, not the bound instance.
                    listener.onHomeCollectionClicked(CollectionDetail().apply {
                        this.collectionName = collectionDetail.collectionName
                        this.collectionId = collectionDetail.collectionId
                    })
                }
            }
        }
    }
}
