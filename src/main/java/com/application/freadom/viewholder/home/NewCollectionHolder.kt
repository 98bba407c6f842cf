/*
 * Shows a row of collections with a See All link. bindViews converts the feed items into
 * CollectionDetail objects through a JSON round trip, updates the nested adapter and sets the
 * header. The adapter reports a tap back through onAdapterResponded with an Int index. The holder
 * looks that index up in its own list, sends an analytics event and then asks to open the detail
 * screen.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.CollectionsAdapter
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils

class NewCollectionHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view), AdapterResponseListener {

    private val rvCollection: RecyclerView = view.findViewById(R.id.rvCollection)
    private val tvSeeAll: CustomTextView = view.findViewById(R.id.tvSeeAll)
    private val tvCollectionHeader: CustomTextView = view.findViewById(R.id.tvCollectionHeader)
    /**
     * Gets this holder as its AdapterResponseListener, so item taps come back to
     * onAdapterResponded.
     */
    private var collectionAdapter = CollectionsAdapter(context, this)
    /**
     * Stays empty until a bind with feed data, and keeps the previous list when a later bind has
     * none.
     */
    private var collectionList = listOf<CollectionDetail>()

    init {
        rvCollection.adapter = collectionAdapter
    }

    override fun onAdapterResponded(data: Any) {
        collectionList.let {
            // data must be an Int and a valid index into collectionList; otherwise the cast or
            // lookup throws. With three collections, index 2 opens the third.
            val index = data as Int
            val bundle = bundleOf(
                Pair("arg1", JsonUtils.jsonify(it[index])),
                Pair("arg_code", Constants.MainFragments.FRAG_COLLECTION_DETAIL)
            )
            // The analytics event is sent before the navigation request.
            cleverTapCollectionClickEvent(it[index])

            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_COLLECTION_DETAIL, bundle))
        }
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        homeFeedData.feedData?.let {
            collectionList = it.map { data ->
                JsonUtils.objectify(JsonUtils.jsonify(data), CollectionDetail::class.java) as CollectionDetail
            }
        }
        collectionAdapter.updateList(collectionList)
        tvCollectionHeader.text = homeFeedData.header
        // Reassigned on every bind, replacing the earlier handler; the See All target does not
        // depend on the bound data.
        tvSeeAll.setOnClickListener {
            val bundle = bundleOf(
                Pair("arg_code", Constants.MainFragments.FRAG_ALL_COLLECTION)
            )
            listener.feedsClicked(HomeFeedChildCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_ALL_COLLECTION, bundle))
        }
    }

    private fun cleverTapCollectionClickEvent(details: CollectionDetail) {
        val extra = HashMap<String, Any?>()
        extra["collection_name"] = details.collectionName
        extra["collection_id"] = details.collectionId
        extra["source_page_id"] = "Home page"
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "View Collection",
                extra
            )
        )
    }

}
