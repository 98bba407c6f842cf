/*
 * Handles updates to a child user, acting only when the stored selected child id matches the child
 * captured at construction; it then refreshes the CleverTap profile, forwards the user to the main
 * view model, and runs flag-guarded login and campaign steps.
 */
package com.application.freadom.activities

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.utils.Prefs

class CurrentChildObserver(private val currentChild: User, private val activity: NewMainActivity) :
    (User) -> Unit {
    override fun invoke(user: User) {
        if (Prefs.getPrefsString("selectedChildId") == currentChild.id) {
            activity.apply {
                pushUserProfileToCleverTap(true, false)
                mainViewModel.triggerChildDetailUpdated(
                    user
                )
                // Without a stored parent, identification is skipped, but the login event is still
                // registered and marked as pushed.
                if (isFromLogin && !pushedLoginEventToMixPanel) {
                    val parent = userViewModel.getUserDetails(Prefs.getPrefsString("userId"))
                    if (parent != null) identifyMixPanelUser(currentChild, parent)
                    registerUserProfileToMixPanel(
                        "Add child login",
                        currentChild
                    )
                    pushedLoginEventToMixPanel = true
                }
                if (!isCampaignDataPosted()) {
                    checkIfCampaignDataPosted(user)
                    setCampaignDataPosted(true)
                }
                cleverTapAppLaunched()
            }
        }
    }
}
