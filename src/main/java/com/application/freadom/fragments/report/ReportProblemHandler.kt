/*
 * Click callbacks that the report problem sheet's layout sends to its host.
 */
package com.application.freadom.fragments.report

/**
 * Buttons of the report problem sheet.
 */
interface ReportProblemHandler {
    fun onBackClicked()
    fun onMcqClicked()
    fun onReadClicked()
    fun onSubmitClicked()
    fun onTextClicked()
}
