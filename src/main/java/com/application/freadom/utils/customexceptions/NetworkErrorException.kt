package com.application.freadom.utils.customexceptions

/**
 * A request that failed (no network, or an error answer), with the server's message if any.
 */
class NetworkErrorException(message: String? = null) : Exception(message)
