/*
 * Wraps one required ReadAlongMetricData result together with a required success flag.
 */
package com.application.freadom.modals.reading.epub

data class ReadAlongMetricsWrapper(
    val result: ReadAlongMetricData,
    val success: Boolean
)
