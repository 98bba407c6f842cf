package com.application.freadom.modals.request

/**
 * Every field except email and mobile number defaults to an empty string, so an unset value is
 * sent as empty text rather than null.
 */
data class CmFluencyMetricRequest(
    var freadom_id: String = "",  //student id
    var process_id: String = "",
    var audio_link: String = "",
    var passage: String = "",
    var grade: String = "",
    var child_name: String = "",  //child name or student name
    var email: String? = null, //child email
    var mobile_number: String? = null,  //child contact number
    var crm_lsq_id: String = "" //lead id in LeadSquared
)
