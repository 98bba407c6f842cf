package com.application.freadom.fragments

import android.os.Bundle
import com.application.freadom.activities.BaseActivity
import com.application.freadom.modals.response.school.SchoolSectionData
import com.application.freadom.utils.Constants

internal class SchoolDetailsCallback(
    private val isToFetchDetails: Boolean,
    private val fragment: AllFeedFragment
) : Function1<SchoolSectionData?, Unit> {
    /**
     * A null result does nothing. Otherwise it either loads the class list or, for an eligible
     * school, opens the fluency screen with code FRAG_CM_CHECKER, else shows the restriction
     * dialog.
     */
    override fun invoke(data: SchoolSectionData?) {
        if (data != null) {
            if (isToFetchDetails) {
                fragment.requestSchoolClassList(data.school.id)
            } else {
                if (data.school.is_eligible_for_test) {
                    val bundle = Bundle().apply {
                        putInt("arg_code", Constants.MainFragments.FRAG_CM_CHECKER)
                    }
                    (fragment.activity as BaseActivity).moveToCmFluencyActivity(bundle, false)
                } else {
                    fragment.openSpeakingOlympiadRestrictionDialog()
                }
            }
        }
    }
}
