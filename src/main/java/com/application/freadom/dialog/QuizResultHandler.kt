/*
 * Called at most once per answer sheet, with the score and the word lists as JSON.
 */
package com.application.freadom.dialog

import android.os.Bundle

/**
 * Result of a quiz game round, as a bundle.
 */
interface QuizResultHandler {
    fun onQuizResultHandler(bundle: Bundle)
}
