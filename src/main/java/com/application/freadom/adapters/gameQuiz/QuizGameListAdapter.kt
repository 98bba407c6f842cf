/*
 * Binds quiz entries to intro cards that show a banner image and a name, with an overlaid title
 * only for entries that have a background image. A tap reports only the adapter position to
 * onQuizClicked, so the caller must look up the item itself, for example in the current list.
 */
package com.application.freadom.adapters.gameQuiz

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.databinding.AdapterQuizGameIntroBinding
import com.application.freadom.modals.response.quizgame.QuizGameListData
import com.application.freadom.utils.ImageUtils

class QuizGameListAdapter(
    private val onQuizClicked : (quizGameData : Int) -> Unit
) : ListAdapter<QuizGameListData, QuizGameListAdapter.ViewHolder>(MyQuizListDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterQuizGameIntroBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding,parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViews(getItem(position))
    }

    inner class ViewHolder(private val binding : AdapterQuizGameIntroBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root){

        /**
         * The listener is set once per holder rather than on each bind; the position is read when
         * the tap happens, so it stays correct after items move.
         */
        init {
            binding.cardView.setOnClickListener {
                onQuizClicked(absoluteAdapterPosition)
            }
        }
        fun bindViews(quizGameListData: QuizGameListData) {
            ImageUtils.loadImageWithoutAnimationWithoutPlaceHolder(context,quizGameListData.image,binding.ivQuizBanner)
            // Both branches set visibility because recycled holders keep the previous item's
            // state.
            if (quizGameListData.is_background_image){
                binding.tvQuizTitle.visibility = View.VISIBLE
                binding.tvQuizTitle.text = quizGameListData.name
            }else{
                binding.tvQuizTitle.visibility = View.GONE
            }
            binding.tvQuizName.text = quizGameListData.name
        }

    }
}
