/*
 * Reports the grade chosen in the grade sheet; a default overload sends null.
 */
package com.application.freadom.fragments.splashandonboard

import com.application.freadom.controller.database.entity.home.GradeDetail

/**
 * Grade picked in the grade selection sheet (null when none).
 */
interface SelectGradeDialogHandler {
    /**
     * Implementers must handle null, which the no-argument overload always passes.
     */
    fun onSelectGradeCallBack(gradeDetail: GradeDetail?)

    /** Done with no grade picked. */
    fun onSelectGradeCallBack() = onSelectGradeCallBack(null)
}
