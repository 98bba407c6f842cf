/*
 * Serialises each experience to JSON in a fresh Bundle and hands it to a new
 * ViewShareExperienceFragment for that page.
 */
package com.application.freadom.adapters.individualactivitiesandthemes

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.application.freadom.experiences.ViewShareExperienceFragment
import com.application.freadom.modals.response.home.ActivityExperienceData
import com.application.freadom.utils.JsonUtils

/** One page per shared experience; arg1 holds the experience as JSON. */
class ExperiencePagerAdapter(
    private val experienceList: List<ActivityExperienceData>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = experienceList.size

    /**
     * The state pager calls this only for a page with no saved fragment, so pages already made
     * keep the experience they were built with.
     */
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putString("arg1", JsonUtils.jsonify(experienceList[position]))
        return ViewShareExperienceFragment.newInstance(bundle)
    }
}
