/*
 * One callback for each checker step, plus one for its see-all link.
 */
package com.application.freadom.fragments.cmfluency

/**
 * Steps and buttons of the fluency checker screen.
 */
interface CmfCheckerHandler {
    fun onClickStep1()
    fun onClickStep2()
    fun onClickStep3()
    fun onSeeAllButtonCallBack()
}
