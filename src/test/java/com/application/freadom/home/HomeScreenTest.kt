package com.application.freadom.home

import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.testing.AppSession
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.onboarding.UserViewModel
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.application.freadom.activities.SplashActivity
import com.application.freadom.fragments.buzz.BuzzFragment
import com.application.freadom.fragments.gameQuiz.QuizGameIntroFragment
import com.application.freadom.fragments.mainhomeflow.ReadBaseFragment
import com.application.freadom.fragments.mainhomeflow.BaseHomeFeedFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen: the home feed of the selected child and the child switch menu. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val session = AppSession()

    @Test
    fun homeFeedShowsTheStoriesOfTheChildsGrade() {
        session.signInWithChild(grade = "1")
        val main = session.launch(NewMainActivity::class.java).get()
        session.until("the home feed") { main.findViewById<RecyclerView>(R.id.rvAllFeed)?.adapter?.itemCount ?: 0 > 0 }
        val feed = main.findViewById<RecyclerView>(R.id.rvAllFeed)
        feed.measure(0, 0); feed.layout(0, 0, 1080, 1920)
        session.until("the stories") { shownTexts(feed).contains("Milo Counts the Stars") }
        assertTrue(shownTexts(feed).none { it == "A Robot Learns to Read" })
    }

    @Test
    fun childSwitchMenuSelectsAnotherChild() {
        val first = session.signInWithChild()
        val userViewModel = UserViewModel(session.context as android.app.Application)
        assertTrue(session.await(userViewModel.requestChildSignUp(ChildSignUpRequest().apply {
            name = "Ravi"; gradeId = listOf("3")
        })))
        Prefs.setPrefs("newSelectedChildId", first) // the main screen opens on the first child
        val main = session.launch(NewMainActivity::class.java).get()
        assertEquals(first, Prefs.getPrefsString("selectedChildId"))
        main.changeCurrentTab(4)
        session.until("the child menu") { main.findViewById<RecyclerView>(R.id.rvSwitchChild)?.adapter?.itemCount == 3 }
        val list = main.findViewById<RecyclerView>(R.id.rvSwitchChild)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val ravi = (0 until list.childCount).map { list.getChildAt(it) }.first { shownTexts(it).contains("Ravi") }
        ravi.findViewById<android.view.View>(R.id.ll_child_profile).performClick()
        session.until("the switch") { Prefs.getPrefsString("selectedChildId").let { it.isNotEmpty() && it != first } }
        assertTrue(session.backend.log().count { it.startsWith("POST /user/v1/child-selector/ -> 200") } >= 2)
        session.until("the home tab") { main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_main).currentItem == 0 }
        assertEquals("Ravi", userViewModel.getUserDetails(Prefs.getPrefsString("selectedChildId"))?.name)
    }

    @Test
    fun innerTabsOpenReadBuzzAndPlay() {
        session.signInWithChild()
        val main = session.launch(NewMainActivity::class.java).get()
        val home = main.supportFragmentManager.fragments.first { it is BaseHomeFeedFragment }
        val tabs = main.findViewById<TabLayout>(R.id.feedTabLayout)
        for ((index, page) in listOf(ReadBaseFragment::class.java, BuzzFragment::class.java, QuizGameIntroFragment::class.java).withIndex()) {
            tabs.getTabAt(index + 1)!!.view.performClick()
            session.until("the ${page.simpleName} page") {
                home.childFragmentManager.fragments.any { page.isInstance(it) && it.isResumed }
            }
            assertEquals(index + 1, main.findViewById<ViewPager2>(R.id.feedViewpager).currentItem)
        }
    }

    @Test
    fun logoutFromTheChildMenuEndsTheSessionAndOpensTheSplash() {
        session.signInWithChild()
        val main = session.launch(NewMainActivity::class.java).get()
        main.changeCurrentTab(4)
        session.until("the child menu") { main.findViewById<View>(R.id.llLogout) != null }
        main.findViewById<View>(R.id.llLogout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        session.until("the logout") { session.backend.log().contains("POST /user/v1/logout/ -> 200") }
        session.until("the splash screen") {
            shadowOf(main).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name
        }
        assertTrue(shadowOf(main).nextStartedActivity.getBooleanExtra("logout", false))
        assertTrue(main.isFinishing)
    }

    @Test
    fun searchFromTheHistoryListsMatchingStories() {
        session.signInWithChild(grade = "2")
        Prefs.setAppPrefs("search_history", "river") // a returning user's last search
        val main = session.launch(NewMainActivity::class.java).get()
        main.findViewById<View>(R.id.ivSearch).performClick()
        val history = main.findViewById<RecyclerView>(R.id.searchHistoryRv)
        session.until("the search history") { history.adapter?.itemCount == 1 }
        history.measure(0, 0); history.layout(0, 0, 1080, 1920)
        history.getChildAt(0).performClick()
        val results = main.findViewById<RecyclerView>(R.id.rvCategoriesResult)
        session.until("the results") { results.adapter?.itemCount == 1 }
        results.measure(0, 0); results.layout(0, 0, 1080, 1920)
        assertTrue(shownTexts(results).contains("The River Race"))
    }
}
