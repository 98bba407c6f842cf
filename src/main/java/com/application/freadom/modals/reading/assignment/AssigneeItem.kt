/*
 * Two kinds of assignee-list rows: a selectable section, and a section whose classmates each carry
 * a Boolean flag.
 */
package com.application.freadom.modals.reading.assignment

import com.application.freadom.modals.response.assignment.Classmate

sealed class AssigneeItem{
    data class SECTION_DATA(val id:String,val name:String,var isSelected:Boolean):AssigneeItem()
    data class SECTION_CLASSMATES(val id:String,val name: String,val classmates:List<Pair<Classmate,Boolean>>):AssigneeItem()
}
