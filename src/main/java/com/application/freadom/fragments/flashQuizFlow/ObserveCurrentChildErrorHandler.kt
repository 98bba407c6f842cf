/*
 * Logs the throwable's localized message under a fixed tag and otherwise swallows the error.
 */
package com.application.freadom.fragments.flashQuizFlow

import com.application.freadom.utils.AppLog

internal object ObserveCurrentChildErrorHandler : (Throwable) -> Unit {
	override fun invoke(e: Throwable) {
		AppLog.e("TAG", "Error: Child Details :${e.localizedMessage}")
	}
}
