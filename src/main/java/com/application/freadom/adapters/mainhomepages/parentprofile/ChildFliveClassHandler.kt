/*
 * The screen that owns the rows implements this, and each call carries only the row position.
 */
package com.application.freadom.adapters.mainhomepages.parentprofile

/**
 * Buttons of an upcoming live class row (by its position in the list).
 */
interface ChildFliveClassHandler {
    fun onCopyLinkCallBack(position: Int)
    fun onJoinClassCallBack(position: Int)
}
