/*
 * Tells a list adapter how to diff quiz entries: the id decides whether two entries are the same
 * quiz.
 */
package com.application.freadom.adapters.gameQuiz

import androidx.recyclerview.widget.DiffUtil
import com.application.freadom.modals.response.quizgame.QuizGameListData

class MyQuizListDiffUtil : DiffUtil.ItemCallback<QuizGameListData>() {
    override fun areItemsTheSame(oldItem: QuizGameListData, newItem: QuizGameListData): Boolean =
        oldItem.id == newItem.id

    /**
     * Only these four fields trigger a rebind, so changes to any other field leave the row as
     * drawn.
     */
    override fun areContentsTheSame(oldItem: QuizGameListData, newItem: QuizGameListData): Boolean =
        oldItem.name == newItem.name && oldItem.description == newItem.description &&
            oldItem.image == newItem.image && oldItem.status == newItem.status
}
