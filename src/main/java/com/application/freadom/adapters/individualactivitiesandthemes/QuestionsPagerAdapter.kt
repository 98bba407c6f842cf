/*
 * Builds each question page for a state-saving pager, deriving its arguments from the position. It
 * attaches the same listener to every new page, and only the current page is resumed.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.application.freadom.controller.database.entity.home.QuestionDetail
import com.application.freadom.fragments.individualactivitiesandthemes.CurrentQuestionFragment
import com.application.freadom.listeners.AdapterResponseListener
import com.application.freadom.utils.JsonUtils

/**
 * One CurrentQuestionFragment per question: arg1 the question as JSON, arg2 the number of questions,
 * arg3 the question's number (from 1). Each page reports back to the listener.
 */
class QuestionsPagerAdapter(
    private val questionList: List<QuestionDetail>,
    fm: FragmentManager,
    private val listener: AdapterResponseListener
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = questionList.size

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("arg1", JsonUtils.jsonify(questionList[position]))
        // Every page gets the total, for example 5, so it can show "3 of 5".
        bundle.putInt("arg2", questionList.size)
        // Positions start at 0, so index 2 is passed as 3.
        bundle.putInt("arg3", position + 1)
        // The listener is set on the new object, not put in the Bundle, so a fragment the pager
        // restores from saved state does not get it.
        return CurrentQuestionFragment.newInstance(bundle).apply { setListener(listener) }
    }
}
