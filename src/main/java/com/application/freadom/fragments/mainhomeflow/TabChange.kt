/*
 * Single event case carrying the index of the tab to switch to.
 */
package com.application.freadom.fragments.mainhomeflow

/**
 * EventBus event asking the home feed to switch its inner tab (0 Home, 1 Read, 2 Buzz, 3 Play).
 */
sealed class TabChange {
    data class ChangeTab(val tab: Int) : TabChange()
}
