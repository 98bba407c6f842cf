/*
 * Turns a row-position callback into a call on the owning SelectGradeFragment.
 */
package com.application.freadom.activities

/**
 * Row tap of the grade list: selects the grade at the tapped position.
 */
class GradeSelectionListener(private val fragment: SelectGradeFragment) : (Int) -> Unit? {
    override fun invoke(position: Int) {
        fragment.onGradeSelected(position)
    }
}
