/*
 * Defaults to false, so a body without the field reads as not completed.
 */
package com.application.freadom.fragments.cmfluency

/**
 * Body of misc/v1/fluency/{passageId}/: whether the fluency test of the passage is completed.
 */
class CmFluencyCompleted {
    var is_completed: Boolean = false
}
