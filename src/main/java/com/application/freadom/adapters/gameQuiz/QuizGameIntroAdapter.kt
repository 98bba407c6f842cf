/*
 * Sends submitted category lists through ListAdapter's background diff. It then builds each row's
 * holder with the shared listener and binds the category to it.
 */
package com.application.freadom.adapters.gameQuiz

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.application.freadom.fragments.gameQuiz.QuizGameListener
import com.application.freadom.modals.response.quizgame.QuizGameList
import com.application.freadom.viewholder.gameQuiz.QuizGameViewHolder

/** Quiz categories on the quiz tab: each row is a header with its horizontal row of quizzes. */
class QuizGameIntroAdapter(private val listener: QuizGameListener) :
    ListAdapter<QuizGameList, QuizGameViewHolder>(object : DiffUtil.ItemCallback<QuizGameList>() {
        /**
         * The header text is the identity, so two categories with one header count as one row, and
         * a renamed header is seen as a removal plus an insert.
         */
        override fun areItemsTheSame(oldItem: QuizGameList, newItem: QuizGameList) = oldItem.header == newItem.header
        /**
         * Relies on the data list's equals, so a change to any quiz in it rebinds the whole
         * category row.
         */
        override fun areContentsTheSame(oldItem: QuizGameList, newItem: QuizGameList) = oldItem.data == newItem.data
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizGameViewHolder =
        QuizGameViewHolder.newInstance(parent, listener)

    override fun onBindViewHolder(holder: QuizGameViewHolder, position: Int) = holder.bindViews(getItem(position))
}
