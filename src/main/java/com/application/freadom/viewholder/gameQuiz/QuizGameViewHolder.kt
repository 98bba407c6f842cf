/*
 * Binds one quiz-game section of a feed list: it shows the section header, fills the nested
 * rvTopStories list through a QuizGameAdapter, and wires the see-all link. Tapping see-all asks
 * the listener to open the full quiz-game list screen, passing the header as "arg1".
 */
package com.application.freadom.viewholder.gameQuiz

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.adapters.gameQuiz.QuizGameAdapter
import com.application.freadom.databinding.AdapterQuizGameBinding
import com.application.freadom.fragments.gameQuiz.QuizGameCallBack
import com.application.freadom.fragments.gameQuiz.QuizGameListener
import com.application.freadom.modals.response.quizgame.QuizGameList
import com.application.freadom.utils.Constants

class QuizGameViewHolder(val binding: AdapterQuizGameBinding,
                         val listener: QuizGameListener,
                         val context: Context,
): RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and reused on every bind, so a recycled holder just receives a new
     * list through submitList.
     */
    private var quizGameAdapter = QuizGameAdapter(listener)

    companion object {
        private val TAG = QuizGameViewHolder::class.simpleName

        fun newInstance(parent: ViewGroup, listener: QuizGameListener): QuizGameViewHolder {
            // Uses the inflate overload without a parent, so the root view is not attached to the
            // RecyclerView here.
            val binding = AdapterQuizGameBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            return QuizGameViewHolder(binding, listener, parent.context)
        }
    }

    fun bindViews(quizGameList: QuizGameList) {

        binding.run {
            // Set again on every bind so the lambda captures the header of the section currently
            // shown, not one from an earlier bind.
            tvSeeAll.setOnClickListener {
                    var bundle = Bundle()
                    bundle.putInt("arg_code",
                        Constants.MainFragments.FRAG_QUIZ_GAME_LIST)
                    bundle.putString("arg1", quizGameList.header)
                    listener.onQuizCallBack(
                        QuizGameCallBack.MoveToNextScreen(Constants.MainFragments.FRAG_QUIZ_GAME_LIST, bundle)
                    )
            }

            tvHeader.text = quizGameList.header


            //Assign adapter to recycler view
            rvTopStories.adapter = quizGameAdapter


            //Add data to adapter
            quizGameAdapter.submitList(quizGameList.data)

        }
    }




}
