/*
 * The null default lets Kotlin callers report no choice by calling the method without an argument.
 */
package com.application.freadom.dialog

import com.application.freadom.modals.StateItem

/**
 * State picked in the state selection dialog (null when none).
 */
interface SelectStateDialogHandler {
    fun onSelectStateCallBack(mStateItem: StateItem? = null)
}
