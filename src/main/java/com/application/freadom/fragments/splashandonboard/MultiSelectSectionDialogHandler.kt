/*
 * Callback receiving the sections chosen in a multi-select dialog, with an empty list as the
 * default.
 */
package com.application.freadom.fragments.splashandonboard

import com.application.freadom.modals.response.school.SchoolClassDetail

interface MultiSelectSectionDialogHandler {
    fun onSelectSectionCallBack(schoolClassDetail: List<SchoolClassDetail> = listOf())
}
