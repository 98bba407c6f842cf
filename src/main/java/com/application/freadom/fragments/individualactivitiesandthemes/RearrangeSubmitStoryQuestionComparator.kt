/*
 * Orders OptionDetail entries from lowest to highest order value using compareValues; equal values
 * tie.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import com.application.freadom.controller.database.entity.home.OptionDetail

class RearrangeSubmitStoryQuestionComparator<T> : Comparator<OptionDetail> {
    override fun compare(o1: OptionDetail, o2: OptionDetail) = compareValues(o1.order, o2.order)

}
