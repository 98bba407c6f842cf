/*
 * Covers sign-in and profile flows against the session's test backend: the login's empty-number
 * check, the walkthrough replay, editing the parent and a child, the profile's pages, the location
 * sheet before a purchase, My Plan, and the links read by the splash screen. Activities that a
 * screen starts are taken from the session's started intents and built from them, as the system
 * would. The profile pages are reached through the main screen's tab 3 and then by inner tab, with
 * waits for each fragment's view. Backend state is checked through its request log and
 * ProfileRoutes lookups rather than through the app alone.
 */
package com.application.freadom.onboard

import com.application.freadom.testing.tap

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.ChildProfileActivity
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.PaymentActivity
import com.application.freadom.activities.SplashActivity
import com.application.freadom.dialog.GetUserLocationDialog
import com.application.freadom.dialog.SelectGradeDialog
import com.application.freadom.fragments.childprofile.BaseProfileFragment
import com.application.freadom.fragments.childprofile.ChildGrowthFragment
import com.application.freadom.fragments.childprofile.ChildInfoFragment
import com.application.freadom.fragments.childprofile.ChildPerformanceFragment
import com.application.freadom.fragments.childprofile.NewChildPaymentFragment
import com.application.freadom.more.waitFor
import com.application.freadom.testing.AppSession
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.story.StoryViewModel
import com.google.android.material.tabs.TabLayout
import com.razorpay.Checkout
import freadom.backend.ProfileRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Sign-in and profiles: the login's number check, the walkthrough replay, editing the parent and a
 * child, the child profile's pages, the location sheet before a purchase, My Plan, and the school
 * sign-in and campaign links the launcher reads.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule
    val session = AppSession()

    /**
     * A missing view here ends in a null pointer failure, not in a failed assertion.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Opens the activity [from] started, as the system does. */
    private fun <A : FragmentActivity> follow(from: android.app.Activity, activity: Class<A>): A {
        // The intent that session.started returns is reused as is, so the new activity gets the
        // same extras.
        val intent = session.started(from, activity)
        return Robolectric.buildActivity(activity, intent).setup().get()
    }

    /** The main screen on its profile tab (3), on the page [page] of the child's profile. */
    private fun profilePage(page: Int): Pair<org.robolectric.android.controller.ActivityController<NewMainActivity>, BaseProfileFragment> {
        // The controller is returned as well, so callers can pause, resume or recreate the main
        // screen.
        val controller = session.launch(NewMainActivity::class.java)
        val main = controller.get()
        main.findViewById<TabLayout>(R.id.mainTabLayout).getTabAt(3)!!.select()
        var profile: BaseProfileFragment? = null
        session.waitFor("the profile tab") {
            // The result is kept in a variable because the wait takes only a condition; a fragment
            // counts once its view exists.
            profile = main.supportFragmentManager.fragments.filterIsInstance<BaseProfileFragment>().firstOrNull { it.view != null }
            profile != null
        }
        // The inner page is selected only after the profile fragment has a view, since its tab
        // layout lives in that view.
        profile!!.requireView().findViewById<TabLayout>(R.id.tbChildLayout).getTabAt(page)!!.select()
        return controller to profile!!
    }

    /**
     * The reified type lets the filter check the fragment's class at run time, and the class's
     * simple name becomes the wait's description.
     */
    private inline fun <reified F : Fragment> BaseProfileFragment.page(): F {
        var found: F? = null
        session.waitFor(F::class.java.simpleName) {
            found = childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null }
            found != null
        }
        return found!!
    }

    @Test
    fun loginRefusesAnEmptyNumberWithAMessage() {
        val activity = session.launch(LoginSignUpActivity::class.java, Bundle().apply { putInt("arg_code", 3004) }).get()
        val login = session.onScreen(activity, "LoginFragment")
        // The message view is read before the tap, so the same view is checked both before and
        // after it.
        val invalid = login.requireView().findViewById<TextView>(R.id.tvInvalid)
        assertEquals(View.GONE, invalid.visibility)
        assertEquals("Continue", text(login.requireView(), R.id.btnContinue))
        login.click(R.id.btnContinue)
        assertEquals(View.VISIBLE, invalid.visibility)
        assertEquals("Please enter a valid phone number", invalid.text.toString())
        // The refused number must not reach the backend as an OTP request.
        assertFalse(session.backend.log().any { it.startsWith("POST /user/v1/otp/") })
    }

    @Test
    fun walkthroughReplayReadsSkipThenDone() {
        // as the child menu's walkthrough row opens it
        val splash = session.launch(SplashActivity::class.java, Bundle().apply {
            putInt("arg_code", 1018); putBoolean("arg2", false)
        }).get()
        // The walkthrough is shown inside the splash activity as a fragment.
        val walkthrough = session.onScreen(splash, "WalkThroughFragment")
        session.waitFor("the button's word") { text(walkthrough.requireView(), R.id.btnSkip) == "Skip" }
        // Only the pages the pager has created are its children, so words holds the texts of the
        // pages made so far.
        val pager = walkthrough.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.walkThroughViewPager)
        // each page shows the onboarding walkthrough's words
        val words = { (0 until pager.childCount).map { text(pager.getChildAt(it), R.id.tvPageText) } }
        session.waitFor("the first page's words") { "Unlimited access to stories" in words() }
        // Jumping straight to item 3 skips the middle pages; the button's word must follow the
        // page.
        pager.currentItem = 3
        session.waitFor("Done on the last page") { text(walkthrough.requireView(), R.id.btnSkip) == "Done" }
        assertTrue(words().toString(), "Track your child's reading progress" in words())
        walkthrough.click(R.id.btnSkip)
        // Done on the last page ends the splash activity instead of moving on.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun editingTheParentSavesTheNewNameAndRefusesAnEmptyOne() {
        session.signInWithChild()
        val profile = session.launch(ChildProfileActivity::class.java).get()
        tap(profile.findViewById<View>(R.id.tv_edit_user_profile))
        val edit = follow(profile, LoginSignUpActivity::class.java)
        val form = session.onScreen(edit, "ParentSignUpFragment")
        // The form is filled in asynchronously, so the stored name is polled before it is edited.
        session.waitFor("the stored name") { form.requireView().findViewById<EditText>(R.id.et_parent_name).text.toString() == "Asha's Parent" }
        // Blank spaces alone must be refused like an empty name.
        form.type(R.id.et_parent_name, "  ")
        form.click(R.id.btn_parent_details_submit)
        form.type(R.id.et_parent_name, "Meera Rao")
        form.click(R.id.btn_parent_details_submit)
        session.waitFor("the saved profile") { edit.isFinishing }
        // Exactly one update is logged, which shows the blank submission sent nothing.
        assertEquals(listOf("PUT /user/v1/ -> 200"), session.backend.log().filter { it.startsWith("PUT /user/v1/ ") })
        // The profile screen must show the saved name after the edit screen closes.
        session.waitFor("the new name on the profile") { profile.findViewById<TextView>(R.id.tv_user_name).text.toString() == "Meera Rao" }
    }

    @Test
    fun childInfoEditSavesTheNewNameAndSectionAndRefusesAnEmptyName() {
        session.signInWithChild()
        // The school link is made before the screen opens, so the child's section is known when
        // the info page loads.
        session.await(com.application.freadom.viewmodels.onboarding.UserViewModel(session.context as android.app.Application)
            .schoolCodeLinked(com.application.freadom.modals.request.SchoolCodeLinkRequest("sch-1", listOf("cls-2a"))))
        val (controller, profile) = profilePage(2)
        val main = controller.get()
        val info = profile.page<ChildInfoFragment>()
        session.waitFor("the child's info") { text(info.requireView(), R.id.tvChildName) == "Asha" }
        // The section text combines grade and section, here 2 and A.
        assertEquals("2 A", text(info.requireView(), R.id.tvChildSection))
        tap(info.requireView().findViewById<View>(R.id.ivEditChildInfo))
        val edit = follow(main, LoginSignUpActivity::class.java)
        val form = session.onScreen(edit, "EditChildInfoFragment")
        tap(form.requireView().findViewById<View>(R.id.etChildGrade)) // one touch opens the grade sheet
        var sheet: SelectGradeDialog? = null
        session.waitFor("the grade sheet") { sheet = form.childFragmentManager.fragments.filterIsInstance<SelectGradeDialog>().firstOrNull { it.dialog?.isShowing == true }; sheet != null }
        // Closing the grade sheet without a choice must leave the grade unchanged.
        tap(sheet!!.requireDialog().findViewById<View>(R.id.ivClose))
        tap(form.requireView().findViewById<View>(R.id.etChildSection)) // one touch opens the school's sections
        session.pick(form, R.id.rvSection, 1, R.id.clSecton) // 2 B
        form.type(R.id.etChildName, "")
        form.click(R.id.btnSave)
        // The empty name is refused on the device, with a toast, before any request.
        assertEquals(session.context.getString(R.string.name_empty), ShadowToast.getTextOfLatestToast())
        form.type(R.id.etChildName, "Asha Rao")
        form.type(R.id.etChildAge, "7")
        form.click(R.id.btnSave)
        // The backend records the edit with the new name.
        session.waitFor("the saved child") { session.backend.log().any { it.startsWith("child edited") && it.contains("(Asha Rao,") } }
        // Only one child update is logged, so the refused empty name sent nothing.
        assertEquals(1, session.backend.log().count { it.startsWith("PUT /user/v1/child/") })
        // back on the profile
        session.waitFor("the edit screen closed") { edit.isFinishing }
        controller.pause().resume() // the main screen comes to the front again
        session.waitFor("the new name and section") {
            text(info.requireView(), R.id.tvChildName) == "Asha Rao" && text(info.requireView(), R.id.tvChildSection) == "2 B"
        }
    }

    @Test
    fun growthAndProgressPagesShowTheChildsStatistics() {
        session.signInWithChild()
        // the child reads a story through to its end
        val stories = StoryViewModel(session.context as android.app.Application)
        // The story is started and then finished, so it counts as read to its end.
        session.await(stories.requestStartStory("s1"))
        session.await(stories.requestFinishStory("s1"))
        // and keeps today's streak
        session.await(com.application.freadom.viewmodels.onboarding.UserViewModel(session.context as android.app.Application)
            .updateDailyStreaks(com.application.freadom.modals.request.AddStreaksRequest("s1", "story")))
        val (_, profile) = profilePage(0)
        val growth = profile.page<ChildGrowthFragment>()
        // The other values are read only once stories read shows 1, so they come from the same
        // refresh.
        session.waitFor("the stories read") { text(growth.requireView(), R.id.tvStoriesRead) == "1" }
        assertEquals("10", text(growth.requireView(), R.id.tvTotalFreadPoints))
        assertEquals("1 days", text(growth.requireView(), R.id.tvCurrentStreak))
        assertEquals("1 days", text(growth.requireView(), R.id.tvBestStreak))
        val progress = profile.page<ChildPerformanceFragment>()
        // The progress page loads after the growth page, so it has its own wait.
        session.waitFor("the questions answered") { text(progress.requireView(), R.id.tvQuestionAnswered) == "0" }
        assertEquals("1", text(progress.requireView(), R.id.tvFreadosRank))
    }

    @Test
    fun purchaseWithoutAStoredLocationAsksForTheState() {
        session.signInWithChild()
        val (_, profile) = profilePage(3)
        val payment = profile.page<NewChildPaymentFragment>()
        val plans = payment.requireView().findViewById<RecyclerView>(R.id.rvSubscriptionPlans)
        session.waitFor("the plans") { plans.adapter?.itemCount == 2 }
        tap(payment.requireView().findViewById<View>(R.id.btnViewPlans)) // Purchase Plan
        // the parent refuses the location permission
        payment.onRequestPermissionsResult(5, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        var sheet: GetUserLocationDialog? = null
        session.waitFor("the state sheet") {
            // The sheet is a child of the payment fragment and counts once its view exists.
            sheet = payment.childFragmentManager.fragments.filterIsInstance<GetUserLocationDialog>().firstOrNull { it.view != null }
            sheet != null
        }
        val root = sheet!!.requireView()
        assertEquals("Enter the state you live in", text(root, R.id.tv_enter_state))
        assertEquals(View.GONE, root.findViewById<View>(R.id.tvInvalidEntry).visibility)
        // Done with an empty field must show the error and store nothing.
        tap(root.findViewById<View>(R.id.btnDone))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tvInvalidEntry).visibility)
        assertEquals("Please enter your state", text(root, R.id.tvInvalidEntry))
        root.findViewById<EditText>(R.id.et_user_state).setText("Karnataka")
        tap(root.findViewById<View>(R.id.btnDone))
        // The state must reach the backend for this parent's phone.
        session.waitFor("the stored location") { ProfileRoutes.parentLocation(session.backend, session.phone) == "Karnataka" }
        // The app also keeps a local flag, false by default, that a location exists.
        session.waitFor("the app's note of it") { Prefs.getPrefsBooleanDefault("is_user_location_exist", false) }
    }

    @Test
    fun theStateSheetIsShownAgainAfterARotation() {
        session.signInWithChild()
        val (controller, profile) = profilePage(3)
        val payment = profile.page<NewChildPaymentFragment>()
        session.waitFor("the plans") { payment.requireView().findViewById<RecyclerView>(R.id.rvSubscriptionPlans).adapter?.itemCount == 2 }
        tap(payment.requireView().findViewById<View>(R.id.btnViewPlans)) // Purchase Plan
        payment.onRequestPermissionsResult(5, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        // The search goes through every level of child fragments, since the sheet's host is nested
        // inside the profile pages.
        fun androidx.fragment.app.FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        // The lookup starts from controller.get() on each call, so after recreation it searches
        // the new activity.
        fun stateSheet() = controller.get().supportFragmentManager.all().filterIsInstance<GetUserLocationDialog>().firstOrNull { it.dialog?.isShowing == true }
        session.waitFor("the state sheet") { stateSheet() != null }
        // Recreation replaces the activity as a configuration change would; the sheet must be
        // shown again on the new instance.
        controller.recreate()
        session.waitFor("the state sheet shown again") { stateSheet() != null }
    }

    @Test
    fun myPlanShowsTheDaysLeftOfThePaidPlan() {
        session.signInWithChild()
        // Arranged before the launch, ahead of the purchase tap that opens the checkout.
        Checkout.answerNextOpenAsPaidForTest("pay_test_1")
        org.robolectric.shadows.ShadowChoreographer.setPaused(true) // the success screen's circles animate without end
        val activity = session.launch(PaymentActivity::class.java).get()
        // The plans load asynchronously, so the purchase is tapped only once the price has been
        // shown.
        session.waitFor("the plan's price") { activity.findViewById<TextView>(R.id.tv_plan_price)?.text.toString() == "499" }
        tap(activity.findViewById<View>(R.id.btnPurchase))
        session.waitFor("the order success screen") {
            // The success screen is identified by its class's simple name in the container.
            activity.supportFragmentManager.findFragmentById(R.id.fragment_container)?.javaClass?.simpleName == "OrderSuccessFragment"
        }
        // frames come only as the waits move the clock: the screen is drawn once a frame has laid it out
        session.waitFor("the success screen's buttons drawn") { activity.findViewById<View>(R.id.ll_plan_detail)?.height ?: 0 > 0 }
        // The plan detail is tapped only once it has a height, so the tap lands on a laid-out
        // view.
        tap(activity.findViewById<View>(R.id.ll_plan_detail))
        session.waitFor("My Plan") { activity.findViewById<TextView>(R.id.tvDaysLeft)?.text.toString() == "Your plan expires in 30 days" }
    }

    @Test
    fun schoolSignInLinkSignsTheParentInAndAnUnknownOneIsRefused() {
        session.signUpWithChild()
        // Clearing preferences logs the app out while the parent stays registered in the backend.
        Prefs.clear(session.context)
        // Both links target the splash activity explicitly and carry the session's phone; only the
        // user data differs.
        val link = { userData: String ->
            Intent(Intent.ACTION_VIEW, Uri.parse("https://freadom.in/zee-school-integration?user_data=$userData&contact_no=${session.phone}"))
                .setClass(session.context, SplashActivity::class.java)
        }
        Robolectric.buildActivity(SplashActivity::class.java, link("not-a-link")).setup()
        // A user data value the backend does not know is answered with 400, and the app must stay
        // logged out.
        session.waitFor("the refusal") { session.backend.log().contains("POST /user/v1/zee-user-login/ -> 400") }
        assertFalse(Prefs.getPrefsBoolean("isUserLoggedIn"))

        // The backend issues the user data for this phone, so the second link is one it accepts.
        val userData = ProfileRoutes.schoolSignInLink(session.backend, session.phone)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link(userData)).setup().get()
        session.waitFor("the sign-in") { Prefs.getPrefsBoolean("isUserLoggedIn") }
        // After sign-in the child list must be fetched before the splash screen moves on.
        session.waitFor("the child list") { session.backend.log().any { it.startsWith("GET /user/v1/child/ -> 200") } }
        // Calling the completion listener stands for the splash video ending; the move to the main
        // screen follows it.
        shadowOf(splash.findViewById<VideoView>(R.id.video_view)).onCompletionListener.onCompletion(null)
        session.started(splash, NewMainActivity::class.java)
    }

    @Test
    fun campaignLinkIsRecordedWithTheDevice() {
        // A fixed device id lets the recorded campaign's device field be compared exactly.
        android.provider.Settings.Secure.putString(session.context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device-1")
        // Query values are URL-decoded: %24marketing_title=Summer%20Reading is recorded under
        // marketing_title as Summer Reading, and the ~campaign value is recorded under campaign.
        val link = Uri.parse("freadom://share?%24marketing_title=Summer%20Reading&~campaign=summer&~channel=qr")
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link)
            .setClass(session.context, SplashActivity::class.java)).setup()
        // The recording happens after setup, so the backend's campaign list is polled until it
        // holds an entry.
        session.waitFor("the campaign") { ProfileRoutes.campaigns(session.backend).isNotEmpty() }
        val campaign = ProfileRoutes.campaigns(session.backend).first()
        assertEquals("Summer Reading", campaign["marketing_title"].asString)
        assertEquals("summer", campaign["campaign"].asString)
        assertEquals("device-1", campaign["device_info"].asString)
        // The app notes locally, false by default, that it has posted the device for a campaign.
        session.waitFor("the app's note of it") { Prefs.getAppPrefsBooleanDefault("deviceIdPostedForCampaign", false) }
    }
}
