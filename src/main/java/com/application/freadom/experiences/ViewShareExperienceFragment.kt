/*
 * Shows one shared experience. onViewCreated parses the "arg1" JSON into an
 * ActivityExperienceData, titles it by whose it is and fills in its description. Nothing is kept
 * in fields: the view is filled once from the arguments.
 */
package com.application.freadom.experiences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.freadom.R
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.home.ActivityExperienceData
import com.application.freadom.utils.JsonUtils
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils

/**
 * One shared experience (code 1010), given as JSON under "arg1": what the child wrote, the
 * selected child's own experience labelled as theirs.
 */
class ViewShareExperienceFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): ViewShareExperienceFragment {
            val fragment = ViewShareExperienceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_view_share_experience, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val json = arguments?.getString("arg1")
        // Parsing is skipped when Utils.isNotEmpty rejects the string, which leaves experience
        // null.
        val experience = if (Utils.isNotEmpty(json))
            JsonUtils.objectify(json, ActivityExperienceData::class.java) else null
        // A null experience gets the general error as its title. A childId equal to the stored
        // selected child gives "Your experience", and any other child gives "A friend's
        // experience".
        view.findViewById<TextView>(R.id.tv_experience_title).text = when {
            experience == null -> getString(R.string.error_general)
            experience.childId == Prefs.getPrefsString("selectedChildId") -> "Your experience"
            else -> "A friend's experience"
        }
        // Null when there is no experience, which leaves the description empty.
        view.findViewById<TextView>(R.id.tv_experience_description).text = experience?.description
    }
}
