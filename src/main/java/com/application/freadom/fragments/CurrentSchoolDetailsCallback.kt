/*
 * Acts on the school section data once it arrives, and does nothing if the data is null. With
 * isToFetchDetails set, it asks the fragment for the class list of that school. Otherwise it
 * either opens the fluency checker or shows the restriction dialog, depending on whether the
 * school is eligible for the test.
 */
package com.application.freadom.fragments

import android.os.Bundle
import com.application.freadom.activities.BaseActivity
import com.application.freadom.dialog.SpeakingOlympiadRestrictionDialog
import com.application.freadom.dialog.SpeakingOlympiadRestrictionHandler
import com.application.freadom.modals.response.school.SchoolSectionData
import com.application.freadom.utils.Constants

internal class CurrentSchoolDetailsCallback(
    private val isToFetchDetails: Boolean,
    private val fragment: ChildSwitchFragment
) : (SchoolSectionData?) -> Unit {
    override fun invoke(data: SchoolSectionData?) {
        data?.let {
            if (isToFetchDetails) {
                fragment.requestSchoolClassList(data.school.id)
            } else {
                // Eligible schools skip the dialog; the bundle tells the next screen which
                // fragment to open, and the host activity must be a BaseActivity or the cast
                // throws.
                if (data.school.is_eligible_for_test()) {
                    val bundle = Bundle()
                    bundle.putInt("arg_code", Constants.MainFragments.FRAG_CM_CHECKER)
                    (fragment.activity as BaseActivity).moveToCmFluencyActivity(bundle, false)
                } else {
                    // Ineligible schools get the restriction dialog, hosted in the fragment's
                    // child fragment manager.
                    val dialog =
                        SpeakingOlympiadRestrictionDialog.newInstance(Bundle())
                    dialog.show(fragment.childFragmentManager, fragment.TAG)
                    // The fragment must implement SpeakingOlympiadRestrictionHandler, or this cast
                    // throws ClassCastException.
                    dialog.setListener(fragment as SpeakingOlympiadRestrictionHandler)
                }
            }
        }
    }
}
