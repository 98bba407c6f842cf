/*
 * Describes the stages of loading fluency test reports, from local retrieval through network
 * loading to error; each stage can carry the report list.
 */
package com.application.freadom.repository

import com.application.freadom.modals.response.cmfluency.TestReport

/**
 * testReports is open so that each data subclass overrides it as its own constructor property,
 * defaulting to null.
 */
sealed class FluencyTestReportState(open val testReports: List<TestReport>?) {
    data class LOADING(override val testReports: List<TestReport>? = null) : FluencyTestReportState(testReports)
    data class LOCAL_RETRIEVED(override val testReports: List<TestReport>? = null) : FluencyTestReportState(testReports)
    data class NETWORK_LOADING(override val testReports: List<TestReport>? = null) : FluencyTestReportState(testReports)
    data class NETWORK_RETRIEVED(override val testReports: List<TestReport>? = null) : FluencyTestReportState(testReports)
    data class ERROR(override val testReports: List<TestReport>? = null) : FluencyTestReportState(testReports)
}
