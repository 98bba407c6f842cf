/*
 * Cancel and done callbacks that SelectStateDialog implements and hands to its layout binding.
 */
package com.application.freadom.dialog

interface SelectStateHandler {
    fun onCancelCallBack()
    fun onDoneButtonCallBack()
}
