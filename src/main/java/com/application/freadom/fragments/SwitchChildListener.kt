/*
 * One callback for every row; the SwitchChildType says which kind of row was clicked.
 */
package com.application.freadom.fragments

/**
 * A row of the child switch list: switch to a child or add one.
 */
interface SwitchChildListener {
    fun onItemClicked(type: SwitchChildType)
}
