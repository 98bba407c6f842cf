/*
 * A single argumentless save callback for whoever implements it.
 */
package com.application.freadom.fragments

/**
 * Save button of the child interest screen.
 */
interface ChildInterestHandler {
    fun onSave()
}
