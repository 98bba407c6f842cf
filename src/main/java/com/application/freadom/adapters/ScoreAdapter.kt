/*
 * ListAdapter for streak leaderboard rows, fed through submitList and diffed off the main thread
 * by the inline callback. Its ViewHolder is also the row binder for FreadosScoreAdapter, so bind
 * takes plain values rather than a rank entry.
 */
package com.application.freadom.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.user.UserRankDetail
import com.application.freadom.extensions.getGrade
import com.application.freadom.utils.Utils

/** Streak leaderboard rows: rank, name, grade (class name first) and streak; the child's own row is marked. */
class ScoreAdapter(private val childId: String?) :
    ListAdapter<UserRankDetail, ScoreAdapter.ViewHolder>(object : DiffUtil.ItemCallback<UserRankDetail>() {
        /**
         * Rows are the same entry when their ids match.
         */
        override fun areItemsTheSame(oldItem: UserRankDetail, newItem: UserRankDetail) = oldItem.id == newItem.id
        /**
         * Only rank, streak and name count as content, so a change in grade or class name alone
         * does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: UserRankDetail, newItem: UserRankDetail) =
            oldItem.rank == newItem.rank && oldItem.streak == newItem.streak && oldItem.name == newItem.name
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_score_leaderboard, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads the list last committed by submitList.
        val item = getItem(position)
        holder.bind(
            item.rank, item.name, item.streak,
            if (Utils.isNotEmpty(item.wowClassName)) item.wowClassName else item.gradeDetail?.gradeName,
            item.id == childId
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val viewOrange: View = itemView.findViewById(R.id.view_orange)
        private val tvPosition: TextView = itemView.findViewById(R.id.tv_position)
        private val tvName: TextView = itemView.findViewById(R.id.tv_name)
        private val tvStreakScore: TextView = itemView.findViewById(R.id.tv_streak_score)
        private val tvGrade: TextView = itemView.findViewById(R.id.tv_grade)

        /**
         * score is whatever number the caller ranks by: the streak here, freados in
         * FreadosScoreAdapter.
         */
        fun bind(rank: Int, name: String?, score: Int, gradeName: String?, isCurrentChild: Boolean) {
            tvPosition.text = rank.toString()
            tvName.text = name
            tvStreakScore.text = score.toString()
            tvGrade.text = getGrade(gradeName)
            // INVISIBLE rather than GONE keeps the marker's space, so marked and unmarked rows
            // keep the same layout.
            viewOrange.visibility = if (isCurrentChild) View.VISIBLE else View.INVISIBLE
        }
    }
}
