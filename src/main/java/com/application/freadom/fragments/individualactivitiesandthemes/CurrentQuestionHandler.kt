/*
 * One callback per control of the question screen, which the implementer receives as the child
 * interacts with it.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

/**
 * Question screen: play the question or an option (by number), pick an option, submit, open the image.
 */
interface CurrentQuestionHandler {
    fun onOptionSelected(optionNo: Int)
    fun onPlayMedia(isQuestion: Boolean, optionNo: Int)
    fun onQuestionImageClicked()
    fun onSubmit()
}
