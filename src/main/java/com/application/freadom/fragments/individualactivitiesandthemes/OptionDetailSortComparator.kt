/*
 * Sorts OptionDetail items by their order field.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import com.application.freadom.controller.database.entity.home.OptionDetail

/** Puts rearrange options in their correct order: ascending order. */
class OptionDetailSortComparator : Comparator<OptionDetail> {
    /**
     * Orders 3, 1, 2 sort to 1, 2, 3; equal orders compare as 0.
     */
    override fun compare(o1: OptionDetail, o2: OptionDetail) = compareValues(o1.order, o2.order)
}
