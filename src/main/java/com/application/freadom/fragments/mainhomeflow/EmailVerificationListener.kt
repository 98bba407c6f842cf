/*
 * One callback that carries the sheet's outcome as a verified flag.
 */
package com.application.freadom.fragments.mainhomeflow

/**
 * Result of the email verification sheet.
 */
interface EmailVerificationListener {
    fun onEmailVerification(isEmailVerified: Boolean)
}
