/*
 * Orders OptionDetail entries ascending by their order value through compareValues; equal orders
 * compare as zero.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import com.application.freadom.controller.database.entity.home.OptionDetail

class RearrangeSubmitActivityQuestionComparator<T> : Comparator<OptionDetail> {
    override fun compare(o1: OptionDetail, o2: OptionDetail) = compareValues(o1.order, o2.order)

}
