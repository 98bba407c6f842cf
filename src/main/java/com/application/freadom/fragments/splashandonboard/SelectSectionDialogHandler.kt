/*
 * Reports the section chosen in the section sheet; a default overload sends null.
 */
package com.application.freadom.fragments.splashandonboard

import com.application.freadom.modals.response.school.SchoolClassDetail

/**
 * Section picked in the section selection sheet (null when none).
 */
interface SelectSectionDialogHandler {
    /**
     * Implementers must handle null, which the no-argument overload always passes.
     */
    fun onSelectSectionCallBack(sectionData: SchoolClassDetail?)

    /** Done with no section picked. */
    fun onSelectSectionCallBack() = onSelectSectionCallBack(null)
}
