/*
 * Reuses ScoreAdapter's row holder and layout, passing freadom points where ScoreAdapter passes
 * the streak. updateList replaces the list and the child id to highlight together, followed by a
 * full redraw.
 */
package com.application.freadom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail
import com.application.freadom.utils.Utils

/** Freados (points) leaderboard rows, drawn like the streak rows; the child's own row is marked. */
class FreadosScoreAdapter(private val context: Context, private var childId: String?) :
    RecyclerView.Adapter<ScoreAdapter.ViewHolder>() {

    private var list: List<UserFreadosRankDetail> = emptyList()

    fun updateList(list: List<UserFreadosRankDetail>, childId: String?) {
        this.list = list
        // The highlighted child can change along with the data, so both are stored before the
        // redraw.
        this.childId = childId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoreAdapter.ViewHolder =
        ScoreAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_score_leaderboard, parent, false))

    override fun onBindViewHolder(holder: ScoreAdapter.ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(
            item.rank, item.name, item.freadomPoint,
            if (Utils.isNotEmpty(item.wowClassName)) item.wowClassName else item.gradeDetail?.gradeName,
            item.id == childId
        )
    }

    override fun getItemCount(): Int = list.size
}
