/*
 * Two screen states: still loading, or holding the loaded list of school class details.
 */
package com.application.freadom.dialog

import com.application.freadom.modals.response.school.SchoolClassDetail

sealed class VerifySectionState {

    object LOADING : VerifySectionState()
    data class NETWORK_LOADED(val sectionList: List<SchoolClassDetail>) : VerifySectionState()

}
