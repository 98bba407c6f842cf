/*
 * Holds one state name and its selection flag.
 */
package com.application.freadom.modals

/**
 * Equality and hashCode include the mutable isSelected flag.
 */
data class StateItem(val state: String, var isSelected: Boolean)
