/*
 * Handles a school section result and does nothing when it is null. In fetch mode it requests that
 * school's class list; otherwise it opens the CM fluency activity with the checker fragment code
 * for eligible schools, or shows the restriction dialog with the activity as its listener.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.dialog.SpeakingOlympiadRestrictionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler
import com.application.freadom.modals.response.school.SchoolSectionData
import com.application.freadom.utils.Constants

class SchoolSectionHandler(private val isToFetchDetails: Boolean, private val activity: NewMainActivity) :
    (SchoolSectionData?) -> Unit {
    override fun invoke(section: SchoolSectionData?) {
        section?.let {
            // The flag is fixed at construction, so one handler instance always takes the same
            // branch.
            if (isToFetchDetails) {
                activity.requestSchoolClassList(it.school.id)
            } else {
                if (it.school.is_eligible_for_test()) {
                    val bundle = Bundle()
                    bundle.putInt("arg_code", Constants.MainFragments.FRAG_CM_CHECKER)
                    activity.moveToCmFluencyActivity(bundle, false)
                } else {
                    val restrictionDialog = SpeakingOlympiadRestrictionDialog.newInstance(Bundle())
                    restrictionDialog.show(activity.fragmentManager, NewMainActivity.TAG)
                    restrictionDialog.setListener(activity as SpeakingOlympiadRestrictionHandler)
                }

            }
        }

    }
}
