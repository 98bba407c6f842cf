/*
 * Each term is prefixed with its position plus one; for example, position 0 shows "1. text".
 */
package com.application.freadom.adapters.childprofile

import com.application.freadom.adapters.SimpleRowAdapter

/** The payment terms, numbered. */
class TermsAndConditionAdapter :
    SimpleRowAdapter<String>({ holder, item, position -> holder.show(0, "${position + 1}. $item") }) {
    fun setPlanBenefitsList(list: List<String>) = replaceItems(list)
}
