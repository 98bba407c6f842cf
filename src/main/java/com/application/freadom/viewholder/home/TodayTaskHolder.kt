/*
 * Draws a feed section as a horizontal TodaysTaskAdapter list under its header and routes taps
 * through TodayTaskNavigation with that header. On each bind, the section's entries are converted
 * to TodayViewData and replace the adapter's list.
 */
package com.application.freadom.viewholder.home

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.adapters.TodaysTaskAdapter
import com.application.freadom.customviews.CustomTextView
import com.application.freadom.fragments.AllFeedListener
import com.application.freadom.modals.response.HomeFeedData

/** Feed row of today's tasks (stories, activities, news and quizzes) in a horizontal list. */
class TodayTaskHolder(view: View, val context: Context, val listener: AllFeedListener) :
    RecyclerView.ViewHolder(view), TodaysTaskAdapter.HomeTodayTaskClickListener {
    private val tvTodaysTaskHeader: CustomTextView = view.findViewById(R.id.tvTodaysTaskHeader)
    private val rvTodaysTask: RecyclerView = view.findViewById(R.id.rvTodaysTask)
    private val tvSeeAll: View = view.findViewById(R.id.tvSeeAll)
    private val todaysTaskAdapter = TodaysTaskAdapter(context)
    /**
     * Refreshed on each bind; it is empty when the section has no header.
     */
    private var headerSection = ""

    init {
        rvTodaysTask.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvTodaysTask.adapter = todaysTaskAdapter
        // The holder itself is the adapter's click listener, so every tap reaches
        // onTodayTaskClicked with the item and its content type.
        todaysTaskAdapter.listener = this
        // The See all link is always hidden in this row and gets no click handler here.
        tvSeeAll.visibility = View.GONE
    }

    fun bindViews(position: Int, homeFeedData: HomeFeedData) {
        headerSection = homeFeedData.header ?: ""
        tvTodaysTaskHeader.text = headerSection
        todaysTaskAdapter.updateList(TodayTaskNavigation.toTodayViewData(homeFeedData))
    }

    override fun onTodayTaskClicked(data: Any, type: Int) {
        TodayTaskNavigation.openTodayTask(context, listener, data, type, headerSection)
    }
}
