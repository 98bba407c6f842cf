/*
 * Shows one home-feed section as a header, a nested list of collections and a see-all link, and
 * turns taps on them into requests to the AllFeedListener. The holder registers itself as the
 * nested adapter's click listener, so a tapped collection comes back through
 * onHomeCollectionClicked. That method sends an analytics event, then a navigation request, both
 * through feedsClicked.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.HomeCollectionAdapter
import com.application.freadom.adapters.HomeCollectionClickListener
import com.application.freadom.controller.database.entity.Story.CollectionDetail
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.fragments.HomeFeedChildCallBack
import com.application.freadom.modals.response.HomeFeedData
import com.application.freadom.utils.Constants
import com.application.freadom.utils.JsonUtils

class CollectionHolder(
    view: View,
    val context: Context,
    val listener: AllFeedListener
) : RecyclerView.ViewHolder(view), HomeCollectionClickListener {

    /**
     * One adapter is kept for the holder's lifetime and refilled on each bind.
     */
    private val collectionAdapter = HomeCollectionAdapter(context)
    private val rvCollection: RecyclerView = view.findViewById(R.id.rvCollection)
    private val tvSeeAll: CustomTextView = view.findViewById(R.id.tvSeeAll)
    private val tvCollectionHeader: CustomTextView = view.findViewById(R.id.tvCollectionHeader)

    init {
        rvCollection.adapter = collectionAdapter
        // This registration is made once, so clicks from every later bind reach
        // onHomeCollectionClicked.
        collectionAdapter.listener = this
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        // Feed items are untyped; a JSON round trip turns each into a CollectionDetail
        val collectionList: List<CollectionDetail> =
            homeFeedData.feedData?.map {
                JsonUtils.objectify(JsonUtils.jsonify(it), CollectionDetail::class.java) as CollectionDetail
            } ?: emptyList()
        // When feedData is null, the adapter still gets an update, with an empty list.
        collectionAdapter.updateCollectionList(collectionList)
        tvCollectionHeader.text = homeFeedData.header
        // The click listener is replaced on every bind. See-all passes only arg_code, with no data
        // from this section.
        tvSeeAll.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("arg_code", Constants.MainFragments.FRAG_ALL_COLLECTION)
            listener.feedsClicked(
                HomeFeedChildCallBack.MoveToNextScreen(
                    Constants.MainFragments.FRAG_ALL_COLLECTION,
                    bundle
                )
            )
        }
    }

    /**
     * Analytics goes through the same feedsClicked channel as navigation, wrapped as
     * SendAnalyticsEvent, with a fixed source page.
     */
    private fun cleverTapCollectionClickEvent(collectionDetail: CollectionDetail) {
        val eventProp = HashMap<String, Any?>()
        eventProp["collection_name"] = collectionDetail.collectionName
        eventProp["collection_id"] = collectionDetail.collectionId
        eventProp["source_page_id"] = "Home page"
        listener.feedsClicked(
            HomeFeedChildCallBack.SendAnalyticsEvent(
                "View Collection",
                eventProp
            )
        )
    }

    override fun onHomeCollectionClicked(collectionDetail: CollectionDetail) {
        val bundle = Bundle()
        // The tapped collection is passed as a JSON string under arg1.
        bundle.putString("arg1", JsonUtils.jsonify(collectionDetail))
        bundle.putInt("arg_code", Constants.MainFragments.FRAG_COLLECTION_DETAIL)
        // The analytics event is sent before the navigation request.
        cleverTapCollectionClickEvent(collectionDetail)
        listener.feedsClicked(
            HomeFeedChildCallBack.MoveToNextScreen(
                Constants.MainFragments.FRAG_COLLECTION_DETAIL,
                bundle
            )
        )
    }
}
