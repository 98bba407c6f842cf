/*
 * Builds the chip lists for the three report categories. Each call creates new ReportChipDetail
 * objects, so isSelected flags changed on one sheet never carry into a later one.
 */
package com.application.freadom.fragments.report

/**
 * One choice chip of the report problem sheet; isSelected follows the chip's checked state.
 */
data class ReportChipDetail(val name: String, var isSelected: Boolean = false)

/**
 * The choice lists per category. The last entry of each is the free-text choice ("Other"), which
 * requires details in the sheet's text box.
 */
fun getMcqList(): List<ReportChipDetail> = listOf(
    ReportChipDetail("Wrong answer marked correct"),
    ReportChipDetail("Options are not clear"),
    ReportChipDetail("Question is not clear"),
    ReportChipDetail("Other")
)

/**
 * Same shape as getMcqList: three fixed problems, then the free-text choice last.
 */
fun getTextInstructionList(): List<ReportChipDetail> = listOf(
    ReportChipDetail("Spelling or grammar mistake"),
    ReportChipDetail("Instructions are not clear"),
    ReportChipDetail("Text is not visible"),
    ReportChipDetail("Other")
)

/**
 * Every chip starts unselected because isSelected defaults to false.
 */
fun getReadingExperienceList(): List<ReportChipDetail> = listOf(
    ReportChipDetail("Pages are not loading"),
    ReportChipDetail("Audio is not playing"),
    ReportChipDetail("Images are not visible"),
    ReportChipDetail("Other")
)
