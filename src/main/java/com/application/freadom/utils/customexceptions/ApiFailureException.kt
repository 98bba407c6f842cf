package com.application.freadom.utils.customexceptions

/**
 * A request the server answered with an error: its error code and message.
 */
class ApiFailureException(val errorCode: Int, message: String?) : Exception(message)
