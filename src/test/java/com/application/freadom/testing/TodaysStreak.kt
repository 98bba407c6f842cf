/*
 * Records today's story streak through the app's own view model and waits for the answer, so a
 * later story finish counts as a second completion that day.
 */
package com.application.freadom.testing

import android.app.Application
import com.application.freadom.modals.request.AddStreaksRequest
import com.application.freadom.viewmodels.onboarding.UserViewModel

/**
 * The child kept today's streak earlier (as a story finished before does), so the next completion
 * opens its own result screen, not the day's streak screen.
 */
fun AppSession.keepTodaysStreak() {
    await(UserViewModel(context as Application).updateDailyStreaks(AddStreaksRequest("s1", "story")))
}
