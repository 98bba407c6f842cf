package com.application.freadom.modals.request

/**
 * Counts today's streak for a finished story, activity, quiz or game.
 */
data class AddStreaksRequest(
    val actionId: String?,
    val actionType: String?
)
